/*
 * A Kotlin no-argument callback that, when invoked, hands a fragment class to the stored
 * activity's w method: WeatherFragment for kind 0 and AftercallFragment for any other kind. It
 * returns null every time, so a caller reading the result of invoke gets nothing.
 */
package unnamed;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

public final class CallerIdNavigation implements Function0 {
    public final int kind;
    public final CallerIdActivity activity;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CallerIdActivity activity = this.activity;
        // Only 0 picks the weather fragment; any other kind falls through to the aftercall
        // fragment.
        switch (kind) {
            case 0 -> {
                CallerIdActivity current = CallerIdActivity.I0;
                activity.w(WeatherFragment.class);
            }
            default -> {
                CallerIdActivity current = CallerIdActivity.I0;
                activity.w(AftercallFragment.class);
            }
        }
        return null;
    }

    public CallerIdNavigation(CallerIdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
