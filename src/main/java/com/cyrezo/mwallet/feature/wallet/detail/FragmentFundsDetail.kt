/*
 * Shows the details of one funding source (a card) handed in as a fragment argument, and lets the
 * user rename it, change its limit, make it primary or unpair it. Work goes to an injected
 * presenter, which calls back through the ContractFundsDetail.View methods here to fill in or hide
 * views. Limit, primary and unpair changes all end in a PIN dialog, and onPinSubmitted sends them
 * to the presenter by the action string given to showPinDialog. The host activity, if it
 * implements DetailListener, handles navigation and list refresh between onAttach and onDetach.
 * onViewCreated must hand the fund to the presenter before loading.
 */
package com.cyrezo.mwallet.feature.wallet.detail

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.confirm.DialogInputConfirmation
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.model.ModelCommon
import com.cyrezo.mwallet.model.ModelFunds
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.image.AvatarImageLoader
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.FragmentArgs
import app.wallet.core.util.extension.NullUtils
import app.wallet.core.util.extension.argument
import org.koin.android.ext.android.inject

/**
 * Serves as the presenter's view and as the listener for the confirmation, input and PIN dialogs,
 * so each dialog result comes back into this object and is told apart by its numeric id or action
 * string.
 */
open class FragmentFundsDetail : BaseFragment(),
    ContractFundsDetail.View,
    DialogConfirmation.ConfirmationListener,
    DialogSecurityPin.Listener,
    DialogInputConfirmation.Callback {

    private val layoutResId: Int
        get() = R.layout.fragment_funds_detail

    private val usesToolbar: Boolean
        get() = true

    /**
     * Injected lazily with this fragment passed under the "view funds" key. It is open so a
     * subclass can supply its own presenter.
     */
    open val presenter: ContractFundsDetail.Action
            by inject { mapOf("view funds" to this) }

    /**
     * Read from the arguments under FUNDS, so it is null when the fragment was built without
     * createWithFunds.
     */
    private val fund by argument<ModelFunds.Funds?>(FUNDS)

    /**
     * Implemented by the host activity. The fragment never navigates by itself for FAQ, bill info
     * or refresh.
     */
    interface DetailListener {

        fun openServiceQuestion(url: String?, name: String)
        fun openBillInfo(url: String?, name: String)
        fun refreshFunds()
    }

    /**
     * Keeps the most recent PIN dialog so result callbacks such as onLimitUpdated, showError and
     * goBack can dismiss it.
     */
    private var pinDialog: DialogSecurityPin? = null

    private var callback: DetailListener? = null

    private var confirmationDialog: DialogConfirmation? = null

    /**
     * Accepts a limit only if it is at least 10_000 and no more than the fund's bankLimit. With
     * bankLimit 5_000_000, an input of 50_000 passes and 9_999 fails. A null limit, null fund or
     * null bankLimit always fails.
     */
    private fun isValidLimit(limit: Int?): Boolean {
        if (limit != null && limit >= 10_000 && presenter.getFund() != null && presenter.getFund()?.bankLimit != null) {
            if (limit <= presenter.getFund()?.bankLimit!!) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new dialog on every call and replaces the stored reference. The action string comes
     * back in onPinSubmitted. Nothing is shown if the fragment has no fragmentManager.
     */
    private fun showPinDialog(action: String) {
        pinDialog = DialogSecurityPin.newInstance(this, action)
        if (pinDialog?.isAdded == false) {
            fragmentManager?.let {
                pinDialog?.show(it, "Dialog Security Pin")
            }
        }
    }

    private fun showDeleteConfirmation() {
        // Id -9 is the one onPositive matches to start the PIN step for unpairing.
        confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(
            this, "Fragment Funds Detail",
            -9, "", ""
        )
        confirmationDialog?.show(requireFragmentManager(), "Dialog Confirmation")
        screenTracker.trackEvent(
            "Delete Card",
            "Screen" to "Fragment Funds Detail"
        )
    }

    override fun onStop() {
        // The presenter is stopped before the base fragment stops.
        presenter.stop()
        super.onStop()
    }

    override fun onDetach() {
        // Cleared so later presenter callbacks do not reach an activity that is no longer
        // attached.
        callback = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * Expects month first, then year, and at least two characters. For example "0427" gives month
     * "04" and year "27", shown as "27/04". A null expiry leaves the views unchanged.
     */
    override fun showCardExpiry(expiry: String?) {
        expiry?.run {
            val month = slice(IntRange(0, 1))
            val year = substring(2)
            requireView().findViewById<AppCompatTextView>(R.id.view_payment_card_value_expired_textview).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.view_payment_card_hint_expired_textview).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.view_payment_card_value_expired_textview)?.text = "$year/$month"
        }
    }

    override fun onPrimaryUpdated() {
        pinDialog?.dismiss()
        // The success message only appears when the fund is now primary, but the host list is
        // refreshed either way.
        if (presenter.getFund()?.isPrimary == true) {
            (activity as? BaseActivity)?.showMessage(getString(R.string.TCASH_SIGN_SUCCESS_CHANGE_AS_PRIMARY))
        }
        callback?.refreshFunds()
    }

    override fun showCardNumber(number: String?) {
        // Numbers longer than four characters are shown with each "*" swapped for a bullet.
        // Shorter or null values go into the masked-number string template instead.
        if (number != null && number.length > 4) {

            view?.findViewById<AppCompatTextView>(R.id.view_payment_card_value_number_textview)?.text = number.replace("*", "•")
        } else {
            view?.findViewById<AppCompatTextView>(R.id.view_payment_card_value_number_textview)?.text =
                getString(
                    R.string.TCASH_FORM_BUILDER_MASKED_CARD_NUMBER,
                    number
                )
        }
    }

    override fun showCardImage(imageUrl: String?) {
        AvatarImageLoader.load(
            view?.findViewById<AppCompatImageView>(R.id.view_payment_card_background_imageview),
            ModelCommon.ImageUrl(0, NullUtils.orDefault(imageUrl, "WalletApp"), null, null),
            requireContext(),
            R.drawable.ic_source_of_funds_primary_black_24dp
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the activity does not implement DetailListener. Bill info, FAQ and refresh
        // then do nothing.
        callback = activity as? DetailListener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_funds, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setFund must come before loadFunds so the presenter loads the fund passed in the
        // arguments.
        presenter.apply {
            setFund(fund)
            loadFunds()
        }
    }

    override fun showError(code: Int?, message: String?) {
        pinDialog?.dismiss()
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun showPrimary(isPrimary: Boolean?) {
        view?.findViewById<SwitchCompat>(R.id.view_fund_detail_action_set_main_checkbox)?.isChecked = isPrimary == true
    }

    override fun showPinError(code: Int?) {
        pinDialog?.showInvalidPin(code)
    }

    /**
     * Results from DialogInputConfirmation: id -1 is the alias dialog and id -2 is the limit
     * dialog. Other ids are ignored.
     */
    override fun onConfirm(id: Long?, input: String?) {

        when(id) {

            -1L -> {

                var alias: String? = null
                if (input != null) {
                    // The alias is cut to ten characters, so "Travel Card 2" becomes "Travel Car".
                    alias = input.take(10)
                }
                // A null or blank alias falls back to showing the bank name (see updateAlias).
                updateAlias(alias, presenter.getFund()?.bankName)
                presenter.getFund()?.alias = alias
                presenter.updateViews()
            }

            -2L -> {

                // Non-numeric input becomes null and so fails isValidLimit.
                val limit = input?.toIntOrNull()
                if (isValidLimit(limit)) {
                    // The new limit is shown and stored on the fund before the PIN is asked for.
                    // The actual update happens only in onPinSubmitted.
                    showLimit(limit)
                    presenter.getFund()?.limit = limit
                    showPinDialog("action_update_limit_funds")
                } else {
                    (activity as? BaseActivity)?.showMessage(getString(R.string.TCASH_SIGN_ERROR_BANK_LIMIT_NOT_VALID))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_delete -> showDeleteConfirmation()
        }
        // Falls through to super even after starting a delete, so the result is whatever the base
        // class returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onLimitUpdated() {
        pinDialog?.dismiss()
        (activity as? BaseActivity)?.showMessage(getString(R.string.TCASH_SIGN_SUCCESS_CHANGE_LIMIT))
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to run and add the delete item.
        setHasOptionsMenu(true)
    }

    override fun showLimit(limit: Int?) {
        // A null limit shows "-". Otherwise the amount is formatted and wrapped in the currency
        // string.
        view?.findViewById<AppCompatTextView>(R.id.view_fund_detail_limit_textview)?.text =
            if (limit == null) {
                "-"
            } else {
                getString(R.string.TCASH_FORM_BUILDER_CURRENCY, CurrencyFormatter.formatAmount(limit))
            }
    }

    /**
     * A declined confirmation reloads the fund through the presenter.
     */
    override fun onNegative(id: Long?) {
        presenter.loadFunds()
    }

    /**
     * Dismissing a dialog also reloads the fund.
     */
    override fun onDismiss(id: Long?, selectedAction: String?) {
        presenter.loadFunds()
    }

    override fun openBlockingScreen() {
        pinDialog?.dismiss()
        // Starts the blocking screen and finishes this activity.
        ActivitySupportBlocking.startBlocking(requireContext(), -26L)
        requireActivity().finish()
    }

    /**
     * Positive answers on DialogConfirmation: -9 comes from the delete menu and -10 from switching
     * to primary. Both lead on to the PIN dialog.
     */
    override fun onPositive(id: Long?) {

        when(id) {

            -9L -> {
                showPinDialog("action_un_pair_source_funds")
            }

            -10L -> {
                showPinDialog("action_set_as_main_funds")
            }
        }
    }

    override fun onAliasUpdated() {
        (activity as? BaseActivity)?.showMessage(getString(R.string.TCASH_SIGN_SUCCESS_CHANGE_ALIAS))
    }

    /**
     * A null or blank alias stores the given name as the fund's alias and shows the "not set"
     * label in the alias field. Otherwise the alias fills both the card name and the alias field.
     */
    override fun updateAlias(alias: String?, name: String?) {

        if (alias.isNullOrBlank()) {
            presenter.getFund()?.alias = name
            view?.findViewById<AppCompatTextView>(R.id.view_payment_card_value_name_textview)?.text = name
            view?.findViewById<AppCompatTextView>(R.id.view_fund_detail_alias_textview)?.text = getString(R.string.TCASH_SIGN_NFC_NOT_SET)
        } else {
            presenter.getFund()?.alias = alias
            view?.findViewById<AppCompatTextView>(R.id.view_fund_detail_alias_textview)?.text = alias
            view?.findViewById<AppCompatTextView>(R.id.view_payment_card_value_name_textview)?.text = alias
        }
    }

    /**
     * The action strings must match those passed to showPinDialog. An unknown action does nothing.
     */
    override fun onPinSubmitted(action: String, pin: String) {

        when (action) {
            "action_update_limit_funds" -> presenter.updateLimit(pin)
            "action_un_pair_source_funds" -> presenter.unpair(pin)
            "action_set_as_main_funds" -> presenter.setAsPrimary(pin)
        }
    }

    fun trackScreen() {

        screenTracker.trackScreen(requireActivity(), "Debit Card/Detail")
    }

    @OnClick(R.id.view_payment_card_action_bill_info_frameLayout)
    protected fun onBillInfoSelected() {
        // Nothing opens when the presenter has no fund. A null bankName is passed as an empty
        // string.
        presenter.getFund()?.run {
            callback?.openBillInfo(
                urlInfo, bankName ?: ""
            )
        }
    }

    @OnClick(R.id.view_fund_detail_change_alias_textview)
    protected fun onChangeCardAliasSelected() {

        // Id -1 routes the entered text to the alias branch of onConfirm.
        DialogInputConfirmation
            .newInstance(this, -1)
            .also {
                DialogFragmentShower.show(
                    requireFragmentManager(),
                    it, "Dialog Input Confirmation"
                )
            }
        screenTracker.trackEvent(
            "Change Card Alias",
            "Screen" to "Fragment Funds Detail"
        )
    }

    @OnClick(R.id.view_fund_detail_change_limit_textview)
    protected fun onChangeCardLimitSelected() {

        // Only funds marked as limit-changeable open the dialog. bankLimit is passed so the dialog
        // can show it.
        if (presenter.getFund()?.isLimitChangeable == true) {

            DialogInputConfirmation
                .newInstance(this, -2, presenter.getFund()?.bankLimit)
                .also {
                    DialogFragmentShower.show(
                        requireFragmentManager(),
                        it, "Dialog Input Confirmation"
                    )
                }
            screenTracker.trackEvent(
                "Change Card Limit",
                "Screen" to "Fragment Funds Detail"
            )
        }
    }

    /**
     * Turning the switch on asks for confirmation first (id -10, then PIN). Turning it off goes
     * straight to the PIN. Both end in presenter.setAsPrimary.
     */
    @OnCheckedChanged(R.id.view_fund_detail_action_set_main_checkbox)
    protected fun onMakeAsMainCardSelected(isChecked: Boolean) {

        // Setting isChecked in showPrimary also fires this handler, so the presenter's
        // canChangePrimary result decides whether any dialog opens.
        if (presenter.canChangePrimary(isChecked)) {

            if (isChecked) {
                confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(
                    this, "Fragment Funds Detail",
                    -10,
                    presenter.getFund()?.alias, ""
                )
                confirmationDialog?.show(requireFragmentManager(), "Dialog Confirmation")
            } else {
                showPinDialog("action_set_as_main_funds")
            }
            screenTracker.trackEvent(
                "Change Card As Primary",
                "Screen" to "Fragment Funds Detail"
            )
        }
    }

    @OnClick(R.id.view_fund_detail_service_question_container)
    protected fun onServiceQuestionSelected() {

        // Same as the bill info click, but passes the FAQ url.
        presenter.getFund()?.run {
            callback?.openServiceQuestion(
                urlFAQ, bankName ?: ""
            )
        }
    }

    /**
     * Both cancel callbacks share one path.
     */
    override fun onCancel() = onCancelled()

    override fun onCancelled() {
        // Cancelling reloads the fund through the presenter.
        presenter.loadFunds()
        view?.findViewById<AppCompatButton>(R.id.view_cardless_inquiry_action_submit_button)?.isEnabled = true
    }

    override fun hideServiceQuestion(question: String?) {
        // Hides the FAQ row and its divider when the question is null or empty.
        if (question?.isEmpty() != false) {

            requireView().findViewById<ConstraintLayout>(R.id.view_fund_detail_service_question_container).visibility = View.GONE
            requireView().findViewById<View>(R.id.view_fund_detail_service_question_devider).visibility = View.GONE
        }
    }

    /**
     * Closes any open PIN dialog, then goes back through the host activity.
     */
    override fun goBack() {
        pinDialog?.dismiss()
        (activity as? BaseActivity)?.onBackPressed()
    }

    override fun onErrorAction() {
        // Starts the PIN reset screen.
        ActivityResetPin.LAUNCHER.start(requireContext())
    }

    override fun hideBillInfo(bill: String?) {
        // Hides the bill row and its divider when the bill is null or empty.
        if (bill?.isEmpty() != false) {

            requireView().findViewById<ConstraintLayout>(R.id.view_fund_detail_bill_container).visibility = View.GONE
            requireView().findViewById<View>(R.id.view_fund_detail_bill_devider).visibility = View.GONE
        }
    }

    /**
     * Supplies the layout and toolbar flag to BaseFragment through its overridable properties.
     */
    override val layoutId: Int
        get() = layoutResId

    override val showsToolbar: Boolean
        get() = usesToolbar

    companion object {

        /**
         * Argument key shared by createWithFunds and the fund delegate.
         */
        private const val FUNDS = "argument_funds"

        /**
         * The only factory shown that sets the FUNDS argument this fragment reads.
         */
        fun createWithFunds(
            funds: ModelFunds.Funds
        ): FragmentFundsDetail {
            return FragmentFundsDetail()
                .also {
                    FragmentArgs.withArguments(
                        it,
                        "argument_action" to "action_kyc_photo",
                        FUNDS to funds
                    )
                }
        }
    }
}
