/*
 * Navigation states of a PeduliLindungi flow. Each top-level state stands for one screen and is
 * parcelable so it can be passed or restored. Each nested State sealed class lists what that
 * screen can show and the Final results that end it. Final results name the next step, such as
 * Registration, ScanQR or Inquiry, together with the data the next screen needs. isPopBack is
 * false except on VerifiedState and ScanQRState, where it follows the flag given at construction.
 */
package module.feature.pedulilindungi.presentation

import kotlinx.parcelize.Parcelize
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel

/**
 * One parent state per screen; each screen's own view model runs on its nested State.
 */
sealed class PeduliLindungiState : BaseParentState, Navigation {
    /**
     * Default for every screen; only the two states that take a back flag override it.
     */
    override val isPopBack: Boolean
        get() = false

    @Parcelize
    object Final : PeduliLindungiState()

    @Parcelize
    class InitialState : PeduliLindungiState() {
        sealed class State : BaseChildState<InitialState> {
            @Parcelize
            object Initial : State()
            @Parcelize
            object Loading : State()
            @Parcelize
            object Failed : State()
            @Parcelize
            object TokenExpired : State()
            /**
             * Carries the parent state to move to, so the initial screen decides where the flow
             * goes.
             */
            @Parcelize
            data class Final(val target: PeduliLindungiState) : State()
        }
    }

    @Parcelize
    class RegistrationState : PeduliLindungiState() {
        sealed class State : BaseChildState<RegistrationState> {
            @Parcelize
            object Initial : State()
            @Parcelize
            object Loading : State()
            @Parcelize
            object Final : State()
            /**
             * Carries the URL of a static web page to show.
             */
            @Parcelize
            data class ShowStaticWeb(val url: String) : State()
        }
    }

    @Parcelize
    data class VerifiedState(val fromBackQR: Boolean = false) : PeduliLindungiState() {
        override val isPopBack: Boolean
            get() = fromBackQR

        sealed class State : BaseChildState<VerifiedState> {
            @Parcelize
            object Initial : State()
            /**
             * Final is itself sealed, so a when over results must handle both Registration and
             * ScanQR.
             */
            sealed class Final : State() {
                @Parcelize
                object Registration : Final()
                @Parcelize
                object ScanQR : Final()
            }
        }
    }

    @Parcelize
    data class ScanQRState(val fromBack: Boolean = false) : PeduliLindungiState() {
        override val isPopBack: Boolean
            get() = fromBack

        sealed class State : BaseChildState<ScanQRState> {
            @Parcelize
            object Initial : State()
            @Parcelize
            object Loading : State()
            @Parcelize
            object TokenExpired : State()
            @Parcelize
            object FailedScan : State()
            @Parcelize
            object OpenSettings : State()
            @Parcelize
            object ScanningQR : State()
            sealed class Final : State() {
                @Parcelize
                object Back : Final()
                @Parcelize
                object Registration : Final()
                /**
                 * Holds only a successful inquiry, which LocationDetailState then takes as its
                 * argument.
                 */
                @Parcelize
                data class Inquiry(val inquiryModel: InquiryModel.Success) : Final()
            }
            /**
             * Permission states are split per permission so camera and location can be handled
             * separately.
             */
            sealed class FailedPermission : State() {
                @Parcelize
                object Camera : FailedPermission()
                @Parcelize
                object Location : FailedPermission()
            }
            sealed class RequestPermission : State() {
                @Parcelize
                object Camera : RequestPermission()
                @Parcelize
                object Location : RequestPermission()
            }
        }
    }

    @Parcelize
    data class LocationDetailState(val inquiryModel: InquiryModel.Success) : PeduliLindungiState() {
        sealed class State : BaseChildState<LocationDetailState> {
            @Parcelize
            object Initial : State()
            @Parcelize
            object Loading : State()
            @Parcelize
            object TokenExpired : State()
            sealed class Final : State() {
                @Parcelize
                object Back : Final()
                @Parcelize
                object Registration : Final()
                /**
                 * A successful confirmation, the same type SuccessPageState takes.
                 */
                @Parcelize
                data class Confirm(val confirmationModel: ConfirmationModel.Success) : Final()
            }
        }
    }

    @Parcelize
    data class SuccessPageState(val confirmationModel: ConfirmationModel.Success) : PeduliLindungiState() {
        sealed class State : BaseChildState<SuccessPageState> {
            @Parcelize
            object Initial : State()
            /**
             * The QR code text to display.
             */
            @Parcelize
            data class ShowQr(val qrCode: String) : State()
        }
    }
}
