/*
 * Runs the start of the KYC upgrade flow. It reads a module payload for the event origin, asks the
 * view model to load the user's KYC state, and sends each state to one of five places: a
 * walkthrough, a step of KYCProcessActivity, a status info page, a data-update dialog or a
 * blocking page. Results from the process activity come back through getUserInfoResult. There,
 * success data is pushed back into the view model, any other OK result reloads the state, and a
 * cancel closes this screen. The view model holds eventOrigin, customerData, contentUserFormData
 * and isUpgradeRetry, and openKYCProcess forwards all of them as extras.
 */
package module.feature.kyc.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerPreloadActivity
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.KYCModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.info.InfoFragment
import module.feature.kyc.R
import module.feature.kyc.domain.model.ContentUserFormData
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.KYCState
import module.feature.kyc.presentation.analytic.KYCAnalytics
import module.feature.kyc.presentation.analytic.toSubmissionStatus
import module.feature.kyc.presentation.dialog.PengkinianDataDialog
import module.feature.onboarding.OnboardingFragment
import module.feature.onboarding.item.OnboardingItem
import module.feature.snackbar.AbstractSnackbar
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.utilities.toPx
import module.template.collection.collection.CellItem
import module.template.info.model.InfoItem

/**
 * Hilt generates Hilt_KYCActivity on top of BaseCustomerPreloadActivity, so the injected fields
 * below are set during super.onCreate, before the rest of onCreate runs.
 */
@AndroidEntryPoint(BaseCustomerPreloadActivity::class)
class KYCActivity : Hilt_KYCActivity() {

    /**
     * Activity-scoped view model and the single source of KYC state; the observers in initObserver
     * react to its kycState and url.
     */
    private val viewModel: KYCViewModel by viewModels()

    /**
     * Used only to open the help center when the view model emits a url.
     */
    @Inject
    lateinit var externalRouter: KYCExternalRouter

    /**
     * The same analytics instance is passed to PengkinianDataDialog, so dialog events and screen
     * events share one tracker.
     */
    @Inject
    lateinit var eKycAnalytic: KYCAnalytics

    /**
     * Created in onCreate; every fragmentSupportManager.show call depends on it, and reading it
     * before onCreate throws because it is lateinit.
     */
    private lateinit var fragmentSupportManager: Host
    /**
     * Exposes this screen's one view model to the base type as a list.
     */
    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    // Reads the payload stored for this activity; logs and yields null when it is missing or invalid
    private val payload: KYCModule.Data? by lazy {
        // The lookup key is the lowercased class name, for example
        // "module.feature.kyc.presentation.kycactivity". A missing entry and a wrong type both
        // throw into the catch, so both cases end up logged with the manager's payload and
        // callback maps. Consumable payloads are removed after the first read, and lazy caches the
        // result, so later reads reuse it.
        try {
            val className = activity.javaClass.name
            val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
            if (data == null) {
                throw NullPointerException("DATA IS UNAVAILABLE")
            }
            if (data !is KYCModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            if (data is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            data
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            // A null payload leads onCreate to set eventOrigin to an empty string.
            null
        }
    }

    /**
     * Makes the fail-retry analytic fire at most once per activity instance, whether the user
     * quits or retries the rejected page.
     */
    private var isFailedRetry: Boolean = false

    /**
     * Built on first use. onBackPressed reads isShowing, which also builds the dialog if it was
     * never shown.
     */
    private val pengkinianDataDialog: PengkinianDataDialog by lazy {
        PengkinianDataDialog.build(this, eKycAnalytic,
            object : PengkinianDataDialog.OnClickButtonPengkinianData {
                override fun submitPengkinianData() {
                    // Submitting an update restarts the process at step 0; closing the dialog ends
                    // this screen at once, with no delay.
                    openKYCProcess(index = 0)
                }

                override fun onCloseDialog() {
                    finish()
                }
            }
        )
    }

    /**
     * Registered as a field initializer so the registration exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val getUserInfoResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A Success parcel is applied directly. A missing extra or any other KYCData
                // variant triggers a fresh loadKycState. Result codes other than OK and CANCELED
                // do nothing.
                val kycData = result.data?.getParcelableExtra<KYCData>("result_submit_data")
                if (kycData is KYCData.Success) viewModel.setKycState(kycData)
                else viewModel.loadKycState()
            } else if (result.resultCode == RESULT_CANCELED) {
                finishWithDelay()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentSupportManager = Host(this)
        // Set before loadKycState so that analytics fired from the resulting state carry the
        // origin.
        viewModel.eventOrigin = payload?.origin?.name.orEmpty()
        viewModel.loadKycState()
        initObserver()
    }

    private fun initObserver() = with(viewModel) {

        // Only Success is handled. customerData and contentUserFormData are stored before the
        // dialog runs because openKYCProcess reads them into its extras.
        observe(kycState) { kycState ->
            if (kycState is KYCData.Success) {
                customerData.value = kycState.customerData
                contentUserFormData.value =
                    ContentUserFormData(kycState.title, kycState.content, kycState.button)
                showKYCStateDialog(data = kycState)
            }
        }

        observe(url) { url ->
            val title = getString(R.string.la_ekyc_updatedata_contact_us)
            externalRouter.navigateToHelpCenter(title, url)
        }
    }

    /**
     * EKTP shows the walkthrough, which leads to step 0; Selfie opens step 1 and Form opens step
     * 2. Submission states log eKycUpgradeNow and result states log eKycCheckStatus. Note that the
     * two analytic calls take origin and status in opposite order.
     */
    private fun showKYCStateDialog(data: KYCData.Success) {
        when (data.state) {
            is KYCState.EKTP -> showKYCOnBoarding()

            is KYCState.Selfie -> {
                eKycAnalytic.eKycUpgradeNow(data.state.toSubmissionStatus(), viewModel.eventOrigin)
                openKYCProcess(index = 1)
            }

            is KYCState.Form -> {
                eKycAnalytic.eKycUpgradeNow(data.state.toSubmissionStatus(), viewModel.eventOrigin)
                openKYCProcess(index = 2)
            }

            is KYCState.Rejected -> {
                eKycAnalytic.eKycCheckStatus(viewModel.eventOrigin, data.state.toSubmissionStatus())
                showKYCStatus(KYC_STATUS_FAILED, data)
            }

            is KYCState.OnProcess -> {
                eKycAnalytic.eKycCheckStatus(viewModel.eventOrigin, data.state.toSubmissionStatus())
                showKYCStatus(KYC_STATUS_PENDING, data)
            }

            is KYCState.Verified -> {
                eKycAnalytic.eKycCheckStatus(viewModel.eventOrigin, data.state.toSubmissionStatus())
                showKYCStatus(KYC_STATUS_SUCCESS, data)
            }

            is KYCState.DataUpdate -> {
                eKycAnalytic.eKycUpgradeNow(data.state.toSubmissionStatus(), viewModel.eventOrigin)
                showPengkinianData(data)
            }

            is KYCState.Blocked -> {
                eKycAnalytic.eKycCheckStatus(viewModel.eventOrigin, data.state.toSubmissionStatus())
                showKYCBlocked(data)
            }
        }
    }

    private fun showKYCOnBoarding() {
        // Tells a close that follows the action apart from a plain dismissal. Only a dismissal
        // without the action finishes the screen.
        var actionSelected = false
        val onboardingItem = listOf(
            OnboardingItem(
                getString(R.string.la_ekyc_walkthrough_benefits_label),
                getString(R.string.la_ekyc_walkthrough_benefits_desc),
                R.drawable.la_ekyc_walkthrough_withdrawal_il_big_banner,
            ),
            OnboardingItem(
                getString(R.string.la_ekyc_walkthrough_saving_label),
                getString(R.string.la_ekyc_walkthrough_saving_desc),
                R.drawable.la_ekyc_walkthrough_saving_money_banner
            ),
            OnboardingItem(
                getString(R.string.la_ekyc_walkthrough_features_label),
                getString(R.string.la_ekyc_walkthrough_features_desc),
                R.drawable.la_ekyc_walkthrough_features_il_big_banner
            ),
        )
        val fragment = OnboardingFragment.build(
            title = getString(R.string.la_ekyc_walkthrough_appbar_label),
            items = onboardingItem,
            action = getString(R.string.la_ekyc_walkthrough_action)
        )

        fragmentSupportManager.show(fragment) {
            object : ResultCallback<Unit> {
                override fun close() {
                    if (!actionSelected) {
                        finishWithDelay()
                    }
                }

                /**
                 * The walkthrough is shown only for the EKTP state, so this logs the fixed status
                 * "INCOMPLETE_EKTP" and starts the process at step 0.
                 */
                override fun result(result: Unit) {
                    actionSelected = true
                    eKycAnalytic.eKycUpgradeNow("INCOMPLETE_EKTP", viewModel.eventOrigin)
                    openKYCProcess(index = 0)
                }
            }
        }
    }

    /**
     * Non-empty server title, content and button text replace the local defaults. The trailing
     * null and false are positional arguments after primaryActionLabel.
     */
    private fun showKYCBlocked(data: KYCData.Success) {
        val blocking = Blocking(
            description = data.content.ifEmpty {
                getString(R.string.la_ekyc_blockingpage_kyc_blocked_message)
            },
            title = data.title.ifEmpty {
                getString(R.string.la_ekyc_blockingpage_kyc_blocked_title)
            },
            illustration = R.drawable.la_ekyc_bottomsheet_kyc_blocked_il_large_graphicon,
            primaryActionLabel = data.button.ifEmpty {
                getString(R.string.la_ekyc_blockingpage_kyc_blocked_button)
            },
            null,
            false
        )

        // The primary button, back press and close button all finish the screen after the usual
        // delay.
        showBlocking(blocking = blocking) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    finishWithDelay()
                }

                override fun onBlockingBackPressed() {
                    finishWithDelay()
                }

                override fun closeActionBlockingButton() {
                    finishWithDelay()
                }
            }
        }
    }

    /**
     * showKYCStateDialog passes only the three companion keys, so the else branch is never reached
     * from this class.
     */
    private fun showKYCStatus(status: String, data: KYCData.Success) {
        when (status) {
            KYC_STATUS_PENDING -> {
                val banner = R.drawable.la_ekyc_status_pending_il_medium_banner
                // A 16 dp gap converted to pixels for this display.
                val spacing = 16.toPx(this)
                val label = data.title.ifEmpty { getString(R.string.la_ekyc_status_pending_label) }
                val desc = data.content.ifEmpty { getString(R.string.la_ekyc_status_pending_desc) }
                val infoItems = listOf(
                    InfoItem.Image.Resource(banner),
                    InfoItem.Spacer(spacing),
                    InfoItem.TitleDescription(label, desc)
                )
                val fragment = InfoFragment(infoItems, data.button.ifEmpty {
                    getString(R.string.la_ekyc_status_pending_action)
                })
                showInfoFragment(data = data, infoFragment = fragment) { finishWithDelay() }
            }

            KYC_STATUS_FAILED -> {
                val banner = R.drawable.la_ekyc_status_failed_il_medium_banner
                val spacing = 16.toPx(this)
                val label = data.title.ifEmpty { getString(R.string.la_ekyc_status_failed_label) }
                val desc = data.content.ifEmpty { getString(R.string.la_ekyc_status_failed_desc) }
                // Set on the view model before openKYCProcess so the "is_retry" extra is true when
                // the user retries after a rejection.
                val includeRetries = true
                val infoItems = listOf(
                    InfoItem.Image.Resource(banner),
                    InfoItem.Spacer(spacing),
                    InfoItem.TitleDescription(label, desc)
                )
                val fragment = InfoFragment(infoItems, data.button.ifEmpty {
                    getString(R.string.la_ekyc_status_failed_action)
                })
                showInfoFragment(data = data, infoFragment = fragment) {
                    viewModel.isUpgradeRetry = includeRetries
                    openKYCProcess(index = 0)
                }
            }

            KYC_STATUS_SUCCESS -> {
                val banner = R.drawable.la_ekyc_status_success_il_medium_banner
                val spacing = 16.toPx(this)
                // The success page ignores the server's title, content and button, and always uses
                // local strings.
                val label = getString(R.string.la_ekyc_status_success_label)
                val desc = getString(R.string.la_ekyc_status_success_desc)
                val featureSpacing = 16.toPx(this)
                // One green tint is shared by the three checklist rows, and each row hides its
                // divider.
                val featureColor = Color.parseColor("#47ac35")
                val cashlessFeature = CellItem.Icon(
                    title = getString(R.string.la_ekyc_status_success_cardless_label),
                    icon = R.drawable.ic_medium_filled_checklist,
                    iconTint = featureColor
                ).apply { isDividerVisible = false }

                val sendMoneyFeature = CellItem.Icon(
                    title = getString(R.string.la_ekyc_status_success_sendmoney_label),
                    icon = R.drawable.ic_medium_filled_checklist,
                    iconTint = featureColor
                ).apply { isDividerVisible = false }

                val savingsFeature = CellItem.Icon(
                    title = getString(R.string.la_ekyc_status_success_saving_label),
                    icon = R.drawable.ic_medium_filled_checklist,
                    iconTint = featureColor
                ).apply { isDividerVisible = false }

                val infoItems = listOf(
                    InfoItem.Image.Resource(banner),
                    InfoItem.Spacer(spacing),
                    InfoItem.TitleDescription(label, desc),
                    InfoItem.Spacer(featureSpacing),
                    InfoItem.Cell(cashlessFeature),
                    InfoItem.Cell(sendMoneyFeature),
                    InfoItem.Cell(savingsFeature),
                )
                val fragment = InfoFragment(
                    infoItems,
                    getString(R.string.la_ekyc_status_success_action)
                )
                showInfoFragment(data = data, infoFragment = fragment) {
                    finishWithDelay()
                }
            }

            else -> throw Exception()
        }
    }

    /**
     * Wraps an info page. close finishes the screen unless the action already ran, and result
     * marks the action and runs it. For a Rejected state, the first close or result logs
     * eKycFailRetry with "quit" or "retry"; isFailedRetry then blocks later logs even on another
     * page.
     */
    private fun showInfoFragment(data: KYCData.Success, infoFragment: InfoFragment, action: () -> Unit) {
        var actionSelected = false
        fragmentSupportManager.show(infoFragment) {
            object : ResultCallback<Unit> {
                override fun close() {
                    if (data.state is KYCState.Rejected && isFailedRetry.not()) {
                        isFailedRetry = true
                        eKycAnalytic.eKycFailRetry(viewModel.eventOrigin, "quit", data.state.value)
                    }
                    if (!actionSelected) {
                        finishWithDelay()
                    }
                }

                override fun result(result: Unit) {
                    if (data.state is KYCState.Rejected && isFailedRetry.not()) {
                        isFailedRetry = true
                        eKycAnalytic.eKycFailRetry(viewModel.eventOrigin, "retry", data.state.value)
                    }
                    actionSelected = true
                    action.invoke()
                }
            }
        }
    }

    /**
     * The view data must be set before show so the dialog renders this state's content.
     */
    private fun showPengkinianData(data: KYCData.Success) {
        pengkinianDataDialog.setViewData(data)
        pengkinianDataDialog.show()
    }

    /**
     * Step index 0, 1 or 2 plus origin, retry flag, customer data and form content. For example,
     * the Selfie state sends index 1, and is_retry stays at its current value unless a failed-page
     * retry set it. Launching through getUserInfoResult routes the outcome back to that callback.
     */
    private fun openKYCProcess(index: Int) {
        Intent(applicationContext, KYCProcessActivity::class.java).run {
            putExtra("index", index)
            putExtra("origin", viewModel.eventOrigin)
            putExtra("is_retry", viewModel.isUpgradeRetry)
            putExtra("customer_data", viewModel.customerData.value)
            putExtra("content_user_form_data", viewModel.contentUserFormData.value)
            getUserInfoResult.launch(this)
        }
    }

    /**
     * Posts finish 230 ms later on the calling thread's looper. The flows here call it from the
     * main thread.
     */
    fun finishWithDelay() {
        Handler().postDelayed({
            finish()
        }, 230)
    }

    /**
     * An open data-update dialog is dismissed before the activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (pengkinianDataDialog.isShowing) {
            pengkinianDataDialog.dismiss()
        }
        finish()
    }

    /**
     * The message is ignored; the preload loading view is shown instead.
     */
    override fun showLoading(message: String) {
        showPreloadLoading()
    }

    override fun dismissLoading() {
        dismissPreloadLoading()
    }

    /**
     * Hides loading and shows an error snackbar. Dismissing the snackbar finishes the activity, so
     * any error here ends the KYC screen.
     */
    override fun showErrorMessage(message: String) {
        dismissPreloadLoading()
        snackBar.apply {
            setContent(AbstractSnackbar.Content(
                message = message,
                state = AbstractSnackbar.State.ERROR
            ))
            setOnDismissListener {
                finish()
            }
            show()

        }
    }

    /**
     * The three status keys connect showKYCStateDialog to showKYCStatus.
     */
    companion object {
        private const val KYC_STATUS_PENDING = "pending"
        private const val KYC_STATUS_FAILED = "failed"
        private const val KYC_STATUS_SUCCESS = "success"
        private const val CONTENT_URL_INFO_HELP_CENTER = "INFO_MAIN_FAQ"
        private const val DEFAULT_URL_INFO_HELP_CENTER = "https://www.wallet.example/spr-webview/faq"
    }
}
