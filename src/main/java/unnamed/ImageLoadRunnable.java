/*
 * Runnable that passes a stored Uri and ImageView to one of three ImageViewUtils calls, chosen by
 * variant. The two constructors take their arguments in opposite orders, and only the
 * three-argument one lets the caller choose the variant.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable {

    // Selects which ImageViewUtils call run() makes.
    public final int variant;
    public final Uri imageUri;
    public final ImageView imageView;

    /**
     * The two-argument form always uses variant 0, the b call.
     */
    public ImageLoadRunnable(Uri imageUri, ImageView imageView) {
        this.variant = 0;
        this.imageUri = imageUri;
        this.imageView = imageView;
    }

    public ImageLoadRunnable(ImageView imageView, Uri imageUri, int variant) {
        this.variant = variant;
        this.imageView = imageView;
        this.imageUri = imageUri;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ImageViewUtils.b(this.imageUri, this.imageView);
                return;
            case 1:
                ImageViewUtils.e(this.imageUri, this.imageView);
                return;
        }
        // Any variant other than 0 or 1 falls through to f, so an out-of-range value is not
        // rejected.
        ImageViewUtils.f(this.imageUri, this.imageView);
    }
}
