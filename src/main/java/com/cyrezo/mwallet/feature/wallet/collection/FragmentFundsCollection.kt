/*
 * Shows the user's funds sources in a swipe-refreshable vertical list and forwards selection and
 * add-new requests to the hosting activity. When the view is created, the list and refresh
 * listener are wired, the action button is shown and the presenter is asked to load funds. The
 * presenter answers through onFundsLoaded, showEmptyState or showErrorState. A funds key passed to
 * newInstance is matched only against the first non-null load and then dropped from the arguments.
 * The listener exists only between attach and detach, so callbacks outside that window do nothing.
 */
package com.cyrezo.mwallet.feature.wallet.collection

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.wallet.core.adapter.funds.FundsAdapter
import module.libraries.widget.adapter.decoration.GridDecoration
import app.wallet.core.util.extension.FragmentArgs
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.ui.listener.NewSourceListener
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelFunds.Funds
import org.koin.android.ext.android.inject

/**
 * Fragment for showing and selecting user's Debit Card
 */
open class FragmentFundsCollection : BaseFragment(), FundsCollectionView, NewSourceListener,
    SwipeRefreshLayout.OnRefreshListener {

    interface FundsActionListener {
        fun onNewSourceRequested()
        fun onFundsSelected(funds: Funds?)
    }

    override val layoutId: Int
        get() = R.layout.fragment_transaction_collection

    override val keepAlive = true

    /**
     * Resolved lazily on first use, with this fragment handed to the injector under the "view
     * funds" key.
     */
    open val presenter by inject<FundsCollectionPresenter> { mapOf("view funds" to this) }
    private var listener: FundsActionListener? = null
    private var adapter: FundsAdapter? = null

    override fun onFundsLoaded(newItems: MutableList<Funds>?) {
        newItems?.let {
            // The key is read before it is removed, so only the first delivered list can select;
            // for example, key "123" against cardIds "9" and "123" selects the second, while no
            // match forwards null.
            val key = arguments?.get("argument_funds")
            if (key != null) {
                onFundsSelected(it.firstOrNull { item -> item.cardId == key })
            }
            arguments?.remove("argument_funds")
            // The list replaces the adapter contents instead of appending; a null list leaves the
            // items and the empty view unchanged.
            adapter?.items?.clear()
            adapter?.items?.addAll(it)
            adapter?.notifyDataSetChanged()
            view?.findViewById<View>(R.id.empty_funds)?.visibility = GONE
        }
    }

    override fun onNewSourceRequested() {
        listener?.onNewSourceRequested()
    }

    override fun showEmptyState() {
        view?.findViewById<View>(R.id.empty_funds)?.visibility = VISIBLE

        adapter?.apply {
            // The state is stored on the adapter before updateState is called with it.
            state = -67L
            updateState(state)
        }
    }

    override fun showErrorState() {
        adapter?.apply {
            state = -6L
            updateState(state)
        }
    }

    /**
     * Route for new source of funds
     */
    @Suppress("unused")
    @OnClick(R.id.view_collection_action_main_button)
    protected fun onPairingNewSourceOfFundsSelected() {
        screenTracker.trackEvent("Add Debit Card")
        listener?.onNewSourceRequested()
    }

    override fun onRefresh() {
        // The spinner is stopped at once rather than when loading ends, and the old items are
        // cleared so they are not shown while the presenter reloads.
        view?.findViewById<SwipeRefreshLayout>(R.id.view_collection_swipe_refresh_layout)?.isRefreshing = false

        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()

        presenter.loadFunds()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A safe cast: if the activity does not implement FundsActionListener, the listener stays
        // null and every forward is a no-op.
        listener = activity as? FundsActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before showActionButton, which starts loading; otherwise the adapter would
        // be null and the first results would be dropped by the adapter?. calls.
        setupRecyclerView()
        showActionButton()
    }

    override fun onResume() {
        super.onResume()
        trackDebitCardListScreen()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireBaseActivity()?.hideLoading()
    }

    override fun onStop() {
        // The presenter is stopped before the base class handles onStop.
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        val offset = requireContext().resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_NULL)
        val itemDecoration = GridDecoration(
            1,
            offset,
            true,
            0
        )
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = FundsAdapter(requireContext())
        // The adapter calls back into this fragment, which relays the calls to the activity
        // listener.
        adapter?.listener = this

        // The view is non-null here because this runs from onViewCreated.
        view?.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.layoutManager =
            layoutManager

        view?.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.adapter =
            adapter

        view?.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.addItemDecoration(
            itemDecoration
        )

        view?.findViewById<SwipeRefreshLayout>(R.id.view_collection_swipe_refresh_layout)?.setOnRefreshListener(
            this
        )
    }

    private fun showActionButton() {
        view?.findViewById<AppCompatButton>(R.id.view_collection_action_main_button)?.visibility =
            VISIBLE

        presenter.loadFunds()
    }

    fun trackDebitCardListScreen() {
        screenTracker.trackScreen(
            activity = requireActivity(),
            screenName = "Debit Card/List"
        )
    }

    override fun onFundsSelected(funds: Funds?) {
        listener?.onFundsSelected(funds)
    }

    companion object {
        /**
         * Creates the funds management page; the funds matching [key] are selected once loaded
         */
        fun newInstance(key: String?): FragmentFundsCollection {
            // The key may be null, in which case onFundsLoaded skips the selection step.
            return FragmentFundsCollection().apply {
                FragmentArgs.withArguments(
                    this,
                    "argument_action" to "action_management_funds",
                    "argument_funds" to key
                )
            }
        }
    }
}
