/*
 * Lottie value callback that supplies a colour filter drawing the stored colour with SRC_ATOP
 * blending.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class ColorFilterCallback implements SimpleLottieValueCallback {

    public final int mode;

    public final int color;

    @Override // com.airbnb.lottie.value.SimpleLottieValueCallback
    public final PorterDuffColorFilter getValue() {
        // All three branches build the same filter, so any mode gives the same result; a new
        // filter object is made on every call rather than cached.
        switch (this.mode) {
            case 0:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            case 1:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            default:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public ColorFilterCallback(int color, int mode) {
        this.mode = mode;
        this.color = color;
    }
}
