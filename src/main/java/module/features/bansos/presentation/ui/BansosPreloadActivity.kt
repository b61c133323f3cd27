/*
 * Shows a loading screen while the view model decides where the user should enter the bansos flow.
 * It then either shows an upgrade prompt or opens BansosActivity with a "stage" extra, and closes
 * itself. On start it sends a user-state check. A basic user gets the blocking prompt, and a
 * full-service user triggers a binding-state check whose Navigation result picks the stage.
 */
package module.features.bansos.presentation.ui

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerPreloadActivity
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.basepresentation.statemanagement.connect
import module.corecustomer.customerhub.feature.KYCModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.loading.databinding.ViewComponentsPreloadBinding
import module.features.bansos.domain.model.Bank
import module.features.bansos.domain.model.ErrorData
import module.features.bansos.presentation.state.BansosPreloadEvent
import module.features.bansos.presentation.state.BansosPreloadState
import module.features.bansos.presentation.viewmodel.BansosPreloadActivityViewModel

/**
 * The base-class argument makes the generated Hilt_BansosPreloadActivity sit between this class
 * and BaseCustomerPreloadActivity, which is what fills the injected field below.
 */
@AndroidEntryPoint(BaseCustomerPreloadActivity::class)
class BansosPreloadActivity : Hilt_BansosPreloadActivity() {
    /**
     * Used only as the navigation target when a basic user accepts the upgrade prompt.
     */
    @Inject
    lateinit var kycModule: KYCModule

    private val activityViewModel: BansosPreloadActivityViewModel by viewModels()

    override fun initializeView(binding: ViewComponentsPreloadBinding) {
        super.initializeView(binding)
        message = "Loading"
        // The check is sent before connecting, and its outcome comes back as a state handled in
        // the block below; states other than UserState and Navigation are ignored.
        activityViewModel.addEvent(BansosPreloadEvent.CheckUserState)
        this.connect(activityViewModel) { state ->
            when (state) {
                is BansosPreloadState.UserState -> showUserState(state)
                is BansosPreloadState.Navigation -> navigationState(state)
                else -> {}
            }
        }
    }

    private fun showBlockingUpgradePremium() {
        // Every button path finishes this activity, so the loading screen never stays behind the
        // prompt or KYC; only the primary action opens KYC, with ACCOUNT as origin.
        showBlocking(
            GeneralBlockingConstant.UPGRADE_ACCOUNT,
            callback = {
                object : BlockingCallback {
                    override fun closeActionBlockingButton() {
                        super.closeActionBlockingButton()
                        finish()
                    }

                    override fun onBlockingBackPressed() {
                        super.onBlockingBackPressed()
                        finish()
                    }

                    override fun primaryActionBlockingButton() {
                        super.primaryActionBlockingButton()
                        navigateTo(
                            kycModule,
                            KYCModule.Data(KYCModule.EKYCEventOrigin.ACCOUNT)
                        )
                        finish()
                    }
                }
            }
        )
    }

    private fun navigationState(navigation: BansosPreloadState.Navigation) {
        // ListProduct carries the chosen bank's channel fields with stage "product", TnC passes
        // the stage alone, and Error sends stage "error".
        when (navigation) {
            is BansosPreloadState.Navigation.ListProduct -> navigateToBansos("product", navigation.bank)
            is BansosPreloadState.Navigation.TnC -> navigateToBansos("TnC")
            is BansosPreloadState.Navigation.Error -> navigateToErrorPage("error", navigation.errorData)
        }
    }

    private fun navigateToBansos(stage: String, data: Bank? = null) {
        // For the TnC case data is null, so both channel extras are written with null values.
        val intent = Intent(this@BansosPreloadActivity, BansosActivity::class.java).apply {
            putExtra("stage", stage)
            putExtra("channelCode", data?.channelCode)
            putExtra("channelMeta", data?.channelMeta)
        }
        startActivity(intent)
        // Finishing here means back from BansosActivity does not return to this loading screen.
        finish()
    }

    private fun navigateToErrorPage(stage: String, errorData: ErrorData? = null) {
        val intent = Intent(this@BansosPreloadActivity, BansosActivity::class.java).apply {
            putExtra("stage", stage)
            // Null when no error data is given.
            putExtra("correlationId", errorData?.correlationId)
        }
        startActivity(intent)
        finish()
    }

    private fun showUserState(userState: BansosPreloadState.UserState) {
        when (userState) {
            BansosPreloadState.UserState.Basic -> {
                showBlockingUpgradePremium()
            }
            BansosPreloadState.UserState.FullService -> {
                // The binding check's result arrives as a Navigation state through the same
                // connect block; any other user state leaves the loading screen showing.
                activityViewModel.addEvent(BansosPreloadEvent.CheckBindingState)
            }
            else -> {}
        }
    }
}
