/*
 * PIN entry screen for payment transactions, built on the customer PIN base fragment and injected
 * through Hilt. It turns pattern checking off, allows up to 99 retries and enables the forgot-PIN
 * button. That button runs the base handling, then navigates to the injected reset-PIN module with
 * a forgot-PIN origin. CVV encryption is passed to the fragment-scoped view model, which receives
 * the value as a char array along with a timestamp.
 */
package module.features.payment.presentation.ui.fragment

import androidx.fragment.app.viewModels
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import module.corecustomer.basepresentation.CustomerRouter
import module.corecustomer.customerhub.feature.ResetPinModule
import module.features.payment.presentation.viewmodel.PinTrxViewModel

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class PinTransactionFragment : Hilt_PinTransactionFragment<CustomerRouter>() {

    override var hasPatternCheck: Boolean = false

    @Inject
    lateinit var resetPinModule: ResetPinModule

    val pinTrxViewModel: PinTrxViewModel by viewModels()

    override val maxRetryCount: Int
        get() = 99

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
    }

    override fun onForgotPin() {
        super.onForgotPin()

        navigateTo(
            resetPinModule, ResetPinModule.Payload.Origin(
                ResetPinModule.Payload.ResetPinModuleOrigin.FORGOT_PIN
            )
        )
    }

    fun encryptCVV(value: String, timestamp: String): String {
        return pinTrxViewModel.encryptCVV(value.toCharArray(), timestamp)
    }

    override fun isForgotPinButtonEnabled(): Boolean = true

    override val isPatternCheckingEnabled: Boolean = false
}
