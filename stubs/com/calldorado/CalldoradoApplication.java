// Stand-in for the caller-ID SDK's (Calldorado's) CalldoradoApplication: the SDK's per-app state,
// one instance per application. It holds the app's Configs and the after-call custom view it is
// handed (null = none).
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public final class CalldoradoApplication {
    private static CalldoradoApplication instance;

    private final Context context;
    private final Configs configs;
    private CalldoradoCustomView customView;

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.configs = new Configs(context);
    }

    public static synchronized CalldoradoApplication getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }

    public Configs getConfigs() {
        return configs;
    }

    public CalldoradoCustomView getCustomView() {
        return customView;
    }

    public void setCustomView(CalldoradoCustomView view) {
        customView = view;
    }
}
