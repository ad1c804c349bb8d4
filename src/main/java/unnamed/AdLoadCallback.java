package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.elnelin.login.allemailaccess.Ads.AdsConstant;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

/**
 * One class serves several callback interfaces. Each method casts first, second and third to
 * different types, so the objects passed in must match the method that will be called.
 */
public final class AdLoadCallback implements CancellationSignal.OnCancelListener, NativeAd.OnNativeAdLoadedListener, ViewEventCallbacks, SynchronizationGuard.CriticalSection, Continuation {
	public final int mode;
	public final Object first;
	public final Object third;
	public final Object second;

	/**
	 * This constructor leaves first null, so only onCancel can use it, and it always takes the
	 * transition-cancel path.
	 */
	public AdLoadCallback(Transition third, androidx.fragment.app.f second) {
		mode = 0;
		first = null;
		this.third = third;
		this.second = second;
	}

	@Override
	public final Object execute() {
		DefaultScheduler scheduler = (DefaultScheduler)first;
		TransportContext transportContext = (TransportContext)second;
		EventInternal event = (EventInternal)third;
		// The event is persisted before work is scheduled, so the scheduled job can find it.
		scheduler.eventStore.persist(transportContext, event);
		scheduler.workScheduler.schedule(transportContext, 1);
		return null;
	}

	@Override
	public final void onAdLoaded(AdResultSet resultSet) {
		AdFragment fragment = (AdFragment)first;
		Button button = (Button)second;
		ProgressBar progressBar = (ProgressBar)third;
		// The button and progress bar are reset before the result is checked, so a null result
		// still ends the loading state.
		button.setEnabled(true);
		button.setTextColor(-1);
		fragment.t.removeView(progressBar);
		fragment.t.invalidate();
		if (resultSet == null) {
			AdLog.i("AdFragment", "adResultSet is null..returning");
		} else {
			View adView = resultSet.b.i();
			if (adView != null && fragment.t != null) {
				// An ad view still attached to another parent is detached first, because addView
				// throws for a view that already has a parent.
				ViewGroup parent = (ViewGroup)adView.getParent();
				if (parent != null) {
					parent.removeView(adView);
				}

				StringBuilder message = new StringBuilder("adView=");
				message.append(adView.toString());
				AdLog.i("AdFragment", message.toString());
				message = new StringBuilder("adView dim = ");
				message.append(adView.getWidth());
				message.append(",");
				message.append(adView.getHeight());
				AdLog.i("AdFragment", message.toString());
				fragment.t.removeAllViews();
				// The layout listener is registered before the view is added, so it sees the
				// layout pass that adding the view triggers.
				fragment.t.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(fragment));
				fragment.t.addView(adView);
			} else {
				StringBuilder message = new StringBuilder("adView or adLayoutContainer is null    adView = null? ");
				boolean adViewNull;
				if (adView == null) {
					adViewNull = true;
				} else {
					adViewNull = false;
				}

				message.append(adViewNull);
				message.append(",        adLayoutContainer = null? ");
				boolean containerNull;
				if (fragment.t == null) {
					containerNull = true;
				} else {
					containerNull = false;
				}

				message.append(containerNull);
				AdLog.e("AdFragment", message.toString());
			}
		}

	}

	@Override
	public final void onCancel() {
		Runnable cancelAction = (Runnable)first;
		Transition transition = (Transition)third;
		Runnable onCancelled = (Runnable)second;
		// With no cancel action, the transition is cancelled and second runs; otherwise only the
		// action runs.
		if (cancelAction == null) {
			transition.cancel();
			onCancelled.run();
		} else {
			cancelAction.run();
		}

	}

	@Override
	public final void onNativeAdLoaded(NativeAd nativeAd) {
		FrameLayout placeholder = (FrameLayout)first;
		Activity activity = (Activity)second;
		ViewGroup container = (ViewGroup)third;
		placeholder.setVisibility(8);
		NativeAdView adView = (NativeAdView)activity.getLayoutInflater().inflate(2131558654, (ViewGroup)null);
		Button button = (Button)adView.findViewById(2131361899);
		// Overwrites the shared static ad with this one before populating the view.
		AdsConstant.mediumNativeAd = nativeAd;
		AdsConstant.populateNativeAdView(nativeAd, adView, activity);
		container.removeAllViews();
		container.addView(adView);
	}

	public AdLoadCallback(Object target, Object secondary, int mode, Object tertiary) {
		this.mode = mode;
		this.first = target;
		this.second = secondary;
		this.third = tertiary;
	}

	@Override
	public final Object then(Task task) {
		int mode = this.mode;
		Object tertiary = this.third;
		Object secondary = this.second;
		Object target = this.first;
		// Only mode 4 goes to FirebaseRemoteConfig; every other mode goes to
		// ConfigRealtimeHttpClient.
		if (mode != 4) {
			return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)target, (Task)secondary, (Task)tertiary, task);
		} else {
			FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig)target;
			return FirebaseRemoteConfig.g(remoteConfig, (Task)secondary, (Task)tertiary, task);
		}
	}
}
