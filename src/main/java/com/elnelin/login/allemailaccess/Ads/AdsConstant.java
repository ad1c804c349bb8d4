/*
 * Static helpers that show Google Mobile Ads native ads and read ad settings from
 * SharedPreferences. Most settings getters read a string flag or ad unit ID from the preferences
 * file opened with a null name, and return one default for a missing key and often a different one
 * when reading throws. Each load method keeps one cached NativeAd per placement in a static field.
 * A null field starts an AdLoader request whose callback stores the ad, inflates a layout and
 * fills it with the matching populate method; a set field is shown again with no request. The
 * populate methods read the ad from those static fields, so a field must be assigned before its
 * populate method runs, and a failed load or a click clears the field again.
 */
package com.elnelin.login.allemailaccess.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elnelin.login.allemailaccess.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.HashHelper;
import unnamed.MediumNativeAdReloadListener;

public class AdsConstant {
    /**
     * Cached ad for the medium placement, read by loadMediumNativeAd, reloadMediumNativeAd,
     * populateNativeAdView and populateMediumNativeAdView. loadMediumNativeAd sets it when a load
     * succeeds, and the failure and click callbacks of both medium loaders reset it to null. While
     * it is null, the next load call sends a new request.
     */
    public static NativeAd mediumNativeAd = null;
    /**
     * Cached ad for the home placement; loadHomeNativeAd sets it on success, clears it on failure
     * or click, and populateHomeNativeAdView reads it.
     */
    public static NativeAd homeNativeAd = null;
    /**
     * Cached ad for the guide placement; loadGuideNativeAd sets it on success, clears it on
     * failure or click, and populateGuideNativeAdView reads it.
     */
    public static NativeAd guideNativeAd = null;
    public static int clickCount = 0;

    /**
     * Logs event_name to Firebase Analytics with a bundle that holds exactly one string parameter,
     * parm_name mapped to parm_value.
     */
    public static void logEvent2(Context context, String parm_name, String parm_value, String event_name) {
        Bundle bundle = new Bundle();
        bundle.putString(parm_name, parm_value);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(event_name, bundle);
    }

    /**
     * setFlags replaces every other intent flag with FLAG_ACTIVITY_CLEAR_TOP. If cls is already in
     * the task, the activities above it are finished instead of a second copy being stacked. No
     * FLAG_ACTIVITY_NEW_TASK is added, so packageContext is expected to be an Activity.
     */
    public static void openActivity(Context packageContext, Class<?> cls) {
        Intent intent = new Intent(packageContext, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        packageContext.startActivity(intent);
    }

    /**
     * Returns the string stored under Ads_Guide_Inter, or "" when the key is missing or reading
     * throws. Unlike the other getters, this one takes an AppCompatActivity.
     */
    public static String getGuideInterStatus(AppCompatActivity context) {
        try {
            // Every getter that passes a null name opens this same preferences file, so these keys
            // share one store. The named files further down are kept separately.
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Ads_Guide_Inter", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * loadGuideNativeAd passes this value as its ad unit ID. A missing key gives a single space,
     * while an exception gives "true"; neither is "" and neither equals the other.
     */
    public static String getGuideNativeStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Ads_Guide_Native", " ");
        } catch (Exception e) {
            return "true";
        }
    }

    /**
     * loadHomeNativeAd passes this value as its ad unit ID. A missing key gives " " and a thrown
     * exception gives "true", the same defaults as getGuideNativeStatus.
     */
    public static String getHomeNativeStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Ads_Home_Native", " ");
        } catch (Exception e) {
            return "true";
        }
    }

    /**
     * Reads Ads_Other_Inter and returns "" for a missing key or any exception, so callers cannot
     * tell these two cases apart.
     */
    public static String getOtherInterStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Ads_Other_Inter", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads ads_Status, which is lower case unlike the other Ads_ keys, and returns "" for a
     * missing key or an error.
     */
    public static String getAdsStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("ads_Status", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads its own file, Is_Guideii, not the shared null-named one. There is no try here, so an
     * exception from getSharedPreferences reaches the caller, and a missing key gives "true".
     */
    public static String getGuideStatus(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("Is_Guideii", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("Is_Guide", "true");
    }
    /**
     * Missing key gives " " and an exception gives "true", so the fallback differs depending on
     * why the value is absent.
     */
    public static String getGuideNativeMediumStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Is_Guide_NativeMedium", " ");
        } catch (Exception e) {
            return "true";
        }
    }
    /**
     * Same defaults as getGuideNativeMediumStatus: " " when Is_Home_NativeMedium is missing, and
     * "true" when reading throws.
     */
    public static String getHomeNativeMediumStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Is_Home_NativeMedium", " ");
        } catch (Exception e) {
            return "true";
        }
    }

    /**
     * Reads Is_Inter_Other. Note that getOtherInterStatus reads a different key, Ads_Other_Inter,
     * with "" as its defaults.
     */
    public static String getInterOtherStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Is_Inter_Other", " ");
        } catch (Exception e) {
            return "true";
        }
    }

    /**
     * Reads Is_Language_NativeBig, with " " for a missing key and "true" on an exception.
     */
    public static String getLanguageNativeStatus(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("Is_Language_NativeBig", " ");
        } catch (Exception e) {
            return "true";
        }
    }

    /**
     * The guide native ad is not needed once the guide is done.
     */
    public static boolean isGuideNativeDisabled(Context context) {
        // Unboxes the Boolean from getGuideDone, which is false both when nothing is stored and
        // when reading fails, so the method reports the ad as not disabled in both cases.
        return getGuideDone(context);
    }

    /**
     * The guide interstitial follows the guide flag.
     */
    public static boolean isGuideInterEnabled(Context context) {
        // getGuideStatus defaults to "true", so this returns true until another value is stored
        // under Is_Guide. The comparison ignores case: "TRUE" passes, while " " or "false" do not.
        return getGuideStatus(context).equalsIgnoreCase("true");
    }

    /**
     * Like getGuideStatus, it reads its own file (Is_Languageii), has no try, and defaults to
     * "true" when the key is absent.
     */
    public static String getLanguageStatus(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("Is_Languageii", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("Is_Language", "true");
    }

    /**
     * Returns the color1 string that the populate methods pass to Color.parseColor whenever it is
     * non-empty. "" means use the theme color from resources instead.
     */
    public static String getColorSetting(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getString("color1", "");
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * getInt throws ClassCastException if a non-int value is stored under Ads_AllClick. The catch
     * turns that, and any other failure, into 0.
     */
    public static int getAllClickCount(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            return mSharedPreferences.getInt("Ads_AllClick", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads the boolean GuideDone key from the file of the same name. It returns false when the
     * key is missing or reading throws, so the guide counts as not done until true is written.
     */
    public static Boolean getGuideDone(Context context) {
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences("GuideDone", Context.MODE_PRIVATE);
            return mSharedPreferences.getBoolean("GuideDone", false);
        } catch (Exception e) {
            return false;
        }
    }



    /**
     * The result picks the twist or normal styling in each populate method, and only a
     * case-insensitive "true" selects twist. A missing key yields " ", and an exception yields
     * "false". The initial "false" is always overwritten by one of these two paths before the
     * return.
     */
    public static String getTwistStatus(Context context) {
        String status ="false";
        try
        {
            SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
            status = mSharedPreferences.getString("Is_Twist"," ");
        }
        catch (Exception e)
        {
            status = "false";
        }
        return status;
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network.
     * Otherwise it reports whether that network is connected, using the NetworkInfo API.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            return false;
        }
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * With guideNativeAd null, this sends an AdLoader request and fills viewGroup when the ad
     * arrives. With an ad cached, it inflates a fresh ad_unified view and fills it right away with
     * no request. relativeLayout, viewGroup and adFrameLayout must be views of activity, because
     * the callbacks later hide or replace them.
     */
    public static void loadGuideNativeAd(Activity activity, ViewGroup viewGroup, FrameLayout adFrameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        if (AdsConstant.guideNativeAd == null) {
            // The ad unit ID comes from preferences through getGuideNativeStatus, not from a
            // literal, so it is whatever was last stored under Ads_Guide_Native.
            AdLoader.Builder builder = new AdLoader.Builder(activity, getGuideNativeStatus(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // Hides the placeholder frame before the real ad view is added.
                    adFrameLayout.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    // Must be assigned before populateGuideNativeAdView, because that method reads
                    // the static field rather than taking the ad as a parameter.
                    guideNativeAd = unifiedNativeAd;
                    populateGuideNativeAdView(adView, activity);
                    // removeAllViews clears any earlier ad view, so repeated loads leave exactly
                    // one ad in the container.
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                }
            });
            // Video ads in this placement start with sound on.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(false)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Handle the failure by logging, altering the UI, and so on.
                    super.onAdFailedToLoad(adError);
                    // Clearing the cache means the next call sends a new request. The three
                    // containers are hidden so that no empty ad slot stays on screen.
                    guideNativeAd = null;
                    Log.d("GGGGGG", "onAdFailedToLoad: ");
                    relativeLayout.setVisibility(View.GONE);
                    viewGroup.setVisibility(View.GONE);
                    adFrameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The field is cleared first so that the recursive call takes the request
                    // branch. A new ad then replaces the clicked one in the same containers once
                    // it loads.
                    guideNativeAd = null;
                    AdsConstant.loadGuideNativeAd(activity, viewGroup, adFrameLayout, linearLayout, relativeLayout);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("TRACKIII66", "LoadGuide_NativeAdsID1 else: ");
            // Reuse path: the cached ad is bound to a newly inflated view each time, and nothing
            // is fetched.
            adFrameLayout.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_unified, null);
            populateGuideNativeAdView(adView, activity);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }

    /**
     * Same flow as loadGuideNativeAd, but it uses homeNativeAd, populateHomeNativeAdView, and the
     * ad unit ID from getHomeNativeStatus.
     */
    public static void loadHomeNativeAd(Activity activity, ViewGroup viewGroup, FrameLayout adFrameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        if (AdsConstant.homeNativeAd == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, getHomeNativeStatus(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    Log.d("TRACKII0011", "loadHomeMedium_NativeAdsID1: ");
                    adFrameLayout.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    // Stored before populateHomeNativeAdView, which reads homeNativeAd directly.
                    homeNativeAd = unifiedNativeAd;
                    populateHomeNativeAdView(adView, activity);
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(false)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Handle the failure by logging, altering the UI, and so on.
                    super.onAdFailedToLoad(adError);
                    // Clears the home cache and hides all three containers, so the next call to
                    // this method requests again.
                    homeNativeAd = null;
                    Log.d("GGGGGG", "onAdFailedToLoad: ");
                    relativeLayout.setVisibility(View.GONE);
                    viewGroup.setVisibility(View.GONE);
                    adFrameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The click handler reloads the home placement into the same views once the
                    // cache has been cleared.
                    homeNativeAd = null;
                    AdsConstant.loadHomeNativeAd(activity, viewGroup, adFrameLayout, linearLayout, relativeLayout);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("TRACKIII66", "LoadLanguage_NativeAdsID1 else: ");
            adFrameLayout.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_unified, null);
            populateHomeNativeAdView(adView, activity);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }
    /**
     * Same flow as the guide and home loaders, but the ad unit ID is the literal string written
     * here rather than a preferences value.
     */
    public static void loadMediumNativeAd(Activity activity, ViewGroup viewGroup, FrameLayout adFrameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        if (AdsConstant.mediumNativeAd == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000");
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    adFrameLayout.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    // Stored before populateMediumNativeAdView, which reads mediumNativeAd
                    // directly.
                    mediumNativeAd = unifiedNativeAd;
                    populateMediumNativeAdView(adView, activity);
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(false)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Handle the failure by logging, altering the UI, and so on.
                    super.onAdFailedToLoad(adError);
                    // On failure the medium cache is cleared and the containers are hidden.
                    mediumNativeAd = null;
                    Log.d("GGGGGG", "onAdFailedToLoad: ");
                    relativeLayout.setVisibility(View.GONE);
                    viewGroup.setVisibility(View.GONE);
                    adFrameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click clears the medium cache and starts a new medium request into the
                    // same views.
                    mediumNativeAd = null;
                    AdsConstant.loadMediumNativeAd(activity, viewGroup, adFrameLayout, linearLayout, relativeLayout);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("TRACKIII66", "LoadLanguage_NativeAdsID1 else: ");
            adFrameLayout.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_unified, null);
            populateMediumNativeAdView(adView, activity);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }
    /**
     * Request path for the medium placement that hands loaded ads to MediumNativeAdReloadListener.
     * The cached path binds through populateNativeAdView rather than populateMediumNativeAdView.
     * It shares the mediumNativeAd field with loadMediumNativeAd.
     */
    public static void reloadMediumNativeAd(Activity activity, ViewGroup viewGroup, FrameLayout adFrameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        if (AdsConstant.mediumNativeAd == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000");
            // Loaded ads go to MediumNativeAdReloadListener rather than an inline listener. This path
            // inflates ad_unified_image, unlike loadMediumNativeAd.
            builder.forNativeAd(new MediumNativeAdReloadListener(adFrameLayout,activity, 1,viewGroup));

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(false)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Handle the failure by logging, altering the UI, and so on.
                    super.onAdFailedToLoad(adError);
                    mediumNativeAd = null;
                    // Unlike the other loaders, this one adds the numeric LoadAdError code to the
                    // failure log.
                    Log.d("GGGGGG", "onAdFailedToLoad: " + adError.getCode());
                    relativeLayout.setVisibility(View.GONE);
                    viewGroup.setVisibility(View.GONE);
                    adFrameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    mediumNativeAd = null;
                    // A click clears the cache and calls this reload method again, not
                    // loadMediumNativeAd, so the listener-based path stays in use.
                    AdsConstant.reloadMediumNativeAd(activity, viewGroup, adFrameLayout, linearLayout, relativeLayout);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("TRACKIII66", "LoadLanguage_NativeAdsID1 elsee: ");
            adFrameLayout.setVisibility(View.GONE);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_unified_image, null);
            // Passes the cached medium ad both as the parameter and, through
            // populateNativeAdView's own reads, as the static field, so both refer to the same ad
            // here.
            AdsConstant.populateNativeAdView(AdsConstant.mediumNativeAd, adView, activity);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }

    /**
     * Binds the media view, headline, body, call-to-action and icon from the static
     * mediumNativeAd; only the video controller comes from the nativeAd parameter. The layout must
     * contain R.id.img as a MediaView, and mediumNativeAd must be non-null.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        adView.setMediaView(adView.findViewById(R.id.img));
        adView.getMediaView().setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // This runs before the try, so an exception here, for example from a null mediumNativeAd,
        // reaches the caller.
        adView.getMediaView().setMediaContent(AdsConstant.mediumNativeAd.getMediaContent());

        // The twist flag picks the background: twist_bg with a Twist_Color fallback tint, or
        // normal_bg with a Normal_Color fallback.
        if (getTwistStatus(activity).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.twist_bg));
            Log.d("TRACKII10", "populateUnifiedNativeAdView: "+getColorSetting(activity));

            // A stored color must be a format that Color.parseColor accepts. For example,
            // "#FF5722" tints the button orange-red, while an unparsable value throws outside the
            // try.
            if (!getColorSetting(activity).isEmpty()) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Twist_Color)));
            }
        } else {
            Log.d("CHECKI", "else: ");
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.normal_bg));
            if (!getColorSetting(activity).isEmpty()) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Normal_Color)));
            }
        }

        try {
            ((TextView) adView.getHeadlineView()).setText(AdsConstant.mediumNativeAd.getHeadline());
            // A missing body is set to INVISIBLE so it keeps its space. A missing icon below is
            // set to GONE, so its space collapses.
            if (AdsConstant.mediumNativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(AdsConstant.mediumNativeAd.getBody());
            }

            if (AdsConstant.mediumNativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(AdsConstant.mediumNativeAd.getCallToAction());
            }

            if (AdsConstant.mediumNativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        AdsConstant.mediumNativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }


            // Called after every asset view has been assigned and filled, so the SDK can attach
            // impression and click tracking to those views.
            adView.setNativeAd(AdsConstant.mediumNativeAd);

            VideoController vc = nativeAd.getMediaContent().getVideoController();

            // Lifecycle callbacks are attached only for video ads. The onVideoEnd override just
            // calls super and adds no behavior.
            if (vc.hasVideoContent()) {

                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception inside the try is printed and swallowed, which can leave the view
            // partly filled.
            e.printStackTrace();
        }
    }

    /**
     * Fills an ad_unified view from the static guideNativeAd, applying the same twist or normal
     * styling as the other populate methods. guideNativeAd must be set before this runs.
     */
    public static void populateGuideNativeAdView(NativeAdView adView, Activity activity) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        if (getTwistStatus(activity).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.twist_bg));
            // equalsIgnoreCase("") matches only the empty string, so this behaves like the isEmpty
            // check in populateNativeAdView.
            if (!getColorSetting(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.Twist_Color)));
            }
        } else {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.normal_bg));
            if (!getColorSetting(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.Normal_Color)));
            }
        }

        // Only the headline is guarded. Its exception is handed to HashHelper.logException with
        // the tag FINII, and execution continues to the unguarded reads below.
        try {
            ((TextView) adView.getHeadlineView()).setText(AdsConstant.guideNativeAd.getHeadline());
        } catch (Exception e) {
            HashHelper.logException(e, new StringBuilder("Exception: "), "FINII");

        }
        // The body, call-to-action and icon reads sit outside any try, so a null guideNativeAd
        // throws here to the load callback.
        if (AdsConstant.guideNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(AdsConstant.guideNativeAd.getBody());
        }

        if (AdsConstant.guideNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(AdsConstant.guideNativeAd.getCallToAction());
        }

        // When there is no icon, the icon view collapses with GONE; otherwise it shows the icon's
        // drawable.
        if (AdsConstant.guideNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    AdsConstant.guideNativeAd.getIcon().getDrawable());

            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Registers the guide ad last, once every asset view is set.
        adView.setNativeAd(AdsConstant.guideNativeAd);
    }

    /**
     * The same steps as populateGuideNativeAdView, reading homeNativeAd instead, which must be
     * non-null.
     */
    public static void populateHomeNativeAdView(NativeAdView adView, Activity activity) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        if (getTwistStatus(activity).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.twist_bg));
            if (!getColorSetting(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.Twist_Color)));
            }
        } else {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.normal_bg));
            if (!getColorSetting(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.Normal_Color)));
            }
        }

        // As in the guide version, only the headline is guarded, and the failure is logged under
        // the tag FINII.
        try {
            ((TextView) adView.getHeadlineView()).setText(AdsConstant.homeNativeAd.getHeadline());
        } catch (Exception e) {
            HashHelper.logException(e, new StringBuilder("Exception: "), "FINII");

        }
        if (AdsConstant.homeNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(AdsConstant.homeNativeAd.getBody());
        }

        if (AdsConstant.homeNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(AdsConstant.homeNativeAd.getCallToAction());
        }

        if (AdsConstant.homeNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    AdsConstant.homeNativeAd.getIcon().getDrawable());

            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Registers the home ad after all asset views are filled.
        adView.setNativeAd(AdsConstant.homeNativeAd);
    }
    /**
     * The same steps again, reading mediumNativeAd and inflating ad_unified. There is no media
     * view here, unlike populateNativeAdView.
     */
    public static void populateMediumNativeAdView(NativeAdView adView, Activity activity) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        if (getTwistStatus(activity).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.twist_bg));
            if (!getColorSetting(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.Twist_Color)));
            }
        } else {
            adView.setBackground(ContextCompat.getDrawable(activity, R.drawable.normal_bg));
            if (!getColorSetting(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColorSetting(activity))));
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.Normal_Color)));
            }
        }

        // Only the headline read is guarded; a null mediumNativeAd still fails at the body read
        // below.
        try {
            ((TextView) adView.getHeadlineView()).setText(AdsConstant.mediumNativeAd.getHeadline());
        } catch (Exception e) {
            HashHelper.logException(e, new StringBuilder("Exception: "), "FINII");

        }
        if (AdsConstant.mediumNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(AdsConstant.mediumNativeAd.getBody());
        }

        if (AdsConstant.mediumNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(AdsConstant.mediumNativeAd.getCallToAction());
        }

        if (AdsConstant.mediumNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    AdsConstant.mediumNativeAd.getIcon().getDrawable());

            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Registers the medium ad with the view after binding.
        adView.setNativeAd(AdsConstant.mediumNativeAd);
    }

    /**
     * Writes status under Ads_AppOpen in the shared null-named file. apply updates memory at once
     * and writes to disk in the background. None of the getters here read this key.
     */
    public static void saveAppOpenStatus(Context context,String status)
    {
        SharedPreferences mSharedPreferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("Ads_AppOpen",status);
        editor.apply();
    }
}
