package com.cyrezo.mwallet.feature.transaction.cardless.token

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.dynamic.DialogDynamicContent
import com.cyrezo.mwallet.model.ModelCardLess
import kotlinx.android.synthetic.main.fragment_cardless_token.*
import org.koin.android.ext.android.inject
import shared.app.core.ui.base.BaseFragment
import shared.app.core.util.extension.formatAmount
import shared.app.core.util.extension.formatCurrency
import shared.app.core.util.extension.formatDuration
import shared.app.core.util.extension.formatToken
import shared.app.core.util.extension.fragmentArgs
import shared.app.core.util.extension.showDialog
import shared.app.core.util.extension.withArgs

open class FragmentCardlessToken : BaseFragment(), ContractCardlessToken.View {

    override val layoutResId = R.layout.fragment_cardless_token

    /**
     * Read from the same "argument_inquiry" key that newInstance writes; it is null when
     * newInstance was given null.
     */
    private val cardLessToken by fragmentArgs<ModelCardLess.Confirm>("argument_inquiry")

    // The presenter definition receives this view under the "view transaction" key
    open val presenter : ContractCardlessToken.Action by inject { mapOf("view transaction" to this) }

    private var isLoading = false

    override fun isBackAllowed(): Boolean {
        return isLoading
    }

    override fun showToken(token: String?) {
        // A null token sets the text to null, which clears the field.
        view_cardless_token_textview?.text = token?.formatToken()
    }

    override fun showCounter(seconds: Long?) {
        view_cardless_counter_token_textview?.text = getString(
            R.string.TCASH_FORM_BUILDER_REMAINING_COUNTER_TOKEN,
            seconds?.formatDuration())
    }

    override fun closeView() {
        activity?.finish()
    }

    override fun showNominal(amount: String?) {
        view_cardless_token_nominal_amount_textview?.text = amount?.formatAmount()?.formatCurrency()
    }

    @OnClick(R.id.view_cardless_token_close_image_button)
    protected fun onCloseDialogTokenCardless(){
        requireActivity().finish()
    }

    @OnClick(R.id.view_cardless_token_info_button)
    protected fun onDisplayFeatureInfoSelected(){
        // The action key passed here matches the "argument_action" value that newInstance stores.
        val content = DialogDynamicContent.newInstance(
            this,
            "Fragment Card Less Token",
            "action_cash_out_cardless",
            null
        )
        activity?.supportFragmentManager.showDialog(content, "Dialog Dynamic Content")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The confirm data goes to the presenter before the timer and the token request, so both
        // run with it already set.
        presenter.setCardLessToken(cardLessToken)
        presenter.startTimer()
        presenter.requestToken()
    }

    override fun onStop() {
        // The presenter is stopped on every onStop, before the superclass call. onViewCreated
        // starts it again only when the view is rebuilt.
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(inquiry : ModelCardLess.Confirm?) = FragmentCardlessToken().apply {
            withArgs(
                "argument_action" to "action_cash_out_cardless",
                "argument_inquiry" to inquiry
            )
        }
    }
}
