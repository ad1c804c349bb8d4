// Stand-in for the caller-ID SDK's (Calldorado's) Calldorado class: the conditions (EULA, privacy
// policy) the user accepted, kept per app in its SharedPreferences. getAcceptedConditions gives an
// entry for every condition (false until accepted); acceptConditions stores the ones it is handed.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class Calldorado {
    /** The SDK's log tag. */
    public static final String TAG = "Calldorado";

    private Calldorado() {
    }

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    public static Map<Condition, Boolean> getAcceptedConditions(Context context) {
        SharedPreferences preferences = conditions(context);
        Map<Condition, Boolean> accepted = new HashMap<>();
        for (Condition condition : Condition.values()) {
            accepted.put(condition, preferences.getBoolean(condition.name(), false));
        }
        return accepted;
    }

    public static void acceptConditions(Context context, Map<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = conditions(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
    }

    private static SharedPreferences conditions(Context context) {
        return context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE);
    }
}
