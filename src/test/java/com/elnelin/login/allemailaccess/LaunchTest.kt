/*
 * Launches the app from the manifest's launcher and follows each screen it starts until the
 * permission screen appears, within Host.follow's default 20 one-second steps. One test also
 * checks two preference strings that the launch stores. The other repeats the launch with
 * UserMessagingPlatform.decline set.
 */
package com.elnelin.login.allemailaccess

import android.content.Context
import com.elnelin.login.allemailaccess.calldorado.Coldorado_Permission_Activity
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashFetchesConfigStoresItAndGoesToThePermissionScreen() {
        val last = Host.follow(Host.launch()) { it is Coldorado_Permission_Activity }
        assertTrue(last is Coldorado_Permission_Activity)
        // Both stored values are read as strings and compared with the literal "true", so a value
        // of another type would fail this check.
        assertEquals("true", Host.app.getSharedPreferences("Rating", Context.MODE_PRIVATE).getString("rate", null))
        assertEquals("true", Host.app.getSharedPreferences("Is_Languageii", Context.MODE_PRIVATE).getString("Is_Language", null))
    }

    @Test
    fun withoutConsentTheFirstAndLaterLaunchesGoOnToThePermissionScreen() {
        // The flag lives on a shared object, so the finally block clears it and later tests in the
        // same run see the default again.
        UserMessagingPlatform.decline = true
        try {
            // The second launch sees whatever the first one left in preferences, so it covers a
            // later launch as well as the first.
            repeat(2) { assertTrue(Host.follow(Host.launch()) { it is Coldorado_Permission_Activity } is Coldorado_Permission_Activity) }
        } finally {
            UserMessagingPlatform.decline = false
        }
    }
}
