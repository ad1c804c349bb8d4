/*
 * Wraps the private email_prefs store for launch state, language, saved selections and
 * copied-template flags, and applies a language to an activity's resources.
 */
package com.elnelin.login.allemailaccess

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

class SharedPreference(context: Context) {

    private val PREF_NAME = "email_prefs"
    val preferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    val firstLaunchKey = "first_launch"


    /**
     * Reads true until a false value is stored under first_launch.
     */
    fun isFirstLaunch(): Boolean {
        return preferences.getBoolean(firstLaunchKey, true)
    }

    // The first-run screens, with the guide interstitial on the mail selection, come only on a first launch.
    fun shouldShowGuide(): Boolean = isFirstLaunch()

    companion object {
        fun setLocale(activity: Activity, lang: String?) {
            // lang must be non-null or the !! throws; getLanguage falls back to en only when the
            // lan key is absent.
            val locale = Locale(lang!!)
            Locale.setDefault(locale)
            val config: Configuration = activity.resources.configuration
            config.setLocale(locale)
            // Changes the activity's resources in place, so callers run this before setContentView
            // for the layout to use the new language.
            activity.resources.updateConfiguration(
                config,
                activity.resources.displayMetrics
            )
        }
    }

    fun getLanguage(): String? {
        return preferences.getString("lan", "en")
    }



    fun saveSelectedEmails(selectedEmails: List<Email>) {
        val editor = preferences.edit()
        // Only names are stored; the set conversion drops duplicate names and list order, and each
        // call replaces the whole previous set.
        val emailNames = selectedEmails.map { it.name }
        editor.putStringSet("selected_emails", emailNames.toSet())
        editor.apply()
    }


    fun saveSelectedBusiness(selectedBusiness: List<Business>) {
        val editor = preferences.edit()
        val businessNames = selectedBusiness.map { it.name }
        editor.putStringSet("selected_business", businessNames.toSet())
        editor.apply()
    }
    fun markTemplateCopied(templateId: Int) {
        // Each template id gets its own boolean key; for example, id 3 writes template_copied_3 =
        // true in the background through apply.
        preferences.edit().putBoolean("template_copied_$templateId", true).apply()
    }



}
