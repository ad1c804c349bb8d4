/*
 * Runnable that sets the card visible for mode 0 and gone for any other mode, each time passing
 * view.c to a matching view.i call.
 */
package unnamed

import android.view.View

import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdVisibilityTask(private val view: CardAdView, private val mode: Int) : Runnable {
 override fun run() {
  when(mode){
   0 ->{
    view.visibility = View.VISIBLE
    view.i.b(view.c)
   }
   else ->{
    view.visibility = View.GONE
    view.i.a(view.c)
   }
  }

 }
}
