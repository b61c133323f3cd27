/*
 * Represents an inquiry result as a sealed Parcelable type, so callers can branch exhaustively
 * between a Success carrying location details and the TokenExpired singleton.
 */
package module.feature.pedulilindungi.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InquiryModel : Parcelable {

    @Parcelize
    data class Success(
        val locationName: String,
        val address: String,
        val activity: String,
        val capacity: String,
        val imageUrl: String,
        val type: String,
        val qrCode: String,
    ) : InquiryModel() {
        companion object {
            /**
             * A single shared instance whose seven fields are all empty strings; because data
             * class equality compares fields, any all-empty Success equals it.
             */
            val INIT = Success(
                locationName = "",
                address = "",
                activity = "",
                capacity = "",
                imageUrl = "",
                type = "",
                qrCode = "",
            )
        }
    }

    @Parcelize
    object TokenExpired : InquiryModel()
}
