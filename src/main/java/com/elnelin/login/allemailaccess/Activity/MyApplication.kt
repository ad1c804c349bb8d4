package com.elnelin.login.allemailaccess.Activity

import android.app.Application

/**
 * The app's Application class; holds the process-wide counters the home screen sets.
 */
class MyApplication : Application() {
    companion object {
        var counter = 0
        var launchFlag = 0
    }
}
