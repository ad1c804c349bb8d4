/*
 * Maps an animation fraction to an eased value for Compose. Variant 3 builds its result from four
 * parabola pieces, and every other variant returns the fraction unchanged, so the variant fixed at
 * construction alone decides the shape.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class BounceEasing implements Easing {
    /**
     * Compared only against 3; all other values give the identity curve.
     */
    public final int variant;

    public BounceEasing(int variant) {
        this.variant = variant;
    }

    @Override
    public final float transform(float fraction) {
        switch (this.variant) {
            case 3 -> {
                // bounce-out curve
                float result;
                int marker = EasingFunctionsKt.a;
                // Each piece is 7.5625·x² lifted so it meets 1 at its right edge; the first
                // reaches 1 at 1/2.75 ≈ 0.364, where the second gives 7.5625·(0.5/2.75)² + 0.75 =
                // 1, so the pieces join without a jump.
                float firstBound = 1.0f / 2.75f;
                if (fraction < firstBound) {
                    result = 7.5625f * fraction * fraction;
                } else {
                    float secondBound = 2.0f / 2.75f;
                    if (fraction < secondBound) {
                        // Example: fraction 0.5 gives shifted ≈ −0.0455 and result ≈ 0.0156 + 0.75
                        // ≈ 0.766.
                        float shifted = fraction - (1.5f / 2.75f);
                        result = (7.5625f * shifted * shifted) + 0.75f;
                    } else {
                        float thirdBound = 2.5f / 2.75f;
                        if (fraction < thirdBound) {
                            float shifted = fraction - ((2.25f / 2.75f));
                            result = (7.5625f * shifted * shifted) + 0.9375f;
                        } else {
                            // At fraction 1, shifted is 0.125/2.75 ≈ 0.0455, so result is 0.015625
                            // + 0.984375 = 1 and the curve ends exactly at 1; inputs above 1 keep
                            // rising along this last parabola.
                            float shifted = fraction - ((2.625f / 2.75f));
                            result = (7.5625f * shifted * shifted) + 0.984375f;
                        }
                    }
                }
                return result;
            }
            // Any variant other than 3 is linear, so 0.3 returns 0.3.
            default -> {
                CubicBezierEasing cubicBezierEasing = EasingKt.a;
                return fraction;
            }
        }
    }
}
