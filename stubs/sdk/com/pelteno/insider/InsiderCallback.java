// Stand-in for the Insider SDK callback (com.useinsider.insider, not served).
package com.pelteno.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType callbackType);
}
