/*
 * Collects a transaction amount through an in-app keypad and hands it to whichever parent fragment
 * or activity implements AmountListener. On view creation it shows the menu name as the
 * destination, focuses the amount field with the system keyboard suppressed, and starts a
 * presenter that sends balance and bonus text back through the View methods. Each resume clears
 * the field and re-wires the keypad. Keypad edits are mirrored into the field, and Enter submits
 * the value.
 */
package com.cyrezo.mwallet.feature.transaction.generic.amount

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.ListUtils
import app.wallet.core.util.extension.argument
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.custom.widget.WidgetEditCurrency
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import org.koin.android.ext.android.get

class FragmentGlobalAmount : BaseFragment(), ContractGlobalAmount.View {

    override val layoutId = R.layout.fragment_global_amount
    override val keepAlive = false

    /**
     * Read from the arguments bundle written by newInstance; null if the key was never set.
     */
    private val menu by argument<ModelMenu.Menu?>("argument_menu")

    /**
     * Set in onAttach. If no host implements AmountListener it stays null, and submitted amounts
     * go nowhere.
     */
    private var listener: AmountListener? = null

    interface AmountListener {
        fun onAmountSelected(amount: Double?, menu: ModelMenu.Menu?)
        fun onInquirySelected(inquiry: ModelTransaction.Inquiry?, menu: ModelMenu.Menu?, canInputAmount: Boolean)
        fun onGenericSelected(generic: ModelDenom.Generic?, menu: ModelMenu.Menu?)
        fun onFailure(message: String?)
        fun onMessage(message: String?)
    }

    companion object {
        /**
         * Packs both menus into arguments under the keys the fragment reads back, and sets t as
         * target fragment with request code 0.
         */
        fun newInstance(t: BaseFragment? = null, menuSelected: ModelMenu.Menu?, categorySelected: ModelMenu.Menu?): FragmentGlobalAmount {
            return with(FragmentGlobalAmount()) {
                arguments = Bundle().apply {
                    putParcelable("argument_menu", menuSelected)
                    putParcelable("argument_category", categorySelected)
                }
                setTargetFragment(t, 0)
                this
            }
        }
    }

    @OnClick(R.id.view_support_pin_action_close_imagebutton)
    protected fun onClose() {
        activity?.onBackPressed()
    }

    private fun processAmount(amount: String) {
        // The entered text is normalised with "0" as fallback and parsed as an Int, so only a
        // nonzero whole amount reaches the listener, widened to Double.
        val totalAmount = ListUtils.normalizeNumber(amount, "0").toInt()

        if (totalAmount == 0) return

        listener?.onAmountSelected(totalAmount.toDouble(), menu)
    }

    private fun setupKeyboard() {
        // Cleared on every call so the field and the freshly configured keypad start from the same
        // empty value.
        requireView().findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext).setText("")

        requireView().findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard).configure(2, 0,
            object : WidgetCustomKeyboard.KeyboardListener {
                override fun onValueChanged(currentValue: String) {
                    requireView().findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext).setText(currentValue)
                }

                override fun onEnter(currentValue: String) {
                    processAmount(currentValue)
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes precedence over the activity; the safe cast yields null rather
        // than throwing when the host lacks the interface.
        listener = (parentFragment ?: activity) as? AmountListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        startPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Done here rather than in onViewCreated so that returning to this screen resets any
        // partly typed amount.
        setupKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showBalance(balance: String?) {
        view?.findViewById<WidgetTextCurrency>(R.id.view_profile_balance_textview)?.apply {
            // A null balance becomes an empty string before formatText, and formatToCurrency is
            // applied to that result.
            text = CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatText(balance.orEmpty()))
        }
    }

    override fun showBonus(bonus: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_profile_bonus_textview)?.apply {
            text = CurrencyFormatter.formatText(bonus.orEmpty())
        }
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    private fun startPresenter() {
        // start runs before load, so any setup in start is in place before data is requested.
        presenter.start()
        presenter.load()
    }

    private fun setupViews() {
        requireView().findViewById<AppCompatTextView>(R.id.view_global_amount_destination_value_textview).apply {
            text = menu?.name?.toUpperCase()
        }

        requireView().findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext).requestFocus()
        // Disabling soft input and then hiding any open input method leaves the custom keypad as
        // the only way to type into the focused field.
        requireView().findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext)?.showSoftInputOnFocus = false
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireView().findViewById<WidgetEditCurrency>(R.id.view_global_amount_value_edittext)?.windowToken, 0)
    }

    val presenter: ContractGlobalAmount.Action by lazy {
        // Resolved through Koin on first access, passing this fragment as the view under the key
        // "view transaction". The first access happens in startPresenter, after the view exists.
        get<ContractGlobalAmount.Action> { mapOf(Pair("view transaction", this@FragmentGlobalAmount)) }
    }

}
