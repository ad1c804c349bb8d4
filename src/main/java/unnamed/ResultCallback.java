/*
 * Kotlin callback for a two-step report. Variant 0 calls CustomReportingUtils.b with its context
 * and a new variant-1 instance as the reply handler. That instance sends whatever
 * CustomReportingList it receives, with a CustomReportingSendCallback for the same context and
 * list.
 */
package unnamed;

import android.content.Context;

import com.calldorado.network.db.CustomReportingList;
import com.calldorado.network.db.CustomReportingUtils;

import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {

    // 0: request the reporting list, otherwise: send the received list.
    public final int variant;
    public final Context context;

    public ResultCallback(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            // Anything that is not a CustomReportingList, including null, is ignored.
            if (obj instanceof CustomReportingList) {
                CustomReportingList customReportingList = (CustomReportingList) obj;
                try {
                    CustomReportingSender.send(this.context, customReportingList, new CustomReportingSendCallback(this.context, customReportingList));
                } catch (Exception e) {
                    // Send failures are printed and swallowed, so invoke still returns null.
                    e.printStackTrace();
                }
            }
        } else {
            // The argument passed to variant 0 is ignored.
            CustomReportingUtils.b(this.context, new ResultCallback(this.context, 1));
        }
        return null;
    }
}
