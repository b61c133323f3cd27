/*
 * Gson model for the deep_links object, holding a nullable insiderContentCard string.
 */
package module.feature.home.data.api.response

import com.google.gson.annotations.SerializedName

data class DeepLinks(

    @SerializedName("insiderContentCard")
    val insiderContentCard: String?
)
