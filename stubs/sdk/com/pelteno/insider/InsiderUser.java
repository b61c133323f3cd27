// Stand-in for the Insider SDK's current user (com.useinsider.insider, not served): keeps the
// login identifiers and the user attributes in memory; logout clears both.
package com.pelteno.insider;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * All setters write to one attributes map, so a custom key such as "name" overwrites the built-in
 * attribute of that name; login adds to earlier identifiers instead of replacing them.
 */
public class InsiderUser {
    final Map<String, String> identifiers = new HashMap<>();
    final Map<String, Object> attributes = new HashMap<>();

    public synchronized void login(InsiderIdentifiers insiderIdentifiers) {
        identifiers.putAll(insiderIdentifiers.identifiers);
    }

    public synchronized void logout() {
        identifiers.clear();
        attributes.clear();
    }

    private synchronized InsiderUser put(String key, Object value) {
        attributes.put(key, value);
        return this;
    }

    public InsiderUser setName(String name) {
        return put("name", name);
    }

    public InsiderUser setLanguage(String language) {
        return put("language", language);
    }

    public InsiderUser setEmailOptin(boolean optin) {
        return put("email_optin", optin);
    }

    public InsiderUser setSMSOptin(boolean optin) {
        return put("sms_optin", optin);
    }

    public InsiderUser setWhatsappOptin(boolean optin) {
        return put("whatsapp_optin", optin);
    }

    public InsiderUser setLocationOptin(boolean optin) {
        return put("location_optin", optin);
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return put(key, value);
    }

    public InsiderUser setCustomAttributeWithInt(String key, int value) {
        return put(key, value);
    }

    public InsiderUser setCustomAttributeWithDouble(String key, double value) {
        return put(key, value);
    }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        return put(key, value);
    }

    public InsiderUser setCustomAttributeWithDate(String key, Date value) {
        return put(key, value);
    }
}
