/*
 * Combines AndroidX, Play services task, Google Mobile Ads, Vungle and OkHttp callback interfaces
 * in one object that holds an arbitrary target and an integer type. Each callback casts target,
 * and usually its argument, to what the handling branch expects and forwards both there. The
 * caller must therefore pair target and type correctly, or a ClassCastException follows. The
 * native-ad, task-continuation, function and impression callbacks switch on type, while the others
 * ignore it. The longest path builds a native ad view from a Google native ad and shows it in the
 * target view's parent layout.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.arch.core.util.Function
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.calldorado.CalldoradoApplication
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.util.ViewUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.vungle.ads.BannerView
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform

import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener

import org.json.JSONArray

/**
 * Shared callback object; [type] selects which handler a callback is forwarded to.
 */
class CallbackDispatcher(val target: Any, val type: Int) : Function<Any?, Any?>, OnCompleteListener<Any?>, NativeAd.OnNativeAdLoadedListener, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, ImpressionTracker.ImpressionListener, OnSuccessListener<Any?>, EventListener.Factory {
    /**
     * Returns the same target for every call, so all calls share one listener. A target that is
     * not an EventListener throws ClassCastException.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Uses neither the task nor target, and logs the same line whether the task succeeded or
     * failed.
     */
    override fun onComplete(task: Task<Any?>) {
        AppLog.i("CdoRemoteConfig", "fetch: variant = 4")
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Type 1 hands the ad to the handler, and any other type renders it inside the target
        // view's parent layout.
        when (type) {
            1 -> {
                NativeAdHandler.onUnifiedNativeAdLoaded(target as NativeAdHandler, nativeAd)
            }
            else -> {
                val dfpNativeAdView = target as BiddingNativeAdView
                // The ad is stored on the view first because every later asset read goes back
                // through its nativeAd property.
                dfpNativeAdView.nativeAd = nativeAd
                val parentLayout = dfpNativeAdView.parentLayout
                AppLog.i(
                    "BiddingAdLoader",
                    "displayNativeAd: parent = " + parentLayout + ", native = " + nativeAd + ", provider = " + nativeAd.responseInfo?.mediationAdapterClassName
                )
                // Inflates with no parent and attachToRoot false, so the root is attached to
                // parentLayout only at the end, after every view is filled.
                val inflater = parentLayout.context.getSystemService("layout_inflater") as LayoutInflater
                val binding = DataBindingUtil.inflate<CdoNativeAdLayout2Binding>(inflater, 2131558577, null, false)
                val context = dfpNativeAdView.context
                // Falls back to opaque black when any step of the lookup chain yields null.
                val backgroundColor = CalldoradoApplication.r(context)?.q()?.q(context) ?: -16777216
                // White text only when it contrasts enough with the background, else black
                var textColor = -16777216
                // On a black background, white has a contrast ratio of 21, so the text turns
                // white. On a white background the ratio is 1, so the text stays black.
                if (ColorUtils.calculateContrast(-1, backgroundColor) > 1.5) {
                    textColor = -1
                }

                binding.nativeTemplate1TitleTv.text = dfpNativeAdView.nativeAd?.headline
                binding.nativeTemplateRoot.setHeadlineView(binding.nativeTemplate1TitleTv)

                val advertiser = dfpNativeAdView.nativeAd?.advertiser
                // A null or empty advertiser hides the sponsored label (visibility 8 is GONE)
                // instead of registering an empty view.
                if (advertiser != null && advertiser.length > 0) {
                    binding.nativeTemplate1SponsoredTv.text = dfpNativeAdView.nativeAd?.advertiser
                    binding.nativeTemplateRoot.setAdvertiserView(binding.nativeTemplate1SponsoredTv)
                } else {
                    binding.nativeTemplate1SponsoredTv.visibility = 8
                }

                binding.nativeTemplate1BodyTv.text = dfpNativeAdView.nativeAd?.body
                binding.nativeTemplateRoot.setBodyView(binding.nativeTemplate1BodyTv)

                binding.nativeTemplate1CtaBtn.text = dfpNativeAdView.nativeAd?.callToAction
                binding.nativeTemplate1CtaBtn.setTextColor(textColor)
                // Pressed state uses a darker shade of the background colour
                val pressedColor = try {
                    // Scales each RGB channel by 0.7 and rounds it, keeping alpha. For example,
                    // (100,100,100) becomes (70,70,70).
                    Color.argb(
                        Color.alpha(backgroundColor),
                        Math.min(Math.round(Color.red(backgroundColor) * 0.7f), 255),
                        Math.min(Math.round(Color.green(backgroundColor) * 0.7f), 255),
                        Math.min(Math.round(Color.blue(backgroundColor) * 0.7f), 255)
                    )
                } catch (e: Exception) {
                    backgroundColor
                }
                val drawable = StateListDrawable()
                // A StateListDrawable uses the first entry that matches, so the pressed entry must
                // come before the empty state set, which matches every state.
                drawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
                drawable.addState(IntArray(0), ColorDrawable(backgroundColor))
                binding.nativeTemplate1CtaBtn.background = drawable
                binding.nativeTemplateRoot.setCallToActionView(binding.nativeTemplate1CtaBtn)

                val mediaContent = dfpNativeAdView.nativeAd?.mediaContent
                // Without media content, the media view is neither filled nor registered.
                if (mediaContent != null) {
                    binding.nativeTemplate1Media.setMediaContent(mediaContent)
                    binding.nativeTemplateRoot.setMediaView(binding.nativeTemplate1Media)
                }

                ViewUtil.c(binding.nativeTemplateDfpAttributionTv.background, backgroundColor)
                binding.nativeTemplateDfpAttributionTv.setTextColor(textColor)

                // The top spacer is hidden only for ads whose mediation adapter is the AdMob
                // adapter.
                if (dfpNativeAdView.nativeAd?.responseInfo?.mediationAdapterClassName == "com.google.ads.mediation.admob.AdMobAdapter") {
                    AppLog.i("BiddingAdLoader", "buildNativeLayout: DFP layout")
                    binding.nativeTemplateTopSpaceView.visibility = 8
                }

                val loadedAd = dfpNativeAdView.nativeAd
                // Binds the ad only after all asset views are registered, and only when an ad is
                // present.
                if (loadedAd != null) {
                    binding.nativeTemplateRoot.setNativeAd(loadedAd)
                }
                // Clears earlier content so the parent holds only this ad view.
                parentLayout.removeAllViews()
                parentLayout.addView(binding.root)
            }
        }
    }

    /**
     * Passes target and the container to ConfigFetchHandler.b and returns its task. The result
     * must be a ConfigContainer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    /**
     * Type 0 pairs a CountDownLatch target with the finished task, and other types treat target as
     * a Task. Either way, the helper's return value is passed through.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            0 -> Utils.c(target as CountDownLatch, task)
            else -> FirebaseRemoteConfig.h(target as Task<*>, task)
        }
    }

    /**
     * Types 0 and 1 need an AppLovinNativeAdImpl target with a JSONArray or tl input respectively.
     * Any other type treats target as a Function and the input as tl.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            0 -> AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, input as JSONArray)
            1 -> AppLovinNativeAdImpl.b(target as AppLovinNativeAdImpl, input as tl)
            else -> AppLovinNativeAdImpl.y(target as Function<*, *>, input as tl)
        }
    }

    override fun onImpression(view: View) {
        // Types 3 and 4 route to BannerView and Vungle NativeAd. Every other type, including 0,
        // treats target as a VungleBannerView.
        when (type) {
            3 -> BannerView.a(target as BannerView, view)
            4 -> com.vungle.ads.NativeAd.c(target as com.vungle.ads.NativeAd, view)
            else -> VungleBannerView.a(target as VungleBannerView, view)
        }
    }

    /**
     * Ignores type. The result must be an AppSetIdInfo and target an AndroidPlatform.
     */
    override fun onSuccess(result: Any?) {
        AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
    }
}
