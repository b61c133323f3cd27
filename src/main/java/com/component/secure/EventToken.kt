/*
 * Holds the ids read from a token. Equality and hashing cover all three fields, including the
 * private keyID, so two tokens that differ only in key id are not equal.
 */
package com.component.secure

class EventToken(val appID: String, val eventID: String, private val keyID: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventToken) return false
        if (appID != other.appID) return false
        if (eventID != other.eventID) return false
        if (keyID != other.keyID) return false
        return true
    }

    override fun hashCode(): Int {
        var result = appID.hashCode()
        result = 31 * result + eventID.hashCode()
        result = 31 * result + keyID.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventToken(appID=$appID, eventID=$eventID, keyID=$keyID)"
    }
}
