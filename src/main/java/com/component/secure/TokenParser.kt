/*
 * Builds an EventToken from a dot-separated token by Base64URL-decoding the middle segment into
 * JSON claims. A null, empty, malformed or unreadable token yields a default with "Default" ids
 * and key id 1 instead of throwing.
 */
package com.component.secure

import android.util.Base64
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Reads the app id, event id and key id from the claims of a three-part token.
 */
object TokenParser {

    @JvmStatic
    fun parseToken(token: String?): EventToken {
        val tokenVal = token ?: ""
        val default = EventToken("Default", "Default", 1)
        if (tokenVal.isEmpty()) {
            return default
        }

        return runCatching {
            val splits = token?.split(".")
            // This return exits parseToken directly from the inlined runCatching lambda, so "a.b"
            // or "a.b.c.d" get the default.
            if (splits?.size != 3) {
                return default
            }

            val body = splits[1]
            val json = String(Base64.decode(body, Base64.URL_SAFE), Charset.defaultCharset())
            val claims = JSONObject(json)

            val version = claims.optString("ver")
            // Version "1.0" carries aud as a string. Version "2.0" carries it as an array, and its
            // first entry is used. Any other version gets "Default".
            val appID: String = if (version == "1.0") {
                claims.optString("aud")
            } else if (version == "2.0") {
                claims.optJSONArray("aud")?.let { values ->
                    if (values.length() > 0) values.optString(0) else "Default"
                } ?: run {
                    "Default"
                }
            } else {
                "Default"
            }

            // getString throws when jti is absent, and runCatching turns that into the default
            // token.
            val eventID = claims.getString("jti")
            val cfg = claims.optJSONObject("cfg")
            // A missing cfg gives 1, but a cfg without kid gives 0 from optLong.
            val keyID =  if (cfg != null) cfg.optLong("kid") else 1L

            EventToken(appID, eventID, keyID)
        }.getOrDefault(default)
    }
}
