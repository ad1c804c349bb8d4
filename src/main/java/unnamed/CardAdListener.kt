/*
 * Passes a loaded AdResultSet to the held CardAdView, and on a failed request hands that view to
 * CardAdView.d instead.
 */
package unnamed

import com.calldorado.ad.AdResultSet
import com.calldorado.ad.uaY.h78
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdListener(val cardAdView: CardAdView) : h78, ViewEventCallbacks {

    override fun f(adResultSet: AdResultSet) {
        cardAdView.setAd(adResultSet)
    }

    override fun onAdRequestFailed() {
        CardAdView.d(cardAdView)
    }
}
