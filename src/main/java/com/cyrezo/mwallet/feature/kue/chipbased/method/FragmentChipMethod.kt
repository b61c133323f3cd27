/*
 * Lets the user type a 16-digit chip number or pick one from a nested list of recent transactions,
 * passes each edit and the confirmation to an injected presenter, and reports the outcome to a
 * listener. The listener comes from the parent fragment or, when there is none, the host activity,
 * and it is cleared on detach, so later callbacks are dropped. The views are set up before the
 * presenter is attached and given the current input. The presenter calls back through the show and
 * select methods, and the tag that the NFC methods put on the check-balance button decides what a
 * tap on it does.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.method

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.transaction.activity.TransactionFragmentFactory
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.fragment_chip_method.*
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.ViewUtils
import app.wallet.core.util.extension.withArguments
import app.wallet.core.util.image.AvatarImageLoader
import org.koin.android.ext.android.inject

open class FragmentChipMethod : BaseFragment(), ChipMethodView, TransactionFragmentFactory.TransactionListener {
    override val layoutId = R.layout.fragment_chip_method

    /**
     * The presenter is injected with a parameter map that holds this fragment under "view
     * transaction"; it is open, so a subclass can supply its own.
     */
    open val presenter : ContractChipMethod.Action by inject { mapOf("view transaction" to this) }

    /**
     * Uses the same key that newInstance writes; when this is null, showRecentTransactions asks
     * the presenter for a default menu.
     */
    private val menu by this.argument<ModelMenu.Menu?>("argument_menu")

    private var chipListener : ChipMethodListener? = null

    var isFooterShown = false

    companion object {
        fun newInstance(menu: ModelMenu.Menu?) : FragmentChipMethod = FragmentChipMethod().apply {
            withArguments("argument_menu" to menu)
        }
    }

    fun layoutRes(): Int = layoutId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When nested, only the parent fragment is checked; if that parent does not implement the
        // listener, this stays null and does not fall back to the activity.
        chipListener = if (parentFragment != null)
            parentFragment as? ChipMethodListener
        else
            activity as? ChipMethodListener
    }

    override fun onDetach() {
        this.chipListener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    fun trackScreen() {
        screenTracker.trackScreen(requireActivity(), "Top Up Kartu/history")
    }

    override fun onTransactionSelected(transaction: ModelTransaction.Transaction?) {
        // A null transaction, missing transaction data or a null destination is ignored, so only a
        // real number is forwarded.
        transaction?.transactionData?.destination?.let {
            chipListener?.onChipNumberSelected(it)
        }
    }

    private fun showRecentTransactions() {
        // If neither the argument nor the presenter yields a menu, the recent list is requested
        // with a null menu id.
        val menu = this.menu ?: presenter.getDefaultMenu()
        val transactionFragment = TransactionFragmentFactory
            .newInstance(
                "action_transaction_recent", menu?.id,
                "RECENT",
                "KUE"
            )

        // replace keeps a single child in the container even though this runs each time the view
        // is created.
        childFragmentManager.beginTransaction().apply {
            replace(view_transaction_history_container.id, transactionFragment)
            commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Uses the numeric password keyboard while keeping the entered digits visible.
    class PlainTextTransformation : PasswordTransformationMethod() {
        /**
         * Returning the source unchanged keeps the digits readable while the numeric password
         * input type stays in force.
         */
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
            return source
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupPresenter()
    }

    private fun setupPresenter() {
        // Runs after setupViews, so the views exist when the presenter calls back.
        presenter.attach(requireActivity())

        // The page has no pull-to-refresh view, so nothing here calls presenter.refresh().

        val editTextInput : AppCompatEditText? = view_transaction_chip_input_edittext
        // Sends the field's current text, which may be restored or null, so the presenter's state
        // matches the screen.
        presenter.onChipNumberChanged(editTextInput?.text?.toString())
    }

    private fun setupViews() {
        val editTextInput : AppCompatEditText? = view_transaction_chip_input_edittext

        val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onChipNumberConfirm()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        }

        editTextInput?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            setOnEditorActionListener(editorActionListener)
            // Set after inputType so the password variation does not end up masking the digits.
            transformationMethod = PlainTextTransformation()
        }

        val supportText : AppCompatTextView? = view_support_description_textview
        supportText?.let {
            val representedText = resources.getString(R.string.TCASH_HINT_CHIP_UPDATE_DESCRIPTION_CLICKABLE)
            // The clickable span opens the same NFC settings prompt as the check-balance button
            // does when NFC is off.
            ViewUtils.setClickableText(it, representedText) {
                showConfirmDialog(
                    {
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    },
                    {
                        chipListener?.onNfcEnableFailed()
                    })
            }
        }

        showRecentTransactions()
    }

    @OnTextChanged(value = [R.id.view_transaction_chip_input_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onChipNumberInputChanges(editable: Editable) {
        val confirmButton : AppCompatButton = view_transaction_chip_input_confirm_button
        // Enabled only at exactly 16 characters; for example, 15 or 17 characters both leave the
        // button disabled.
        confirmButton.isEnabled = editable.length == 16

        val clearButton : AppCompatImageButton? = view_support_action_clear_imagebutton
        clearButton?.visibility = if (editable.isEmpty()) View.GONE else View.VISIBLE

        presenter.onChipNumberChanged(editable.toString())

        // This only hides the logo, for example after deleting back to 3 digits; showing it again
        // is left to the presenter through showChipLogo.
        if (editable.length < 4) {
            val logoImage : AppCompatImageView? = view_transaction_chip_input_logo_imageview
            logoImage?.visibility = View.GONE
        }
    }

    @OnClick(value = [R.id.view_support_action_clear_imagebutton])
    protected fun onButtonClearInputClicked() {
        val editTextInput : AppCompatEditText? = view_transaction_chip_input_edittext
        // Clearing counts as a text change, so the after-text handler above disables confirm and
        // hides this button.
        editTextInput?.text?.clear()
    }

    @OnClick(value = [R.id.view_transaction_chip_input_confirm_button])
    protected fun onChipNumberConfirm() {
        val editTextInput : AppCompatEditText? = view_transaction_chip_input_edittext
        presenter.confirmChipNumber(editTextInput?.text?.toString())
    }

    @OnClick(value = [R.id.view_balance_check_button])
    protected fun onCheckBalanceClicked(view: View?) {
        // Until the presenter has called showNfcEnabled or showNfcDisabled the tag is unset, and a
        // tap does nothing.
        if (view?.tag == "device_nfc_enabled") {
            chipListener?.onCheckBalance()
        } else if (view?.tag == "device_nfc_disabled") {
            showConfirmDialog(
                {
                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                },
                {
                    chipListener?.onNfcEnableFailed()
                })
        }
    }

    override fun showNfcEnabled() {
        val labelNfc : AppCompatTextView? = view_support_label_textview
        labelNfc?.text = getString(R.string.TCASH_HINT_CHIP_UPDATE_NFC)

        val infoButton : AppCompatTextView? = view_balance_check_button

        infoButton?.apply {
            text = resources.getString(R.string.TCASH_HINT_CHECK_BALANCE)
            // onCheckBalanceClicked reads this tag to choose the balance check over the settings
            // prompt.
            tag = "device_nfc_enabled"
        }
    }

    override fun showNfcDisabled() {
        val labelNfc : AppCompatTextView? = view_support_label_textview
        labelNfc?.text = getString(R.string.TCASH_HINT_CHIP_UPDATE_NO_NFC)

        val infoButton : AppCompatTextView? = view_balance_check_button

        infoButton?.apply {
            text = resources.getString(R.string.TCASH_TITLE_INFO)
            // This tag makes the next tap open the NFC settings prompt instead of checking the
            // balance.
            tag = "device_nfc_disabled"
        }
    }

    override fun showChipLogo(logoUrl: String?) {
        val logoImage : AppCompatImageView? = view_transaction_chip_input_logo_imageview
        logoImage?.apply {
            // Made visible before the image loads; a null URL is still passed to the loader.
            visibility = View.VISIBLE
            AvatarImageLoader.loadImage(this, logoUrl, requireContext())
        }
    }

    override fun selectChipNumber(chipNumber: String) {
        // Nothing happens when no listener is attached.
        chipListener?.onChipNumberSelected(chipNumber)
    }

    /**
     * The message is shown only when the host is a BaseActivity; otherwise it is silently dropped.
     */
    override fun showEmcInputError() {
        (activity as? BaseActivity)?.showMessage(
            getString(R.string.TCASH_SIGN_ERROR_EMC_INPUT)
        )
    }

    /**
     * Implemented by the parent fragment or by the activity, as resolved in onAttach.
     */
    interface ChipMethodListener {
        fun onChipNumberSelected(chipNumber: String?)
        fun onCheckBalance()
        fun onNfcEnableFailed()
    }

}
