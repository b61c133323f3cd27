/*
 * Runs the magic-link step of PIN reset. If the activity-scoped ResetPinViewModel says the flow
 * came from a deep link, it verifies the link data against the stored phone number. Otherwise it
 * asks the screen's view model to generate a new link. Observers on that view model move the
 * screen between three view states, show a countdown on the resend button, and send blocked
 * outcomes to blocking screens or a snackbar. A successful verification is passed back through the
 * shared view model as a reference id followed by a success event.
 */
package module.feature.pin.presentation.resetpin.magiclink

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.CustomerFragment
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.pin.R
import module.feature.pin.databinding.FragmentResetPinGenerateMagicLinkBinding
import module.feature.pin.domain.model.GenerateMagicLinkStatus
import module.feature.pin.domain.model.VerifyMagicLinkStatus
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.blocking.BlockingConstant
import module.feature.pin.presentation.model.ResetPinEvent
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter
import module.feature.pin.presentation.resetpin.ResetPinRouter
import module.feature.pin.presentation.resetpin.ResetPinViewModel
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.fragment.CoreFragment
import module.libraries.utilities.extension.millisToMinutesSeconds
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ResetPinGenerateMagicLinkFragment :
    Hilt_ResetPinGenerateMagicLinkFragment<FragmentResetPinGenerateMagicLinkBinding, ResetPinRouter>() {

    @Inject
    lateinit var magicLinkAnalytics: MagicLinkAnalytics

    @Inject
    lateinit var resetExternalRouter: ResetPinExternalRouter

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    private val viewModel: ResetPinGenerateMagicLinkViewModel by viewModels()
    private val sharedViewModel: ResetPinViewModel by activityViewModels()
    /**
     * Guards initObservers so the generate, timer and loading observers are attached only once.
     * initializeView, the expired verify result and every resend click all call it, and duplicates
     * would repeat UI updates and analytics for each emission.
     */
    private var observersRegistered = false

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)
    override val customerFragment: CoreFragment by lazy { this }
    override val showToolbar: Boolean = true
    /**
     * Origin is compared by enum name because the shared view model holds it as a string. Any
     * origin other than DEEPLINK, including null, generates a new link. observerVerify is attached
     * on every call to this method, unlike the guarded observers.
     */
    override fun initializeView() {
        if(sharedViewModel.origin == ResetPinModule.Payload.ResetPinModuleOrigin.DEEPLINK.name){
            // Kotlin's toString on a null value gives the text "null", so a missing dataLoad is
            // still sent to verification.
            viewModel.verifyMagicLink(sharedViewModel.dataLoad.value.toString(), sharedViewModel.getMSIDN())
        }else{
            generateMagicLink()
        }
        setViewState(INIT_STATE)
        initObservers()
        observerVerify()
    }

    override val listenBackPressed: Boolean
        get() = true
    override fun onBackPressed() {
        super.onBackPressed()
        requireActivity().finish()
    }

    private fun generateMagicLink(){
        viewModel.generateMagicLink()
    }

    private fun observerVerify() {
        observe(viewModel.verifyMagicLinkStatus) {
            when (this) {
                is VerifyMagicLinkStatus.Success -> {
                    // The reference id is stored before the success event is set, so anything
                    // reacting to the event can already read it.
                    sharedViewModel.setRefId(viewModel.refId.value.toString())
                    sharedViewModel.setResetPinEvent(ResetPinEvent.SuccessResetPin)
                }
                is VerifyMagicLinkStatus.DifferentDeviceToken -> {
                    showChangeDeviceBlocked()
                }
                is VerifyMagicLinkStatus.ExpiredToken -> {
                    // In the deep-link flow the generate and timer observers are not attached yet.
                    // Calling initObservers here lets the resend button's results be seen, and the
                    // flag makes it do nothing if they are already attached.
                    setViewState(EXPIRED_STATE)
                    initObservers()
                }
            }
            // Runs after every verify outcome with the error flag always false. A null count is
            // reported as 0.
            magicLinkAnalytics.onMagiclinkVerify(false,viewModel.count.value?:0)
        }
    }

    private fun initObservers() {
        if (observersRegistered) return
        observersRegistered = true
        observe(viewModel.timerMagicLink) {
            onTimeRemaining(this)
        }

        observe(viewModel.generateMagicLinkStatus) {
            val generateMagicLinkStatus = this
            // only a temporary block is reported as an error
            var hasError = true
            // For example, SuccessData, MaxCounter, CustomerLocked and any unlisted status set
            // hasError to false. TemporaryBlocked leaves it true.
            when (generateMagicLinkStatus) {
                is GenerateMagicLinkStatus.SuccessData -> {
                    // The phone number gets a "+" prefix, so a stored "628123" is shown as
                    // "+628123".
                    viewBinding.title.text = getString(
                        R.string.la_magiclink_verification_label,
                        "+${sharedViewModel.getMSIDN()}"
                    )
                    setViewState(GENERATED_STATE)
                    hasError = false
                }
                is GenerateMagicLinkStatus.MaxCounter -> {
                    showMaxCounterBlocked()
                    hasError = false
                }
                is GenerateMagicLinkStatus.CustomerLocked -> {
                    // The snackbar shows the message carried by the status itself.
                    showInvalidDataError(generateMagicLinkStatus.message)
                    hasError = false
                }
                is GenerateMagicLinkStatus.TemporaryBlocked -> {
                }
                else -> {
                    hasError = false
                }
            }
            magicLinkAnalytics.onMagiclinkRequest(hasError, viewModel.count.value?:0)
        }
        // Shows the loading overlay while the view model reports true and dismisses it on false.
        observe(viewModel.isLoading){
            if(this)
                showLoading() else dismissLoading()
        }
    }

    /**
     * Applies one of the three integer states. Any other value changes nothing.
     */
    private fun setViewState(state: Int) {
        when (state) {
            INIT_STATE -> {
                viewBinding.title.text =
                    getString(R.string.la_magiclink_verification_label, "+${sharedViewModel.getMSIDN()}")
            }
            GENERATED_STATE -> {
                viewBinding.imageview.setImageResource(R.drawable.il_medium_inline_smsverification)
                viewBinding.descInfo.visible()
                viewBinding.btnGenerate.visible()
                viewBinding.descInfo.text =
                    getText(R.string.la_magiclink_verification_notreceived_label)
                // The button stays disabled while it shows the countdown text from
                // onTimeRemaining. Only EXPIRED_STATE enables it again.
                viewBinding.btnGenerate.isEnabled = false
            }
            EXPIRED_STATE -> {
                viewBinding.title.text =
                    getText(R.string.la_magiclink_verification_linkexpired_label)
                viewBinding.imageview.setImageResource(R.drawable.il_medium_inline_linkexpired)
                viewBinding.descInfo.invisible()
                viewBinding.btnGenerate.visible()
                // The label includes the view model's count. If the count is null, the text "null"
                // is inserted.
                viewBinding.btnGenerate.text = getString(
                    R.string.la_magiclink_verification_resend_action,
                    viewModel.count.value.toString()
                )
                viewBinding.btnGenerate.isEnabled = true
                // Each entry into the expired state replaces the previous click listener. A click
                // starts a new generation, and initObservers returns at once after its first run.
                viewBinding.btnGenerate.setOnClickListener {
                    generateMagicLink()
                    initObservers()
                }
            }
        }
    }

    /**
     * A remaining time of exactly 0 switches the screen to the expired state and does not render
     * "0". Otherwise the milliseconds are formatted, put into the resend label, and only that time
     * substring is coloured black.
     */
    private fun onTimeRemaining(timeRemaining: Long) {
        if (timeRemaining == 0L) {
            setViewState(EXPIRED_STATE)
            return
        }
        val counterTimer = timeRemaining.millisToMinutesSeconds()
        var text =
            String.format(getString(R.string.la_magiclink_verification_resend_label), counterTimer)
        val span = SpannableString(text)
        // The span starts at the first occurrence of the formatted time in the label. If the label
        // itself contained the same characters earlier, that earlier copy would be coloured
        // instead.
        span.setSpan(
            ForegroundColorSpan(Color.BLACK),
            text.indexOf(counterTimer),
            text.indexOf(counterTimer) + counterTimer.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.btnGenerate.setText(span, TextView.BufferType.SPANNABLE)
    }

    private fun showInvalidDataError(message: String) {
        Snackbar(requireContext(), AbstractSnackbar.Content(
            message,
            R.drawable.il_medium_graphicon_failed,
            AbstractSnackbar.State.ERROR
        )).showSnackbar()
    }

    /**
     * Shown when the generation counter is exhausted. The primary button closes this activity and
     * opens reset PIN again. Close only finishes the activity when the flow started from the
     * profile's forgot-PIN origin, and goes to login for any other origin.
     */
    private fun showMaxCounterBlocked() {
        showBlocking(BlockingConstant.MAGIC_LINK_BLOCKED) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    requireActivity().finish()
                    resetExternalRouter.navigateToResetPin()
                }
                override fun closeActionBlockingButton() {
                    if(sharedViewModel.origin == ResetPinModule.Payload.ResetPinModuleOrigin.PROFILE_FORGOTPIN.name){
                        requireActivity().finish()
                    } else {
                        resetExternalRouter.navigateToLogin()
                    }
                    super.closeActionBlockingButton()
                }
                override fun onBlockingBackPressed() {
                    requireActivity().finish()
                    super.onBlockingBackPressed()
                }
            }
        }
    }

    /**
     * Shown when the link was opened on a different device. Every action (primary, close and back)
     * goes to login and then runs the default close behaviour.
     */
    private fun showChangeDeviceBlocked(){
        showBlocking(BlockingConstant.MAGIC_LINK_BLOCKED_CHANGE_DEVICE) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    resetExternalRouter.navigateToLogin()
                    super.closeActionBlockingButton()
                }
                override fun closeActionBlockingButton() {
                    resetExternalRouter.navigateToLogin()
                    super.closeActionBlockingButton()
                }
                override fun onBlockingBackPressed() {
                    resetExternalRouter.navigateToLogin()
                    super.closeActionBlockingButton()
                }
            }
        }
    }

    /**
     * Stops the view model's countdown when the fragment is destroyed, so the timer does not keep
     * emitting to a fragment that is gone.
     */
    override fun onDestroy() {
        viewModel.stopCountDown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the screen view with a fixed screen name and this class's simple name.
        securityPinAnalytics.setScreenTracker("PIN/Reset_Pin_Generate_Magic_Link", ResetPinGenerateMagicLinkFragment::class.java.simpleName)
    }

    override fun bindLayout(container: ViewGroup?): FragmentResetPinGenerateMagicLinkBinding {
        // Inflates the layout without the container, so it is not attached to a parent here.
        return FragmentResetPinGenerateMagicLinkBinding.inflate(layoutInflater)
    }

    /**
     * Plain integers are used as view-state keys. setViewState compares against these three
     * values.
     */
    companion object {
        private var INIT_STATE = 0
        private val GENERATED_STATE = 1
        private val EXPIRED_STATE = 2
    }
}
