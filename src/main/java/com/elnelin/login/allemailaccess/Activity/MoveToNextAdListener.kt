/*
 * Connects the app-open ad flow to the splash screen: onAdCompleted logs which outcome it got, and
 * for success and failure alike calls showNoInternetOrContinue on the held activity.
 */
package com.elnelin.login.allemailaccess.Activity

import android.util.Log
import com.elnelin.login.allemailaccess.appopen.ADDAppOpenListener

class MoveToNextAdListener(private val activity: Splash_Screen_Activity) : ADDAppOpenListener {

    override fun onAdCompleted(success: Boolean) {
        if (success) {
            Log.d("APPOPEN", "afterEventAction:if ")
            activity.showNoInternetOrContinue()
        } else {
            Log.d("APPOPEN", "afterEventAction:elseee ")
            activity.showNoInternetOrContinue()
        }
    }
}
