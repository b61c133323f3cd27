/*
 * Declares the sealed event hierarchy for the feature's screens. Each top-level case names one
 * screen step, and its nested sealed Event lists the actions that screen can raise. Nested Event
 * types extend BaseCustomerEvent directly rather than PeduliLindungiEvent, so a `when` over one
 * screen's Event stays exhaustive without the other screens' cases. Steps that need an earlier
 * result carry it as a constructor property, typed to the Success variant only.
 */
package module.feature.pedulilindungi.presentation

import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel

sealed class PeduliLindungiEvent: BaseCustomerEvent {
    object InitialEvent: PeduliLindungiEvent() {
        sealed class Event: BaseCustomerEvent {
            object CheckCurrentStatus: Event()
            object RetryRegistration: Event()
        }
    }
    // registrationevent
    object RegistrationEvent: PeduliLindungiEvent() {
        sealed class Event: BaseCustomerEvent {
            object Resume : Event()
            data class SubmitDataEvent(val data: RegistrationRequestDto): Event()
            sealed class OpenInfo : Event() {
                object TosPL: OpenInfo()
                object PpPL: OpenInfo()
                object TosLA: OpenInfo()
            }
        }
    }
    // verifiedevent
    object VerifiedEvent: PeduliLindungiEvent() {
        sealed class Event: BaseCustomerEvent {
            object Reset : Event()
            object ScanQR : Event()
            object Registration: Event()
        }
    }
    // scanqrevent
    object ScanQREvent: PeduliLindungiEvent() {
        sealed class Event: BaseCustomerEvent {
            data class QRScanned(val data: InquiryRequestDto): Event()
            sealed class RetryRequestPermission : Event() {
                object Camera: RetryRequestPermission()
                object Location: RetryRequestPermission()
            }
            object ResumeFlowEvent: Event()

            sealed class GrantedPermissionEvent : Event() {
                object Camera: GrantedPermissionEvent()
                object Location: GrantedPermissionEvent()
            }
            sealed class DenyPermissionEvent : Event() {
                /**
                 * Location denial has two separate cases, a first refusal and a repeated refusal,
                 * while camera denial has only one.
                 */
                sealed class Location: DenyPermissionEvent()  {
                    object FirstDeny: Location()
                    object DenyAgain: Location()
                }
                object Camera: DenyPermissionEvent()
            }
            object Registration: Event()
            object RetryScan: Event()
        }
    }
    // locationdetailevent
    data class LocationDetailEvent(val inquiryModel: InquiryModel.Success): PeduliLindungiEvent() {
        sealed class Event: BaseCustomerEvent {
            object Reset : Event()
            data class Submit(val data: String): Event()
            object Registration: Event()
        }
    }
    // successpageevent
    data class SuccessPageEvent(val confirmationModel: ConfirmationModel.Success): PeduliLindungiEvent() {
        sealed class Event: BaseCustomerEvent {
            object Resume : Event()
            data class ShowQREvent(val qr: String) : Event()
        }
    }
    /**
     * Unlike the screen steps above, this has no nested Event type.
     */
    object FinalEvent: PeduliLindungiEvent()
    /**
     * origin is private, so outside code cannot read it, but it still takes part in the generated
     * equals, hashCode and toString.
     */
    data class BackEvent( private val origin: PeduliLindungiState): PeduliLindungiEvent()
}
