/*
 * Shows the top-up denominations for one card in a grid and passes the user's choice to an
 * injected presenter. On view creation the fragment builds the list, configures the presenter with
 * the menu and chip number, then asks it for denominations. The presenter answers through
 * showCard, showChips, showInquiry, showError and the progress methods. A chip tap sends a
 * purchase with the card stored by the last showCard. The host receives the inquiry, the chosen
 * number and the back request, and is released on detach.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.amount

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.wallet.ui.adapter.denom.DenomAdapter
import core.wallet.ui.base.listener.DenomSelectionListener
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import module.libraries.widget.adapter.decoration.GridDecoration
import app.wallet.core.util.extension.withArguments
import app.wallet.core.util.extension.argument
import app.wallet.core.util.image.ImageLoader
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.fragment_chip_amount.*
import org.koin.android.ext.android.inject

/**
 * Shows a two-column grid of top-up amounts for a card; results go to the host through AmountListener.
 */
open class FragmentChipAmount : BaseFragment(), ContractChipAmount.View, DenomSelectionListener {

    /**
     * Filled by newInstance and read lazily on first access, so the keys here must match the ones
     * used there.
     */
    private val chipNumber by argument<String>("argument_chips")
    private val menu by argument<ModelMenu.Menu>("argument_menu")
    private val isReminder by argument<Boolean>("argument_reminder")
    override val layoutId = R.layout.fragment_chip_amount

    /**
     * Resolved lazily through Koin on first use, with this fragment passed under the key "view
     * transaction" so the presenter can call back into it.
     */
    open val presenter: ContractChipAmount.Action by inject { mapOf("view transaction" to this) }
    private var adapter: DenomAdapter? = null
    /**
     * Stays null when the host does not implement AmountListener, and every call through it then
     * does nothing.
     */
    private var callback: AmountListener? = null
    /**
     * Set only by showCard and read by onChipSelected and showInquiry, so both send null card data
     * until a card has been shown.
     */
    private var card: ModelElectronicMoneyCard.ElectronicMoneyCard? = null

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Top Up Kartu/Top Up Balance")
    }

    fun trackScreen(screenName: String) {
        screenTracker.trackScreen(requireActivity(), screenName)
    }

    override fun clearSelection() {
        adapter?.selectedIndex = null
        // All rows are redrawn so that no chip keeps showing as selected.
        adapter?.notifyDataSetChanged()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence: if one exists but does not implement
        // AmountListener, the activity is not tried and the callback stays null.
        callback = (parentFragment ?: activity) as? AmountListener
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created first so it exists before the presenter can deliver chips through
        // showChips.
        setupRecyclerView()
        initPresenter()
        loadDenoms()
    }

    override val keepAlive = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * A null chip or a chip without an id is sent to the presenter as id 0.
     */
    override fun onChipSelected(chip: ModelDenom.Chip?) =
        presenter.purchase(card?.cardNumber, card?.cardVendor?.bankCode, chip?.id ?: 0, isReminder)

    private fun loadDenoms() = presenter.loadDenoms()

    private fun initPresenter() = presenter.run {
        setMenu(menu)
        initialize()
        loadChips()
        setChipNumber(chipNumber)
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        val decoration = GridDecoration(2, resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_DEXTAR), true, 0)
        layoutManager.orientation = RecyclerView.VERTICAL
        adapter = DenomAdapter(requireContext(), "KUE")
        adapter?.setClickListener(this)
        view_denom_section_recyclerview?.layoutManager = layoutManager
        view_denom_section_recyclerview?.adapter = adapter
        view_denom_section_recyclerview?.addItemDecoration(decoration)
        // the last item spans the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 5 items, positions 0 to 3 form two rows of two and position 4 takes both
            // columns. With 4 items, position 3 needs both columns and moves to its own row, which
            // leaves position 2 alone. If the adapter is null, no position matches and each item
            // gets span 1.
            override fun getSpanSize(position: Int) =
                    if (adapter?.itemCount?.minus(1) == position) layoutManager.spanCount else 1
        }
    }

    @OnClick(R.id.view_card_number_button_imagebutton)
    protected fun onChangeCardClicked() {
        callback?.onBackToMethod(this)
    }

    override fun showCard(card: ModelElectronicMoneyCard.ElectronicMoneyCard?) {
        this.card = card
        view_card_number_title_textview?.text = card?.bankName.orEmpty()
        view_card_number_description_textview?.text = card?.cardNumber.orEmpty()

        val url = card?.image ?: ""
        ImageLoader.load(view_card_number_imageview, url, requireContext())
    }
    /**
     * A null list leaves the current items in place. A non-null list replaces the adapter's
     * contents in full.
     */
    override fun showChips(chips: ArrayList<ModelDenom.Chip>?) {
        chips?.let {
            adapter?.data?.clear()
            adapter?.data?.addAll(it)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Evaluates to Unit when no host listener is attached.
     */
    override fun showInquiry(inquiry: ModelTransaction.Inquiry?, type: String?) =
        callback?.showInquiry(card?.cardNumber, inquiry) ?: Unit

    /**
     * The id is not used, and the message appears only when the activity is a BaseActivity.
     */
    override fun showError(id: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun chooseCardNumber(number: String?) {
        callback?.onChipNumberSelected(number)
    }

    override fun chooseChipNumber(number: String?) {
        callback?.onChipNumberSelected(number)
    }

    override fun showMessage(message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }
    override fun showProgress() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideLoading()
    }

    interface AmountListener {
        fun onChipNumberSelected(chipNumber: String?)
        fun showInquiry(cardNumber: String?, readyInquiry: ModelTransaction.Inquiry?)
        fun onBackToMethod(fragment: Fragment)
    }

    companion object {
        /**
         * Nullable values are stored in the arguments as given, and the keys must match the ones
         * read by the argument delegates above.
         */
        fun newInstance(chips: String?, menu: ModelMenu.Menu?, isReminder: Boolean?) =
                FragmentChipAmount().apply {
                    withArguments(
                            "argument_chips" to chips,
                            "argument_menu" to menu,
                            "argument_reminder" to isReminder
                    )
                }
    }
}
