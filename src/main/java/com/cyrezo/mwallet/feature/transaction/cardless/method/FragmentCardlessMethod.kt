/*
 * Shows a two-column grid of cardless cash-out denominations and passes the chosen one to the host
 * activity. On view creation it builds the recycler view, then asks the injected presenter to
 * start and fetch. The presenter answers through the view callbacks, which fill the adapter, set
 * its footer state or show errors. A tap marks the item selected and compares its price with the
 * stored balance, which only onInquiryError sets. The host gets choices and inquiry errors only if
 * it implements SelectionListener, and only between onAttach and onDetach.
 */
package com.cyrezo.mwallet.feature.transaction.cardless.method

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.numberOnly
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.dynamic.DialogDynamicContent
import com.cyrezo.mwallet.model.ModelDenom
import core.wallet.ui.adapter.denom.DenomAdapter
import core.wallet.ui.base.listener.DenomSelectionListener
import module.libraries.widget.adapter.decoration.GridDecoration
import kotlinx.android.synthetic.main.fragment_cardless_method.*
import org.koin.android.ext.android.inject

open class FragmentCardlessMethod : BaseFragment(), CardlessMethodView, DenomSelectionListener {

    /**
     * Stays null until setupRecyclerView runs, so callbacks that arrive earlier do nothing through
     * the safe calls.
     */
    private var adapter: DenomAdapter? = null
    /**
     * Starts at 0.0, so until onInquiryError sets it every priced denomination fails the balance
     * check.
     */
    private var balance: Double = 0.0
    private var listener: SelectionListener? = null

    /**
     * The presenter gets this fragment as a parameter under the key "view transaction".
     */
    open val presenter by inject<ContractCardlessMethod.Action> {
        mapOf("view transaction" to this)
    }

    override val keepAlive: Boolean
        get() = false

    override val layoutId: Int = R.layout.fragment_cardless_method

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Becomes null when the activity does not implement SelectionListener, and then choices
        // are dropped silently.
        listener = activity as? SelectionListener
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()

        // Runs after setupRecyclerView, so the adapter already exists when the presenter's
        // callbacks come back.
        presenter.onStart()
        presenter.fetch()
    }

    // region Override Methods
    override fun onAirtimeSelected(airtime: ModelDenom.Airtime?) {
        super.onAirtimeSelected(airtime)
    }

    override fun onCardlessSelected(cardless: ModelDenom.Cardless?, position: Int?) {
        adapter?.selectedIndex = position
        adapter?.notifyDataSetChanged()

        // A missing price counts as 0.0. With balance 0.0, a price of 0.0 still fails because the
        // test is >=. With balance 50000, a price of 50000 shows the insufficient-balance message
        // and a price of 20000 goes to the listener.
        if ((cardless?.price?.toDouble() ?: 0.0) >= balance) {
            val message = getString(R.string.TCASH_HINT_BALANCE_INSUFFICIENT)

            (activity as? BaseActivity)?.showMessage(message)
        } else {
            listener?.onCardlessChosen(cardless)
        }
    }
    
    override fun onChipSelected(chip: ModelDenom.Chip?) {
        super.onChipSelected(chip)
    }

    override fun onDataSelected(data: ModelDenom.Data?) {
        super.onDataSelected(data)
    }

    override fun onGiftCardSelected(card: ModelDenom.GiftCard?, position: Int?) {
        super.onGiftCardSelected(card, position)
    }

    override fun onTipSelected(tip: ModelDenom.Tip?) {
        super.onTipSelected(tip)
    }

    override fun onCardlessListLoaded(cards: List<ModelDenom.Cardless>?) {
        if (cards != null) {
            // Appends rather than replaces, so a second load shows the same denominations twice.
            adapter?.data?.addAll(cards)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onErrorReceived(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun onInquiryError(message: String?) {
        listener?.onInquiryError(message)

        // Kept to check the chosen denomination against the available balance
        balance = message?.numberOnly()?.toDoubleOrNull() ?: 0.0
    }

    override fun onStop() {
        // Stops the presenter before the fragment's own stop work.
        presenter.stop()
        super.onStop()
    }

    override fun showEmpty() {
        adapter?.apply {
            // Only the last adapter position is redrawn to show the new state, the same as in
            // showLoading and showRetry.
            additionalState = -48L
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun showLoading() {
        adapter?.apply {
            additionalState = -6L
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun showRetry() {
        adapter?.apply {
            additionalState = -2L
            notifyItemChanged(itemCount - 1)
        }
    } // endregion

    // region Communicator
    interface SelectionListener {
        fun onCardlessChosen(cardless: ModelDenom.Cardless?)

        fun onInquiryError(message: String?)
    } // endregion

    // region Recycler View Events
    private fun setupRecyclerView() {
        // The column count here must match the one given to GridDecoration.
        val manager = GridLayoutManager(requireContext(), 2)
        val spacing = resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_DEXTAR)
        val decoration = GridDecoration(2, spacing, true, 0)

        manager.orientation = GridLayoutManager.VERTICAL
        adapter = DenomAdapter(requireContext(), "CARDLESS")
        adapter?.setClickListener(this)

        view_cardless_denom_collection_recycler_view?.layoutManager = manager
        view_cardless_denom_collection_recycler_view?.adapter = adapter
        view_cardless_denom_collection_recycler_view?.addItemDecoration(decoration)

        // The last item takes the whole row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With five items, only position 4 matches, so it spans both columns and the
                // others take one each.
                return if (adapter?.itemCount == position + 1)
                    manager.spanCount
                else 1
            }
        }
    } // endregion

    // region Click Events
    @OnClick(R.id.button_info)
    protected fun displayFeatureInfo() {
        // Opens the info panel for the same action key that newInstance puts in the arguments.
        val dialog = DialogDynamicContent.openPanel(null, "Fragment Card Less Method", "action_cash_out_cardless", null)

        DialogFragmentShower.show(activity?.supportFragmentManager, dialog, "Dialog Dynamic Content")
    } // endregion

    companion object {

        fun newInstance(): FragmentCardlessMethod {
            // Stored under "argument_action" through withArguments, so the fragment can be rebuilt
            // with the same value.
            val args = "argument_action" to "action_cash_out_cardless"
            val fragment = FragmentCardlessMethod()

            fragment.withArguments(args)

            return fragment
        }
    }
}
