/*
 * A short-lived entry activity checks sign-in, forwards to other screens and then closes itself.
 * The whole flow runs in onCreate: a signed-out user has the task cleared and is sent to login.
 * Otherwise the dashboard is pushed only when it is missing from the activity stack, and the scan
 * screen follows.
 */
package module.feature.kue.presentation.scan

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerBindingActivity

import module.common.core.domain.usecase.GetIsLoggedIn
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.KueScanModule
import module.corecustomer.customerhub.feature.LoginModule
import module.features.kue.presentation.databinding.ActivityMainBinding

import timber.log.Timber

/**
 * Routes to the KUE scan screen, opening the dashboard first when it is not on the stack.
 * Sends the user to login instead when not signed in.
 */
@AndroidEntryPoint(BaseCustomerBindingActivity::class)
class NfcDispatcherActivity : Hilt_NfcDispatcherActivity<ActivityMainBinding>() {

    @Inject
    lateinit var getIsLoggedIn: GetIsLoggedIn

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var kueScanModule: KueScanModule

    @Inject
    lateinit var homeModule: HomeModule

    override fun bindLayout(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    /**
     * The inflated layout gets no setup, because this activity only routes.
     */
    override fun initializeView(binding: ActivityMainBinding) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finishAffinity clears this task's activities before login opens, and the return skips
        // all scan routing.
        if (!getIsLoggedIn.invoke()) {
            finishAffinity()
            Timber.tag("finish_affinity").d("Payment - NfcDispatcher finish")
            navigateTo(loginModule)
            return
        }

        val stack = activityStackManager.getActivityStack()
        // Opening the dashboard first leaves it beneath the scan screen, so backing out of scan
        // lands on the dashboard.
        if (!stack.contains(homeModule)) {
            navigateTo(homeModule, HomeModule.Payload.Dashboard)
        }

        navigateTo(
            kueScanModule,
            KueScanModule.Payload.WithoutCardNumber(KueScanModule.KueScanOrigin.NULL)
        )
        // Finishing keeps this dispatcher out of the back stack behind the scan screen.
        finish()
    }
}
