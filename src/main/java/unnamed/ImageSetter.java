/*
 * Runnable that hands a stored SDK object, bitmap and image view to one ImageViewUtils call: d for
 * variant 0 and g for any other value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageSetter implements Runnable {
    // Selects which ImageViewUtils call run() makes.
    public final int variant;
    public final com.applovin.impl.sdk.j sdk;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public ImageSetter(com.applovin.impl.sdk.j sdk, Bitmap bitmap, ImageView imageView, int variant) {
        this.variant = variant;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ImageViewUtils.d(this.sdk, this.bitmap, this.imageView);
                return;
        }
        // Every nonzero variant reaches this call, not only 1.
        ImageViewUtils.g(this.sdk, this.bitmap, this.imageView);
    }
}
