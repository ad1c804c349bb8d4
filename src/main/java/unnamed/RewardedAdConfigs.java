package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

/**
 * Thin static bridge over the rewarded video API, so callers get the load and show builders
 * without touching the internal interface directly.
 */
public abstract class RewardedAdConfigs {

    /**
     * Builds and returns a load ad configuration for the rewarded video ad.
     *
     * @param api The RewardedVideoAdApi instance containing the ad details.
     * @return Ad.LoadConfigBuilder used to configure the ad loading process.
     */
    public static Ad.LoadConfigBuilder loadAdConfig(RewardedVideoAdApi api) {
        // The builder comes straight from the API and is not cached, so each call may yield a
        // separate builder.
        return api.buildLoadAdConfig();
    }

    /**
     * Builds and returns a show ad configuration for the rewarded video ad.
     *
     * @param api The RewardedVideoAdApi instance containing the ad details.
     * @return FullScreenAd.ShowConfigBuilder used to configure the ad showing process.
     */
    public static FullScreenAd.ShowConfigBuilder showAdConfig(RewardedVideoAdApi api) {
        return api.buildShowAdConfig();
    }
}
