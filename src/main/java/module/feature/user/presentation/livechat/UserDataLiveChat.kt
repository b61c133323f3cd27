/*
 * Carries the user fields that are filled in, serialized to JSON and then encrypted.
 * @SerializedName fixes each JSON key, and every field defaults to an empty string.
 */
package module.feature.user.presentation.livechat

import com.google.gson.annotations.SerializedName

data class UserDataLiveChat(
    @SerializedName("name") var name: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("msisdn") var msisdn: String = "",
    @SerializedName("btId") var btId: String = "",
    @SerializedName("date") var date: String = "",
    @SerializedName("time") var time: String = ""
)
