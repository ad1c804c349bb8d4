/*
 * Callbacks for a panel. One receives an asynchronously loaded icon, rounds every corner except
 * the top-right and shows it in the panel's image view F. The other forwards an action button's
 * feature view to the panel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.calldorado.ui.wic.WicActionButton;
import com.calldorado.util.AppUtils;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;

public final class WicPanelCallbacks implements AppUtils.IconLoadedAsyncCallback, WicActionButton.OnActionClicked {

    public final com.calldorado.ui.wic._Pb panel;

    public WicPanelCallbacks(com.calldorado.ui.wic._Pb panel) {
        this.panel = panel;
    }

    // Rounds the loaded icon's corners; an empty bitmap is shown when no icon was loaded.
    @Override
    public final void a(Bitmap bitmap) {
        com.calldorado.ui.wic._Pb panel = this.panel;
        ImageView view = panel.F;
        // The value of CustomizationUtil.b for 6 and the panel's a is used both as the corner
        // radius and as the side of the placeholder bitmap.
        int cornerSize = CustomizationUtil.b(panel.a, 6);
        int viewUtilValue = ViewUtil.a;
        Bitmap rounded;
        if (bitmap == null) {
            // With no icon, a new cornerSize-square ARGB bitmap starts fully transparent, so the
            // view is cleared instead of keeping an old image.
            rounded = Bitmap.createBitmap(cornerSize, cornerSize, Bitmap.Config.ARGB_8888);
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(rounded);
            Paint paint = new Paint(1);
            RectF bounds = new RectF(0.0F, 0.0F, width, height);
            float radius = cornerSize;
            // The rounded rectangle is the mask, and SRC_IN then keeps icon pixels only where the
            // mask is opaque.
            canvas.drawRoundRect(bounds, radius, radius, paint);
            PorterDuff.Mode srcIn = PorterDuff.Mode.SRC_IN;
            paint.setXfermode(new PorterDuffXfermode(srcIn));
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // For a 100x100 icon with cornerSize 12, the rect spans (12,0) to (100,88) and covers
            // only the top-right corner. Drawing it with SRC in the paint's opaque default color
            // squares that corner again, and the second SRC_IN pass paints the icon over it.
            Rect rect = new Rect(cornerSize, 0, width, height - cornerSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawRect(rect, paint);
            paint.setXfermode(new PorterDuffXfermode(srcIn));
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // The source bitmap is recycled after copying, so the loader must not use it after
            // this callback.
            bitmap.recycle();
        }
        view.setImageBitmap(rounded);
    }

    @Override
    public final void b(WicActionButton wicActionButton) {
        com.calldorado.ui.wic._Pb panel = this.panel;
        panel.getClass();
        // Only the button's feature view reaches the panel, not the button itself.
        panel.f(wicActionButton.getFeatureView());
    }
}
