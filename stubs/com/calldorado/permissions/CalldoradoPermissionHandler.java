// Stand-in for the caller-ID SDK's (Calldorado's) CalldoradoPermissionHandler: checks the
// permissions caller ID needs and logs which are granted and which are missing. It asks for none;
// the app asks for the missing ones itself.
package com.calldorado.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.calldorado.Calldorado;

public final class CalldoradoPermissionHandler {
    private CalldoradoPermissionHandler() {
    }

    public static void handlePermissions(Activity activity) {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS};
        for (String permission : permissions) {
            boolean granted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            Log.d(Calldorado.TAG, permission + (granted ? " granted" : " missing"));
        }
    }
}
