package unnamed

import android.content.Context
import android.content.IntentFilter
import android.util.Log

import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.configs.Configs
import com.calldorado.receivers.ForegroundService
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.aftercall.card_views.CardCallerInfo
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BaseAd
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

import java.util.concurrent.TimeUnit

/**
 * Runs one deferred action chosen by taskId. The target is cast to the type that action expects,
 * so a target of another type throws ClassCastException when run. Ids without their own branch go
 * to the InitializationListener case.
 */
class DelayedRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            3 -> FragmentTransition.c(4, target as ArrayList<Any?>)
            4 -> Fragment.j(target as Fragment)
            11 -> com.applovin.exoplayer2.ui.b.b(target as com.applovin.exoplayer2.ui.b)
            13 -> MaxNativeAdView.c(target as MaxNativeAdView)
            10 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            // The page reloads only if it was marked offline and the network is back. Both flags
            // are cleared before loading, so a later run does not reload again. While still
            // offline, the dialog is shown at most once until the flags are cleared.
            8 -> {
                val activity = target as Business_Full_open_Activity
                val defaultFlag = Business_Full_open_Activity.defaultFlag
                if (activity.offlineMode && AdsConstant.isNetworkConnected(activity)) {
                    activity.offlineMode = false
                    activity.internetDialogShown = false
                    Log.d("NetworkResume", "internet: resume  ifffff")
                    activity.loadBusinessPage()
                } else if (activity.offlineMode && !activity.internetDialogShown) {
                    Log.d("NetworkResume", "internet: resume  elseee")
                    activity.showInternetDialog()
                }
            }
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> TextInputServiceAndroid.i(target as TextInputServiceAndroid)
            // Checks the delegated worker's constraints again before running it. Every path
            // completes the future f with Failure or Retry, or hands completion to the delegate's
            // own future. Nothing is done if f was already cancelled.
            7 -> {
                (target as ConstraintTrackingWorker).let { constraintTrackingWorker ->
                    constraintTrackingWorker.f.let { future ->
                        if (future.isCancelled()) return

                        // The delegate's class name comes from the input data under this key. A
                        // null or empty name means there is nothing to run, which is a Failure
                        // rather than a Retry.
                        val delegateClassName =
                            constraintTrackingWorker.inputData
                                .e("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")

                        val logger = Logger.e()
                        if (delegateClassName == null || delegateClassName.isEmpty()) {
                            logger.c(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                            constraintTrackingWorker.f.h(ListenableWorker.Result.Failure())
                            return
                        }

                        // The delegate is created by the worker factory from the same parameters
                        // b. A null result also ends in Failure.
                        constraintTrackingWorker.g = constraintTrackingWorker.workerFactory
                            .b(
                                constraintTrackingWorker.applicationContext, delegateClassName,
                                constraintTrackingWorker.b
                            )

                        val delegate = constraintTrackingWorker.g
                        if (delegate == null) {
                            logger.a(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                            constraintTrackingWorker.f.h(ListenableWorker.Result.Failure())
                            return
                        }

                        val workManagerImpl = WorkManagerImpl.j(
                            constraintTrackingWorker.applicationContext
                        )
                        // Looks up this work's spec by id. Without it the constraints cannot be
                        // checked, so the work fails.
                        val workSpec = workManagerImpl.c.f().j(
                            constraintTrackingWorker.id
                                .toString()
                        )
                        if (workSpec == null) {
                            constraintTrackingWorker.f.h(ListenableWorker.Result.Failure())
                            return
                        }

                        val tracker = WorkConstraintsTrackerImpl(
                            workManagerImpl.j,
                            constraintTrackingWorker
                        )

                        // Only this one spec is tracked. If its constraints are not met at this
                        // moment, the work asks for a retry instead of failing.
                        tracker.d(listOf(workSpec))
                        if (!tracker.c(constraintTrackingWorker.id.toString())) {
                            logger.a(
                                ConstraintTrackingWorkerKt.a,
                                "Constraints not met for delegate $delegateClassName. Requesting retry."
                            )
                            constraintTrackingWorker.f.h(ListenableWorker.Result.Retry())
                            return
                        }

                        logger.a(
                            ConstraintTrackingWorkerKt.a,
                            "Constraints met for delegate $delegateClassName"
                        )

                        try {
                            val innerFuture = delegate.startWork()

                            // Once innerFuture completes, DispatchRunnable task 13 passes the
                            // delegate's result on to f, running on the background executor.
                            innerFuture.addListener(
                                DispatchRunnable(13, constraintTrackingWorker, innerFuture),
                                constraintTrackingWorker.backgroundExecutor
                            )

                        } catch (throwable: Throwable) {
                            logger.b(
                                ConstraintTrackingWorkerKt.a,
                                "Delegated worker $delegateClassName threw exception in startWork.",
                                throwable
                            )
                            // This is checked under lock c. If d shows the constraints became
                            // unmet, the exception is treated as a result of that and the work
                            // retries. Otherwise it fails.
                            synchronized(constraintTrackingWorker.c) {
                                if (constraintTrackingWorker.d) {
                                    logger.a(
                                        ConstraintTrackingWorkerKt.a,
                                        "Constraints were unmet, Retrying."
                                    )
                                    constraintTrackingWorker.f.h(ListenableWorker.Result.Retry())
                                } else {
                                    constraintTrackingWorker.f.h(ListenableWorker.Result.Failure())
                                }
                            }
                        }
                    }
                }
            }
            // This mirrors task 8 for the email page: reload once when the connection returns,
            // otherwise show the no-internet dialog at most once.
            9 -> {
                val activity = target as Email_Full_open_Activity
                val fileRequestCode = Email_Full_open_Activity.FILE_REQUEST_CODE
                if (activity.offline && AdsConstant.isNetworkConnected(activity)) {
                    activity.offline = false
                    activity.noInternetDialogShown = false
                    Log.d("NetworkResume", "internet: resume  ifffff")
                    activity.loadEmailPage()
                } else if (activity.offline && !activity.noInternetDialogShown) {
                    Log.d("NetworkResume", "internet: resume  elseee")
                    activity.showNoInternetDialog()
                }
            }
            12 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
            5 -> InvalidationTracker.a(target as InvalidationTracker)
            // Passes cancellation of future c on to b. If c is not cancelled, nothing happens.
            6 -> {
                val worker = target as CoroutineWorker
                if (worker.c.isCancelled()) {
                    worker.b.a(null)
                }
            }
            // Stores the pager view's current height in the static field g. View.getHeight returns
            // 0 if d has not been laid out yet.
            20 -> {
                val height = (target as WicAftercallViewPager).d.height
                com.calldorado.ui.aftercall.fragments.h78.g = height
            }
            21 -> {
                CardsViewPage.c(target as CardsViewPage)
            }
            22 -> {
                val init = target as WorkInitializer

                init.d.a(
                    androidx.core.view.inputmethod.a_2(init, 24)
                )
            }
            // Data collection starts only when the enabled preference, the privacy check and flag
            // D all hold and targetSdkVersion is at most 34. Otherwise a running collection is
            // stopped. The daily periodic worker is scheduled in both cases.
            16 -> {
                (target as ThirdPartyLibraries).run {
                    this.b()
                    val context: Context = this.a
                    val privacySdkExists = com.calldorado.h78.d(context)
                    val configs: Configs = this.b
                    // The preference defaults to false, so a missing setting counts as disabled.
                    val conditionsAccepted = privacySdkExists && configs.a().D
                    val isEnabled =
                        configs.a().a.getBoolean(
                            "tutelaEnabled",
                            false
                        ) && conditionsAccepted

                    if (isEnabled && context.applicationContext.applicationInfo.targetSdkVersion <= 34
                    ) {
                        // Setup is skipped when the SDK is absent or c(context) reports it already
                        // active. Receiver c is registered before initialize is called.
                        if (SDKFactory.getTheSDK() != null && !ThirdPartyLibraries.c(context)) {
                            AdLog.i(
                                "ThirdPartyLibraries",
                                "Current tutela State: ${ThirdPartyLibraries.d(context)}"
                            )

                            val intentFilter = IntentFilter().apply {
                                addAction(
                                    "SdkDeploymentKeyBroadcast"
                                )
                                addAction(
                                    "SdkDeploymentKeyStatusExtra"
                                )
                            }

                            SDKFactory.getTheSDK()
                                .registerReceiver(
                                    context.applicationContext,
                                    this.c,
                                    intentFilter
                                )
                            // Any Exception from initialize or startDataCollection is only logged.
                            // Collection then stays off until this task runs again.
                            try {
                                SDKFactory.getTheSDK().initialize(
                                    context.applicationContext,
                                    "YOUR_TUTELA_DEPLOYMENT_KEY"
                                )

                                SDKFactory.getTheSDK()
                                    .startDataCollection(context.applicationContext)
                                AdLog.i(
                                    "ThirdPartyLibraries",
                                    "Tutela initialized and starts data collection!"
                                )


                            } catch (e: Exception) {
                                AdLog.d(
                                    "ThirdPartyLibraries", "Tutela error ${e.message}"
                                )
                            }
                        } else {
                            AdLog.i("ThirdPartyLibraries", "Tutela is running...")
                        }
                    } else {
                        AdLog.b(
                            "ThirdPartyLibraries", "Tutela not initialized. Here are the conditions: " +
                                    "isTutelaEnabled = ${
                                        configs.a().a.getBoolean(
                                            "tutelaEnabled",
                                            false
                                        )
                                    }, conditionsAccepted = $conditionsAccepted" +
                                    " ,targetSdk should be <= 30 your target sdk = ${context.applicationContext.applicationInfo.targetSdkVersion}" +
                                    " ,getCCPA = ${configs.a().D}"
                        )


                        // Collection is stopped only if c(context) reports it active. A
                        // TUException is logged, and the deactivation message is still written.
                        if (SDKFactory.getTheSDK() != null && ThirdPartyLibraries.c(context)) {
                            try {
                                SDKFactory.getTheSDK().stopDataCollection(
                                    context
                                )
                            } catch (e: TUException) {
                                e.printStackTrace()
                                AdLog.i("ThirdPartyLibraries", "stop tutela error: $e")
                            }
                            AdLog.b("ThirdPartyLibraries", "Tutela is deactivated!")
                        }
                    }

                    // Enqueues a 24-hour periodic request as unique work with KEEP. Running this
                    // again leaves an already queued request and its schedule unchanged.
                    PeriodicDauTutelaWorker.f.run {
                        val applicationContext = context.applicationContext
                        val builder = PeriodicWorkRequest.Builder(
                            PeriodicDauTutelaWorker::class.java, 24L,
                            TimeUnit.HOURS
                        )
                        // The same string is used both as the tag and as the unique work name.
                        builder.c.add("dau_tutela_worker_tag")
                        val work = builder
                            .d(
                                2L,
                                TimeUnit.MINUTES
                            )
                            .a()

                        WorkManagerImpl.j(applicationContext).g(
                            "dau_tutela_worker_tag",
                            ExistingPeriodicWorkPolicy.KEEP, work
                        )
                    }
                }

            }
            17 -> {
                (target as com.calldorado.ad.AZo).d()
            }
            19 -> {
                CardCallerInfo.a(target as CardCallerInfo)
            }
            25 -> {
                (target as MaterialBackOrchestrator).a(true)
            }
            27 -> {
                AnalyticsClient.c(target as VungleThreadPoolExecutor)
            }
            23 -> {
                (target as CarouselLayoutManager).r1()
            }
            18 -> {
                (target as ForegroundService).run {
                    d.a(j)
                }
            }
            26 -> FirebaseInstallations.b(target as FirebaseInstallations)
            28 -> BaseAd.b(target as BaseAd)
            14 -> MaxAdPlacer.b(target as MaxAdPlacer)
            15 -> AdManager.e(target as AdManager)
            else -> VungleInitializer.a(target as InitializationListener)
        }
    }
}
