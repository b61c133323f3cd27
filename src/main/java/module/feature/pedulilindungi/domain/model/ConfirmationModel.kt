/*
 * Parcelable result of a confirmation: either Success with display fields, or TokenExpired, which
 * carries no data.
 */
package module.feature.pedulilindungi.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConfirmationModel : Parcelable {

    @Parcelize
    data class Success(
        val imageUrl: String,
        val locationName: String,
        val checkinTime: String,
        val activity: String,
        val userStatusColorBG: String,
        val userStatusColorCTA: String,
        val qrCode: String
    ) : ConfirmationModel()

    /**
     * Declared as an object, so every TokenExpired value is the same instance.
     */
    @Parcelize
    object TokenExpired : ConfirmationModel()
}
