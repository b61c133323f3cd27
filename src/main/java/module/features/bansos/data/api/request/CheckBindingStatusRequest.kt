package module.features.bansos.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for check binding status (phone number).
 */
data class CheckBindingStatusRequest(

    @SerializedName("msisdn")
    val msisdn : String?,

)
