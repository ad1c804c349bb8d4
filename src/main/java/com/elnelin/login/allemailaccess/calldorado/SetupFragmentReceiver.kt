package com.elnelin.login.allemailaccess.calldorado

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs

class SetupFragmentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // Only phone state broadcasts are handled; every other action is ignored.
        if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            Log.d("DEVTAG101", "onReceive:------------ ")
            val view = AftercallCustomView(context)
            val application = CalldoradoApplication.getInstance(context)
            val configs: Configs = application.configs
            // The flag is read while holding the configs lock. It defaults to true when the preference is
            // absent, so the custom view is set unless the flag was explicitly stored as false.
            val enabled = synchronized(configs.lock) {
                configs.context.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE).getBoolean("nativeActionString", true)
            }
            // the custom aftercall view is only set while the config flag is enabled
            if (enabled) {
                application.customView = view
            } else {
                // Clearing it drops any view set by an earlier broadcast once the flag turns off.
                application.customView = null
            }
        }
    }
}
