/*
 * Disposing the handle takes the stored lambda out of a SnapshotKt list. Mode 0 casts it to a
 * two-argument function for SnapshotKt.h, and other modes cast it to one argument for
 * SnapshotKt.i. A wrong arity throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotKt

import kotlin.jvm.internal.Lambda

// Removes the wrapped observer from the snapshot observer lists when disposed.
class ObserverHandleImpl(lambda: Lambda<*>, private val mode: Int) : ObserverHandle {
    private val function: Function<*>

    init {
        this.function = lambda
    }

    override fun a() {
        when (mode) {
            0 -> {
                val observer: Function2<Set<Any>, Snapshot, Unit> = function as Function2<Set<Any>, Snapshot, Unit>
                // Read, minus and reassign share one synchronized block, so threads locking
                // SnapshotKt.c cannot lose each other's updates.
                synchronized(SnapshotKt.c) {
                    SnapshotKt.h = SnapshotKt.h - observer
                }
            }
            else -> removeGlobalObserver()
        }
    }

    private fun removeGlobalObserver() {
        val observer: Function1<Any, Unit> = function as Function1<Any, Unit>
        synchronized(SnapshotKt.c) {
            SnapshotKt.i = SnapshotKt.i - observer
        }
        // SnapshotKt.a() runs only after the lock is released.
        SnapshotKt.a()
    }
}
