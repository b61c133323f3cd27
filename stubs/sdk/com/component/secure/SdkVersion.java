// Stand-in for the GuardianSDK platform-level check (com.component.secure, not served).
package com.component.secure;

import android.os.Build;

public class SdkVersion {
    public static final boolean isAtLeastS = Build.VERSION.SDK_INT >= 31;
}
