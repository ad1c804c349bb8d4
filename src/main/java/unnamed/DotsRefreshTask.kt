/*
 * A Runnable that calls d() on the given dots indicator each time it runs.
 */
package unnamed

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class DotsRefreshTask(private val indicator: BaseDotsIndicator) : Runnable {
    override fun run() {
        indicator.d()
    }
}
