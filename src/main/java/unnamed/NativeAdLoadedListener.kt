package unnamed

import android.content.Context
import android.text.Editable
import android.util.Log

import androidx.arch.core.util.Function
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.work.impl.model.WorkSpec

import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

// Shared implementation of several callbacks; kind selects the behaviour.
class NativeAdLoadedListener(private val kind: Int) : SnapPositionInLayout, DoubleFunction, Function<Any?, Any?>,
    OnFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnCompleteListener<Void?>,
    NativeAd.OnNativeAdLoadedListener, Response.Listener<String?>, Response.ErrorListener,
    com.applovin.impl.vb.b, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Any?> {
    override fun a(obj: Any?) {
        tr.b(obj as com.applovin.impl.adview.b?)
    }

    /**
     * kind picks the conversion. Any kind not listed falls through to AppLovinNativeAdImpl.x.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            // A null list gives null rather than an empty list.
            5 -> return (obj as List<WorkSpec.WorkInfoPojo>?)?.map { it.a() }
            14 -> return com.applovin.impl.sdk.ad.b.I(obj as tl?)
            15 -> return com.applovin.impl.sdk.ad.b.M(obj as tl?)
            16 -> return com.applovin.impl.sdk.ad.b.P(obj as tl?)
            17 -> return com.applovin.impl.sdk.ad.b.x(obj as tl?)
            18 -> return com.applovin.impl.sdk.ad.b.B(obj as tl?)
            19 -> return com.applovin.impl.sdk.ad.b.H(obj as tl?)
            20 -> return com.applovin.impl.sdk.ad.b.O(obj as tl?)
            21 -> return com.applovin.impl.sdk.ad.b.W(obj as tl?)
            22 -> return com.applovin.impl.sdk.ad.b.T(obj as tl?)
            23 -> return com.applovin.impl.sdk.ad.b.E(obj as tl?)
            else -> return AppLovinNativeAdImpl.x(obj as tl?)
        }
    }

    /**
     * Null counts as length 0.
     */
    override fun b(editable: Editable?): Int {
        return if (editable != null) editable.length else 0
    }

    /**
     * Odd signs are kept: each branch works on the magnitude, and copySign restores the sign of d.
     * Kinds other than 2 and 3 return d unchanged.
     */
    override fun d(d: Double): Double {
        when (kind) {
            // This undoes kind 3. 0.4166666666666667 is 1/2.4, and the offset and divisor reverse
            // kind 3's scale and offset. Below 0.0031308 the curve is linear, so 0.002 maps to
            // 0.002 / 0.0774 ≈ 0.0258.
            2 -> {
                val abs = Math.abs(d)
                return Math.copySign(
                    if (abs >= 0.0031308049535603718) (Math.pow(
                        abs,
                        0.4166666666666667
                    ) - 0.05213270142180095) / 0.9478672985781991 else abs / 0.07739938080495357, d)
            }

            // Linear below 0.04045: 0.02 maps to 0.02 × 0.0774 ≈ 0.00155. At the threshold,
            // 0.04045 × 0.0774 ≈ 0.0031308, which is kind 2's threshold, so the two kinds meet
            // there.
            3 -> {
                val abs: Double = Math.abs(d)
                return Math.copySign(
                    if (abs >= 0.04045) Math.pow(
                        0.9478672985781991 * abs + 0.05213270142180095,
                        2.4
                    ) else 0.07739938080495357 * abs, d)
            }

            else -> return d
        }
    }

    override fun onComplete(task: Task<Void?>) {
        Log.d("APPLOG66", "launchReviewFlow onComplete:")
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.d("APPLOG101", "" + formError.errorCode + ": " + formError.message)
    }

    override fun onFailure(exc: kotlin.Exception) {
        // Kind 6 logs without the launchReviewFlow prefix. Every other kind uses the same review
        // message.
        when (kind) {
            6 -> {
                Log.d("APPLOG66", "onFailure: $exc")
            }

            else -> {
                Log.d("APPLOG66", "launchReviewFlow onFailure: $exc")
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Log.d("APPLOG12", "loadBig_NativeAdsID1: +++++======ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        AdsConstant.mediumNativeAd = nativeAd
    }

    override fun onResponse(str: String?) {
        Log.d("APPLOG", str!!)
    }

    /**
     * Only absolute sizes are wrapped in ClampedCornerSize. Relative sizes pass through unchanged.
     */
    override fun a(cornerSize: CornerSize): CornerSize {
        return if (cornerSize is AbsoluteCornerSize) ClampedCornerSize(cornerSize.size) else cornerSize
    }

    override fun c(i: Int, i2: Int, i3: Int, i4: Int): Int {
        return 0
    }

    /**
     * Kinds 27 and 28 pick their own extractor, and any other kind uses d. The obj argument must
     * be a Context or null.
     */
    override fun extract(obj: Any?): String {
        when (kind) {
            27 -> return FirebaseCommonRegistrar.b(obj as Context?)
            28 -> return FirebaseCommonRegistrar.c(obj as Context?)
            else -> return FirebaseCommonRegistrar.d(obj as Context?)
        }
    }

    override fun onErrorResponse(volleyError: VolleyError?) {
        // Errors are ignored.
    }
}
