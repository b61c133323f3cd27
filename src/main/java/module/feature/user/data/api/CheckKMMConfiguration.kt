/*
 * Declares a Retrofit GET that reads one mobile configuration entry by its fixed key path and maps
 * the id, key, value, group and version fields through Gson.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import com.branero.multiplatform.core.datainfra.remote.BaseResponse
import retrofit2.http.GET

object CheckKMMConfiguration {

    /**
     * The key is part of the path, so no parameters are sent.
     */
    private const val url = "reference/mobilecfg/key/KMM"

    interface Api {

        @GET(url)
        suspend fun checkKMMConfiguration(): BaseResponse<KMMConfigurationResponse>

    }

    data class KMMConfigurationResponse(
        @SerializedName("id")
        val id: String,

        @SerializedName("key")
        val key: String,

        @SerializedName("value")
        val value: String,

        @SerializedName("group")
        val group: String,

        @SerializedName("version")
        val version: String
    )
}
