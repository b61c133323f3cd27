/*
 * Converts raw response values into domain types, replacing each missing text field with an empty
 * string so the resulting models hold no nulls. The three methods share no state, so one instance
 * can serve any caller.
 */
package module.feature.pedulilindungi.data.mapper

import javax.inject.Inject
import module.feature.pedulilindungi.data.api.InquiryApi
import module.feature.pedulilindungi.data.api.SubmitConfirmApi
import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel

class PeduliLindungiMapper @Inject constructor() {

    /**
     * Matching ignores case: "Bind" gives BIND and "EXPIRED" gives EXPIRED, while null or any
     * other text falls through to NOT_BIND.
     */
    fun toBindingStatus(status: String?): BindingStatus {
        return when {
            status.equals("bind", true) -> BindingStatus.BIND
            status.equals("expired", true) -> BindingStatus.EXPIRED
            else -> BindingStatus.NOT_BIND
        }
    }

    /**
     * The caller passes in the scanned code rather than having it read from the response, so the
     * result keeps the caller's value.
     */
    fun toInquiryModel(body: InquiryApi.ResponseInquiryDto, qrCode: String): InquiryModel {
        return InquiryModel.Success(
            locationName = body.locationName.orEmpty(),
            address = body.address.orEmpty(),
            activity = body.activity.orEmpty(),
            capacity = body.capacity.orEmpty(),
            imageUrl = body.imageUrl.orEmpty(),
            type = body.type.orEmpty(),
            qrCode = qrCode
        )
    }

    /**
     * Unlike the inquiry mapping, qrCode here comes from the response body.
     */
    fun toConfirmationModel(body: SubmitConfirmApi.ResponseConfirmDto): ConfirmationModel {
        return ConfirmationModel.Success(
            imageUrl = body.imageUrl.orEmpty(),
            locationName = body.locationName.orEmpty(),
            checkinTime = body.checkinTime.orEmpty(),
            activity = body.activity.orEmpty(),
            userStatusColorBG = body.userStatusColorBG.orEmpty(),
            userStatusColorCTA = body.userStatusColorCTA.orEmpty(),
            qrCode = body.qrCode.orEmpty()
        )
    }
}
