// Stand-in for Firebase Analytics' FirebaseAnalytics: logs each event it is given with
// android.util.Log, tag "FirebaseAnalytics", message "Logging event: name=<name>, params={k=v, ...}"
// (parameters sorted by name), so tests can read it from Robolectric's ShadowLog.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public void logEvent(String name, Bundle params) {
        StringBuilder message = new StringBuilder("Logging event: name=").append(name).append(", params={");
        if (params != null) {
            String separator = "";
            for (String key : new TreeSet<>(params.keySet())) {
                message.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
        }
        Log.i("FirebaseAnalytics", message.append('}').toString());
    }
}
