/*
 * Two static notification hooks for a rewarded ad listener and an ad; both bodies are empty, so
 * nothing is notified.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public abstract class RewardedAdCallbacks {

    public static void notifyAdHidden(MaxRewardedAdListener maxRewardedAdListener, MaxAd maxAd) {}

    public static void notifyAdDisplayed(MaxRewardedAdListener maxRewardedAdListener, MaxAd maxAd) {}
}
