/*
 * Shows one electronic money card passed in as an argument: it picks a background by card vendor,
 * fills in the number and balance, and shows update or error messages through the hosting
 * BaseActivity. A presenter, injected with this fragment as its view, is told the view is ready in
 * onViewCreated and can then call showMenu or hideSubmitButton to toggle the submit button.
 * Tapping that button passes the card and the latest menu to a SubmitListener found when the
 * fragment attaches.
 */
package com.cyrezo.mwallet.feature.kue.carddetail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard
import com.cyrezo.mwallet.model.ModelMenu
import org.koin.android.ext.android.inject
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments

open class FragmentCardDetail : BaseFragment(), CardDetailView {
    override val layoutId = R.layout.fragment_card_detail
    // The presenter receives this fragment as its view
    open val presenter by inject<CardDetailPresenter> { mapOf("view common" to this) }
    /**
     * Only read by keepAlive and never assigned in this class, so keepAlive stays false.
     */
    private var keepState = false
    /**
     * The key must match the one written by createInstance; the value is null when no card was
     * supplied.
     */
    private val card by argument<ModelElectronicMoneyCard.ElectronicMoneyCard?>("argument_card")
    /**
     * Set only by showMenu, so a submit before the presenter calls it sends a null menu.
     */
    private var menu: ModelMenu.Menu? = null
    private var submitListener: SubmitListener? = null

    companion object Factory {

        fun createInstance(
            parent: BaseFragment?,
            card : ModelElectronicMoneyCard.ElectronicMoneyCard?
        ): FragmentCardDetail {
            val fragment = FragmentCardDetail()
            fragment.withArguments(
                "argument_card" to card
            )

            fragment.setTargetFragment(parent, 0)

            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null card or vendor does nothing, and any vendor other than the three listed returns
     * early, leaving the container's current background.
     */
    private fun applyCardBackground() {
        card?.cardVendor?.let {
            when (it) {
                ModelElectronicMoneyCard.CardVendor.MANDIRI -> R.drawable.bg_emoney_card
                ModelElectronicMoneyCard.CardVendor.BNI -> R.drawable.bg_tapcash_card
                ModelElectronicMoneyCard.CardVendor.BRI -> R.drawable.bg_brizzi_card
                else -> return
            }.also {
                view?.findViewById<ConstraintLayout>(R.id.card_layout_container)?.setBackgroundResource(
                    it
                )
            }
        }
    }

    private fun showCardDetail() {
        applyCardBackground()
        card?.run {
            view?.findViewById<TextView>(R.id.view_card_detail_card_number_textview)?.text =
                cardNumber
            view?.findViewById<TextView>(R.id.view_card_detail_card_balance_textview)?.text =
                balance

            // The amount is formatted into the success string and shown as a message.
            this.lastUpdatedAmount?.let {
                (activity as? BaseActivity)?.showMessage(
                    getString(R.string.TCASH_DESC_SUCCESSFULLY_UPDATED, it)
                )
            }

            this.errorMessage?.run {
                if (this == getString(R.string.TCASH_SIGN_NO_PENDING_BALANCE)) {
                    (activity as? BaseActivity)?.showMessage(this)
                } else {
                    (activity as? BaseActivity)?.showMessage(this)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is the parent fragment if present, otherwise the activity
        submitListener =
            ((parentFragment) ?: (activity))?.run {
                (this as? SubmitListener)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is notified before the card is drawn, so it may already call showMenu
        // here.
        presenter.onViewReady()
        showCardDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun showMenu(menu: ModelMenu.Menu?) {
        this.menu = menu
        // requireView throws if the view is gone, so this must only be called between
        // onViewCreated and onDestroyView.
        requireView().findViewById<AppCompatButton>(R.id.view_card_detail_action_submit_button).apply {
            visibility = View.VISIBLE
        }
    }

    override val keepAlive: Boolean
        get() = keepState

    @OnClick(R.id.view_card_detail_action_submit_button)
    protected fun onSubmitButtonClicked() {
        // With no listener found at attach time the click does nothing.
        submitListener?.onSubmit(card,
            menu
        )
    }

    interface SubmitListener {
        fun onSubmit(
            card: ModelElectronicMoneyCard.ElectronicMoneyCard?,
            menu : ModelMenu.Menu?
        )
    }

    override fun hideSubmitButton() {
        requireView().findViewById<AppCompatButton>(R.id.view_card_detail_action_submit_button).apply {
            visibility = View.GONE
        }
    }


}
