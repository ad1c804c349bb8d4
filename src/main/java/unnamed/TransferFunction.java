/*
 * Double function that evaluates a piecewise curve from TransferParameters: a power segment above
 * a threshold and a linear segment below it. Modes 2 and 3 compute the curve forward from x; modes
 * 0 and 1 solve the same power and linear forms for their input, so each is the inverse of its
 * forward partner. Modes 1 and 3 also involve the offsets f and g.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {

    public final int mode;

    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int mode) {
        this.mode = mode;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double d(double x) {
        double result;
        int mode = this.mode;
        TransferParameters transferParameters = this.parameters;
        switch (mode) {
            case 0:
                double scale = transferParameters.b;
                double threshold = transferParameters.e;
                double linearSlope = transferParameters.d;
                // The threshold e*d is the linear piece's value at e, so the switch is tested on
                // the output side. Example: d=2, e=0.5 gives 1.0; x=0.8 takes the linear branch
                // and returns 0.4.
                if (x >= threshold * linearSlope) {
                    // A negative x here, possible only with a negative threshold, makes Math.pow
                    // return NaN.
                    return (Math.pow(x, 1.0d / transferParameters.a) - transferParameters.c) / scale;
                }
                return x / linearSlope;
            case 1:
                double scale2 = transferParameters.b;
                double threshold2 = transferParameters.e;
                double linearSlope2 = transferParameters.d;
                if (x >= threshold2 * linearSlope2) {
                    // Subtracts f before taking the root, undoing the offset that mode 3 adds
                    // after the power.
                    return (Math.pow(x - transferParameters.f, 1.0d / transferParameters.a) - transferParameters.c) / scale2;
                }
                return (x - transferParameters.g) / linearSlope2;
            case 2:
                double scale3 = transferParameters.b;
                // Example: a=2, b=1, c=0, d=3, e=0.5; x=0.6 gives 0.36 and x=0.2 gives 0.6.
                if (x >= transferParameters.e) {
                    return Math.pow((x * scale3) + transferParameters.c, transferParameters.a);
                }
                return x * transferParameters.d;
            default:
                double scale4 = transferParameters.b;
                if (x >= transferParameters.e) {
                    // Same as mode 2 but f is added after the power and g after the linear term.
                    result = Math.pow((scale4 * x) + transferParameters.c, transferParameters.a) + transferParameters.f;
                } else {
                    result = (transferParameters.d * x) + transferParameters.g;
                }
                return result;
        }
    }
}
