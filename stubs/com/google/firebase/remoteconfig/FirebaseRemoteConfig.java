// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: the app's config server. It serves
// the values of the data file remote_config.properties (stubs/, on the class path): fetchAndActivate
// loads the file and activates its values, and its Task completes successfully with true when the
// active values changed (false when they were already active), or fails when the file cannot be
// read. getString gives the active value, or "" for a key the file lacks and before activation.
// One instance per process.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Properties fetched = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream("remote_config.properties")) {
            if (in == null) {
                throw new IOException("remote_config.properties is not on the class path");
            }
            fetched.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            source.setException(e);
            return source.getTask();
        }
        Map<String, String> values = new HashMap<>();
        for (String key : fetched.stringPropertyNames()) {
            values.put(key, fetched.getProperty(key));
        }
        boolean changed;
        synchronized (activeValues) {
            changed = !values.equals(activeValues);
            activeValues.clear();
            activeValues.putAll(values);
        }
        source.setResult(changed);
        return source.getTask();
    }

    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value == null ? "" : value;
        }
    }
}
