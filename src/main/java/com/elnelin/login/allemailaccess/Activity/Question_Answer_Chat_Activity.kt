/*
 * Shows one question and its answer taken from intent extras, wires the back, copy and help icons
 * to ChatClickListener, and sizes the question row after its first layout. Navigation to
 * Main_Email_Activity happens in onBackPressed, gated by homeInterstitial, a shared field in
 * Splash_Screen_Activity's companion. If an ad is already loaded, a non-cancelable full-screen
 * dialog is shown and a DispatchRunnable is posted. Otherwise, with a network connection, ads
 * switched "on" and a non-empty ad unit id, a new interstitial is loaded and shown first. Each
 * branch that involves no ad opens Main_Email_Activity directly, and the shared ad is cleared once
 * it shows or fails to load.
 */
package com.elnelin.login.allemailaccess.Activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity.Companion.homeInterstitial
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Ads.AppConstant
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.ChatClickListener
import unnamed.DispatchRunnable
import unnamed.StartActivityRunnable

class Question_Answer_Chat_Activity : AppCompatActivity() {
    lateinit var questionTextView: TextView
    lateinit var answerTextView: TextView
    lateinit var Copy: ImageView
    lateinit var back_arrow: ImageView
    lateinit var Question_mark: ImageView
    lateinit var queLinearLayout: LinearLayout

    override fun onBackPressed() {

        // Logging only; clickCount is read, not changed.
        Log.d("NIRRRUU", "onCreate: ${AdsConstant.clickCount}")


        // A non-null value is an ad loaded earlier and not yet shown, which can come from another
        // screen because the field is shared.
        if (homeInterstitial != null) {
            // The dialog fills the screen and cannot be cancelled, so it blocks input until other
            // code dismisses it.
            var dialog = Dialog(this@Question_Answer_Chat_Activity, R.style.ProgressDialogStyle)

            val layoutInflater: LayoutInflater = LayoutInflater.from(this@Question_Answer_Chat_Activity)
            val progressView: View = layoutInflater.inflate(R.layout.progress_dialog_ads, null)

            dialog.setContentView(progressView)

            dialog.setCancelable(false)
            dialog.show()

            val window = dialog.window
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)


            // Runs half a second later on the main thread and receives both this activity and the
            // dialog.
            Handler(Looper.getMainLooper()).postDelayed(
                DispatchRunnable(15, this@Question_Answer_Chat_Activity, dialog), 500
            )
            // This callback is installed synchronously, so it is in place before the posted
            // runnable runs.
            homeInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdsConstant.openActivity(this@Question_Answer_Chat_Activity, Main_Email_Activity::class.java)
                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing the shared field once the ad appears means a later back press
                    // cannot show the same ad again.
                    homeInterstitial = null
                }

                override fun onAdDismissedFullScreenContent() {
                    // After dismissal, navigation goes through StartActivityRunnable with 1,
                    // whereas the freshly loaded path passes 0.
                    runOnUiThread(StartActivityRunnable(this@Question_Answer_Chat_Activity,
                        Main_Email_Activity::class.java, 1))
                }
            }

        } else {
            if (AdsConstant.isNetworkConnected(this@Question_Answer_Chat_Activity)) {
                // The comparison ignores case, so "ON" or "On" also turn ads on.
                if (AdsConstant.getAdsStatus(this@Question_Answer_Chat_Activity).equals("on",true)) {
                    // This value is used as the ad unit id at the load below; an empty string
                    // skips the ad and navigates straight away.
                    if (AdsConstant.getOtherInterStatus(this@Question_Answer_Chat_Activity).equals("")) {
                        AdsConstant.openActivity(this@Question_Answer_Chat_Activity, Main_Email_Activity::class.java)
                    } else {
                        val dialog = Dialog(this@Question_Answer_Chat_Activity, R.style.ProgressDialogStyle)

                        val inflater: LayoutInflater = LayoutInflater.from(this@Question_Answer_Chat_Activity)
                        val progressView: View = inflater.inflate(R.layout.progress_dialog_ads, null)

                        dialog.setContentView(progressView)

                        dialog.setCancelable(false)
                        dialog.show()

                        val window = dialog.window
                        // Unlike the first branch, this dialog's window background is made
                        // transparent.
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT)




                        val adRequest = AdRequest.Builder().build()
                        // The load is attempted only when the status value is non-null.
                        AdsConstant.getOtherInterStatus(this@Question_Answer_Chat_Activity)?.let {
                            InterstitialAd.load(this@Question_Answer_Chat_Activity,
                                it,
                                adRequest,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdFailedToLoad(adError: LoadAdError) {

                                        super.onAdFailedToLoad(adError)
                                        // On a load failure, the shared ad is cleared and the
                                        // dialog closed before continuing to Main_Email_Activity.
                                        homeInterstitial = null
                                        dialog.dismiss()
                                        AdsConstant.openActivity(this@Question_Answer_Chat_Activity,
                                            Main_Email_Activity::class.java)
                                    }

                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        homeInterstitial = interstitialAd
                                        // The loaded ad goes into the shared field, so it stays
                                        // available even if it is not shown here.
                                        AppConstant.adLoaded = true
                                        dialog.dismiss()
                                        val activity = this@Question_Answer_Chat_Activity
                                        // If the activity has dropped below STARTED by the time
                                        // the load completes, show() is skipped and the ad stays
                                        // in homeInterstitial, so the next back press takes the
                                        // first branch.
                                        if (lifecycle.currentState
                                                .isAtLeast(Lifecycle.State.STARTED)
                                        ) {
                                            homeInterstitial?.show(activity)
                                        }
                                        // These callbacks replace any that were set earlier:
                                        // dismissal navigates through StartActivityRunnable, a
                                        // show failure closes the dialog and opens the screen
                                        // directly, and a successful show clears the shared field.
                                        homeInterstitial?.fullScreenContentCallback =
                                            object : FullScreenContentCallback() {
                                                override fun onAdDismissedFullScreenContent() {
                                                    Log.d("TAG", "The ad was dismissed.")

                                                    runOnUiThread(StartActivityRunnable(activity,
                                                        Main_Email_Activity::class.java, 0))
                                                }

                                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                                    Log.d("TAG", "The ad failed to show.")
                                                    dialog.dismiss()
                                                    AdsConstant.openActivity(activity,
                                                        Main_Email_Activity::class.java)
                                                }

                                                override fun onAdShowedFullScreenContent() {
                                                    homeInterstitial = null
                                                    Log.d("TAG", "The ad was shown.")
                                                }
                                            }
                                    }
                                })
                        }


                    }
                } else {
                    AdsConstant.openActivity(this@Question_Answer_Chat_Activity, Main_Email_Activity::class.java)
                }

            } else {
                AdsConstant.openActivity(this@Question_Answer_Chat_Activity, Main_Email_Activity::class.java)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied before setContentView, so the inflated views pick up
        // strings for that locale.
        val sharedPreference: SharedPreference = SharedPreference(this)
        SharedPreference.setLocale(this, sharedPreference.getLanguage())
        setContentView(R.layout.activity_question__answer__chat_)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        questionTextView = findViewById(R.id.question_txt)
        answerTextView = findViewById(R.id.answer_txt)
        Copy = findViewById(R.id.copy_imageview)
        back_arrow = findViewById(R.id.back_arrow)
        Question_mark = findViewById(R.id.question_mark)
        queLinearLayout = findViewById(R.id.que_linear)




        // Get the question and answer from the intent extras
        var question: String? = intent.getStringExtra("QUESTION")
        var answer: String? = intent.getStringExtra("ANSWER")
        // A missing extra gives null, which leaves the TextView empty.
        questionTextView.text = question
        answerTextView.text = answer

        // Set click listeners
        back_arrow.setOnClickListener(
            ChatClickListener(this, 0))
        // A single ChatClickListener class serves all three icons, told apart only by the integer
        // passed in.
        Copy.setOnClickListener(ChatClickListener(this, 1))

        Question_mark.setOnClickListener(ChatClickListener(this, 2))

        // The height is known only after layout, and removing the listener first makes this run
        // only once.
        questionTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                questionTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val questionHeight = questionTextView.height
                val linearLayoutParams = queLinearLayout.layoutParams
                // Thresholds are in dp scaled to pixels. At density 2.0, the limit is 74 px, so a
                // 100 px question gets a 100 px row (50 dp), while a 60 px question gets 74 px (37
                // dp).
                if (questionHeight > (37 * resources.displayMetrics.density).toInt()) {
                    linearLayoutParams.height = (50 * resources.displayMetrics.density).toInt()
                } else {
                    linearLayoutParams.height = (37f * resources.displayMetrics.density).toInt()
                }
                // Reassigning layoutParams requests a new layout with the changed height.
                queLinearLayout.layoutParams = linearLayoutParams
            }
        })
    }
}
