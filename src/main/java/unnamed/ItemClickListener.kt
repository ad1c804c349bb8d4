/*
 * Handles taps on the language screen of Lanuguage_Main_Activity, with one listener per control
 * told apart by its index. A language index only highlights an icon through selectIcon and stores
 * a code in the activity's currentLanguage. Nothing takes effect until index 4, the confirming
 * control, is tapped. That branch applies currentLanguage to the default locale and resources,
 * saves it and a selected flag in sharedPreference, logs an event, then opens the next screen.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import android.view.View
import com.elnelin.login.allemailaccess.Activity.Lanuguage_Main_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import java.util.Locale

/**
 * Every instance shares the same activity, so the currentLanguage that one listener writes is the
 * value a later index-4 listener reads.
 */
class ItemClickListener(private val activity: Lanuguage_Main_Activity, initialIndex: Int) :
    View.OnClickListener {

    private val initialIndex: Int = initialIndex

    override fun onClick(v: View?) {
        // Indexes map to codes as 0 en, 1 iw, 2 ko, 3 pl, 5 ar, 6 es, 7 fr, 8 de, 9 pt, 10 tr, 11
        // hi and 12 it, while 4 is the confirm action. Any other value, including negatives or 13
        // and above, falls through to Indonesian.
        if (initialIndex == 0) {

            activity.selectIcon(activity.EnglishIcon)
            activity.currentLanguage = "en"

        } else if (initialIndex == 1) {
            activity.selectIcon(activity.HebrewIcon)
            activity.currentLanguage = "iw"
        } else if (initialIndex == 2) {
            activity.selectIcon(activity.KoreanIcon)
            activity.currentLanguage = "ko"
        } else if (initialIndex == 3) {
            activity.selectIcon(activity.PolishIcon)
            activity.currentLanguage = "pl"
        } else if (initialIndex == 4) {
            Log.d("SSRUU", "onCreate: ")
            // Confirming uses whatever code the last language tap stored; for example, tapping
            // index 6 and then index 4 builds Locale("es") and saves "es".
            val language = activity.currentLanguage
            val myLocale = Locale(language)
            Locale.setDefault(myLocale)
            // A fresh Configuration carries only the new locale into updateConfiguration on the
            // base context's resources, together with the current display metrics.
            val config = Configuration()
            config.locale = myLocale
            activity.baseContext.resources.updateConfiguration(
                config,
                activity.baseContext.resources.displayMetrics
            )
            // The code is saved under "lan" with commit, which writes synchronously, while
            // "hasSelectedLanguage" below is saved with apply; both writes are skipped when
            // sharedPreference is null.
            if (activity.sharedPreference != null) {
                val editor = activity.sharedPreference!!.preferences.edit()
                editor.putString("lan", language)
                editor.commit()
            }
            val preferences = activity.sharedPreference
            if (preferences != null) {
                val editor = preferences.preferences.edit()
                editor.putBoolean("hasSelectedLanguage", true)
                editor.apply()
            }

            AdsConstant.logEvent2(
                activity,
                "Language Select",
                "Language Activity",
                "Language Done"
            )

            // The guide opens only when getGuideStatus is "true" in any letter case and
            // getGuideDone is false. Otherwise a first launch goes to Main_Email_Select_Activity
            // and any later launch goes to Main_Email_Activity.
            if (AdsConstant.getGuideStatus(activity).equals("true", ignoreCase = true)){
                Log.d("NIRRRWWW", "onCreate: -----" + AdsConstant.getGuideStatus(activity))
                if (AdsConstant.getGuideDone(activity) == false) {
                    Log.d("NIRRRWWW", "onCreate: ----ifff---")
                    activity.startActivity(Intent(activity, Guide_Activity::class.java))
                } else {
                    Log.d("NIRRRWWW", "onCreate: ----else----")
                    if (activity.sharedPreference!!.isFirstLaunch()) {
                        activity.startActivity(Intent(activity, Main_Email_Select_Activity::class.java))
                    } else {

                        activity.startActivity(Intent(activity, Main_Email_Activity::class.java))
                    }
                }
            } else {
                if (activity.sharedPreference!!.isFirstLaunch()) {
                    activity.startActivity(Intent(activity, Main_Email_Select_Activity::class.java))
                } else {

                    activity.startActivity(Intent(activity, Main_Email_Activity::class.java))
                }
            }

        } else if (initialIndex == 5) {
            activity.selectIcon(activity.ArabicIcon)
            activity.currentLanguage = "ar"
        } else if (initialIndex == 6) {
            activity.selectIcon(activity.SpanishIcon)
            activity.currentLanguage = "es"
        } else if (initialIndex == 7) {
            activity.selectIcon(activity.FrenchIcon)
            activity.currentLanguage = "fr"
        } else if (initialIndex == 8) {
            activity.selectIcon(activity.GermanIcon)
            activity.currentLanguage = "de"
        } else if (initialIndex == 9) {
            activity.selectIcon(activity.PortugueseIcon)
            activity.currentLanguage = "pt"
        } else if (initialIndex == 10) {
            activity.selectIcon(activity.TurkeyIcon)
            activity.currentLanguage = "tr"
        } else if (initialIndex == 11) {
            activity.selectIcon(activity.HindiIcon)
            activity.currentLanguage = "hi"
        } else if (initialIndex == 12) {
            activity.selectIcon(activity.ItalianIcon)
            activity.currentLanguage = "it"
        } else {
            // Reached for any index not matched above.
            activity.selectIcon(activity.IndonesianIcon)
            activity.currentLanguage = "in"
        }


    }

}
