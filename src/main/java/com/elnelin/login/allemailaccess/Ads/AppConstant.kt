/*
 * Holds a process-wide flag that InterstitialLoadCallback sets once an interstitial loads.
 */
package com.elnelin.login.allemailaccess.Ads

class AppConstant {
    companion object {
        @JvmField
        var adLoaded = false
    }
}
