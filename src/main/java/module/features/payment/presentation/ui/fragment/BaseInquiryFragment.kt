/*
 * Base class for payment inquiry screens that ask for a transaction PIN and react to what the
 * server says about it. showPinDialog shows one shared PinTransactionFragment through a Host and
 * hands the caller an encrypted PIN; wrongPin and lockedAccount then report results on that same
 * fragment. A locked account opens a blocking screen where every action logs out, and the primary
 * action then goes on to reset the PIN.
 */
package module.features.payment.presentation.ui.fragment

import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.common.core.domain.usecase.EndUserSession
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.CustomerRouter
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.user.domain.usecase.RequestLogout
import module.features.keypair.view.FormKeyValueView
import module.features.payment.domain.model.Pin
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host

abstract class BaseInquiryFragment<binding : ViewBinding, action : CustomerRouter> : BaseCustomerNavigationFragment<binding, action>() {

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var requestLogout: RequestLogout

    @Inject
    lateinit var endUserSession: EndUserSession

    @Inject
    lateinit var resetPinModule: ResetPinModule

    protected val fragmentSupportManager: Host by lazy {
        Host(requireActivity())
    }

    abstract val formKeyValue : FormKeyValueView

    /**
     * Created once per screen and reused, so error messages and tracking reach the same dialog the
     * user is typing into.
     */
    val pinFragment: PinTransactionFragment by lazy {
        PinTransactionFragment()
    }

    /**
     * Keeps the PIN dialog open and shows the message on it, after recording the mismatch.
     */
    protected fun wrongPin(message: String, eventOrigin : String = "") {
        pinFragment.trackPinUnmatch(eventOrigin)
        pinFragment.setErrorMessage(message)
    }

    protected fun showPinDialog(callback: (Pin) -> Unit) {
        // Returns early if the dialog is already attached, so repeated calls don't show it twice.
        if (pinFragment.isAdded) return
        fragmentSupportManager.show(pinFragment, callback = {
            object : ResultCallback<CharArray> {
                override fun result(result: CharArray) {
                    // The raw PIN characters are encrypted by the fragment's view model, so the
                    // caller only ever gets a Pin.
                    callback(pinFragment.pinTrxViewModel.encryptPin(result))
                }
            }
        })
    }

    protected fun lockedAccount(eventOrigin : String = "") {
        pinFragment.trackPinBlocked(eventOrigin)
        showBlocking(
            GeneralBlockingConstant.BLOCKED_ACCOUNT,
            callback = {
                object : BlockingCallback {
                    override fun closeActionBlockingButton() {
                        requestLogout()
                    }

                    override fun onBlockingBackPressed() {
                        requestLogout()
                    }

                    override fun primaryActionBlockingButton() {
                        // Runs the interface's default primary action before logging out.
                        super.primaryActionBlockingButton()
                        requestLogout {
                            // Passed as the follow-up, so reset-PIN opens only after logout and
                            // navigation to login finish.
                            navigateTo(resetPinModule, ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT))
                        }
                    }
                }
            }
        )
    }

    // Logs out, ends the local session, then returns to login and runs the optional follow-up.
    internal fun requestLogout(toRestPin: (() -> Unit)? = null) {
        requestLogout.invoke(
            handleDefault(false, true) {
                endUserSession.invoke(
                    handleDefault(false, false) {
                        // Safe-call skips finishing when the fragment is detached, but login
                        // navigation still runs.
                        activity?.finishAffinity()
                        navigateTo(loginModule)
                        toRestPin?.invoke()
                    }
                )
            }
        )
    }

}
