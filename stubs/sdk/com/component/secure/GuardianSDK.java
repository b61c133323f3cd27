// Stand-in for the GuardianSDK anti-fraud scanner (com.component.secure, not served). scanV2 reads
// the backend's event token with the SDK's own TokenParser and reports a clean scan of that event
// through the listener; before init it reports a failure.
package com.component.secure;

import android.content.Context;

public class GuardianSDK {
    private static Context context;

    public static void init(Context context) {
        GuardianSDK.context = context.getApplicationContext();
    }

    public void scanV2(String token, ScanStatusListener listener) {
        if (context == null) {
            listener.onFailed("GuardianSDK not initialized");
            return;
        }
        EventToken eventToken = TokenParser.parseToken(token);
        listener.onSuccess("clean scan for " + eventToken);
        Logger.log("scan " + eventToken + ": clean");
    }
}
