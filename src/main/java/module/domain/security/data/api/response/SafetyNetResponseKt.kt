/*
 * Turns a decoded JWT payload in JSON text into a SafetyNetResponse. It starts from a placeholder
 * with empty strings, a zero timestamp, false flags and no digests, then overwrites one field for
 * each key that is present. Missing keys keep the placeholder values, so a payload of {} returns
 * the placeholder. Any JSONException, from malformed text or a wrongly typed value, is logged and
 * the function returns null.
 */
@file:JvmName("SafetyNetResponseKt")

package module.domain.security.data.api.response

import android.util.Log

import org.json.JSONException
import org.json.JSONObject

fun parseSafetyNetResponse(decodedJWTPayload: String): SafetyNetResponse? {
    // The data class is immutable, so each key that is found replaces this value through copy.
    var response = SafetyNetResponse("", 0L, "", "", false, false, "", emptyList(), "")
    try {
        val jsonObject = JSONObject(decodedJWTPayload)

        if(jsonObject.has("nonce")) {
            response = response.copy(nonce = jsonObject.getString("nonce"))
        }
        if(jsonObject.has("apkCertificateDigestSha256")) {
            val jsonArray = jsonObject.getJSONArray("apkCertificateDigestSha256")

            if (jsonArray != null) {
                val certificateDigests: MutableList<String> = mutableListOf()
                // Keeps array order, so two digests in the JSON give a two-element list.
                for (i in 0 until jsonArray.length()) {
                    certificateDigests.add(jsonArray.getString(i))
                }
                response = response.copy(apkCertificateDigestSha256 = certificateDigests)
            }
        }
        if(jsonObject.has("apkDigestSha256")) {
            response =
                response.copy(apkDigestSha256 = jsonObject.getString("apkDigestSha256"))
        }
        if(jsonObject.has("apkPackageName")) {
            response = response.copy(apkPackageName = jsonObject.getString("apkPackageName"))
        }
        if(jsonObject.has("basicIntegrity")) {
            response = response.copy(basicIntegrity = jsonObject.getBoolean("basicIntegrity"))
        }
        if(jsonObject.has("ctsProfileMatch")) {
            response = response.copy(ctsProfileMatch = jsonObject.getBoolean("ctsProfileMatch"))
        }
        if(jsonObject.has("timestampMs")) {
            response = response.copy(timestampMs = jsonObject.getLong("timestampMs"))
        }
        if(jsonObject.has("advice")) {
            response = response.copy(advice = jsonObject.getString("advice"))
        }
    } catch (e: JSONException) {
        Log.e("error", "error jsonexception ${e.localizedMessage}")
        // Fields already copied are dropped, so callers get null and never a partial result.
        return null
    }
    return response
}
