/*
 * Drives a gift-card form where the user enters receiver phone, receiver name, a note of up to 140
 * characters and a sender name. The card arrives in the fragment arguments and is handed to the
 * injected presenter before it starts, and the presenter reports back through the GiftFormView
 * methods here. Text watchers enable the register button only while all four fields are filled; a
 * click on it checks the fields again, copies them into the presenter and submits. A ghost
 * confirmation stores the returned inquiry, and a positive answer passes it to the host activity
 * through InquiryListener.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.form

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.NullUtils
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.formatPhoneNumber
import app.wallet.core.util.extension.withArguments
import app.wallet.core.util.image.AvatarImageLoader
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.confirm.DialogGhostConfirmation
import com.cyrezo.mwallet.feature.picker.destination.DialogDestinationPicker
import com.cyrezo.mwallet.model.ModelContact
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.fragment_gift_form.*
import org.koin.android.ext.android.inject
import permissions.dispatcher.PermissionRequest

open class FragmentGiftForm : BaseFragment(), GiftFormView,
    DialogDestinationPicker.PickerCallback, DialogConfirmation.ConfirmationListener {

    /**
     * Koin resolves the presenter lazily on first use and gives it this fragment under the "view
     * feature" key.
     */
    open val presenter: GiftFormPresenter by inject { mapOf("view feature" to this@FragmentGiftForm) }

    override val layoutId: Int = R.layout.fragment_gift_form

    override val showsToolbar: Boolean = true

    /**
     * Reads the key that newInstance writes; it is null when the argument is missing.
     */
    private val giftCard: ModelDenom.GiftCard? by argument("argument_gift_card")

    /**
     * Holds the inquiry from the latest ghost confirmation until the positive answer arrives; each
     * new confirmation replaces it.
     */
    private var inquiry: ModelTransaction.Inquiry? = null
    private var inquiryListener: InquiryListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity does not implement InquiryListener, and then
        // onInquiryReady has no effect.
        inquiryListener = activity as? InquiryListener
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindGiftCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so the contact picker can pick a contact or show the denied or
        // never-ask message.
        GiftFormContactPicker.onPermissionResult(this, requestCode, grantResults)
    }

    override fun showGiftCard(item: ModelDenom.GiftCard?) {
        AvatarImageLoader.loadImage(view_gift_card_imageview, item?.imageUrl, requireContext(), R.drawable.ic_placeholder_black_96dp)

        view_gift_card_selected_name_textview?.text = item?.name
        // A missing card or note gives an empty field, so the counter below starts at 0 of 140.
        view_gift_card_note_edittext?.setText(NullUtils.orDefault(item?.note, ""),
            TextView.BufferType.EDITABLE)
        view_gift_card_selected_denom_textview?.text = item?.amount?.let { CurrencyFormatter.format(it, null) }
        // Counts the text that was just set; a 12-character note shows 12 against 140.
        view_gift_card_note_counter_textview?.text = getString(R.string.TCASH_FORM_BUILDER_MAX_LENGTH_CONTENT, view_gift_card_note_edittext.text?.length ?: 0, 140)
    }

    override fun showContact(item: ModelContact.Contact?) {
        // The phone is formatted with formatPhoneNumber(true) for display, while registering sends
        // it through formatPhoneNumber() with no argument. Setting the text also runs the
        // text-changed handlers, which rechecks the register button.
        view_gift_card_receiver_phone_edittext?.setText(item?.phone?.formatPhoneNumber(true),
            TextView.BufferType.EDITABLE)
        view_gift_card_receiver_name_edittext?.setText(item?.name,
            TextView.BufferType.EDITABLE)
    }

    /**
     * The code is ignored, and nothing is shown when the activity is not a BaseActivity.
     */
    override fun showMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showProgress() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun showError(message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showGhostConfirmation(message: String?, inquiry: ModelTransaction.Inquiry?) {
        this.inquiry = inquiry

        // -27 identifies this confirmation when the positive answer comes back
        val dialog = DialogGhostConfirmation.newInstance(
            this, -27L, null, message)
        // Shown through the parent fragment manager, while the destination picker goes through the
        // activity's manager.
        DialogFragmentShower.show(parentFragmentManager, dialog, "Dialog Ghost Confirmation")
    }

    override fun onPositive(requestId: Long?) {
        // A null id becomes -1 so it matches no branch; only -27 forwards the stored inquiry to
        // the host.
        when(requestId?: -1L) {
            -27L -> {
                onInquiryReady(inquiry)
            }
        }
    }

    /**
     * Negative answers and dismissals do nothing and leave the stored inquiry in place.
     */
    override fun onNegative(requestId: Long?) {
    }

    override fun onDismiss(requestId: Long?, origin: String?) {
    }

    override fun fillSenderName(name: String?) {
        // A null or empty name leaves the field as it is, so text the user typed is not cleared.
        name?.let {
            if (it.isNotEmpty()) {
                view_gift_card_sender_name_edittext.setText(it)
            }
        }
    }

    fun showDestinationPicker() {
        // The picker reports back through this fragment's PickerCallback; nothing is shown if the
        // fragment has no activity.
        DialogDestinationPicker.newInstance(
            this, "action_destination_contact")
            .also {
                activity?.supportFragmentManager?.run {
                    DialogFragmentShower.show(this, it, "Dialog Destination Picker")
                }
            }
    }

    @Suppress("UNUSED_PARAMETER")
    @OnTextChanged(R.id.view_gift_card_note_edittext, R.id.view_gift_card_receiver_phone_edittext, R.id.view_gift_card_receiver_name_edittext, R.id.view_gift_card_sender_name_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onGiftCardDataFormChanged(editable: Editable) {
        // Runs after any of the four fields changes. One blank field, even one holding only
        // spaces, keeps the button disabled.
        if (view_gift_card_note_edittext.text.isNullOrBlank()
            || view_gift_card_receiver_phone_edittext.text.isNullOrBlank()
            || view_gift_card_receiver_name_edittext.text.isNullOrBlank()
            || view_gift_card_sender_name_edittext.text.isNullOrBlank()) {
            view_gift_card_action_register_textview?.isEnabled = false

            return
        }

        view_gift_card_action_register_textview?.isEnabled = true
    }

    @OnTextChanged(R.id.view_gift_card_note_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onGiftCardNoteChanged(editable: Editable) {
        val maxLength = 140
        // Only colours the counter and does not limit input: 139 characters use the hint colour,
        // while 140 or more use the accent colour.
        if (editable.length >= maxLength) {
            view_gift_card_note_counter_textview?.setTextColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_ACCENT_PRIMARY))
        } else {
            view_gift_card_note_counter_textview?.setTextColor(ContextCompat.getColor(requireContext(), R.color.TCASH_COLOR_TEXT_HINT))
        }
        view_gift_card_note_counter_textview?.text = getString(R.string.TCASH_FORM_BUILDER_MAX_LENGTH_CONTENT, editable.length, maxLength)
    }

    @OnClick(R.id.view_gift_card_action_register_textview)
    protected fun onGiftCardRegisterSelected() {
        // Checks run in the order phone, receiver name, note, sender name; the first blank field
        // gets an error naming its label, and checking stops there.
        if (view_gift_card_receiver_phone_edittext?.text.isNullOrBlank()) {
            view_gift_card_receiver_phone_edittext?.error = getString(
                R.string.TCASH_SIGN_EMPTY_FIELD, view_gift_card_receiver_phone_label_textview?.text)

            return
        }

        if (view_gift_card_receiver_name_edittext?.text.isNullOrBlank()) {
            view_gift_card_receiver_name_edittext?.error = getString(
                R.string.TCASH_SIGN_EMPTY_FIELD, view_gift_card_receiver_name_label_textview?.text)

            return
        }

        if (view_gift_card_note_edittext?.text.isNullOrBlank()) {
            view_gift_card_note_edittext?.error = getString(
                R.string.TCASH_SIGN_EMPTY_FIELD, view_gift_card_note_label_textview?.text)

            return
        }

        if (view_gift_card_sender_name_edittext?.text.isNullOrBlank()) {
            view_gift_card_sender_name_edittext?.error = getString(
                R.string.TCASH_SIGN_EMPTY_FIELD, view_gift_card_sender_name_label_textview?.text)

            return
        }

        // All four values go to the presenter before submit is called, and the phone is normalised
        // with formatPhoneNumber().
        presenter.setReceiverName(view_gift_card_receiver_name_edittext.text.toString())
        presenter.setReceiverPhone(view_gift_card_receiver_phone_edittext.text.toString().formatPhoneNumber())
        // Written straight onto the presenter's card, so the note is skipped when that card is
        // null.
        presenter.giftCard?.note = view_gift_card_note_edittext.text.toString()
        presenter.setSenderName(view_gift_card_sender_name_edittext.text.toString())

        presenter.submit()
    }

    @OnClick(R.id.view_gift_card_action_change_textview)
    protected fun onGiftCardChangeTheme() {
        // Changing the theme only goes back to the previous screen.
        requireActivity().onBackPressed()
    }

    @OnClick(R.id.view_gift_card_action_select_contact_textview)
    protected fun onContactListSelected() {
        GiftFormContactPicker.pickContact(this)
    }

    override fun onStop() {
        // The presenter is stopped before the fragment stops. start is called only from
        // onViewCreated, not on a later onStart or onResume.
        presenter.stop()

        super.onStop()
    }

    override fun onDetach() {
        // Dropping the listener keeps no reference to the old activity after detach.
        inquiryListener = null

        super.onDetach()
    }

    override fun onInquiryReady(inquiry: ModelTransaction.Inquiry?) {
        inquiryListener?.onInquiryReady(inquiry)
    }

    private fun bindGiftCard() {
        // The card must be set before start so the presenter starts with it.
        presenter.setGiftCard(giftCard)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen on every resume, including a return from the contact picker.
        trackScreen()
    }

    fun showContactDenied() {Toast.makeText(activity, R.string.TCASH_SIGN_CONTACT_DENIED, Toast.LENGTH_SHORT).show()}
    fun showContactNever() {Toast.makeText(activity, R.string.TCASH_SIGN_CONTACT_NEVER, Toast.LENGTH_SHORT).show()}
    fun showContactRationale(request: PermissionRequest) {showConfirmDialog(R.string.TCASH_SIGN_CONTACT_NEEDED, request)}

    private fun showConfirmDialog(@StringRes stringRes: Int, request: PermissionRequest) {
        val builder = AlertDialog.Builder(requireContext(), R.style.TCASH_Dialog_Alert)
        // Each button ends the pending permission request, proceeding or cancelling it.
        builder.setPositiveButton(R.string.TCASH_ACTION_ALLOW) { _, _ -> request.proceed() }
        builder.setNegativeButton(R.string.TCASH_ACTION_DENY) { _, _ -> request.cancel() }
        // Back or an outside tap cannot close the dialog and leave the request unanswered.
        builder.setCancelable(false)
        builder.setMessage(stringRes)
        builder.show()
    }

    override fun returnToPrevious() {
        (activity as? BaseActivity)?.onBackPressed()
    }

    fun trackScreen() {
        screenTracker.trackScreen(requireActivity(), "Gift Card/Form")
    }

    /**
     * Implemented by the host activity to receive the confirmed inquiry.
     */
    interface InquiryListener {
        fun onInquiryReady(inquiry: ModelTransaction.Inquiry?)
    }

    companion object {

        fun newInstance(giftCard: ModelDenom.GiftCard?): FragmentGiftForm {
            val fragment = FragmentGiftForm()

            // This key must match the one the giftCard property reads.
            fragment.withArguments("argument_gift_card" to giftCard)

            return fragment
        }
    }
}
