/*
 * Shows the cash-in inquiry screen: on start it asks the view model for a token for the amount
 * passed in the arguments, then reacts to three LiveData streams. The loading flag toggles a
 * blocking dialog. The token result either fills the total and wires the create-token button, or
 * sends the user back to the amount screen. The form items, built from a successful result's bill
 * detail, fill the key-value view, so the detail list only appears after a successful token.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.branero.baseusecase.toCurrency
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import module.feature.cardlesswithdrawal.model.GenerateTokenCashInIndomaretState
import module.feature.cardlesswithdrawal.presentation.R
import module.feature.cardlesswithdrawal.presentation.databinding.FragmentInquiryCashInBinding
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.feature.loading.BlockLoading
import module.features.keypair.view.FormKeyValueView
import module.features.payment.presentation.ui.fragment.BaseInquiryFragment

@AndroidEntryPoint(BaseInquiryFragment::class)
class InquiryCashInFragment :
    Hilt_InquiryCashInFragment<FragmentInquiryCashInBinding, CardLessRouter>() {

    private val inquiryCashInViewModel by viewModels<InquiryCashInViewModel>()

    /**
     * Null only when the fragment has no arguments; a bundle without the key gives 0 from getInt,
     * and that 0 is still requested.
     */
    private val amount by lazy {
        arguments?.getInt("amount")
    }

    private val locale = Locale("id", "ID")

    private val loading by lazy {
        BlockLoading(
            requireContext(),
            getString(R.string.cu_loading_label_default_loading),
            false
        )
    }

    override val formKeyValue: FormKeyValueView
        get() = viewBinding.formKeyValue

    override fun bindLayout(container: ViewGroup?): FragmentInquiryCashInBinding =
        FragmentInquiryCashInBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        // With a null amount no request is made, so neither the dialog nor any result ever shows.
        amount?.let { inquiryCashInViewModel.requestInquiryCashIn(it) }

        initObserver()
    }

    private fun initObserver() {
        observe(inquiryCashInViewModel.isLoading) {
            if (it) {
                loading.show()
            } else {
                loading.dismiss()
            }
        }

        observe(inquiryCashInViewModel.generateTokenCashIn) {
            when (it) {
                is GenerateTokenCashInIndomaretState.Success -> {
                    inquiryCashInViewModel.setBillComponent(it.data.detail)
                    // Shows amount plus fee, e.g. token amount 50000 and fee 2500 give 52500
                    // before currency formatting.
                    viewBinding.labelAmount.text =
                        (it.data.token.amount + it.data.token.fee).toString().toCurrency(locale)
                    viewBinding.buttonCreateToken.setOnClickListener { _ ->
                        router.navigateToCashInToken(it.data.token)
                    }
                }

                is GenerateTokenCashInIndomaretState.Failed, is GenerateTokenCashInIndomaretState.Offline -> {
                    // Pops the back stack down to the amount screen but keeps that screen, so this
                    // inquiry is not left beneath it.
                    val options = NavOptions.Builder().setPopUpTo(
                        R.id.addAmountBalanceFragment,
                        false
                    ).build()
                    if (it is GenerateTokenCashInIndomaretState.Failed) showSnackBar(it.message)
                    // Failed passes no message and false, while Offline passes its message and
                    // true, so the amount screen can tell the two cases apart.
                    router.navigateToAddAmount(
                        options,
                        amount,
                        if (it is GenerateTokenCashInIndomaretState.Offline) it.message else null,
                        it !is GenerateTokenCashInIndomaretState.Failed
                    )
                }
            }
        }

        observe(inquiryCashInViewModel.formKeyValue) {
            viewBinding.formKeyValue.formCollection = (
                it
            )
        }
    }
}
