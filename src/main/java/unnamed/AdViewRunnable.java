/*
 * Runnable that, by mode, either attaches a lazily created listener to a held ad view or notifies
 * a held adapter; the target is cast per mode.
 */
package unnamed;

import com.google.android.gms.ads.BaseAdView;

public final class AdViewRunnable implements Runnable {

    public final int mode;

    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AdViewHolder adViewHolder = (AdViewHolder) this.target;
                BaseAdView baseAdView = adViewHolder.adView;
                // The listener is created once and reused on later runs.
                if (adViewHolder.adListener == null) {
                    adViewHolder.adListener = new AdListenerImpl(adViewHolder);
                }
                baseAdView.setAdListener(adViewHolder.adListener);
                return;
            // Any mode but 0 expects an AdapterHolder target; anything else throws
            // ClassCastException.
            default:
                ((AdapterHolder) this.target).notifyDataSetChanged();
                return;
        }
    }

    public AdViewRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }
}
