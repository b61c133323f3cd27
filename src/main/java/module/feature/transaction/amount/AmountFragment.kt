/*
 * Collects an amount from an on-screen keypad and hands it back to the parent fragment manager as
 * a fragment result. Each keypad change goes to the activity-scoped AmountViewModel, whose
 * LiveData drives render(). render() redraws the texts, icon, typed amount and button state. The
 * host must call setState first, because render() reads the title, description, action and icon
 * from that model.
 */
package module.feature.transaction.amount

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import module.feature.transaction.databinding.ViewTemplateInputAmountBinding
import module.libraries.core.fragment.BaseFragment

class AmountFragment : BaseFragment<ViewTemplateInputAmountBinding>() {
    /**
     * Scoped to the activity, so the host screen and this fragment share one instance and one
     * AmountModel.
     */
    private val amountViewModel: AmountViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): ViewTemplateInputAmountBinding =
        ViewTemplateInputAmountBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: ViewTemplateInputAmountBinding) {
        initializeKeyboard(binding)
        initializeConfirmAction(binding)
        handleState()
    }

    private fun initializeKeyboard(viewBinding: ViewTemplateInputAmountBinding) {
        // Text that is empty or not numeric becomes 0; for example "" gives 0, which setAmount
        // marks as invalid.
        viewBinding.keyboardAmount.attachKeyboard { amount ->
            amountViewModel.setAmount(amount.toIntOrNull() ?: 0)
        }
    }

    private fun initializeConfirmAction(viewBinding: ViewTemplateInputAmountBinding) {
        viewBinding.confirmAmount.setOnClickListener {
            // A listener registered on the parent manager under KEY_REQUEST_AMOUNT receives the
            // current amount under KEY_BUNDLE_AMOUNT.
            parentFragmentManager.setFragmentResult(
                KEY_REQUEST_AMOUNT,
                bundleOf(KEY_BUNDLE_AMOUNT to amountViewModel.getAmount())
            )
        }
    }

    private fun handleState() {
        // Uses viewLifecycleOwner, so updates stop once the view is destroyed.
        amountViewModel.amountState.observe(viewLifecycleOwner, ::render)
    }

    private fun render(amount: AmountModel) {
        viewBinding.apply {
            confirmAmount.isEnabled = amount.isValid
            titleAmount.text = amount.title
            confirmAmount.text = amount.action
            descriptionAmount.text = amount.description
            // The displayed value is the parsed Int, so typing "007" shows "7".
            inputAmount.text = amount.amount.toString()
            iconAmount.setImageResource(amount.icon)
        }
    }

    companion object {
        const val KEY_BUNDLE_AMOUNT = "key_amount"
        const val KEY_REQUEST_AMOUNT = "request_amount"
    }
}
