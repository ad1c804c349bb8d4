/*
 * When run, gives the stored listener and text to gc.x if kind is 0, or to gc.G for any other
 * kind.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    public final int kind;
    public final AppLovinBidTokenCollectionListener listener;
    public final String text;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener listener, String text, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.text = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        AppLovinBidTokenCollectionListener listener = this.listener;
        // Only 0 selects x; every other kind goes to G with the same two arguments.
        switch (kind) {
            case 0 -> com.applovin.impl.gc.x(listener, text);
            default -> com.applovin.impl.gc.G(listener, text);
        }
    }
}
