/*
 * Hands each loaded Lottie result to the stored view as its composition.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionListener implements LottieListener {
    public final LottieAnimationView view;

    public CompositionListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a LottieComposition; any other type throws a ClassCastException here.
        this.view.setComposition((LottieComposition) result);
    }
}
