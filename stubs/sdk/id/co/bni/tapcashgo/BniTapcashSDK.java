// Stand-in for the BNI TapCash SDK entry class (id.co.bni.tapcashgo, not served): holds the read mode in the static "module" field that the app switches by reflection (1 card info, 2 update balance).
package id.co.bni.tapcashgo;

import android.content.Context;

public class BniTapcashSDK {
    private static int module = 1;
    public BniTapcashSDK(Context context, Object listener) {
    }

    public static int getModule() {
        return module;
    }
}
