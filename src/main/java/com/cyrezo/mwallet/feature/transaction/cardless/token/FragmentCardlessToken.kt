/*
 * Shows a cardless cash-out token screen. The confirm model from the arguments goes to an injected
 * presenter, which calls back through the View methods with the token, the countdown and the
 * nominal amount. onViewCreated hands over the model, starts the timer and requests the token
 * once. onStop stops the presenter and raises isPresenterStopped. onStart restarts only the timer,
 * and only when that flag is set, so a token request never repeats on return.
 */
package com.cyrezo.mwallet.feature.transaction.cardless.token

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.dynamic.DialogDynamicContent
import com.cyrezo.mwallet.model.ModelCardLess
import kotlinx.android.synthetic.main.fragment_cardless_token.*
import org.koin.android.ext.android.inject
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.DurationFormatter
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.formatToken
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.core.base.BaseFragment

open class FragmentCardlessToken : BaseFragment(), ContractCardlessToken.View {

    override val layoutId = R.layout.fragment_cardless_token

    /**
     * Read under the same key newInstance writes. A missing or null inquiry reaches the presenter
     * as null.
     */
    private val cardLessToken by argument<ModelCardLess.Confirm?>("argument_inquiry")

    // The presenter definition receives this view under the "view transaction" key
    open val presenter : ContractCardlessToken.Action by inject { mapOf("view transaction" to this) }

    private var isLoading = false

    /**
     * True only between onStop and the next onStart or onViewCreated. This keeps onStart from
     * calling startTimer a second time right after onViewCreated has already started it.
     */
    private var isPresenterStopped = false

    override val isBackEnabled: Boolean get() {
        return isLoading
    }

    override fun showToken(token: String?) {
        view_cardless_token_textview?.text = token?.formatToken()
    }

    /**
     * A null seconds value is not skipped: it is passed as a null format argument to the counter
     * string.
     */
    override fun showCounter(seconds: Long?) {
        view_cardless_counter_token_textview?.text = getString(
            R.string.TCASH_FORM_BUILDER_REMAINING_COUNTER_TOKEN,
            seconds?.let { DurationFormatter.format(it) })
    }

    override fun closeView() {
        activity?.finish()
    }

    override fun showNominal(amount: String?) {
        // The amount is first passed through formatText and then formatToCurrency. A null amount
        // clears the text view.
        view_cardless_token_nominal_amount_textview?.text = amount?.let { CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatText(it)) }
    }

    @OnClick(R.id.view_cardless_token_close_image_button)
    protected fun onCloseDialogTokenCardless(){
        requireActivity().finish()
    }

    @OnClick(R.id.view_cardless_token_info_button)
    protected fun onDisplayFeatureInfoSelected(){
        // Opens the dynamic content panel for the cash-out cardless action, with this fragment as
        // host and no extra data.
        val content = DialogDynamicContent.openPanel(
            this,
            "Fragment Card Less Token",
            "action_cash_out_cardless",
            null
        )
        DialogFragmentShower.show(activity?.supportFragmentManager, content, "Dialog Dynamic Content")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The confirm model must reach the presenter before startTimer and requestToken run.
        presenter.setCardLessToken(cardLessToken)
        presenter.startTimer()
        // Cleared here because a view recreated after onStop also passes through onStart. Without
        // this reset that onStart would start the timer twice.
        isPresenterStopped = false
        presenter.requestToken()
    }

    override fun onStop() {
        // The presenter is stopped on every onStop, before the superclass call. onStart
        // starts the timer again when the same view comes back.
        presenter.stop()
        isPresenterStopped = true
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        if (isPresenterStopped) {
            isPresenterStopped = false
            presenter.startTimer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The inquiry is stored under the key cardLessToken reads. A null inquiry is stored as
         * null.
         */
        fun newInstance(inquiry : ModelCardLess.Confirm?) = FragmentCardlessToken().apply {
            withArguments(
                "argument_action" to "action_cash_out_cardless",
                "argument_inquiry" to inquiry
            )
        }
    }
}
