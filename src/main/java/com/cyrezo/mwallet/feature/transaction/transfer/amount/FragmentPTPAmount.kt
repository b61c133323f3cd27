/*
 * Collects the amount for a phone-number transfer, a bank transfer or a merchant payment, then
 * asks the presenter to run the matching inquiry. One of the `newInstance` overloads fixes the
 * action and destination in the fragment arguments. `onViewCreated` passes those arguments to the
 * presenter, and each `onResume` connects the custom keyboard to the amount field. The keyboard's
 * enter key runs `handleAmount`, which checks the amount and calls the inquiry that matches the
 * action. The presenter reports back through the view methods, and a successful inquiry goes to
 * the host `Callback` together with the action.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.amount

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.google.android.material.chip.Chip
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.custom.widget.WidgetEditCurrency
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.confirm.DialogInputConfirmation
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.FragmentArgs
import app.wallet.core.util.extension.ListUtils
import app.wallet.core.util.extension.hide
import app.wallet.core.util.extension.show
import org.koin.android.ext.android.inject

internal class FragmentPTPAmount : BaseFragment(), PTPAmountView, DialogInputConfirmation.Callback {

    /**
     * Implemented by the parent fragment or the activity that hosts this screen, so it can receive
     * the inquiry result and go on with the flow.
     */
    interface Callback {

        fun onTransactionInquiry(type: String?, inquiry: ModelTransaction.Inquiry?)
    }

    /**
     * Each argument delegate reads the value stored under its key, so these keys must match the
     * ones written by the `newInstance` overloads.
     */
    private val action by FragmentArgs.argument<String>(this, "argument_action")

    private val destination by FragmentArgs.argument<String>(this, "argument_phone_number")

    private val bankCode by FragmentArgs.argument<String>(this, "argument_bank_code")

    private val bankAccount by FragmentArgs.argument<String>(this, "argument_bank_account")

    private val bankName by FragmentArgs.argument<String>(this, "argument_bank_name")

    private val shortCode by FragmentArgs.argument<String>(this, "argument_short_code")

    private val menu by FragmentArgs.argument<ModelMenu.Menu>(this, "argument_menu")

    /**
     * Only the merchant-payment overload writes this key, so the other flows read null here and
     * the keyboard gets no preset amount.
     */
    private val amount by FragmentArgs.argument<Int?>(this, "argument_amount")

    /**
     * Resolved lazily from Koin on first use, with this fragment passed under the given key as the
     * presenter's view.
     */
    val presenter by inject<ContractPTPAmount.Action> {
        mapOf("view transaction" to this)
    }

    private var callback: Callback? = null

    /**
     * Starts false and is reported by `showsToolbar`.
     */
    private var toolbarVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is tried before the activity; if neither implements `Callback`,
        // inquiry results are dropped.
        callback = (parentFragment ?: activity) as? Callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is reset to "0" before the presenter starts, so any values the presenter
        // pushes to the view arrive on a cleared screen.
        resetAmountInput()

        setupPresenter()
    }

    override fun onStop() {
        // Stopped before `super.onStop()`, while the view still exists.
        presenter.stop()

        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()

        callback = null
    }

    override fun onResume() {
        super.onResume()

        trackScreen()
        // Runs on every resume, so a preset amount is written back into the field each time.
        // Example: a merchant payment with amount 25000 shows "0" after `onViewCreated` and then
        // "25000" after `onResume`.
        setupKeyboard()
    }

    override val layoutId = R.layout.fragment_ptp_amount

    override val showsToolbar get() = toolbarVisible

    /**
     * Shows the note chip and fills the destination with the contact's alias.
     */
    override fun showDestinationContact(alias: String?) {
        view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)?.show()

        view?.findViewById<AppCompatTextView>(R.id.view_transaction_destination_value_textview)
            ?.apply {
                text = getString(
                    R.string.TCASH_FORM_BUILDER_TRANSFER_CONTACT,
                    alias
                )
            }
    }

    /**
     * Uses the same destination format as `showDestinationContact`, but shows the account number
     * and hides the note chip.
     */
    override fun showContactDestination(accountNumber: String?) {
        view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)?.hide()

        view?.findViewById<AppCompatTextView>(R.id.view_transaction_destination_value_textview)
            ?.apply {
                text = getString(R.string.TCASH_FORM_BUILDER_TRANSFER_CONTACT, accountNumber)
            }
    }

    override fun showBankDestination(bankName: String?, accountNumber: String?) {
        view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)?.show()

        view?.findViewById<AppCompatTextView>(R.id.view_transaction_destination_value_textview)
            ?.apply {
                text = getString(R.string.TCASH_FORM_BUILDER_TRANSFER_BANK, bankName, accountNumber)
            }
    }

    override fun showBalance(balance: String?) {
        // A null balance is replaced with "-", which formatText shows as it is.
        val amountValue = balance ?: "-"
        val formatted = CurrencyFormatter.formatText(amountValue)

        view?.findViewById<WidgetTextCurrency>(R.id.view_profile_balance_textview)
            ?.apply {
                text = formatted
            }
    }

    /**
     * Does nothing if the activity is not a `BaseActivity`.
     */
    override fun navigateBack() {
        (activity as? BaseActivity)?.onBackPressed()
    }

    override fun navigateHome() {
        (activity as? BaseActivity)?.finish()
    }

    /**
     * Only the message is shown; the code is not used here.
     */
    override fun showErrorMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun onBlocked(duration: Long?) {
        // A null duration starts no blocking screen.
        duration?.let {
            ActivitySupportBlocking.startBlocking(requireContext(), it)
        }
    }

    override fun onInquirySuccess(inquiry: ModelTransaction.Inquiry?) {
        // Passes the fragment's action along so the host can tell which flow produced the inquiry.
        callback?.onTransactionInquiry(
            this.action,
            inquiry
        )
    }

    @OnClick(R.id.view_support_pin_action_close_imagebutton)
    protected fun onEnterAmountCloseSelected() {
        activity?.onBackPressed()
    }

    @OnClick(R.id.view_transaction_action_note_textview)
    protected fun onEnterTransactionNoteSelected() {

        screenTracker.trackEvent("Add Note")

        // The dialog opens with the current note already filled in, and the tag sends its result
        // back to `onConfirm`.
        val dialog = DialogInputConfirmation.newInstance(
            this,
            TAG_REQUEST_TRANSACTION_NOTE,
            presenter.getNote()
        )
        DialogFragmentShower.show(activity?.supportFragmentManager, dialog, "Dialog Input Confirmation")

        // Only the bank and phone-number flows track a note screen; merchant payments track
        // nothing here.
        when (action) {
            "action_transaction_bank" -> {
                screenTracker.trackScreen(
                    requireActivity(),
                    "Send Money/Bank Account/Note"
                )
            }
            "action_transaction_p2p" -> {
                screenTracker.trackScreen(
                    requireActivity(),
                    "Send Money/Phone Number/Note"
                )
            }
        }
    }

    /**
     * Cancelling leaves the stored note and the chip as they were.
     */
    override fun onCancel() {
    }

    override fun onConfirm(tag: Long?, input: String?) {
        when (tag) {
            TAG_REQUEST_TRANSACTION_NOTE -> {
                presenter.setNote(input)

                // Reads the note back from the presenter instead of using `input`, so the chip
                // matches what the presenter stored. A null or whitespace-only note counts as no
                // note.
                val note = presenter.getNote()
                val hasNote = (note != null && note.isNotBlank())
                updateNoteButton(hasNote)
            }
        }
    }

    /**
     * An action with no matching branch, such as a bill, tracks no screen.
     */
    fun trackScreen() {

        when (action) {
            "action_transaction_bank" -> {
                screenTracker.trackScreen(
                    requireActivity(),
                    "SendMoney/Bank Account/Amount"
                )
            }
            "action_transaction_p2p" -> {
                screenTracker.trackScreen(
                    requireActivity(),
                    "Send Money/Phone Number/Amount"
                )
            }
            "action_transaction_buy_goods" -> {
                screenTracker.trackScreen(
                    requireActivity(),
                    "QRCode/Pay Merchant/Amount"
                )
            }
        }
    }

    private fun resetAmountInput() {
        requireView().findViewById<WidgetEditCurrency>(R.id.view_transaction_amount_value_edittext)
            .apply {
                setText("0")
            }

        view?.findViewById<EditText>(R.id.view_transaction_amount_value_edittext)
            ?.apply {
                error = null
                requestFocus()

                // The system soft keyboard is kept from opening when the field takes focus, and
                // any open one is hidden, so amounts are typed on the custom keyboard.
                setShowSoftInputOnFocus(false)

                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(this.windowToken, 0)
            }
    }


    /**
     * The destination fields and the action are set before `initialize()` and `start()`. The menu
     * is set after `start()` and before `prepare()`. The note is reset to an empty string on every
     * view creation.
     */
    private fun setupPresenter() {
        presenter.setBankAccount(bankAccount)
        presenter.setBankCode(bankCode)
        presenter.setDestination(destination)
        presenter.setBankName(bankName)
        presenter.setShortCode(shortCode)

        presenter.setAction(action)

        presenter.setNote("")

        presenter.initialize()
        presenter.start()

        presenter.setMenu(menu)
        presenter.prepare()
    }

    private fun setupKeyboard() {
        amount?.let {
            requireView().findViewById<EditText>(R.id.view_transaction_amount_value_edittext).apply {
                setText(it.toString())
            }
        }

        // The preset amount, if there is one, is passed to the keyboard as well as written into
        // the field.
        requireView().findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard)
            .configure(
                2L,
                amount,
                object : WidgetCustomKeyboard.KeyboardListener {

                    // Each key press copies the keyboard's current value into the amount field;
                    // validation happens only in `onEnter`.
                    override fun onValueChanged(value: String) {

                        view?.findViewById<EditText>(R.id.view_transaction_amount_value_edittext)
                            ?.apply {
                                setText(value)
                            }
                    }

                    override fun onEnter(value: String) {
                        handleAmount(value)
                    }
                }
            )
    }

    private fun handleAmount(value: String) {

        // `toIntOrNull` also returns null for any text that does not parse as an integer, so that
        // input is dropped without an error.
        val raw = ListUtils.normalizeNumber(value, "0")

        // An entry whose digits exceed Int.MAX_VALUE (2147483647) makes no inquiry.
        val input = raw.toIntOrNull() ?: return

        val isTransactionBank = (action == "action_transaction_bank")

        // Example: a bank transfer of 5000 shows the minimum-amount toast and sends no inquiry,
        // while 10000 goes on to `inquiryBank`.
        if (isTransactionBank) {
            // Bank transfers require a minimum amount
            if (input < 10000) {
                showMinimalAmountError()

                return
            }
        } else {
            // Both conditions must hold: if the input is 0 but `value` is not empty, the check
            // passes and the inquiry is sent with 0.
            if (input == 0 && value.isEmpty()) {
                showAmountEmptyError()

                return
            }
        }

        // An action with no branch here sends no inquiry.
        when (action) {
            "action_transaction_p2p" -> {
                presenter.inquiryP2P(input)
            }
            "action_transaction_buy_goods" -> {
                presenter.inquiryBuyGoods(input)
            }
            "action_transaction_bill" -> {
                presenter.inquiryBill(input)
            }
            "action_transaction_bank" -> {
                presenter.inquiryBank(input)
            }
        }
    }

    fun showAmountEmptyError() {
        view?.findViewById<WidgetEditCurrency>(R.id.view_transaction_amount_value_edittext)
            ?.apply {
                error = getString(R.string.TCASH_SIGN_AMOUNT_EMPTY)
            }

    }

    private fun showMinimalAmountError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.TCASH_ERROR_MINIMAL_AMOUNT_TRANSFER_BANK),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Below API 23 only the chip's text changes. From API 23 up, the icon also switches between a
     * check mark (note present) and an edit icon (no note).
     */
    override fun updateNoteButton(existing: Boolean) {
        when {
            (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) -> {
                if (existing) {
                    view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)
                        ?.apply {
                            text = getString(R.string.TCASH_HINT_CHANGE_NOTE)
                        }
                } else {
                    view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)
                        ?.apply {
                            text = getString(R.string.TCASH_ACTION_ADD_NOTE)
                        }
                }
            }
            else -> {
                if (existing) {
                    view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)
                        ?.apply {
                            text = getString(R.string.TCASH_HINT_CHANGE_NOTE)
                        }

                    view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)
                        ?.apply {

                            chipIcon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check_circle_red_36dp
                            )
                        }
                } else {
                    view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)
                        ?.apply {
                            text = getString(R.string.TCASH_ACTION_ADD_NOTE)
                        }

                    view?.findViewById<Chip>(R.id.view_transaction_action_note_textview)
                        ?.apply {

                            chipIcon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_edit_black_24dp
                            )
                        }
                }
            }
        }

    }

    internal companion object {

        /**
         * Matched in `onConfirm` to recognise the note dialog's result.
         */
        private const val TAG_REQUEST_TRANSACTION_NOTE = -4L

        /**
         * Phone-number transfer: only the phone number and menu are stored, so the bank fields,
         * short code and amount are not set.
         */
        fun newInstance(phone: String?, menu: ModelMenu.Menu?) =
            FragmentPTPAmount().apply {
                FragmentArgs.withArguments(
                    this,
                    "argument_action" to "action_transaction_p2p",
                    "argument_phone_number" to phone,
                    "argument_menu" to menu
                )
            }

        /**
         * Merchant payment: the only overload that stores a preset amount. It is chosen over the
         * phone overload by the type of its second parameter.
         */
        fun newInstance(shortCode: String?, amount: Int?) =
            FragmentPTPAmount().apply {
                FragmentArgs.withArguments(
                    this,
                    "argument_action" to "action_transaction_buy_goods",
                    "argument_amount" to amount,
                    "argument_short_code" to shortCode
                )
            }

        /**
         * Bank transfer: the action set here is what triggers the minimum-amount check in
         * `handleAmount`.
         */
        fun newInstance(
            bankCode: String?,
            bankName: String?,
            bankAccount: String?,
            menu: ModelMenu.Menu?
        ) =
            FragmentPTPAmount().apply {
                FragmentArgs.withArguments(
                    this,
                    "argument_action" to "action_transaction_bank",
                    "argument_bank_code" to bankCode,
                    "argument_bank_account" to bankAccount,
                    "argument_bank_name" to bankName,
                    "argument_menu" to menu
                )
            }
    }
}
