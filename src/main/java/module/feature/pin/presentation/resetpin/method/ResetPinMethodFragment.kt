/*
 * Shows the PIN reset methods a customer can pick from and sends each pick to its next step. A
 * fragment-scoped view model loads the method status, and the observer turns that status into
 * adapter items. The click listener matches an item by its localized title and then records the
 * choice on the activity-shared view model. It also logs analytics and either navigates, raises an
 * OTP event or opens the dialer. A load error shows a bottom sheet whose retry resets the list and
 * fetches again.
 */
package module.feature.pin.presentation.resetpin.method

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basedata.AppVersion
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.NewPinModule.NewPinModulePinMethod
import module.corecustomer.customerhub.feature.ResetPinModule.Payload.ResetPinModuleOrigin
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.pin.R
import module.feature.pin.databinding.FragmentResetPinMethodBinding
import module.feature.pin.domain.model.CheckMethodStatus
import module.feature.pin.domain.model.ResetPinMethod
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.adapter.ResetPinMethodAdapter
import module.feature.pin.presentation.model.ResetPinEvent
import module.feature.pin.presentation.resetpin.ResetPinActivity
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter
import module.feature.pin.presentation.resetpin.ResetPinRouter
import module.feature.pin.presentation.resetpin.ResetPinViewModel
import module.libraries.core.fragment.CoreFragment
import module.libraries.widget.utilities.visible

/**
 * Hilt-generated base class that injects the fields below and hosts a list of reset methods bound
 * to a RecyclerView.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ResetPinMethodFragment :
    Hilt_ResetPinMethodFragment<FragmentResetPinMethodBinding, ResetPinRouter>() {

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    @Inject
    @AppVersion
    lateinit var appVersion: String

    @Inject
    lateinit var externalRouter: ResetPinExternalRouter

    /**
     * Scoped to this fragment; it holds the fetched status and the two validity flags that
     * analytics read later.
     */
    internal val viewModel: ResetPinMethodViewModel by viewModels()
    /**
     * Shared with the host activity, so the chosen pinMethod, origin and OTP email outlive this
     * screen.
     */
    private val sharedViewModel: ResetPinViewModel by activityViewModels()

    /**
     * Lazy, so it is built on first use, once the fragment has a context for requireContext().
     */
    private val resetPinMethodAdapter by lazy { ResetPinMethodAdapter(requireContext()) }

    override val customerFragment: CoreFragment by lazy { this }

    override val listenBackPressed: Boolean = true

    override val showToolbar: Boolean = true

    companion object {
        private const val TYPE_FULL_SERVICE = "FULL SERVICE"
        private const val URL_CALL_CENTER = "tel:5550123"
        private const val MIN_MINOR_VERSION_ALLOWED = 28
        private const val MIN_MAJOR_VERSION_ALLOWED = 4
    }

    override fun bindLayout(container: ViewGroup?): FragmentResetPinMethodBinding {
        return FragmentResetPinMethodBinding.inflate(layoutInflater)
    }

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    /**
     * Observers are registered before the fetch is requested, and the list is reset before results
     * arrive.
     */
    override fun initializeView() {
        initObserver()
        initRecyclerView()
        viewModel.getMethodResetPin()
        securityPinAnalytics.onResetPin(sharedViewModel.origin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        securityPinAnalytics.setScreenTracker(
            screenName = "PIN/Reset_Pin_Method",
            screenClass = ResetPinMethod::class.java.simpleName
        )
    }

    private fun initObserver() {
        observe(viewModel.stateResetPinMethod) { status ->
            when (status) {
                is CheckMethodStatus.Success -> {
                    // Kept on the view model so that callAnalyticResetPinMethod can report them
                    // when an item is tapped.
                    viewModel.isEmailValid = status.blockEmail
                    viewModel.isSecurityQuestionValid = status.blockSQ

                    viewBinding.txtTitle.visible()
                    viewBinding.txtTitle.setText(R.string.la_pin_reset_methods_label)
                    // Clears the old items so that a repeated Success does not stack duplicates.
                    resetPinMethodAdapter.clearCollection()

                    // Security question and email always come first, in this order; their enabled
                    // state comes straight from the status flags.
                    val methods = mutableListOf(
                        ResetPinMethod(
                            title = getString(R.string.la_pin_reset_secquestion_label),
                            desc = getString(R.string.la_pin_reset_secquestion_desc),
                            imgEnabled = R.drawable.la_pin_reset_secquestion_il_large_graphicon,
                            imgDisabled = R.drawable.la_pin_reset_secquestion_inactive_il_large_graphicon,
                            isEnabled = status.blockSQ
                        ),
                        ResetPinMethod(
                            title = getString(R.string.la_pin_reset_email_label),
                            desc = getString(R.string.la_pin_reset_email_desc),
                            imgEnabled = R.drawable.la_pin_reset_email_il_large_graphicon,
                            imgDisabled = R.drawable.la_pin_reset_email_inactive_il_large_graphicon,
                            isEnabled = status.blockEmail
                        )
                    )

                    // Magic link is offered only when the type matches the constant exactly and
                    // the app version passes isMagicLinkVersion.
                    if (status.type == TYPE_FULL_SERVICE && isMagicLinkVersion()) {
                        methods.add(
                            ResetPinMethod(
                                title = getString(R.string.la_pin_resetpin_magiclink_label),
                                desc = getString(R.string.la_pin_resetpin_magiclink_desc),
                                imgEnabled = R.drawable.la_pin_reset_magiclink_il_large_graphicon,
                                imgDisabled = R.drawable.la_pin_reset_magiclink_inactive_il_large_graphicon,
                                isEnabled = status.magicLink
                            )
                        )
                    }
                    // Added only when ctp is true, so this item is always enabled; it has no
                    // disabled image.
                    if (status.ctp) methods.add(
                        ResetPinMethod(
                            title = getString(R.string.la_pin_reset_callcenter_label),
                            desc = getString(R.string.la_pin_reset_callcenter_desc),
                            imgEnabled = R.drawable.la_pin_reset_callcenter_il_large_graphicon,
                            isEnabled = status.ctp
                        )
                    )

                    resetPinMethodAdapter.setNewCollection(methods)
                    // Set email user for OTP screen later
                    sharedViewModel.setEmailForOtp(status.email)
                }
                else -> {}
            }
        }

        observe(viewModel.isError) {
            // The sheet is lazy and built once, so repeated errors reuse the same instance.
            if (it) failedLoadError.show()
        }
    }

    /**
     * Compares the numeric version parts with 4.28. For example, "4.27.1" gives [4, 27, 1], the
     * major equals 4, and 27 < 28 gives false, while "5.0" gives true because 5 > 4.
     */
    private fun isMagicLinkVersion(): Boolean {
        val currentVersion =
            appVersion.split(".").map { it.toInt() }

        // The minor part is read only when the major equals the minimum; a larger major
        // short-circuits before currentVersion[1] is touched.
        return currentVersion.first() > MIN_MAJOR_VERSION_ALLOWED ||
            (currentVersion.first() == MIN_MAJOR_VERSION_ALLOWED && currentVersion[1] >= MIN_MINOR_VERSION_ALLOWED)
    }

    private val failedLoadError by lazy {
        ConfirmSheet.build(
            context = requireContext(),
            title = getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloading_label),
            message = getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloading_desc),
            icon = R.drawable.la_pin_resetsecquestion_bottomsheet_errorloading_il_medium_inline,
        ).setPrimaryAction(getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloadingretry_action)) {
            // Resets the list and listener before fetching again, like the first load.
            initRecyclerView()
            viewModel.getMethodResetPin()
        }.setSecondaryAction(getString(R.string.la_pin_resetsecquestion_bottomsheet_errorloadingclose_action)) {
            // Uses the same origin-aware back handling as the system back press.
            onBackPressed()
        }
    }

    internal fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Empties the list so stale items do not show while a fetch is pending.
        resetPinMethodAdapter.setNewCollection(arrayOf())
        resetPinMethodAdapter.setOnEventListener { item ->
            if (item.isEnabled) {
                // Dispatch relies on titles equal to these string resources, so a changed or
                // duplicated label would send a tap to the wrong branch or to none.
                when (item.title) {
                    getString(R.string.la_pin_reset_secquestion_label) -> {
                        sharedViewModel.pinMethod = NewPinModulePinMethod.SECURITY_QUESTION
                        callAnalyticResetPinMethod("security_question")
                        router.navigateToSecurityQuestion()
                    }
                    getString(R.string.la_pin_reset_email_label) -> {
                        sharedViewModel.pinMethod = NewPinModulePinMethod.EMAIL
                        callAnalyticResetPinMethod("email")
                        // check if emailForOtp not null or not empty then navigate to OTP user can request OTP again
                        sharedViewModel.emailForOtp.value?.takeIf { it.isNotBlank() }?.let {
                            sharedViewModel.setResetPinEvent(ResetPinEvent.OTP)
                        } ?: run {
                            router.navigateToEmail()
                        }
                    }
                    getString(R.string.la_pin_reset_callcenter_label) -> {
                        sharedViewModel.pinMethod = NewPinModulePinMethod.CALL_CENTER
                        callAnalyticResetPinMethod("call_center")
                        openCallCenter()
                    }
                    getString(R.string.la_pin_resetpin_magiclink_label) -> {
                        sharedViewModel.pinMethod = NewPinModulePinMethod.MAGIC_LINK
                        callAnalyticResetPinMethod("magic_link")
                        router.navigateToMagicLink()
                    }
                }
            }
        }
        viewBinding.recyclerResetMethod.apply {
            this.layoutManager = layoutManager
            adapter = resetPinMethodAdapter
        }
    }

    /**
     * Reports the tapped method with the validity flags saved on the last Success; before any
     * Success they hold the view model's initial values.
     */
    private fun callAnalyticResetPinMethod(method: String) {
        securityPinAnalytics.onResetPinMethod(
            eventOrigin = sharedViewModel.origin,
            resetMethod = method,
            isEmailVerified = viewModel.isEmailValid,
            isSecurityQuestionSet = viewModel.isSecurityQuestionValid,
            resetPinOrigin = when {
                // The origin is compared with the enum's string form; any other origin is reported
                // as an empty string.
                sharedViewModel.origin == ResetPinModuleOrigin.LOGIN.toString() -> "forgot_pin"
                sharedViewModel.origin == ResetPinModuleOrigin.BLOCKED_ACCOUNT.toString() -> "blocked_account"
                else -> ""
            }
        )
    }

    private fun openCallCenter() {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(URL_CALL_CENTER)
        startActivity(intent)
    }

    /**
     * Launched in a coroutine on lifecycleScope, so it is dropped if the view lifecycle ends
     * first. It needs ResetPinActivity as host, because the cast fails for any other activity.
     * When that activity does not handle the origin itself, it runs the default block, which
     * closes it.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            (requireActivity() as ResetPinActivity).handleBackPressByOrigin(
                defaultBlock = {
                    requireActivity().finish()
                }
            )
        }
    }
}
