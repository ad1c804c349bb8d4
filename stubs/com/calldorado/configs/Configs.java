// Stand-in for the caller-ID SDK's (Calldorado's) Configs: the SDK's configuration, i.e. the app
// context its settings are read through and the lock they are read under.
package com.calldorado.configs;

import android.content.Context;

public final class Configs {
    private final Context context;
    private final Object lock = new Object();

    public Configs(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Object getLock() {
        return lock;
    }
}
