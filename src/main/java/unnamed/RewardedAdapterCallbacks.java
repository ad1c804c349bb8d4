/*
 * Two static hooks for a rewarded adapter listener; both bodies are empty, so the listener is
 * never called.
 */
package unnamed;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public abstract class RewardedAdapterCallbacks {

    public static void notifyAdapterEnded(MaxRewardedAdapterListener maxRewardedAdapterListener) {}

    public static void notifyAdapterStarted(MaxRewardedAdapterListener maxRewardedAdapterListener) {}
}
