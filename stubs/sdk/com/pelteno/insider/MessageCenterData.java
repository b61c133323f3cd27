// Stand-in for the Insider SDK message center callback (com.useinsider.insider, not served).
package com.pelteno.insider;

import org.json.JSONArray;

public interface MessageCenterData {
    void loadMessageCenterData(JSONArray messages);
}
