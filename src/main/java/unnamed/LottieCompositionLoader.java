/*
 * A Callable that loads a Lottie composition from the raw resource resId, using the view's
 * context, so the work can be run off the calling thread.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final LottieAnimationView view;
    public final int resId;

    public LottieCompositionLoader(LottieAnimationView lottieAnimationView, int resId) {
        this.view = lottieAnimationView;
        this.resId = resId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // When the view's o flag is true, the result of LottieCompositionFactory.h(resId, context)
        // is passed as the third argument; otherwise null is passed.
        if (this.view.o) {
            Context context = this.view.getContext();
            int resId = this.resId;
            return LottieCompositionFactory.e(context, resId, LottieCompositionFactory.h(resId, context));
        }
        int resId = this.resId;
        return LottieCompositionFactory.e(this.view.getContext(), resId, null);
    }
}
