// Stand-in for the Insider SDK's login identifiers (com.useinsider.insider, not served).
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects login identifiers for InsiderUser.login; a repeated key keeps the last value.
 */
public class InsiderIdentifiers {
    final Map<String, String> identifiers = new HashMap<>();

    public InsiderIdentifiers addEmail(String email) {
        identifiers.put("email", email);
        return this;
    }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) {
        identifiers.put("phone_number", phoneNumber);
        return this;
    }

    public InsiderIdentifiers addUserID(String userId) {
        identifiers.put("uuid", userId);
        return this;
    }

    public InsiderIdentifiers addCustomIdentifier(String key, String value) {
        identifiers.put(key, value);
        return this;
    }
}
