/*
 * Stand-in for AppsFlyer's SDK (com.appsflyer:af-android-sdk), which no registry here serves:
 * only the member the older app part calls. Deep link data goes nowhere.
 */
package com.appsflyer;

import android.app.Activity;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** Reports the activity's deep link to AppsFlyer; nothing here. */
    public void sendDeepLinkData(Activity activity) {
    }
}
