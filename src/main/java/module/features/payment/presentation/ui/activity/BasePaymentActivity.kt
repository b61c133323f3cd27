/*
 * Base for payment screens that fills an optional toolbar balance bar with balance and bonus
 * values and can show or hide that bar. It also closes the screen when a menu-exception flag turns
 * true, and shows an upgrade-account blocking prompt whose buttons open KYC or close the screen.
 * Balance loading starts in initializeView only if toolbarBalance is non-null at that point, so
 * subclasses must have it resolvable by then.
 */
package module.features.payment.presentation.ui.activity

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.KYCModule
import module.feature.blocking.callback.BlockingCallback
import module.features.payment.presentation.contract.PaymentNavigationConfig
import module.features.payment.presentation.router.PaymentNavigation
import module.features.payment.presentation.viewmodel.BalanceTransactionViewModel
import module.features.payment.presentation.viewmodel.BasePaymentActivityViewModel
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.balance.BalanceBarTemplate
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
abstract class BasePaymentActivity<Binding : ViewBinding, Action : PaymentNavigation> :
    BaseCustomerNavigationActivity<Binding, Action>(), PaymentNavigationConfig {

    /**
     * When this is null, no balance request is made and showToolBarBalance does nothing.
     */
    abstract val toolbarBalance: BalanceBarTemplate?
    private val balanceTransactionViewModel: BalanceTransactionViewModel by viewModels()

    @Inject
    lateinit var kycModule: KYCModule

    /**
     * Subclasses pass their own view model; each true emission finishes this activity, while false
     * is ignored.
     */
    protected fun observeMenuException(baseActivityViewModel: BasePaymentActivityViewModel) {
        observe(baseActivityViewModel.menuException) {
            if (it) {
                finish()
                Timber.tag("finish_affinity").d("Payment - basepayment finish")
            }
        }
    }

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)
        // This is read after super.initializeView, so a bar bound from the binding is already
        // available here.
        toolbarBalance?.let {
            requestBalance()
        }
    }

    /**
     * Triggers one fetch, then observes balance and bonus separately; toolbarBalance is re-read on
     * each emission, so a null bar just skips the update.
     */
    private fun requestBalance() {
        with(balanceTransactionViewModel) {
            getBalanceBonbal()
            observe(balance) {
                toolbarBalance?.setBalanceValue(it)
            }
            observe(bonbal) {
                toolbarBalance?.setBonusValue(it)
            }
        }
    }

    override fun showToolBarBalance(show: Boolean) {
        toolbarBalance?.apply {
            if (show) visible() else gone()
        }
    }


    /**
     * The primary button opens KYC with the ACCOUNT origin and then finishes. The close button and
     * back press also finish, but the secondary button leaves the screen open.
     */
    fun showBlockingBasicAccount() {
        showBlocking(
            blocking = GeneralBlockingConstant.UPGRADE_ACCOUNT, callback = {
                object : BlockingCallback {
                    override fun secondaryActionBlockingButton() {
                        super.secondaryActionBlockingButton()
                    }

                    override fun primaryActionBlockingButton() {
                        super.primaryActionBlockingButton()
                        navigateTo(
                            featureModule = kycModule,
                            payload = KYCModule.Data(origin = KYCModule.EKYCEventOrigin.ACCOUNT)
                        )
                        finish()
                    }

                    override fun closeActionBlockingButton() {
                        super.closeActionBlockingButton()
                        finish()
                    }

                    override fun onBlockingBackPressed() {
                        super.onBlockingBackPressed()
                        finish()
                    }
                }
            }
        )
    }
}
