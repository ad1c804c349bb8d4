/*
 * Routes taps on the language screen to the activity. Most action values highlight one language
 * icon and store that language's code in the activity's selectedLanguage, 0 acts as back, and 5
 * applies whatever code was last stored. Picking and applying are separate taps, so a code must be
 * stored before action 5 runs.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.elnelin.login.allemailaccess.Activity.Language_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import java.util.Locale

/**
 * Click handlers of the language screen; [action] selects a language or applies the selection.
 */
class LanguageClickListener(
	private val activity: Language_Activity,
	private val action: Int
) : View.OnClickListener {

	override fun onClick(view: View) {
		when (action) {
			0 -> {
				activity.onBackPressed()
			}
			1 -> {
				val indonesianIcon = activity.indonesianIcon
				activity.selectIcon(indonesianIcon)
				// "in" and "iw" are the legacy ISO 639 codes for Indonesian and Hebrew, which
				// java.util.Locale accepts.
				activity.selectedLanguage = "in"
			}
			2 -> {
				val hebrewIcon = activity.hebrewIcon
				activity.selectIcon(hebrewIcon)
				activity.selectedLanguage = "iw"
			}
			3 -> {
				val koreanIcon = activity.koreanIcon
				activity.selectIcon(koreanIcon)
				activity.selectedLanguage = "ko"
			}
			4 -> {
				val polishIcon = activity.polishIcon
				activity.selectIcon(polishIcon)
				activity.selectedLanguage = "pl"
			}
			5 -> {
				val selectedLanguage = activity.selectedLanguage
				val locale = Locale(selectedLanguage)
				// Changing the default locale and the base context's resource configuration makes
				// later resource lookups use the chosen language; views already inflated keep
				// their old text.
				Locale.setDefault(locale)
				val config = Configuration()
				config.locale = locale
				val resources = activity.baseContext.resources
				val displayMetrics = activity.baseContext.resources.displayMetrics
				resources.updateConfiguration(config, displayMetrics)
				val sharedPreferenceClass = activity.sharedPreference
				// The choice is saved under "lan" only when the activity has a preferences
				// wrapper; commit writes synchronously, so the value is stored before
				// Main_Email_Activity starts.
				if (sharedPreferenceClass != null) {
					val edit = sharedPreferenceClass.preferences.edit()
					edit.putString("lan", selectedLanguage)
					edit.commit()
				}
				activity.startActivity(Intent(activity, Main_Email_Activity::class.java))
			}
			6 -> {
				val englishIcon = activity.englishIcon
				activity.selectIcon(englishIcon)
				activity.selectedLanguage = "en"
			}
			7 -> {
				val arabicIcon = activity.arabicIcon
				activity.selectIcon(arabicIcon)
				activity.selectedLanguage = "ar"
			}
			8 -> {
				val spanishIcon = activity.spanishIcon
				activity.selectIcon(spanishIcon)
				activity.selectedLanguage = "es"
			}
			9 -> {
				val frenchIcon = activity.frenchIcon
				activity.selectIcon(frenchIcon)
				activity.selectedLanguage = "fr"
			}
			10 -> {
				val germanIcon = activity.germanIcon
				activity.selectIcon(germanIcon)
				activity.selectedLanguage = "de"
			}
			11 -> {
				val portugueseIcon = activity.portugueseIcon
				activity.selectIcon(portugueseIcon)
				activity.selectedLanguage = "pt"
			}
			12 -> {
				val turkeyIcon = activity.turkeyIcon
				activity.selectIcon(turkeyIcon)
				activity.selectedLanguage = "tr"
			}
			13 -> {
				val hindiIcon = activity.hindiIcon
				activity.selectIcon(hindiIcon)
				activity.selectedLanguage = "hi"
			}
			else -> {
				val italianIcon = activity.italianIcon
				activity.selectIcon(italianIcon)
				activity.selectedLanguage = "it"
			}
		}
	}
}
