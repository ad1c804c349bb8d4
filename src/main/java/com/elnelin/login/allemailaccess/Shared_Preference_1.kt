package com.elnelin.login.allemailaccess

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps whether the privacy-policy screen is still the entry; true until the user agrees.
 */
class Shared_Preference_1(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("Shared_Preference_1", Context.MODE_PRIVATE)

    var isFirstTimeLaunch: Boolean
        get() = preferences.getBoolean("isFirstTimeLaunch", true)
        set(value) = preferences.edit().putBoolean("isFirstTimeLaunch", value).apply()
}
