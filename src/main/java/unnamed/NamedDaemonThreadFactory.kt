/*
 * Gives every thread it creates the same name and the given daemon flag.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
    val threadName: String,
    val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, threadName).also { thread ->
            thread.isDaemon = daemon
        }

}
