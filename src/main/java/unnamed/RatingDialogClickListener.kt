/*
 * Handles the rating dialog's buttons, picked by mode: 0 clears the star tap counters and closes
 * the dialog, 1 submits a rating, and any other value opens a mail compose screen. The counters it
 * reads live on the activity and are bumped by the star click listeners, so any nonzero counter
 * counts as a chosen star. Both the submit and mail paths record IS_RATE as true in the activity's
 * rateSharedPreference and then dismiss the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.SharedPreference
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

class RatingDialogClickListener(
    val activity: Main_Email_Activity,
    val dialog: Dialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // cancel feedback dialog
                activity.thirdStarTaps = 0
                activity.firstStarTaps = 0
                activity.secondStarTaps = 0
                activity.fourthStarTaps = 0
                activity.fifthStarTaps = 0
                dialog.dismiss()
            }

            1 -> { // check the stars, save the rating and request the in-app review
                Log.d("RateDialog", "Rating: " + activity.thirdStarTaps)
                Log.d("RateDialog", "Rating1: " + activity.firstStarTaps)
                Log.d("RateDialog", "Rating2: " + activity.secondStarTaps)
                Log.d("RateDialog", "Rating3: " + activity.fourthStarTaps)
                Log.d("RateDialog", "Rating4: " + activity.fifthStarTaps)
                // Only all-zero counters are refused; an even count still passes, e.g. the second
                // star tapped twice leaves secondStarTaps at 2 and goes to the else branch.
                if (activity.thirdStarTaps == 0 && activity.firstStarTaps == 0 && activity.secondStarTaps == 0 && activity.fourthStarTaps == 0 && activity.fifthStarTaps == 0) {
                    Log.d("RateDialog", "Rating: ======iffffffffff=======")
                    Toast.makeText(activity, "Please Fill Star.", Toast.LENGTH_SHORT).show()
                } else {
                    Log.d("RateDialog", "Rating: =====elseeee========")
                    // A null rateSharedPreference skips saving, but the dialog still closes.
                    val preference: SharedPreference? = activity.rateSharedPreference
                    if (preference != null) {
                        val editor = preference.preferences.edit()
                        editor.putBoolean("IS_RATE", true)
                        editor.apply()
                    }
                    dialog.dismiss()

                    try {
                        // Falls back to the activity if applicationContext is null.
                        val context: Context = activity.applicationContext ?: activity
                        val manager = ReviewManagerFactory.create(context)
                        // The request is asynchronous; launchReviewFlow needs the ReviewInfo it
                        // yields, so launching can only happen inside the completion callback.
                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                val reviewInfo: ReviewInfo? = task.result
                                reviewInfo?.let {
                                    manager.launchReviewFlow(activity, it)
                                }
                            } else {
                                // An unsuccessful task is only logged; no other review path is
                                // tried.
                                Log.d("InAppReview", "success= " + task.isSuccessful)
                            }

                        }.addOnFailureListener {
                            Log.d("InAppReview", "show in playstore")

                        }
                    } catch (e: ActivityNotFoundException) {
                        Log.d(
                            "InAppReview", "ActivityNotFoundException: ${e.message}"
                        )
                        e.printStackTrace()
                    }
                }
            }

            else -> { // intent to open mail
                // SENDTO with a mailto URI reaches mail apps only, and setPackage narrows it to
                // one package; if that app is missing the exception is just logged.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:feedback@app.example")
                intent.setPackage("com.google.android.gm")
                try {
                    activity.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Log.e("dds", "onClick: $ex")
                }
                // IS_RATE is saved even if the mail app failed to open.
                val preference: SharedPreference? = activity.rateSharedPreference
                if (preference != null) {
                    val editor = preference.preferences.edit()
                    editor.putBoolean("IS_RATE", true)
                    editor.apply()
                }
                dialog.dismiss()
            }
        }
    }

}
