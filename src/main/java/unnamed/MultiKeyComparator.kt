/*
 * Provides five orderings chosen by mode, each casting both arguments to the type that mode
 * expects, so elements of any other type throw ClassCastException. Modes 3 and above compare files
 * through two helpers of CrashlyticsReportPersistence.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Comparator

// The ordering used depends on mode.
class MultiKeyComparator(val mode: Int): Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (mode) {
            0 -> { // layout nodes: by the float key, then by A() when equal
                (o1 as LayoutNode).let { node1 ->
                    val index1 = node1.D.o.A
                    (o2 as LayoutNode).let { node2 ->
                        val index2 = node2.D.o.A
                        // When two nodes have the same D.o.A key, their A() values decide the
                        // order.
                        if (index1 == index2) {
                            node1.A().compareTo(node2.A())
                        } else {
                            index1.compareTo(index2)
                        }
                    }
                }
            }
            // Orders pairs by ascending span (second - first): (1,4) has span 3 and (2,3) has span
            // 1, so (2,3) comes first.
            1 -> { // pairs: by the difference second - first
                (o1 as Pair<*, *>).let { pair1 ->
                    (o2 as Pair<*, *>).let { pair2 ->
                        return ((pair1.second as Number).toInt() - (pair1.first as Number).toInt()) -
                            ((pair2.second as Number).toInt() - (pair2.first as Number).toInt())
                    }
                }
            }
            // Double.compareTo puts NaN above every other value and -0.0 below 0.0.
            2 -> {
                (o1 as Double).compareTo(o2 as Double)
            }
            3 -> CrashlyticsReportPersistence.c(o1 as File, o2 as File)
            else -> CrashlyticsReportPersistence.a(o1 as File, o2 as File)
        }
    }
}
