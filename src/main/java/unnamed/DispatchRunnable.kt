package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Question_Answer_Chat_Activity
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity
import com.elnelin.login.allemailaccess.Adapter.Main_Business_List_Adapter
import com.elnelin.login.allemailaccess.Adapter.Main_Email_And_Business_Adapter
import com.elnelin.login.allemailaccess.Email_List_Fragment
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs one of several deferred actions, chosen by [caseId], on the two captured arguments.
 */
class DispatchRunnable(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {

    /**
     * Every branch casts both arguments to the types it expects, so a wrong pairing of caseId and
     * arguments fails with ClassCastException when the runnable runs, not when it is built.
     */
    override fun run() {
        // Case 8 has no branch, so it and any other unlisted id fall through to the else branch at
        // the end.
        when (caseId) {
            1 -> (firstArg as ResourcesCompat.FontCallback).d(secondArg as Typeface)
            2 -> (firstArg as FragmentStrictMode.Policy).b.a()
            3 -> {
                // The fragment name may be null; it is only interpolated into the log message.
                val fragmentName = firstArg as String?
                val violation = secondArg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Throwing here is deliberate: the violation is logged first so the cause is
                // recorded even when the throw ends the process.
                throw violation
            }
            4 -> {
                val dispatchQueue = firstArg as DispatchQueue
                val runnable = secondArg as Runnable
                // The offer is checked because a bounded queue rejects work silently; a rejected
                // runnable would otherwise be lost without any error.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                // The queue is drained only after the runnable has been enqueued, so the drain
                // sees the new item.
                dispatchQueue.a()
            }
            5 -> ProfileInstallerInitializer.b(firstArg as ProfileInstallerInitializer, secondArg as Context)
            6 -> `MultiInstanceInvalidationClient$callback$1`.Q0(
                firstArg as MultiInstanceInvalidationClient,
                secondArg as Array<String>
            )
            7 -> TransactionExecutor.a(firstArg as Runnable, secondArg as TransactionExecutor)
            9 -> (firstArg as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).c.accept(secondArg as WindowLayoutInfo)
            // Cancellation travels one way only: a cancelled wrapper future cancels the inner
            // future, and nothing is done while it is still live.
            10 -> if ((firstArg as WorkerWrapper).s.isCancelled()) {
                (secondArg as ListenableFuture<*>).cancel(true)
            }
            11 -> {
                val listeners = firstArg as List<ConstraintListener<Any?>>
                val tracker = secondArg as ConstraintTracker<*>
                // Every listener receives the same tracker value, read once per listener at
                // dispatch time.
                for (it in listeners) {
                    it.onConstraintChanged(tracker.e)
                }
            }
            12 -> {
                val workForegroundRunnable = firstArg as WorkForegroundRunnable
                val settableFuture = secondArg as SettableFuture<Any?>
                // If the outer future is already cancelled, the foreground info is never requested
                // and the result future is cancelled too.
                if (workForegroundRunnable.b.isCancelled()) {
                    settableFuture.cancel(true)
                } else {
                    settableFuture.setFuture(workForegroundRunnable.f.getForegroundInfoAsync())
                }
            }
            13 -> {
                val constraintTrackingWorker = firstArg as ConstraintTrackingWorker
                val future = secondArg as ListenableFuture<ListenableWorker.Result>
                // The check of the flag and the completion of the result future happen under one
                // lock, so a concurrent change to the flag cannot land between them.
                synchronized(constraintTrackingWorker.c) {
                    // When the flag is set, the worker's result becomes Retry and the inner future
                    // is ignored.
                    if (constraintTrackingWorker.d) {
                        val settableFuture = constraintTrackingWorker.f
                        val str = ConstraintTrackingWorkerKt.a
                        settableFuture.set(ListenableWorker.Result.Retry())
                    } else {
                        constraintTrackingWorker.f.setFuture(future)
                    }
                }
            }
            14 -> {
                val componentActivity = firstArg as Main_Email_Activity
                val dialog = secondArg as Dialog
                // The interstitial is shown, and the dialog dismissed, only while the activity is
                // at least STARTED; otherwise both are left untouched.
                if (componentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(componentActivity)
                    dialog.dismiss()
                }
            }
            15 -> {
                val componentActivity = firstArg as Question_Answer_Chat_Activity
                val dialog = secondArg as Dialog
                if (componentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(componentActivity)
                    dialog.dismiss()
                }
            }
            16 -> {
                val mainBusinessListAdapter = firstArg as Main_Business_List_Adapter
                val dialog = secondArg as Dialog
                // The adapter context is cast to Activity, so this case requires the adapter to
                // have been built with an Activity context.
                if (mainBusinessListAdapter.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(mainBusinessListAdapter.context as Activity)
                    dialog.dismiss()
                }
            }
            17 -> {
                val mainEmailAndBusinessAdapter = firstArg as Main_Email_And_Business_Adapter
                val dialog = secondArg as Dialog
                if (mainEmailAndBusinessAdapter.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Splash_Screen_Activity.homeInterstitial?.show(mainEmailAndBusinessAdapter.context as Activity)
                    dialog.dismiss()
                }
            }
            18 -> {
                val emailListFragment = firstArg as Email_List_Fragment
                val dialog = secondArg as Dialog
                if (emailListFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // requireContext throws if the fragment is detached by the time this runs; the
                    // lifecycle check above guards against that only in part.
                    Splash_Screen_Activity.homeInterstitial?.show(emailListFragment.requireContext() as Activity)
                    dialog.dismiss()
                }
            }
            19 -> com.applovin.impl.adview.a_2.r(firstArg as com.applovin.impl.adview.a_2, secondArg as AppLovinAd)
            20 -> com.applovin.impl.adview.a_2.n(firstArg as com.applovin.impl.adview.a_2, secondArg as WebView)
            21 -> com.applovin.impl.adview.a_2.e(firstArg as com.applovin.impl.adview.a_2, secondArg as MotionEvent)
            22 -> AppLovinAdServiceImpl.c(firstArg as AppLovinAdServiceImpl, secondArg as com.applovin.impl.p9)
            23 -> NativeCrashReporter.a(firstArg as NativeCrashReporter, secondArg as com.applovin.impl.sdk.e.b)
            24 -> com.applovin.impl.sdk.i.a(firstArg as com.applovin.impl.sdk.i, secondArg as Activity)
            25 -> com.applovin.impl.sdk.i.d(firstArg as com.applovin.impl.sdk.i, secondArg as String)
            26 -> com.applovin.impl.sdk.j.j(
                firstArg as com.applovin.impl.sdk.j,
                secondArg as AppLovinSdkInitializationConfiguration
            )
            27 -> com.applovin.impl.sdk.k.b(firstArg as com.applovin.impl.sdk.k, secondArg as AppLovinBidTokenCollectionListener)
            28 -> com.applovin.impl.sdk.l.a(firstArg as com.applovin.impl.sdk.l, secondArg as AppLovinBidTokenCollectionListener)
            else -> com.applovin.impl.sdk.nativeAd.b.e(
                firstArg as com.applovin.impl.sdk.nativeAd.b,
                secondArg as AppLovinNativeAdImpl
            )
        }
    }
}
