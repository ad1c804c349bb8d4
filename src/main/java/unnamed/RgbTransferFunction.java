/*
 * Double function over an Rgb colour space that pairs its k or n function with RangesKt.a bounded
 * by rgb.e and rgb.f. Mode 0 applies k first and passes its output to RangesKt.a; any other mode
 * applies RangesKt.a to the input first and then n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {

    public final int mode;

    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int mode) {
        this.mode = mode;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double d(double value) {
        int mode = this.mode;
        Rgb rgb = this.rgb;
        switch (mode) {
            case 0:
                return RangesKt.a(rgb.k.d(value), rgb.e, rgb.f);
            default:
                return rgb.n.d(RangesKt.a(value, rgb.e, rgb.f));
        }
    }
}
