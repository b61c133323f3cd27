// Stand-in for the Insider SDK callback types (com.useinsider.insider, not served).
package com.pelteno.insider;

public enum InsiderCallbackType {
    NOTIFICATION_OPEN,
    INAPP_SEEN,
    TEMP_STORE_CUSTOM_ACTION
}
