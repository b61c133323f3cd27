// Stand-in for the GuardianSDK logger (com.component.secure, not served): writes to logcat.
package com.component.secure;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.d("GuardianSDK", message);
    }
}
