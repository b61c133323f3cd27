/*
 * Runs a screen where the user picks a gift card from a snapping carousel and a denomination from
 * a two-column grid, then confirms. On view creation the carousel and grid adapters are built
 * before the presenter starts, because the presenter's callbacks fill them: showGiftCards fills
 * the grid and appendGiftCards fills the carousel. Carousel snaps and denomination taps write into
 * the presenter's selected or current gift card, and the confirm button's enabled state follows
 * these choices. The result reaches the host activity through GiftCardListener, which is held only
 * between attach and detach.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.select

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.custom.widget.WidgetCarouselRecycler
import com.cyrezo.mwallet.model.ModelDenom
import core.wallet.ui.adapter.denom.DenomAdapter
import core.wallet.ui.adapter.giftcard.GiftCardAdapter
import core.wallet.ui.base.listener.ActionListener
import core.wallet.ui.base.listener.DenomSelectionListener
import module.libraries.widget.adapter.decoration.GridDecoration
import org.koin.android.ext.android.inject

class FragmentGiftSelect : BaseFragment(), ContractGiftSelect.View, DenomSelectionListener, ActionListener,
        WidgetCarouselRecycler.OnSnapPositionChangeListener {

    /**
     * Koin injects the presenter lazily and passes this fragment under the "view feature" key, so
     * it is first resolved when startPresenter or onStop touches it.
     */
    val presenter: ContractGiftSelect.Action by inject { mapOf("view feature" to this) }

    override val layoutId = R.layout.fragment_gift_select
    override val showsToolbar = true

    /**
     * Null when the host activity does not implement GiftCardListener, in which case
     * notifyListener does nothing.
     */
    private var listener: GiftCardListener? = null

    private lateinit var adapterGiftCard: GiftCardAdapter
    /**
     * Nullable because it is only created in setupDenomGrid, so the safe calls ignore any
     * presenter callback that arrives before then.
     */
    private var denomAdapter: DenomAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? GiftCardListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGiftCardPager()
        setupDenomGrid()
        startPresenter()
    }

    override fun onStart() {
        super.onStart()
        trackGiftCardScreen()
    }

    override fun onStop() {
        // The presenter is stopped on every onStop, but it is only started from onViewCreated, not
        // from onStart.
        presenter.stop()
        super.onStop()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun setupDenomGrid() {
        val mLayoutManager = GridLayoutManager(requireContext(), 2)
        val mSpacing = resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_DEXTAR)
        val mItemDecoration = GridDecoration(2, mSpacing, true, 0)

        mLayoutManager.orientation = GridLayoutManager.VERTICAL

        denomAdapter = DenomAdapter(requireContext(), "GIFT")
        denomAdapter?.setClickListener(this)

        // The view exists here because onViewCreated runs after the layout is inflated; if the id
        // is missing, the adapter is built but never attached.
        view?.findViewById<RecyclerView>(R.id.view_transaction_gift_denom_group)?.apply {
            layoutManager = mLayoutManager
            adapter = denomAdapter
            addItemDecoration(mItemDecoration)
        }

        // The last item of the grid takes up the whole row
        mLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With a null adapter every position spans 1; with 5 items, only position 4 takes
                // the whole row.
                return if (denomAdapter != null && ((denomAdapter?.itemCount) ?: 0) - 1 == position) {
                    mLayoutManager.spanCount
                } else {
                    1
                }
            }
        })
    }

    private fun setupGiftCardPager() {
        adapterGiftCard = GiftCardAdapter(requireActivity())
        adapterGiftCard.setGiftCardListener(this)

        view?.findViewById<WidgetCarouselRecycler>(R.id.view_transaction_gift_viewpager)?.apply {
            clipToPadding = false
            setSnapAdapter(adapterGiftCard, this@FragmentGiftSelect)
        }

        adapterGiftCard.notifyDataSetChanged()
    }

    private fun startPresenter() {
        // Clears the denomination state before requesting cards, using the same reset applied when
        // a tapped denomination lacks an amount or id.
        presenter.resetDenom()
        presenter.loadGiftCards()
    }

    /**
     * Replaces the grid's data rather than appending to it; with a null list the old data stays,
     * but additionalState and the full refresh still apply.
     */
    override fun showGiftCards(cards: List<ModelDenom.GiftCard>?) {
        cards?.apply {
            denomAdapter?.data?.clear()
            denomAdapter?.data?.addAll(cards)
        }

        denomAdapter?.additionalState = -6L
        denomAdapter?.notifyDataSetChanged()
    }

    /**
     * Adds to the carousel without clearing it, then scrolls to position 1 even when the list is
     * null.
     */
    override fun appendGiftCards(cards: List<ModelDenom.GiftCard>?) {
        cards?.apply {
            adapterGiftCard.cards().addAll(cards)
        }

        adapterGiftCard.notifyDataSetChanged()
        view?.findViewById<WidgetCarouselRecycler>(R.id.view_transaction_gift_viewpager)?.scrollToPosition(1)
    }

    /**
     * A tap is accepted only when both amount and id are non-blank. For example, amount "50000"
     * with id "" falls to resetDenom. On acceptance, denomId becomes the grid's selectedIndex, and
     * the card's id, not denomId, is stored as the presenter card's denomId.
     */
    override fun onGiftCardSelected(card: ModelDenom.GiftCard?, denomId: Int?) {
        val amount: String? = card?.amount
        val id = card?.id

        if (!amount.isNullOrBlank() && !id.isNullOrBlank()) {
            denomAdapter?.selectedIndex = denomId
            denomAdapter?.notifyDataSetChanged()

            presenter.currentGiftCard()?.amount = amount
            presenter.currentGiftCard()?.denomId = id
            // Enabled here without checking the carousel position, unlike onSnapPositionChanged.
            view?.findViewById<AppCompatButton>(R.id.view_transaction_gift_action_confirm_button)?.apply {
                isEnabled = true
            }
        } else {
            presenter.resetDenom()
        }
    }

    override fun showMessage(status: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun dismissDialog() {
        (activity as? BaseActivity)?.hideLoading()
    }

    /**
     * Sets a state on the grid adapter and redraws only the last row, where the full-width item
     * sits, instead of the whole grid.
     */
    override fun onLoadMore() {
        denomAdapter?.apply {
            additionalState = -48L
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun notifyListener(card: ModelDenom.GiftCard?) {
        listener?.onGiftCardChosen(card)
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun selectGiftCard(card: ModelDenom.GiftCard?) {
        presenter.setSelectedGiftCard(card)
    }

    /**
     * A position of -1 disables the button. getOrNull returns null for -1 or any out-of-range
     * position, which clears the name text and skips setSelectedGiftCard, while the event is still
     * tracked with a null title.
     */
    override fun onSnapPositionChanged(position: Int) {
        view?.findViewById<AppCompatButton>(R.id.view_transaction_gift_action_confirm_button)?.apply {
            isEnabled = position != -1 && denomAdapter?.selectedDenom() != null
        }

        view?.findViewById<AppCompatTextView>(R.id.view_transaction_gift_card_name_textview)?.apply {
            val card = adapterGiftCard.cards().getOrNull(position)

            text = card?.name
        }

        val card = adapterGiftCard.cards().getOrNull(position)
        if (card != null) {
            presenter.setSelectedGiftCard(card)
        }
        screenTracker
                .trackEvent("Change Gift Card",
                        "Title" to card?.name,
                        "Position" to position.toString()
                )
    }

    fun trackGiftCardScreen() {
        screenTracker.trackScreen(requireActivity(), "Gift Card")
    }

    /**
     * ButterKnife binds this method to the confirm button, so the presenter is only asked to
     * confirm when that button is enabled and tapped.
     */
    @OnClick(R.id.view_transaction_gift_action_confirm_button)
    protected fun onActionConfirmGiftCardSelected() {
        presenter.confirmGiftCard()
    }

    companion object {

        fun newInstance(): FragmentGiftSelect {
            return FragmentGiftSelect()
        }
    }

    /**
     * Implemented by the host activity to receive the card that the presenter passes back through
     * notifyListener.
     */
    interface GiftCardListener {
        fun onGiftCardChosen(card: ModelDenom.GiftCard?)
    }
}
