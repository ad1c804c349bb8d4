/*
 * Callable that wraps an existing LottieComposition in a successful LottieResult. Code that
 * expects a load task can then be given a composition without any loading taking place.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ImmediateCompositionCallable implements Callable {
    public final LottieComposition composition;

    public ImmediateCompositionCallable(LottieComposition composition) {
        this.composition = composition;
    }

    @Override
    public final Object call() {
        HashMap hashMap = LottieCompositionFactory.a;
        return new LottieResult<>(this.composition);
    }
}
