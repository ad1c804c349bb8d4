/*
 * Handles a click on one dot of a page indicator. The constructor fixes which indicator class the
 * shared base reference is treated as and which page index is passed to b on that indicator's
 * pager, so each dot gets its own listener instance.
 */
package unnamed

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotsClickListener(val indicator: BaseDotsIndicator, val page: Int, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 0 casts to DotsIndicator, 1 to SpringDotsIndicator, and any other value to
        // WormDotsIndicator; a type that doesn't match the real indicator throws
        // ClassCastException at click time.
        when (type) {
            0 -> {
                val indicator0 = indicator as DotsIndicator
                // Acts only when dots are clickable and page is below the pager's count; a null
                // pager counts as zero pages, so the !! below runs only after the pager was seen
                // non-null.
                if (indicator0.dotsClickable && page < (indicator0.pager?.count
                        ?: 0)){
                    indicator0.pager!!.b(page)
                }
            }
            1 -> {
                val indicator1 = indicator as SpringDotsIndicator
                if (indicator1.dotsClickable && page < (indicator1.pager?.count
                        ?: 0)){
                    indicator1.pager!!.b(page)
                }
            }
            else -> {
                val indicator2 = indicator as WormDotsIndicator
                if (indicator2.dotsClickable && page < (indicator2.pager?.count
                        ?: 0)){
                    indicator2.pager!!.b(page)
                }
            }
        }

    }
}
