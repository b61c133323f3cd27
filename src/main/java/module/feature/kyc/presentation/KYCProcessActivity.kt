/*
 * Runs a three-step KYC flow (ID card photo, selfie, identity form) in a stepper-driven ViewPager2
 * whose swiping is turned off, so pages change only from code. onCreate fills the activity-scoped
 * KYCProcessViewModel from intent extras. initializeView builds the stepper and the pager from the
 * same ordered steps map, then jumps to the requested start index. The KYCCallback overrides
 * either advance the pager or ask the view model to load the KYC state, and each kycState emission
 * is returned to the caller as a RESULT_OK extra before the activity finishes. Confirming exit
 * returns RESULT_CANCELED instead.
 */
package module.feature.kyc.presentation

import module.corecustomer.basedata.ApplicationId
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import module.corecustomer.basepresentation.BaseCustomerViewPagerWithToolbarActivity
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getDialogOfflineModeTwoButton
import module.feature.capture.camera.CaptureFragment
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.confirmation.ui.ValidateSheet
import module.feature.kyc.R
import module.feature.kyc.databinding.ActivityKycProcessBinding
import module.feature.kyc.domain.model.ContentUserFormData
import module.feature.kyc.domain.model.CustomerData
import module.feature.kyc.presentation.form.KYCFormMenuFragment
import module.feature.kyc.presentation.ktp.KYCPhotoKTPFragment
import module.feature.kyc.presentation.selfie.KYCLivenessCameraFragment
import module.feature.kyc.presentation.selfie.KYCSelfieFragment
import module.libraries.utilities.extension.orFalse
import module.libraries.widget.stepper.Step
import module.libraries.widget.stepper.StepCallback
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.viewpager.reduceDragSensitivity

@AndroidEntryPoint(BaseCustomerViewPagerWithToolbarActivity::class)
class KYCProcessActivity :
    Hilt_KYCProcessActivity<ActivityKycProcessBinding>(),
    KYCCallback {

    @Inject
    @ApplicationId
    lateinit var applicationId: String
    /**
     * Holds the event origin, retry flag, form data and customer data set in onCreate, plus the
     * kycState the observer waits on.
     */
    private val sharedViewModel by viewModels<KYCProcessViewModel>()

    private val offlineDialog by lazy {
        getDialogOfflineModeTwoButton {}
    }

    /**
     * mutableMapOf keeps insertion order, so the stepper keys and pager fragments line up with
     * INDEX_STEP_KTP = 0, INDEX_STEP_SELFIE = 1 and INDEX_STEP_FORM = 2. It is lazy because
     * getString needs an attached context.
     */
    private val steps: MutableMap<Step, BaseCustomerBindingFragment<out ViewBinding>> by lazy {
        mutableMapOf(
            Step(getString(R.string.la_ekyc_form_ektp_appbar_label)) to KYCPhotoKTPFragment(),
            Step(getString(R.string.la_ekyc_form_selfie_appbar_label)) to KYCSelfieFragment(),
            Step(getString(R.string.la_ekyc_form_identity_appbar_label)) to KYCFormMenuFragment()
        )
    }

    /**
     * Bottom sheet explaining why camera access is needed. Its primary action opens this app's
     * system settings page, and its secondary action does nothing itself.
     */
    internal val cameraPermissionDialog: ValidateSheet by lazy {
        ValidateSheet.build(
            this,
            getString(R.string.la_ekyc_form_bottomsheet_accesscamera_label),
            getString(R.string.la_ekyc_form_bottomsheet_accesscamera_desc),
            R.drawable.la_ekyc_form_bottomsheet_access_il_large_graphicon
        ).setPrimaryAction(getString(R.string.la_ekyc_form_bottomsheet_accesscamera_settings_action)) {
            // The "package:<applicationId>" URI selects which app's details screen the settings
            // intent opens.
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$applicationId")
                )
            )
        }.setSecondaryAction(
            getString(R.string.la_ekyc_form_bottomsheet_accesscamera_cancel_action)
        ) {}
    }

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(sharedViewModel)

    override fun bindLayout(): ActivityKycProcessBinding =
        ActivityKycProcessBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: Toolbar get() = viewBinding.widgetToolbar

    override val viewPager: ViewPager2 get() = viewBinding.pagerStepper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing origin becomes an empty string, and a missing retry flag becomes false.
        sharedViewModel.eventOrigin = intent?.getStringExtra(EVENT_ORIGIN) ?: ""
        sharedViewModel.isUpgradeRetry = intent?.getBooleanExtra(IS_UPGRADE_RETRY, false).orFalse()
        val customerData: CustomerData? =
            intent?.extras?.getParcelable(CUSTOMER_DATA_KEY)
        val data: ContentUserFormData? =
            intent?.extras?.getParcelable(CONTENT_USER_FORM_DATA_KEY)
        // If no form data was passed, ContentUserFormData.INIT is used instead.
        sharedViewModel.contentUserFormData.value = data ?: ContentUserFormData.INIT
        // Customer data is applied only when the caller supplied it.
        customerData?.let { sharedViewModel.applyCustomerData(it) }
    }

    override fun initializeView(binding: ActivityKycProcessBinding) {
        super.initializeView(binding)
        setSupportActionBar(viewBinding.widgetToolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.la_ekyc_form_appbar_label)
        }
        viewBinding.widgetStepper.initializeStepper(steps.keys.toMutableList(), false)
        viewBinding.pagerStepper.apply {
            // With swiping disabled, the page changes only through goToPage and onNextAction,
            // which keeps the pager in step with the stepper.
            isUserInputEnabled = false
            reduceDragSensitivity()
        }
        // Values come out in the same order as the stepper keys, so page n and step n always refer
        // to the same entry.
        pagerList = steps.values.toMutableList()
        // With no index extra this starts on the ID card step (0). Passing EXT_INDEX_KEY = 2 opens
        // the identity form directly.
        goToPage(intent.getIntExtra(EXT_INDEX_KEY, INDEX_STEP_KTP))
        initObserver()
    }

    private fun initObserver() {
        // Every kycState emission is wrapped under RESULT_SUBMIT_DATA_KEY and ends the activity
        // with RESULT_OK.
        observe(sharedViewModel.kycState) {
            val intent = Intent()
            intent.putExtra(RESULT_SUBMIT_DATA_KEY, it)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The stepper moves first, then reports the page it landed on, and the pager follows to that
     * page.
     */
    fun goToPage(index: Int) {
        viewBinding.widgetStepper.goToSpecifiedPage(index) {
            object : StepCallback.Next {
                override fun onNext(page: Int) {
                    viewBinding.pagerStepper.setCurrentItem(page)
                }
            }
        }
    }

    override fun onBackPressed() {
        // While a liveness or capture camera fragment is attached, back uses the default handling;
        // otherwise the user must confirm leaving.
        if (supportFragmentManager.fragments.any {
                it is KYCLivenessCameraFragment<*> || it is CaptureFragment<*>
            }) {
            super.onBackPressed()
        } else {
            showExitKYCConfirmation()
        }
    }

    private fun showExitKYCConfirmation() {
        // Only the secondary action ends the flow. The primary "continue" action runs nothing, so
        // the user stays on the current step.
        ConfirmSheet.build(
            this,
            getString(R.string.la_ekyc_bottomsheet_exitupdatedata_label),
            getString(R.string.la_ekyc_bottomsheet_exitupdatedata_desc),
            R.drawable.la_ekyc_bottomsheet_exitprogress_il_medium_inline
        ).setPrimaryAction(
            getString(R.string.la_ekyc_bottomsheet_exitupdatedata_cont_action)
        ) {
        }.setSecondaryAction(getString(R.string.la_ekyc_bottomsheet_exitupdatedata_exit_action)) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onNextAction() {
        // The stepper advances its indicator, then the pager moves one page, e.g. from 0 (ID card)
        // to 1 (selfie).
        viewBinding.widgetStepper.nextStep {
            viewBinding.pagerStepper.currentItem++
        }
    }

    override fun onSuccess() {
        // Loading the state causes kycState to emit, which the observer in initObserver turns into
        // the activity result.
        sharedViewModel.loadKycState()
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        // Other connection states are ignored. The lazily built dialog is created once and reused.
        if (connectionState == ConnectionState.OFFLINE) {
            offlineDialog.show()
        }
    }

    override fun showLoading(message: String) {
        // Skips calling show again on a dialog that is already visible, and replaces a blank
        // message with the generic loader text.
        if (!loadingDialog.isShowing) {
            loadingDialog.apply {
                setCancelable(false)
                setMessage(message.ifBlank { getString(R.string.la_general_loader_label) })
                show()
            }
        }
    }

    override fun showErrorMessage(message: String) {
        // Only an empty message falls back to the generic error text; a whitespace-only message is
        // shown as is.
        showSnackBarError(message.ifEmpty { getString(module.corecustomer.basepresentation.R.string.la_general_snackbar_errorgeneral_label) })
    }

    companion object {
        const val IS_UPGRADE_RETRY = "is_retry"

        /**
         * These indices must match the order of entries in the steps map.
         */
        const val INDEX_STEP_FORM = 2
        const val INDEX_STEP_SELFIE = 1
        const val INDEX_STEP_KTP = 0
        const val EXT_INDEX_KEY = "index"
        const val RESULT_SUBMIT_DATA_KEY = "result_submit_data"
        const val CUSTOMER_DATA_KEY = "customer_data"
        const val CONTENT_USER_FORM_DATA_KEY = "content_user_form_data"
        const val EVENT_ORIGIN = "origin"
    }
}
