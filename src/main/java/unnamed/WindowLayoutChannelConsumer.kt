/*
 * Bridges a window-layout callback to a coroutine channel: each WindowLayoutInfo received is
 * offered with trySend, which never suspends the caller.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class WindowLayoutChannelConsumer(
        @JvmField val channel: Channel<WindowLayoutInfo>
    ): Consumer<WindowLayoutInfo> {
        override fun accept(value: WindowLayoutInfo) {
            channel.trySend(value)
        }
    }
