/*
 * Shows two kinds of home-screen dialog for the dashboard: an awareness dialog whose actions lead
 * to the KYC, email or security-question flows, and a three-slide BNPL onboarding sheet. The
 * awareness callbacks read the current user from the view model's userData to log analytics, then
 * hand off to the external router. After a security question is set, the view model reloads user
 * data. The onboarding path needs the context to be a HomeActivity.
 */
package module.feature.home.presentation.dashboard

import android.content.Context
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.KYCModule
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.dialog.DialogHomeAwareness
import module.feature.home.presentation.home.HomeActivity
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.kyc.domain.model.KYCState
import module.feature.onboarding.OnBoardingButton
import module.feature.onboarding.OnboardingFragment
import module.feature.onboarding.item.OnboardingItem
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.model.UserData
import module.libraries.core.navigation.contract.ModuleNavigation

class DashboardDialogDelegation(
    private val context: Context,
    private val homeExternalRouter: HomeExternalRouter,
    private val viewModel: DashboardViewModel,
) {

    fun openDialogAwareness(
        kycState: KYCState,
        isNeedVerifyEmail: Boolean,
        isNeedSetSecurityQuestion: Boolean,
    ) {
        // Each callback method maps one dialog action to one router call; the three flags go to
        // the builder unchanged.
        DialogHomeAwareness.build(context, kycState, isNeedVerifyEmail, isNeedSetSecurityQuestion, object : DialogHomeAwareness.Callback {
            override fun openKyc() {
                homeExternalRouter.navigateToKYC(KYCModule.EKYCEventOrigin.HOME_AWARENESS)
            }

            override fun openEmail() {
                (viewModel.userData.value as UserData).run {
                    viewModel.homeAnalytics.onHomeAwareness("verify_email", serviceType.type, email.emailStatus == EmailStatus.Verified, isSecurityQuestionSet)
                }
                // The lambda returns an empty ActivityCallback, so nothing here reacts when the
                // email flow returns.
                homeExternalRouter.navigateToEmail(EmailModule.EmailEvent.ChangeEmail) {
                    object : ModuleNavigation.ActivityCallback {}
                }
            }

            override fun openSecurityQuestion() {
                (viewModel.userData.value as UserData).run {
                    viewModel.homeAnalytics.onHomeAwareness("security_question", serviceType.type, email.emailStatus == EmailStatus.Verified, isSecurityQuestionSet)
                }
                // The returned callback refreshes user data on success, so later reads of userData
                // reflect the newly set security question.
                homeExternalRouter.navigateToSecurityQuestion(false) {
                    object : SecurityQuestionModule.SecurityQuestionCallback {
                        override fun onSuccess() {
                            // Runs the interface's default onSuccess before reloading.
                            super.onSuccess()
                            viewModel.getUserData()
                        }
                    }
                }
            }
        })
    }

    fun showOnBoardingBnpl(show: (fragment: OnboardingFragment) -> Unit){
        // Slides appear in list order, each pairing a label and description string with its own
        // banner illustration.
        val items = listOf(
            OnboardingItem(
                subtitle = this.context.getString(R.string.la_bnpl_onboarding_slide1_label),
                body = this.context.getString(R.string.la_bnpl_onboarding_slide1_desc),
                image = R.drawable.il_big_banner_limit
            ),
            OnboardingItem(
                subtitle = this.context.getString(R.string.la_bnpl_onboarding_slide2_label),
                body = this.context.getString(R.string.la_bnpl_onboarding_slide2_desc),
                image = R.drawable.il_big_banner_promo
            ),
            OnboardingItem(
                subtitle = this.context.getString(R.string.la_bnpl_onboarding_slide3_label),
                body = this.context.getString(R.string.la_bnpl_onboarding_slide3_desc),
                image = R.drawable.il_big_banner_success_register
            )
        )

        // The fragment uses solid buttons and a single call-to-action label across all slides.
        val dialogFragment = OnboardingFragment.build(
            title = this.context.getString(R.string.la_bnpl_onboarding_appbar_label),
            items = items,
            action = this.context.getString(R.string.la_bnpl_onboarding_cta_action),
            buttonStyle = OnBoardingButton.BUTTON_SOLID
        )
        (context as HomeActivity).changeStatusBarColor(4)
        // The fragment is only built here; the caller decides how to show it, after the status bar
        // has already been recoloured through the HomeActivity cast.
        show(dialogFragment)
    }
}
