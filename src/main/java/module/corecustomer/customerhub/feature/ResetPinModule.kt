package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

/** Reset Pin Module. */
class ResetPinModule(activity: KClass<*>) : CustomerFeatureModuleWithPayload<ResetPinModule.Payload>(activity) {
    /** Reset Pin Module Deeplink. */
    data class DeepLink(override val paths: List<String>, override val deepLinkAction: DeepLinkAction) : DeepLinkItem()

    /** Class Payload. */
    sealed class Payload : ActivityPayload() {
        /**
         * A when over Payload must cover Origin, SuccessVerificationEmail and VerifyMagiclink.
         * Omitting eventOrigin gives NULL, meaning no parent.
         */
        data class Origin(
            val eventOrigin: ResetPinModuleOrigin = ResetPinModuleOrigin.NULL,
        ) : Payload()

        /**
         * @property BLOCKED_ACCOUNT parent is Blocked Account
         * @property EMAIL parent is Email
         * @property DEEPLINK parent is Deeplink Page
         * @property RECOVERY_ACCOUNT parent is Recovery Account
         * @property NULL no parent given
         */
        enum class ResetPinModuleOrigin {
            SYARIAH,
            BLOCKED_ACCOUNT,
            PROFILE_CHANGEPIN,
            PROFILE_FORGOTPIN,
            LOGIN,
            ACCOUNT,
            FORGOT_PIN,
            SUCCESS_VERIFY_EMAIL,
            EMAIL,
            SECURITY_QUESTION,
            DEEPLINK,
            RECOVERY_ACCOUNT,
            NULL,
        }

        /**
         * Carries the email verification result. The two flags are set independently, so any
         * combination can arrive.
         */
        data class SuccessVerificationEmail(
            val payload: String,
            val isSuccess: Boolean,
            val isRedirectToResetPin: Boolean,
        ) : Payload()

        /**
         * The token is passed on as given, with no emptiness or format check here.
         */
        data class VerifyMagiclink(val token: String) : Payload()
    }
}
