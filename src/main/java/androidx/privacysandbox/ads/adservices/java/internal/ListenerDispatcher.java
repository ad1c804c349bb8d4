package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity;
import com.elnelin.login.allemailaccess.Ads.GoogleMobileAdsConsentManager;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.tl;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AZo;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.Configs;
import com.calldorado.configs._Pb;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.CampaignUtil;
import com.calldorado.util.GenericCompletedListener;
import com.calldorado.util.IntentUtil;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.Deferred;
import unnamed.AdLog;
import unnamed.BooleanResultCallback;
import unnamed.ConsentFormListener;
import unnamed.DelayedRunnable;
import unnamed.NativeAdLoadedListener;
import unnamed.QuestionMatcher;
import unnamed.ResultCallback;
import unnamed.SprintTimer;

/**
 * One object serves many single-method callback interfaces. Each callback casts target and
 * argument to the types it expects, so a dispatcher built with the wrong pair fails with
 * ClassCastException only when that callback fires.
 */
public final class ListenerDispatcher implements CallbackToFutureAdapter.Resolver, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, Function, GenericCompletedListener, BooleanResultCallback, ResultCallback.ResultListener, CampaignUtil.ReferralListener, SynchronizationGuard.CriticalSection, Continuation {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object then(Task task) {
        // Kind 10 expects a Date argument and kind 11 a Map. Every other kind falls through to the
        // realtime client and needs argument to be a Task.
        switch (this.kind) {
            case 10: {
                return ConfigFetchHandler.d((ConfigFetchHandler)this.target, (Date)this.argument, task);
            }
            case 11: {
                return ConfigFetchHandler.e((ConfigFetchHandler)this.target, (Map)this.argument, task);
            }
        }
        return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient)this.target, (Task)this.argument, task);
    }

    @Override
    public void e(Boolean bl) {
        AZo aZo = (AZo)this.target;
        SprintTimer sprintTimer = (SprintTimer)this.argument;
        Context context = aZo.c;
        // Posting the next step needs Activity.runOnUiThread, so a null or non-Activity context
        // stops the timer instead.
        if (context == null || !(context instanceof Activity)) {
            sprintTimer.getClass();
            AdLog.i("BSP", "cancelTimer");
            sprintTimer.cancel();
        } else {
            StringBuilder stringBuilder = new StringBuilder("SprintTimer: loadSuccessFull = ");
            stringBuilder.append(aZo.i);
            stringBuilder.append(", isLastProfileInList = ");
            QuestionMatcher.appendBooleanAndLog(stringBuilder, aZo.f, "AZo");
            // The timer advances only while the load has not succeeded and this is not the last
            // profile. Either flag being true stops it.
            if (!aZo.i && !aZo.f) {
                AdLog.i("AZo", "SprintTimer: Moving to next!");
                Activity activity2 = (Activity)context;
                activity2.runOnUiThread(new DelayedRunnable((Object)aZo, 17));
            } else {
                AdLog.i("AZo", "SprintTimer: last in list. Stopping timer");
                sprintTimer.getClass();
                AdLog.i("BSP", "cancelTimer");
                sprintTimer.cancel();
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = (Deferred)this.target;
        // The completer is resolved when the Deferred finishes. CallbackToFutureAdapter uses the
        // returned argument only as a label for the future.
        deferred.invokeOnCompletion(new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred));
        return this.argument;
    }

    @Override
    public void a(AdvertisingIdClient.Info info) {
        Configs configs = (Configs)this.target;
        CampaignUtil.ReferralListener referralListener = (CampaignUtil.ReferralListener)this.argument;
        ReentrantLock reentrantLock = CampaignUtil.a;
        // A null Info leaves the stored advertising values untouched, but the referral check below
        // still runs.
        if (info != null) {
            AdConfig adConfig = configs.g();
            // The id is written both to the p field and through j. advertisingON is stored as the
            // inverse of limit-ad-tracking.
            adConfig.j("advertisingID", adConfig.p = info.getId(), true, false);
            configs.g().j("advertisingON", !info.isLimitAdTrackingEnabled(), true, true);
            AdLog.l("CampaignUtil", "getAdvertisingID = " + configs.g().p);
            AdLog.l("CampaignUtil", "getAdvertisingON = " + configs.g().a.getBoolean("advertisingON", false));
        } else {
            AdLog.l("CampaignUtil", "AdvertisingIdClient.Info = null");
        }
        StringBuilder stringBuilder = new StringBuilder("cfg.getGooglePlayReferral() = ");
        QuestionMatcher.appendAndLog(stringBuilder, configs.j().m0, "CampaignUtil");
        // The listener is notified only when it was supplied and a Play referral has already been
        // stored.
        if (referralListener != null && !TextUtils.isEmpty(configs.j().m0)) {
            String referral = configs.j().m0;
            referralListener.b();
        }
    }

    @Override
    public void b() {
        Calldorado.OrganicListener organicListener = (Calldorado.OrganicListener)this.target;
        // The campaign step runs before the organic listener is told.
        CampaignUtil.d((Context)this.argument);
        organicListener.a();
    }

    @Override
    public void d(boolean bl) {
        Context context = (Context)this.target;
        Calendar calendar = (Calendar)this.argument;
        ArrayList arrayList = StatsReceiver.a;
        _Pb pb = CalldoradoApplication.r(context).a.j();
        // The timestamp is saved whatever bl is. The daily active-user events are sent only when
        // bl is false.
        pb.s("latestDauReportedtimestamp", pb.s = calendar.getTimeInMillis(), true, false);
        if (!bl) {
            IntentUtil.f(context, "active_users_cdo", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "active_users_reported_once_a_day", null);
            StatsReceiver.q(context, "ActiveUsers", null);
        }
    }

    @Override
    public Object execute() {
        // Kind 8 passes an Iterable to the uploader's store. Every other kind expects a Map of
        // name to Integer count and records each entry as dropped with INVALID_PAYLOD.
        if (this.kind != 8) {
            Uploader uploader = (Uploader)this.target;
            Map map = (Map)this.argument;
            uploader.getClass();
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                // The Integer is unboxed and widened to long, so a null count throws here.
                long n = (Integer)entry.getValue();
                uploader.i.i(n, LogEventDropped.Reason.INVALID_PAYLOD, (String)entry.getKey());
            }
            return null;
        }
        Uploader uploader = (Uploader)this.target;
        Iterable iterable = (Iterable)this.argument;
        uploader.c.M(iterable);
        return null;
    }

    @Override
    public void onComplete(Task task) {
        ReviewManager reviewManager = (ReviewManager)this.target;
        Context context = (Context)this.argument;
        List list = Main_Email_Activity.selectedEmails;
        // A failed review request is ignored without retry. The context must be an Activity for
        // launchReviewFlow.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo)task.getResult();
            reviewManager.launchReviewFlow((Activity)context, reviewInfo).addOnFailureListener(new NativeAdLoadedListener(8)).addOnCompleteListener(new NativeAdLoadedListener(9));
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = (GoogleMobileAdsConsentManager)this.target;
        GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener = (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)this.argument;
        ConsentFormListener consentFormListener = new ConsentFormListener(onConsentGatheringCompleteListener, 1);
        // UMP shows the form only when consent is required. The listener is called in both cases.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(googleMobileAdsConsentManager.activity, consentFormListener);
    }

    @Override
    public Object apply(Object object) {
        String string = (String)this.target;
        String string2 = (String)this.argument;
        // The incoming object must be a tl, otherwise the cast throws.
        return AppLovinAdImpl.b(string, string2, (tl)object);
    }
}
