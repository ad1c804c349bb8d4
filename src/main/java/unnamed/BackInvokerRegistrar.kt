/*
 * Running it passes the stored activity and dispatcher to ComponentActivity's static
 * _access$addObserverForBackInvoker helper, so that registration waits until the runnable runs.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

class BackInvokerRegistrar(
    val activity: ComponentActivity,
    val dispatcher: OnBackPressedDispatcher
) : Runnable {

    override fun run() {
        ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
    }
}
