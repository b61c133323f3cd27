/*
 * Shows the amount-entry screen for paying a merchant from a scanned national QR inquiry, with the
 * phone's soft keyboard suppressed and input taken from an in-layout custom keyboard. Once the
 * view exists, the fragment hands the inquiry argument to the injected presenter and asks it for
 * balance, bonus and currency. When the custom keyboard reports Enter, the typed value goes to the
 * presenter. The presenter answers through the QRAmountView callbacks, and a ready inquiry is
 * forwarded to whichever parent fragment or activity implements QRInquiryListener.
 */
package com.cyrezo.mwallet.feature.transaction.scanner.amount

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.model.ModelVisualCode
import app.wallet.core.util.extension.ListUtils
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_qr_amount.*
import org.koin.android.ext.android.inject

open class FragmentQRAmount
    : BaseFragment(), QRAmountView {

    // The presenter is given this fragment under the "view transaction" key so it can call back
    // into the QRAmountView methods below.
    open val presenter: QRAmountPresenter by inject<QRAmountPresenter> { mapOf("view transaction" to this) }
    private val inquiry: ModelVisualCode.NationalQR by argument<ModelVisualCode.NationalQR>("argument_inquiry")
    val isKeyboardEnabled: Boolean = false
    private var listener: QRInquiryListener? = null

    override val layoutId: Int
        get() = R.layout.fragment_qr_amount

    companion object {}

    // Focus and keyboard suppression come before the custom keyboard is wired, and the presenter
    // starts last, after the views it writes to are ready.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSoftKeyboard()
        setupKeyboard()
        startPresenter()
    }

    private fun startPresenter() {
        // The inquiry is set before any show call, so those calls run with it already in place.
        presenter.setInquiry(inquiry)
        presenter.showBalance()
        presenter.showBonus()
        presenter.showCurrency()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun trackScreen() {
        screenTracker.trackScreen(requireActivity(), "QRCode/Pay Merchant/Amount")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the activity; if the chosen host does not
        // implement the interface, the listener is null and showInquiry does nothing.
        listener = (parentFragment ?: activity) as? QRInquiryListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener keeps the fragment from holding its host after detach.
        listener = null
    }

    override fun showEmptyAmountError() {
        view_transaction_amount_value_edittext?.error = getString(R.string.TCASH_SIGN_AMOUNT_EMPTY)
    }

    override fun showBalance(balance: String?) {
        // A null balance leaves the previous text untouched; showBonus works the same way.
        balance?.let { view_profile_balance_textview?.text = balance }
    }

    override fun showBonus(bonus: String?) {
        bonus?.let { view_profile_bonus_textview?.text = bonus }
    }

    override fun showInquiry(qr: ModelVisualCode.NationalQR?) {
        listener?.onInquiryReady(qr)
    }

    override fun showDestination(destination: String?) {
        view_transaction_destination_value_textview?.text = getString(R.string.TCASH_FORM_BUILDER_TRANSFER_CONTACT, destination
                ?: "")
    }

    override fun showOriginAmount(amount: String?) {
        view_transaction_amount_value_origin_edittext?.text = getString(R.string.TCASH_FORM_BUILDER_DESTINATION_AMOUNT, amount)
    }

    override fun showCurrency(currency: String?) {
        view_transaction_amount_value_edittext?.setCurrency(currency)
    }

    override fun finishFlow() {
        (activity as? BaseActivity)?.finish()
    }

    private fun setupKeyboard() {

        // The field is cleared first so it mirrors the keyboard's value from the start.
        view_transaction_amount_value_edittext.setText("")

        view_custom_keyboard
                .configure(
                        2L,
                        0,
                        object : WidgetCustomKeyboard.KeyboardListener {

                            override fun onValueChanged(currentValue: String) {
                                // Each key press replaces the whole field with the keyboard's full
                                // current value, rather than appending to it.
                                view_transaction_amount_value_edittext.setText(currentValue)
                            }

                            override fun onEnter(currentValue: String) {
                                submitAmount(currentValue)
                            }
                        }
                )
    }

    private fun submitAmount(amount: String) {
        // The raw keyboard string goes through ListUtils.normalizeNumber with "0" before the
        // presenter sees it.
        presenter.processAmount(ListUtils.normalizeNumber(amount, "0"))
    }

    @OnClick(R.id.view_support_pin_action_close_imagebutton)
    protected fun onEnterAmountCloseSelected() {
        activity?.onBackPressed()
    }

    private fun hideSoftKeyboard() {
        view_transaction_amount_value_edittext?.requestFocus()
        // Focus is kept but the system keyboard will not open on it, so only the custom keyboard
        // edits the field.
        view_transaction_amount_value_edittext?.showSoftInputOnFocus = false
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view_transaction_amount_value_edittext?.windowToken, 0)
    }

    interface QRInquiryListener {
        fun onInquiryReady(inquiry: ModelVisualCode.NationalQR?)
    }

}
