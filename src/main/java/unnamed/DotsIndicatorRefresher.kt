package unnamed

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.ExtensionsKt

/**
 * Refresh tasks posted by a dots indicator; [action] selects which one runs.
 */
class DotsIndicatorRefresher(
	private val indicator: BaseDotsIndicator,
	private val action: Int
) : Runnable {

	override fun run() {
		when (action) {
			0 -> {
				indicator.d()
			}
			1 -> {
				val dots = indicator.b

				// Add or remove dots until they match the pager's page count.
				if (dots.size < indicator.i!!.count) {
					val missing = indicator.i!!.count - dots.size

					for (index in 0 until missing) {
						indicator.a(index)
					}
				} else if (dots.size > indicator.i!!.count) {
					val extra = dots.size - indicator.i!!.count

					for (index in 0 until extra) {
						indicator.f()
					}
				}

				indicator.e()

				// The style is applied again to every dot after the count changes, so new dots
				// match the old ones.
				for (dot in dots) {
					ExtensionsKt.a(indicator.f.toInt(), dot)
				}

				// The rest runs only when i.d() is true.
				if (!indicator.i!!.d()) return
				indicator.i!!.e()
				val helper = indicator.b()
				indicator.i!!.c(helper)
				helper.b(0.toFloat(), indicator.i!!.a())
			}
			else -> {
				indicator.d()
			}
		}
	}
}
