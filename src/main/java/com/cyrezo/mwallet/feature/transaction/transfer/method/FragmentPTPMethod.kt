/*
 * Screen where the user picks a transfer destination: a phone number for the
 * "action_transaction_p2p" action or a bank plus account number for "action_transaction_bank". The
 * companion factories fix which mode applies. Clicks, keyboard actions and text changes from the
 * ButterKnife-annotated handlers go to the Koin-injected presenter through submitPhone,
 * submitBankAccount and selectBankDestination. The presenter answers through the View methods,
 * which show errors, progress or the selected bank, and accepted results are passed on to a
 * TransferActionListener found at attach time. Recent transactions appear in a child fragment, and
 * picking one is routed by its three-character type prefix.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.method

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.OnClick
import butterknife.OnEditorAction
import butterknife.OnFocusChange
import butterknife.OnTextChanged
import butterknife.OnTextChanged.Callback.AFTER_TEXT_CHANGED

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.custom.widget.WidgetInfoBox
import com.cyrezo.mwallet.feature.picker.destination.DialogDestinationPicker
import com.cyrezo.mwallet.feature.transaction.activity.TransactionFragmentFactory
import com.cyrezo.mwallet.feature.transaction.transfer.pickerbank.ActivityPickerBank
import com.cyrezo.mwallet.model.ModelBank
import com.cyrezo.mwallet.model.ModelContact
import com.cyrezo.mwallet.model.ModelTransaction

import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.formatPhoneNumber
import app.wallet.core.util.extension.hide
import app.wallet.core.util.extension.show
import app.wallet.core.util.extension.showShadow
import app.wallet.core.util.extension.toIfNotNullOrBlank
import app.wallet.core.util.extension.withArguments
import app.wallet.core.util.image.AvatarImageLoader
import module.libraries.utilities.extension.formatInitial
import permissions.dispatcher.PermissionRequest

import org.koin.android.ext.android.inject

/**
 * Acts as the presenter's view, the listener for the embedded recent-transaction list and the
 * callback for the contact picker dialog, so all three report back into this one fragment.
 */
open class FragmentPTPMethod: BaseFragment(), ContractPTPMethod.View,
    TransactionFragmentFactory.TransactionHistoryListener, DialogDestinationPicker.PickerCallback {

    override val layoutId: Int = R.layout.fragment_ptp_method

    /**
     * Exposes the private isInputEnabled flag to outside callers; the flag starts as false.
     */
    fun isInputEnabledFlag(): Boolean {
        return isInputEnabled
    }

    private var isInputEnabled: Boolean = false

    /**
     * Taken from the parent fragment or the host activity in onAttach and cleared in onDetach;
     * every forward uses a safe call, so results are silently dropped while it is null.
     */
    private var actionListener: TransferActionListener? = null

    /**
     * Resolved lazily by Koin with this view passed under the "view transaction" key, so the first
     * access in bindPresenter during onViewCreated creates it.
     */
    override val presenter: ContractPTPMethod.Action by inject { mapOf("view transaction" to this) }
    /**
     * Read from "argument_action"; only the two values set by the companion factories drive
     * layout, tracking and error display, and any other value or null leaves all three untouched.
     */
    private val action: String? by argument("argument_action")
    /**
     * Written into the phone field when the view is created; the companion factories shown never
     * set "argument_id".
     */
    private val favoriteId: String? by argument("argument_id")

    /**
     * Set from the bank picker result and from showSelectedBank, then sent with the typed account
     * number and consulted for the bank's validator message.
     */
    private var selectedBank: ModelBank.Bank? = null

    /**
     * The dialog is not cancelable, so the user must press one of the two buttons; each button
     * resolves the PermissionRequest with proceed or cancel, and a back press cannot leave the
     * request pending.
     */
    private fun showPermissionDialog(@StringRes messageResId: Int, request: PermissionRequest) {
        val builder = AlertDialog.Builder(requireContext(), R.style.TCASH_Dialog_Alert)
        builder.setPositiveButton(R.string.TCASH_ACTION_ALLOW, AllowClickListener(request))
        builder.setNegativeButton(R.string.TCASH_ACTION_DENY, DenyClickListener(request))
        builder.setCancelable(false)
        builder.setMessage(messageResId)
        builder.show()
    }

    /**
     * Marks the account field red and shows the empty-field label; onInputtBankAccountChanged
     * restores the normal look once text is entered.
     */
    private fun showBankAccountError() {
        requireView().findViewById<ViewGroup>(R.id.view_transaction_bank_account_value_container).also {
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounder_red_text_input)
        }
        requireView().findViewById<TextView>(R.id.view_transaction_bank_account_error_empty).also {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses which input block is visible from the action argument; any unknown action leaves the
     * layout's default visibility.
     */
    private fun configureForAction() {
        when (action) {
            "action_transaction_p2p" -> showTelephoneInput()
            "action_transaction_bank" -> showBankInput()
            else -> {}
        }
    }

    /**
     * The presenter is started before prepare is called, so prepare runs against a started
     * presenter.
     */
    private fun bindPresenter() {
        presenter.start()
        presenter.prepare()
    }

    /**
     * Runs on every resume, so returning to this screen records the screen view again under the
     * label for the current mode.
     */
    private fun trackScreenForAction() {
        when(action) {
            "action_transaction_p2p" -> screenTracker.trackScreen(requireActivity(), "Send Money")
            "action_transaction_bank" -> screenTracker.trackScreen(requireActivity(), "Send Money/Bank Account/Input Account")
            else -> {}
        }
    }

    /**
     * Loads history filtered by "BC-", the same prefix onTransactionSelected routes to bank
     * handling. It keeps the account entry and info box hidden until a bank is chosen, and
     * showSelectedBank later reverses these visibilities.
     */
    private fun showBankInput() {
        showHistory("BC-")

        view?.findViewById<View>(R.id.view_bank_input_container)?.also {
            it.visibility = View.VISIBLE
        }

        view?.findViewById<View>(R.id.view_telephone_input_container)?.also {
            it.visibility = View.GONE
        }

        view?.findViewById<ViewGroup>(R.id.view_transaction_bank_account_container)?.also {
            it.visibility = View.GONE
        }

        view?.findViewById<WidgetInfoBox>(R.id.view_bank_info_box)?.also {
            it.hide()
        }

        view?.findViewById<ViewGroup>(R.id.view_transaction_direct_payment_history_container)?.also {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Loads history filtered by "P2P", matching the phone branch of onTransactionSelected.
     */
    private fun showTelephoneInput() {
        showHistory("P2P")

        view?.findViewById<View>(R.id.view_bank_input_container)?.also {
            it.visibility = View.GONE
        }

        view?.findViewById<View>(R.id.view_telephone_input_container)?.also {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The presenter is stopped before the fragment finishes its own stop handling.
     */
    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }

    /**
     * Clears the field error that showDestinationError may have set, so a stale phone error does
     * not survive leaving and returning.
     */
    override fun onResume() {
        super.onResume()
        trackScreenForAction()
        view?.findViewById<EditText>(R.id.view_telephone_input_edittext)?.also {
            it.error = null
        }
    }

    /**
     * Acts only in bank mode and prefers the selected bank's validator message. For example, a
     * null or blank errorMessage falls back to the generic invalid-destination string.
     */
    override fun showInvalidBankDestination() {
        when(action) {
            "action_transaction_bank" -> {
                val errorMessage = selectedBank?.let { it.validator?.errorMessage }
                val finalErrorMessage = errorMessage.toIfNotNullOrBlank(getString(R.string.TCASH_SIGN_INVALID_BANK_DESTINATION))

                // The code argument is ignored by showSnackbar, so 0 has no effect.
                showSnackbar(0, finalErrorMessage)
            }
        }
    }

    override fun showPhoneAlert() {
        view?.findViewById<TextView>(R.id.view_telephone_alert_textview)?.also {
            it.text = getString(R.string.TCASH_SIGN_ERROR_PHONE_ALERT)
        }

        view?.findViewById<ViewGroup>(R.id.view_telephone_input_layout)?.also {
            it.setBackgroundResource(R.drawable.sp_widget_edittext_overlay_red)
        }
    }

    /**
     * Cancelled or failed results are ignored. Request code 1800 is the one used by
     * onBankSelected, and the bank arrives as a parcelable under "argument_bank_name".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) return

        when (requestCode) {
            1800 -> {
                selectedBank = data?.getParcelableExtra("argument_bank_name")
                showSelectedBank(selectedBank)
            }
        }
    }

    /**
     * Permission results are also passed to PermissionHelper, which pairs with the
     * requestContactPicker call in onContactSelected.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * A parent fragment takes precedence over the activity; if the chosen host does not implement
     * TransferActionListener, the safe cast leaves the listener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (parentFragment ?: activity).also {
            actionListener = it as? TransferActionListener
        }
    }

    /**
     * Switches the bank block from "choose a bank" to "enter account". It shows the bank's logo,
     * name and initials, reveals the account field and next button, hides the history, and fills
     * the info box. Calls through requireView throw if the view is gone, while the view?. lookups
     * are skipped.
     */
    override fun showSelectedBank(bank: ModelBank.Bank?) {
        selectedBank = bank

        val bankImageView = view?.findViewById<AppCompatImageView>(R.id.view_bank_imageview)
        AvatarImageLoader.load(bankImageView, bank?.imageUrl, requireContext())

        // Replacing layoutParams with fresh ConstraintLayout params drops any constraints or
        // margins the container had in the layout, leaving it to fill its parent.
        view?.findViewById<View>(R.id.view_transaction_direct_payment_container)?.let {
            it.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        requireView().findViewById<CardView>(R.id.view_bank_action_select_container).also {
            it.showShadow(16f, 0f, 16f, 16f)
        }

        view?.findViewById<TextView>(R.id.view_bank_title_textview)?.also {
            val value = bank?.bankName.toString()

            it.text = value
        }

        view?.findViewById<TextView>(R.id.view_bank_initial_textview)?.also {
            val value = bank?.let { innerBank -> innerBank.bankName?.formatInitial() }

            it.text = value.toString()
        }

        requireView().findViewById<Button>(R.id.view_bank_input_action_next_button).also {
            it.visibility = View.VISIBLE
        }

        view?.findViewById<ViewGroup>(R.id.view_transaction_bank_account_container)?.also {
            it.visibility = View.VISIBLE
        }

        view?.findViewById<ViewGroup>(R.id.view_transaction_direct_payment_history_container)?.also {
            it.visibility = View.GONE
        }

        view?.findViewById<WidgetInfoBox>(R.id.view_bank_info_box)?.also {
            it.show()
        }

        // Uses the bank's own info text when it is non-blank and otherwise shows the default bank
        // transfer limit description.
        view?.findViewById<WidgetInfoBox>(R.id.view_bank_info_box)?.also {
            val infoBoxMessage = bank?.infoBoxMessage.toIfNotNullOrBlank(getString(R.string.TCASH_DESC_BANK_TRANSFER_LIMIT))

            it.setInfo(infoBoxMessage)
        }

        requireView().findViewById<View>(R.id.view_separator_info).also {
            it.show()
        }

        requireView().findViewById<View>(R.id.view_separator_toolbar).also {
            it.show()
        }
    }

    /**
     * configureForAction runs before the presenter starts, so the correct input block and history
     * are in place before the presenter can call back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureForAction()
        bindPresenter()

        view.findViewById<EditText>(R.id.view_telephone_input_edittext)?.also {
            it.setText(favoriteId)
        }
    }

    /**
     * Messages are shown only when the host is a BaseActivity; otherwise they are dropped.
     */
    override fun showSnackbar(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    /**
     * Forwards an accepted account alias from the presenter to the host as a confirm action.
     */
    override fun onAccountSubmitted(accountAlias: String?) {
        actionListener?.onConfirmAction(accountAlias)
    }

    override fun onTransferConfirmed(accountNumber: String?, amount: String?, description: String?) {
        actionListener?.onTransferConfirmed(accountNumber, amount, description)
    }

    fun requestCameraPermission(callback: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, callback)
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideLoading()
    }

    /**
     * An accepted phone number is passed to the host through onDismissAction.
     */
    override fun onPhoneSubmitted(phone: String?) {
        actionListener?.onDismissAction(phone)
    }

    override fun showProgress() {
        (activity as? BaseActivity)?.showLoading()
    }

    /**
     * A bank and account arriving through the view interface go back to the presenter for
     * validation instead of straight to the host.
     */
    override fun onBankAccountSubmitted(bank: ModelBank.Bank?, accountNumber: String?) {
        presenter.submitBankAccount(bank, accountNumber)
    }

    override fun onRecipientSelected(recipient: String?) {
        actionListener?.onRecipientSelected(recipient)
    }

    /**
     * The formatted phone is written into the field and then read back for submission. The
     * submitted value is therefore whatever text remains after the field's text-change handlers
     * have run.
     */
    override fun onContactPicked(contact: ModelContact.Contact?) {
        view?.findViewById<EditText>(R.id.view_telephone_input_edittext)?.also {
            val value = contact?.phone?.let { innerPhone -> innerPhone.formatPhoneNumber() }

            it.setText(value, TextView.BufferType.EDITABLE)
        }

        val phone = view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)?.text.toString()
        presenter.submitPhone(phone)
    }

    /**
     * Routes a tapped recent transaction by the first three characters of recentType, which must
     * be at least three characters long because substring(0, 3) throws otherwise. For example,
     * "P2P..." submits the formatted destination phone, and "BC-..." hands the destination bank
     * data and account number to the presenter; other prefixes are ignored.
     */
    override fun onTransactionSelected(transaction: ModelTransaction.Transaction?) {
        val id = transaction?.let { innerTransaction -> innerTransaction.recentType?.let { it.substring(0, 3) }}

        when(id) {
            "P2P" -> {
                val phone = transaction?.transactionData?.destination
                    ?.let { destination -> destination.formatPhoneNumber() }

                presenter.submitPhone(phone)
            }

            "BC-" -> {
                val bank = transaction?.transactionData?.destinationData
                val accountNumber = transaction?.transactionData?.destination

                presenter.selectBankDestination(bank, accountNumber)
            }

            else -> {}
        }
    }

    override fun hideHistory() {

    }

    /**
     * Each call replaces whatever history fragment is already in the container, so switching modes
     * swaps the list instead of stacking it. The id is the prefix filter passed to the factory,
     * and the transaction is committed asynchronously.
     */
    override fun showHistory(id: String?) {
        val useCase = "action_transaction_recent"
        val contentType = "RECENT"
        val fragment = TransactionFragmentFactory.build(useCase, id, contentType)

        childFragmentManager
            .beginTransaction()
            .also {
                it.replace(requireView().findViewById<FrameLayout>(R.id.view_transaction_history_container).id, fragment)
            }.commit()
    }

    /**
     * Undoes both showPhoneAlert and showPhoneMinimumError by clearing the text and restoring the
     * normal field background.
     */
    override fun clearPhoneAlert() {
        view?.findViewById<TextView>(R.id.view_telephone_alert_textview)?.also {
            it.text = ""
        }

        view?.findViewById<ViewGroup>(R.id.view_telephone_input_layout)?.also {
            it.setBackgroundResource(R.drawable.sp_widget_edittext_overlay)
        }
    }

    override fun showPhoneMinimumError() {
        view?.findViewById<TextView>(R.id.view_telephone_alert_textview)?.also {
            it.text = getString(R.string.TCASH_SIGN_ERROR_PHONE_MINIMUM)
        }

        view?.findViewById<ViewGroup>(R.id.view_telephone_input_layout)?.also {
            it.setBackgroundResource(R.drawable.sp_widget_edittext_overlay_red)
        }
    }

    /**
     * Phone mode uses the EditText's own error, which onResume clears. Bank mode only reveals the
     * empty-field label, which the text-change handler hides again.
     */
    override fun showDestinationError() {
        when(action) {
            "action_transaction_p2p" -> {
                view?.findViewById<EditText>(R.id.view_telephone_input_edittext)?.also {
                    it.error = getString(R.string.TCASH_SIGN_ERROR_PHONE_DESTINATION)
                }
            }

            "action_transaction_bank" -> {
                requireView().findViewById<TextView>(R.id.view_transaction_bank_account_error_empty).also {
                    it.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    fun showCameraDenied() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun showCameraNever() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_NEVER, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog is shown on the activity's fragment manager with this fragment as the callback,
     * so a chosen contact comes back through onContactPicked.
     */
    fun showContactPicker() {
        val picker = DialogDestinationPicker.instantiate(this, "action_destination_contact")

        activity?.supportFragmentManager?.also { DialogFragmentShower.show(it, picker, "Dialog Destination Picker") }
    }

    /**
     * The picked bank is delivered to onActivityResult under request code 1800.
     */
    @OnClick(R.id.view_bank_action_select_container)
    protected fun onBankSelected() {
        startActivityForResult(ActivityPickerBank.createIntent(requireActivity(), "action_destination_bank"), 1800)
    }

    /**
     * The next button is enabled only for non-blank text; for example, "   " keeps it disabled. A
     * second handler on the same field manages the styling.
     */
    @OnTextChanged(value = [R.id.view_transaction_bank_account_value_edittext], callback = AFTER_TEXT_CHANGED)
    protected fun onBankAccountEntered() {
        view?.findViewById<Button>(R.id.view_bank_input_action_next_button)?.also {
            val text = view?.findViewById<AppCompatEditText>(R.id.view_transaction_bank_account_value_edittext)?.text

            it.isEnabled = !(text?.isBlank() ?: true)
        }
    }

    /**
     * The keyboard action submits whatever is typed, even an empty string, without the empty check
     * the next button performs. Returning true consumes the editor action.
     */
    @OnEditorAction(R.id.view_transaction_bank_account_value_edittext)
    protected fun onBankSelectedToProcessOnKeyboard(): Boolean {
        presenter.submitBankAccount(
            selectedBank,
            requireView().findViewById<AppCompatEditText>(R.id.view_transaction_bank_account_value_edittext).text.toString()
        )

        return true
    }

    /**
     * An empty field shows the inline error instead of calling the presenter; otherwise the
     * selected bank and the typed number are submitted.
     */
    @OnClick(R.id.view_bank_input_action_next_button)
    protected fun onBankTransactionProcessSelected() {
        if (requireView().findViewById<AppCompatEditText>(R.id.view_transaction_bank_account_value_edittext).text.isNullOrEmpty())
            showBankAccountError()
        else
            presenter.submitBankAccount(
                selectedBank,
                requireView().findViewById<AppCompatEditText>(R.id.view_transaction_bank_account_value_edittext).text.toString()
            )
    }

    /**
     * Clearing the text also triggers the text-change handlers, which hide this button and disable
     * next; the explicit hide keeps it hidden either way.
     */
    @OnClick(R.id.view_transaction_bank_account_value_clear_image_button)
    protected fun onClearInputBankAccount() {
        view?.findViewById<AppCompatEditText>(R.id.view_transaction_bank_account_value_edittext)?.text?.clear()

        requireView().findViewById<ImageButton>(R.id.view_transaction_bank_account_value_clear_image_button).also {
            it.visibility = View.INVISIBLE
        }
    }

    /**
     * Contact picking goes through PermissionHelper, which decides whether to prompt for
     * permission before showContactPicker is reached.
     */
    @OnClick(R.id.view_support_action_select_contact_button)
    protected fun onContactSelected() {
        PermissionHelper.requestContactPicker(this)
    }

    @OnEditorAction(R.id.view_telephone_input_edittext)
    protected fun onContactSelectedToProcessOnKeyboard(): Boolean {
        presenter.submitPhone(
            view?.findViewById<AppCompatEditText>(
                R.id.view_telephone_input_edittext)?.text.toString()
        )

        return true
    }

    /**
     * Focus switches the field between black and grey backgrounds, which also replaces a red error
     * background set by showBankAccountError.
     */
    @OnFocusChange(R.id.view_transaction_bank_account_value_edittext)
    protected fun onInputBankAccountFocussed(focussed: Boolean) {
        requireView().findViewById<ViewGroup>(R.id.view_transaction_bank_account_value_container).also {
            when {
                focussed -> {
                    it.background = context?.getDrawable(R.drawable.bg_rounder_black_text_input)
                }
                else -> {
                    it.background = context?.getDrawable(R.drawable.bg_rounder_grey_text_input)
                }
            }
        }
    }

    /**
     * With text present, the field returns to the focused style, the clear button appears and the
     * empty-field error is hidden. When the field is emptied, only the clear button is hidden and
     * any red error stays visible.
     */
    @OnTextChanged(callback = AFTER_TEXT_CHANGED, value = [R.id.view_transaction_bank_account_value_edittext])
    protected fun onInputtBankAccountChanged(editable: Editable) {
        when {
            editable.isNotEmpty() -> {
                requireView().findViewById<ViewGroup>(R.id.view_transaction_bank_account_value_container).also {
                    it.background = ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_rounder_black_text_input)
                }

                requireView().findViewById<ImageButton>(R.id.view_transaction_bank_account_value_clear_image_button).also {
                    it.visibility = View.VISIBLE
                }

                requireView().findViewById<TextView>(R.id.view_transaction_bank_account_error_empty).also {
                    it.visibility = View.INVISIBLE
                }
            }

            else -> {
                requireView().findViewById<ImageButton>(R.id.view_transaction_bank_account_value_clear_image_button).also {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * A leading zero wipes the whole field. For example, typing "0" leaves it empty, and pasting
     * "0812" is cleared entirely rather than trimmed.
     */
    @OnTextChanged(callback = AFTER_TEXT_CHANGED, value = [R.id.view_telephone_input_edittext])
    protected fun onTelephoneInputChanged(editable: Editable) {
        if (editable.toString().startsWith("0")) {
            editable.clear()
        }
    }

    /**
     * Sends the current phone text to the presenter, which decides between an alert, a
     * minimum-length error or onPhoneSubmitted.
     */
    @OnClick(R.id.view_telephone_input_action_next_button)
    protected fun onTelephoneTransactionProcessSelected() {
        val phone = view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)?.text

        presenter.submitPhone(phone.toString())
    }

    /**
     * Bridges the dialog's positive button to PermissionRequest.proceed.
     */
    private class AllowClickListener(private val request: PermissionRequest) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            request.proceed()
        }
    }

    /**
     * Bridges the dialog's negative button to PermissionRequest.cancel.
     */
    private class DenyClickListener(private val request: PermissionRequest) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            request.cancel()
        }
    }

    /**
     * Must be implemented by the parent fragment or host activity to receive this screen's
     * results.
     */
    interface TransferActionListener {
        fun onConfirmAction(accountAlias: String?)

        fun onDismissAction(phone: String?)

        fun onTransferConfirmed(accountNumber: String?, amount: String?, description: String?)

        fun onRecipientSelected(recipient: String?)
    }

    /**
     * Each factory sets only "argument_action", which fixes the mode; neither one supplies
     * "argument_id".
     */
    companion object {

        fun newBankInstance(): FragmentPTPMethod {
            return FragmentPTPMethod().apply {
                withArguments("argument_action" to "action_transaction_bank")
            }
        }

        fun newP2pInstance(): FragmentPTPMethod {
            return FragmentPTPMethod().apply {
                withArguments("argument_action" to "action_transaction_p2p")
            }
        }
    }
}
