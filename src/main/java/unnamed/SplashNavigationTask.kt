/*
 * Runs one step of the splash screen flow, chosen by action. Step 0 checks connectivity: when
 * online it starts the activity's remote config fetch, and when offline it shows a non-cancellable
 * dialog whose retry control opens connectivity settings. Step 1 decides whether an ad comes
 * before leaving the splash. Each failed check hands control to showNoInternetOrContinue;
 * otherwise it starts loading either a splash interstitial or an app-open ad and leaves the next
 * steps to that ad's callback. Any other action calls showNoInternetOrContinue directly.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elnelin.login.allemailaccess.Activity.SplashInterstitialLoadCallback
import com.elnelin.login.allemailaccess.Activity.MoveToNextAdListener
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.appopen.AppOpenManager1
import com.elnelin.login.allemailaccess.appopen.FetchAdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Steps of the splash screen flow; [action] selects which step runs.
 */
@Suppress("unused")
class SplashNavigationTask(
	private val activity: Splash_Screen_Activity,
	private val action: Int
) : Runnable {

	override fun run() {
		when (action) {
			0 -> {
				val isNetworkConnected = AdsConstant.isNetworkConnected(activity)
				if (isNetworkConnected) {
					activity.fetchRemoteConfig()
					return
				}

				// Showing a dialog on a finishing or destroyed activity can fail, so the offline
				// dialog is skipped in that state.
				if (activity.isFinishing || activity.isDestroyed) {
					return
				}

				val noInternetDialog = Dialog(activity, R.style.full_screen_dialog2)
				noInternetDialog.setContentView(R.layout.dialog_header_before)
				noInternetDialog.setCancelable(false)
				noInternetDialog.setCanceledOnTouchOutside(false)
				noInternetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				noInternetDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
				noInternetDialog.show()

				val retryContainer = noInternetDialog.findViewById<LinearLayout>(R.id.ll_try)

				// The retry control gets the listener with action 1, which dismisses this dialog
				// and opens the connectivity settings for result.
				retryContainer.setOnClickListener(InternetDialogClickListener(noInternetDialog, activity, 1))
			}
			1 -> {
				Log.d("MANNN96", "run: ")
				val isNetworkConnected = AdsConstant.isNetworkConnected(activity)
				if (!isNetworkConnected) {
					Log.d("NIKIII11", "run: elseee")
					activity.showNoInternetOrContinue()
					return
				}

				// Ads run only when the stored ads status equals "on" in any letter case; any
				// other value, such as "off", continues without an ad.
				if (!AdsConstant.getAdsStatus(activity).equals("on", ignoreCase = true)) {
					activity.showNoInternetOrContinue()
					return
				}

				val permissions = ArrayList<String>()
				permissions.add(Manifest.permission.READ_PHONE_STATE)
				permissions.add(Manifest.permission.CALL_PHONE)
				permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)

				// All three phone permissions must be granted, and overlay drawing must be allowed
				// as well; one denial from either check sends the flow on without an ad.
				val permissionsGranted = permissions.all {
					ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
				}

				if (!permissionsGranted || !Settings.canDrawOverlays(activity)) {
					activity.showNoInternetOrContinue()
					return
				}

				// The Is_Splash_Inter flag defaults to "true" when it has never been stored, so
				// the interstitial path is tried first; any other stored string selects the
				// app-open path.
				val isSplashInterPrefs = activity.getSharedPreferences("Is_Splash_Inter", Context.MODE_PRIVATE)
				val isSplashInterStr = isSplashInterPrefs.getString("Is_Splash_Inter", "true")
				val isSplashInter = isSplashInterStr.equals("true", ignoreCase = true)
				if (isSplashInter) {
					Log.d(
						"NIKIII11",
						"MoveToNext: " + activity.getSharedPreferences("Is_Splash_Inter", Context.MODE_PRIVATE)
							.getString("Is_Splash_Inter", "true").equals("true", ignoreCase = true)
					)

					var adsSplashInter: String? = ""
					try {
						// The interstitial unit id is read from the preferences opened with a null
						// name; if the read throws, the empty default stays and no interstitial is
						// loaded.
						adsSplashInter = activity.getSharedPreferences(null as String?, Context.MODE_PRIVATE).getString("Ads_Splash_Inter", "")
					} catch (e: Exception) {
					}

					if (!adsSplashInter!!.equals("")) {
						Log.d("MANNN96", "loadInterAdmob_ID1:==================== ")
						val adRequest = AdRequest.Builder().build()

						// The id is read again before loading, and an empty value at this point
						// also continues without an ad.
						val adsSplashInter2 = try {
							activity.getSharedPreferences(null as String?, Context.MODE_PRIVATE).getString("Ads_Splash_Inter", "")
						} catch (e: Exception) {
							""
						}

						if (adsSplashInter2!!.equals("")) {
							activity.showNoInternetOrContinue()
							return
						}

						val interstitialId = try {
							activity.getSharedPreferences(null as String?, Context.MODE_PRIVATE).getString("Ads_Splash_Inter", "")
						} catch (e: Exception) {
							""
						}

						interstitialId?.let {
							// The load is asynchronous; SplashInterstitialLoadCallback gets the
							// result, and this step does nothing more after starting the load.
							InterstitialAd.load(activity, it, adRequest, SplashInterstitialLoadCallback(activity))
						}
						return
					} else {
						activity.showNoInternetOrContinue()
						return
					}
				}

				Log.d("DISUUU", "MoveToNext: elseeeee ======= ")
				// The app-open path needs Android 10 (Q) or later; older versions continue without
				// an ad.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					activity.showNoInternetOrContinue()
					return
				}

				Log.d(
					"DISUUU",
					"MoveToNext:------ " + try {
						activity.getSharedPreferences(null as String?, Context.MODE_PRIVATE).getString("Ads_Splash_AppOpen", "")
					} catch (e: Exception) {
						""
					}
				)

				val adsSplashInter = activity.getSharedPreferences("Is_Splash_Inter", Context.MODE_PRIVATE)

				Log.d("DISUUU", "MoveToNext:------ " + adsSplashInter.getString("Is_Splash_Inter", "true"))
				// The app-open manager is created lazily and kept in a static field that later
				// runs reuse. It is built from the static instance rather than this task's
				// activity, so instance must be non-null here or the !! throws.
				if (Splash_Screen_Activity.appOpenManager == null) {
					Log.d("NIKITAAA", "getAppOpenManager: " + Splash_Screen_Activity.instance)
					Splash_Screen_Activity.appOpenManager = AppOpenManager1(Splash_Screen_Activity.instance!!)
				}

				val appOpenManager = Splash_Screen_Activity.appOpenManager!!

				val adsSplashAppOpen = (try {
					activity.getSharedPreferences(null as String?, Context.MODE_PRIVATE).getString("Ads_Splash_AppOpen", "")
				} catch (e: Exception) {
					""
				})!!

				// FetchAdCallback pairs the manager with a MoveToNextAdListener for this activity,
				// and it is stored on the manager before the load so the load call can read it
				// back.
				val adFullScreenContentCallback = FetchAdCallback(appOpenManager, MoveToNextAdListener(activity))

				appOpenManager.fetchCallback = adFullScreenContentCallback

				if ("Splash".equals("Splash", ignoreCase = true)) {
					Log.d("DISUUU", "fetchAd: +++++++++  ")
					val isNPA = false
					Log.d("NPA", isNPA.toString())
					val adRequest = AdRequest.Builder().build()
					// The callback set just above is a FetchAdCallback, which
					// is also an AppOpenAdLoadCallback.
					val isAdQueued = appOpenManager.fetchCallback as AppOpenAd.AppOpenAdLoadCallback

					// The load uses the manager's splashActivity as context, requests a portrait
					// ad and passes the stored callback; this step does nothing more after
					// starting it.
					AppOpenAd.load(appOpenManager.splashActivity, adsSplashAppOpen, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, isAdQueued)
					return
				}

				Log.d("DISUUU", "fetchAd111111: +++++++ ")
			}
			else -> {
				Log.d("MANNN96", "//////////////:==================== ")
				// Any action other than 0 or 1 skips every check and goes straight to
				// showNoInternetOrContinue.
				activity.showNoInternetOrContinue()
			}
		}
	}
}
