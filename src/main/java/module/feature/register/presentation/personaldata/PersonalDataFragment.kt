/*
 * Collects a user's full name and email during registration, validates each field when it loses
 * focus and again on the confirm tap, then opens a terms-and-conditions screen. The fragment
 * shares its data through the activity-scoped RegisterViewModel, so the entered name and email and
 * the fetched terms URL outlive this fragment. initializeView asks the view model for the terms
 * URL, wires the fields and the button, and reopens the terms screen at once when the view model's
 * return flag is set. Accepting the terms moves on to the sharia offering through the router. Back
 * calls the activity's cancel callback and then finishes the whole activity.
 */
package module.feature.register.presentation.personaldata

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.register.R
import module.feature.register.databinding.FragmentPersonalDataBinding
import module.feature.register.presentation.RegisterActivity
import module.feature.register.presentation.RegisterAnalytics
import module.feature.register.presentation.RegisterRouter
import module.feature.register.presentation.RegisterViewModel
import module.feature.kyc.presentation.extension.isValidName
import module.feature.tnc.TncFragment
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.fragment.micfeat.MicroFeature
import module.libraries.core.host.Host
import module.libraries.utilities.extension.checkValidEmail

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class PersonalDataFragment :
    Hilt_PersonalDataFragment<FragmentPersonalDataBinding, RegisterRouter>() {

    @Inject
    lateinit var registerAnalytics: RegisterAnalytics

    override val showElevationAppBarLayout: Boolean = false

    override val customerFragment: CoreFragment by lazy { this }

    /**
     * Lazy because requireActivity throws until the fragment is attached, so it is built on the
     * first showTnc call.
     */
    private val fragmentSupportManager by lazy { Host(requireActivity()) }

    override val listenBackPressed: Boolean = true

    override val showToolbar: Boolean = true

    /**
     * Activity-scoped, so every registration step reads and writes the same fullName,
     * emailAddress, url and return flag.
     */
    private val registerViewModel by activityViewModels<RegisterViewModel>()

    override fun bindLayout(container: ViewGroup?): FragmentPersonalDataBinding {
        return FragmentPersonalDataBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerAnalytics.setScreenTracker(SCREEN_NAME, SCREEN_CLASS)
    }

    override fun initializeView() {
        // The fetch starts early so url is likely filled by the time showTnc reads it; if it is
        // still null, showTnc uses the default.
        registerViewModel.getContentUrl(CONTENT_URL_INFO_TNC)
        initInputFields()
        initActionButton()

        // Comparing with true makes a null or unset flag count as not returning.
        val isBackFromSyariahOffering = registerViewModel.isBackFromShariaOffering.value == true

        if (isBackFromSyariahOffering) showTnc()
    }

    private fun initInputFields() {
        // Validation runs only on blur; clearing first stops an old message from staying once the
        // text is valid.
        viewBinding.fieldInputName.setOnFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                viewBinding.fieldInputName.clearErrorMessage()
                validateInputName()
            }
        }

        viewBinding.fieldInputEmail.setOnFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                viewBinding.fieldInputEmail.clearErrorMessage()
                validateInputEmail()
            }
        }
    }

    /**
     * Empty text shows the generic required message; non-empty text that fails isValidName shows
     * the full-name message; it returns true only when both checks pass.
     */
    private fun validateInputName(): Boolean {
        val name = viewBinding.fieldInputName.text
        if (name.isEmpty()) {
            viewBinding.fieldInputName.showErrorMessage(
                getString(R.string.la_registration_createacc_error_msg)
            )
            return false
        }

        return if (!name.isValidName()) {
            viewBinding.fieldInputName.showErrorMessage(
                getString(R.string.la_registration_createacc_fullname_error_msg)
            )
            false
        } else {
            true
        }
    }

    /**
     * Uses the same two-stage check as the name: empty text gives the generic message, otherwise
     * checkValidEmail decides.
     */
    private fun validateInputEmail(): Boolean {
        val email = viewBinding.fieldInputEmail.text
        if (email.isEmpty()) {
            viewBinding.fieldInputEmail.showErrorMessage(
                getString(R.string.la_registration_createacc_error_msg)
            )
            return false
        }

        return if (!email.checkValidEmail()) {
            viewBinding.fieldInputEmail.showErrorMessage(
                getString(R.string.la_registration_createacc_email_error_msg)
            )
            false
        } else {
            true
        }
    }

    private fun initActionButton() {
        viewBinding.viewConfirmAccountActionMainButton.setOnClickListener {
            // The && short-circuits, so when the name fails, the email is not checked and its
            // error is not shown on this tap.
            if (validateInputName() && validateInputEmail()) {
                val fullName = viewBinding.fieldInputName.text
                val emailAddress = viewBinding.fieldInputEmail.text
                // Stored in the shared view model before leaving, so later steps read the values
                // from there.
                registerViewModel.fullName.value = fullName
                registerViewModel.emailAddress.value = emailAddress

                registerAnalytics.onRegisterFormEntered(fullName, emailAddress)

                showTnc()
            }
        }
    }

    private fun showTnc() {
        val url = registerViewModel.url.value ?: DEFAULT_URL_INFO_TNC

        // Tracked here because both the button and the return path reach the terms screen through
        // this method.
        registerAnalytics.setScreenTracker(
            "Register/Term_N_Condition",
            "TncFragment"
        )

        val tncFragment = TncFragment(
            url = url,
            isMandatory = true,
            checkBoxDesc = getString(R.string.la_registration_tnc_checxbox_desc),
            buttonLabel = getString(R.string.la_registration_tnc_action_label)
        )

        // When the terms fragment delivers its Unit result, the router moves on to the sharia
        // offering.
        fragmentSupportManager.show(tncFragment) {
            object : ResultCallback<Unit> {
                override fun result(result: Unit) {
                    navigation.navigateToSyariahOffering()
                }
            }
        }
    }

    override fun onBackPressed() {
        (requireActivity() as RegisterActivity).callback?.onCancel()
        requireActivity().finish()
    }

    companion object {
        private const val SCREEN_NAME = "Register/Personal_Data"
        private const val SCREEN_CLASS = "PersonalDataFragment"

        /**
         * Key passed to getContentUrl to look up the terms link.
         */
        private const val CONTENT_URL_INFO_TNC: String = "INFO_MAIN_TNC"
        private const val DEFAULT_URL_INFO_TNC: String =
            "https://www.wallet.example/spr-webview/tnc/general"
    }
}
