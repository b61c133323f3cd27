/*
 * Collects the amount and optional note for a peer-to-peer transfer, showing the destination as
 * either a bank or a phone-number account based on state in the activity-scoped view model.
 * initializeView pre-fills any stored amount, draws the destination, wires the amount watcher and
 * the next button, then registers a keyboard listener. On confirmation the amount and note are
 * written back into the shared view model before routing to the inquiry screen, so later screens
 * read them from there. isNoteFocus is written by the note's focus listener and read by the
 * keyboard callback to decide whether the form shifts up.
 */
package module.features.p2p.presentation.ui.amount.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.branero.baseusecase.numberOnly
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.customerhelper.dpToPx
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.features.p2p.presentation.R
import module.features.p2p.presentation.action.P2PPaymentNavigation
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel
import module.features.payment.presentation.databinding.FragmentPaymentAmountBinding
import module.features.payment.presentation.ui.fragment.BasePaymentAmountFragment
import module.libraries.core.view.KeyboardVisibilityListener
import module.libraries.core.view.addKeyboardVisibilityListener
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BasePaymentAmountFragment::class)
class P2PPaymentAmountFragment : Hilt_P2PPaymentAmountFragment<P2PPaymentNavigation>() {

    /**
     * Scoped to the activity, so the amount, note and destination are shared with the other
     * screens of the same activity.
     */
    private val p2pViewModel by activityViewModels<P2PPaymentActivityViewModel>()
    /**
     * Only while this is true does an opening keyboard shift the form upward.
     */
    var isNoteFocus = false

    override fun confirm(value: Double) {
        p2pViewModel.amount = value
        p2pViewModel.note = viewBinding.textNote.text.takeIf { it.isNotEmpty() }.orEmpty()
        router.navigateToInquiry()
    }

    override fun initializeView() {
        setUpAmount()
        if (p2pViewModel.isTransferBank) {
            handleTransferBank()
        } else {
            handleTransferAccount()
        }
        actionButton()
        keyboardListener()
    }

    private fun keyboardListener() {
        viewBinding.root.addKeyboardVisibilityListener(viewLifecycleOwner, listener = object :
            KeyboardVisibilityListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                // Shift only when the keyboard opens while the note has focus; closing it, or
                // opening it for the amount field, resets the offset to zero.
                if (isOpen && isNoteFocus) {
                    onScrollNote(true)
                } else {
                    onScrollNote(false)
                }
            }
        })
    }

    override fun initializeView(binding: FragmentPaymentAmountBinding) {
        super.initializeView(binding)
        // The bonus area is hidden after the base setup has run.
        hideBonus()
    }

    private fun onScrollNote(isOpen: Boolean) {
        if (isOpen) {
            // A negative translation of 100 dp, converted to pixels, lifts the form so the note
            // stays above the keyboard.
            viewBinding.formContainer.translationY = (-100.dpToPx()).toFloat()
        } else {
            viewBinding.formContainer.translationY = 0f
        }
    }

    private fun handleTransferAccount() {
        viewBinding.apply {
            val accountData = p2pViewModel.accountData
            // Non-premium accounts show the phone number as the name and hide the second line,
            // while premium accounts show the name with the phone number beneath.
            textDestinationName.setText(if (accountData.isPremium) accountData.name else p2pViewModel.phoneNumber)
            if (!accountData.isPremium) {
                textDestinationNumber.gone()
            } else {
                textDestinationNumber.setText(p2pViewModel.phoneNumber)
            }
            imgDestinationImage.setImageResource(R.drawable.la_p2p_phone_sendmoney_il_large_graphicon)
            imgDestinationImage.visible()
        }
    }

    private fun handleTransferBank() {
        viewBinding.apply {
            ImageLoaderImpl().loadWithPlaceHolder(
                imgDestinationImage,
                p2pViewModel.selectedBank.value?.imageUrl,
                requireContext(),
                R.drawable.la_p2p_bank_placeholder_il_medium_graphicon
            )
            imgDestinationImage.visible()
            textDestinationName.setText(p2pViewModel.selectedBank.value?.bankName)
            textDestinationNumber.setText(p2pViewModel.destinationBank.value)
        }

    }


    private fun actionButton() {
        viewBinding.apply {
            // The button starts disabled until the watcher sees a positive amount.
            buttonNext.isEnabled = false
            textAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // An emptied field disables the button.
                        if (it.isNotEmpty()) {
                            // Text that still fails to parse after numberOnly gives null, treated
                            // as signum 0, so zero, negative or unparsable input keeps the button
                            // disabled.
                            buttonNext.isEnabled = ((it.toString().numberOnly().toBigDecimalOrNull()?.signum() ?: 0) > 0)
                        } else {
                            buttonNext.isEnabled = false
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            textNote.setOnFocusChangeListener { hasFocus ->
                isNoteFocus = hasFocus
            }
            buttonNext.setOnClickListener {
                val amount = viewBinding.textAmount.text.toString()
                val doubleAmount = amount.getDoubleValue()
                // Bank transfers below 10000 show an error and stay on this screen, while account
                // transfers skip the minimum; for example, 9999 to a bank fails, but 9999 to an
                // account proceeds to confirm.
                if (doubleAmount < 10000 && p2pViewModel.isTransferBank) {
                    showSnackBarError(getString(R.string.la_error_min_amount))
                } else {
                    p2pViewModel.note = viewBinding.textNote.text
                    doubleAmount.let { it1 -> confirm(it1) }
                }
            }
        }
    }

    override fun showSnackBarError(message: String, margin: Int) {
        // Shows an error-styled snackbar with the failed icon and the given message.
        Snackbar(
            requireContext(),
            AbstractSnackbar.Content(
                message,
                R.drawable.il_medium_graphicon_failed,
                AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    private fun setUpAmount() {
        // A stored amount is applied only when it is positive; fixed amounts go through
        // setFixedAmount and return early, so the editable text is not set.
        if (p2pViewModel.amount > 0) {
            if (p2pViewModel.isFixedAmount) {
                setFixedAmount(p2pViewModel.amount)
                return
            }
            // The Double is written through toString, so 15000.0 appears as "15000.0".
            viewBinding.textAmount.setText(p2pViewModel.amount.toString())

        }
    }
}
