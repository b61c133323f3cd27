/*
 * Lists merchants or promos in one screen, choosing the mode from the launching intent's action
 * string ("MERCHANT" or "PROMO"). Searches, refreshes, category taps and scroll paging all go to
 * the injected presenter, which replies through the show callbacks that fill or append to the
 * shared adapter item list. onCreate must build the recycler view first, because the show
 * callbacks use the lateinit paging listener. The merchant search opens a blocking screen when
 * there is no login, and that screen's OK result triggers a fresh merchant load.
 */
package com.cyrezo.mwallet.feature.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet.core.adapter.collection.ContentCollectionAdapter
import app.wallet.core.helper.session.hasLogin
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.ui.listener.ItemClickListener
import app.wallet.core.util.ContentActionHelper
import module.libraries.widget.adapter.decoration.GridDecoration
import butterknife.OnClick
import butterknife.OnEditorAction
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.InfinitePagingScrollListener
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingCenterButton
import com.cyrezo.mwallet.feature.merchant.ActivityMerchantDetail
import com.cyrezo.mwallet.feature.promo.ActivityPromoDetail
import com.cyrezo.mwallet.model.ModelMerchant
import com.cyrezo.mwallet.model.ModelPromo
import kotlinx.android.synthetic.main.view_toolbar_filter.*
import org.koin.android.ext.android.inject

open class ActivityContentCollection: BaseActivity(), ContentCollectionView,
    ItemClickListener, ContentCollectionAdapter.CategoryListener,
    InfinitePagingScrollListener.PagingCallback {

    override val layoutId: Int?
        get() = R.layout.view_toolbar_filter

    override val screenName: String = "Activity Search Content"

    private lateinit var infinitePaging: InfinitePagingScrollListener

    private var adapter: ContentCollectionAdapter? = null

    private var selectedCategory: String? = null

    /**
     * The map passes this activity to the injected presenter as its view, and the property is open
     * so a subclass can supply another presenter.
     */
    open val presenter: ContentCollectionAction by inject { mapOf("view feature" to this) }

    private fun search(query: String?, start: Int?) {
        // Only merchant searches check the login here; promo searches go to the presenter without
        // this check.
        if (this@ActivityContentCollection.hasLogin()) {
            presenter.searchMerchants(query, start)
        } else {
            openBlockingScreen()
        }
    }

    private fun searchForAction(query: String?, start: Int?) {
        // An action other than "MERCHANT" or "PROMO" matches no branch, so no search starts.
        when (intent.action) {
            "MERCHANT" -> search(query, start)
            "PROMO" -> presenter.searchPromos(query, start)
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(baseContext)
        val spacing = resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_DEXTAR)
        val itemDecoration = GridDecoration(1, spacing, true, 0)

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The adapter's content type comes from the intent action, so one adapter class serves
        // both modes.
        adapter = ContentCollectionAdapter(this@ActivityContentCollection, ContentActionHelper.getContentType(intent.action))
        adapter?.setCategoryListener(this@ActivityContentCollection)
        adapter?.setItemClickListener(this@ActivityContentCollection)

        view_collection_recyclerview?.layoutManager = linearLayoutManager
        view_collection_recyclerview?.adapter = adapter
        view_collection_recyclerview?.addItemDecoration(itemDecoration)

        // This listener calls onLoadMore while scrolling, and each show callback calls
        // finishLoading on it once a page arrives.
        infinitePaging = InfinitePagingScrollListener(linearLayoutManager, this@ActivityContentCollection)
        view_collection_recyclerview?.addOnScrollListener(infinitePaging)
    }

    private fun setupRefresh() {
        view_collection_refreshlayout.setOnRefreshListener {
            // Items are cleared before the new search so its first page starts from an empty list;
            // the spinner is hidden at once rather than after the reply.
            adapter?.getItems()?.clear()
            adapter?.notifyDataSetChanged()

            // Clearing the category makes later pages follow the typed text again, because
            // onLoadMore prefers selectedCategory.
            selectedCategory = null
            searchForAction(view_toolbar_filter_search_field_edittext?.text.toString(), 0)
            view_collection_refreshlayout?.isRefreshing = false
        }
    }

    private fun loadInitial() {
        when (intent.action) {
            "MERCHANT" -> search("", 0)
            "PROMO" -> {
                presenter.searchPromos("", 0)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(view_merchant_detail_toolbar)

        supportActionBar?.also {
            // The title comes from the same helper used for the blocking screen, keyed by the
            // intent action.
            it.setTitle(ContentActionHelper.getTitle(baseContext, intent.action))
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        when (intent.action) {
            "MERCHANT" -> view_toolbar_filter_search_field_edittext.setHint(R.string.TCASH_HINT_SEARCH_MERCHANT)
            "PROMO" -> view_toolbar_filter_search_field_edittext.setHint(R.string.TCASH_HINT_SEARCH_PROMO)
        }
    }

    // The merchants are loaded again once this screen returns RESULT_OK
    private fun openBlockingScreen() {
        // Request code 1300 must match the check in onActivityResult, or the reload after the
        // blocking screen never happens.
        startActivityForResult(
            ActivitySupportBlockingCenterButton.companion.createIntent(
                this@ActivityContentCollection,
                -77L,
                ContentActionHelper.getTitle(baseContext, intent.action),
                ""
            ), 1300
        )
    }

    @OnClick(R.id.view_toolbar_filter_search_field_container)
    protected fun onSearchContainerPressed() {
        view_collection_recyclerview?.scrollToPosition(0)
    }

    @OnClick(R.id.view_toolbar_filter_action_clear_button)
    protected fun onSearchFieldSelected() {
        // Clearing the field and the category, then loading again with an empty query, brings the
        // list back to its first state.
        view_toolbar_filter_search_field_edittext?.text?.clear()
        selectedCategory = null
        loadInitial()
    }

    @OnEditorAction(R.id.view_toolbar_filter_search_field_edittext)
    protected fun onSearchFieldReadyToQuery(): Boolean {
        adapter?.also {
            it.getItems().clear()
            it.notifyDataSetChanged()
        }

        selectedCategory = null
        searchForAction(view_toolbar_filter_search_field_edittext?.text.toString(), 0)
        // Returning true consumes the editor action.
        return true
    }

    override fun showPromos(promos: List<ModelPromo.Promo>?, isAppend: Boolean) {
        // Paging is released even when promos is null, so scrolling can ask for the next page
        // again.
        infinitePaging.finishLoading()

        promos?.also {
            // A non-append reply replaces the list, while an append reply adds after the items
            // already shown.
            if (!isAppend) {
                adapter?.getItems()?.clear()
            }

            adapter?.getItems()?.addAll(promos)
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Follows the same replace-or-append rule as showPromos, but with merchant items.
     */
    override fun showMerchants(merchants: List<ModelMerchant.Merchant>?, isAppend: Boolean) {
        infinitePaging.finishLoading()

        merchants?.also {
            if (!isAppend) {
                adapter?.getItems()?.clear()
            }

            adapter?.getItems()?.addAll(merchants)
        }

        adapter?.notifyDataSetChanged()
    }

    override fun showCategories(categories: List<ModelMerchant.Category>?) {
        categories?.also {
            adapter?.also { adapter ->
                adapter.getItems()?.add(0, null)
                adapter.getCategories()?.also { list ->
                    list.clear()
                    list.addAll(categories)
                }
            }
        }
    }

    override fun showLoading() {
        adapter?.also {
            // The support item goes at the end, so the inserted position is itemCount - 1 after
            // adding it.
            it.addSupportItem(-6L)
            adapter?.notifyItemInserted(it.itemCount - 1)
        }
    }

    override fun showError() {
        adapter?.also {
            it.addSupportItem(-2L)
            adapter?.notifyItemInserted(it.itemCount - 1)
        }
    }

    override fun showMessage(code: Int, message: String?) {
        // The code argument is dropped and only the message text is shown.
        showMessage(message.toString())
    }

    override fun onItemClicked(item: Any?) {
        when (intent.action) {
            "MERCHANT" -> ActivityMerchantDetail.start(this@ActivityContentCollection, item as? ModelMerchant.Merchant)
            "PROMO" -> ActivityPromoDetail.start(this@ActivityContentCollection, item as? ModelPromo.Promo, -2)
        }
    }

    override fun onCategorySelected(category: ModelMerchant.Category?) {
        // The category label is saved so that later pages from onLoadMore search the same
        // category.
        selectedCategory = category?.label
        when (intent.action) {
            "MERCHANT" -> presenter.searchMerchants(category?.label, 0)
            "PROMO" -> presenter.searchPromos(category?.label, 0)
        }
    }

    // The number of items already shown is the start of the next page
    override fun onLoadMore(page: Int) {
        when {
            // Paging only starts once a first page is shown. The start is the adapter's item
            // count, leaving out any null entry that showCategories put at position 0. For example,
            // 20 merchants plus that entry gives start 20.
            adapter?.getItems()?.size ?: 0 > 0 -> {
                // A chosen category wins over the typed text, so paging continues whichever search
                // made the first page.
                val text = selectedCategory ?: view_toolbar_filter_search_field_edittext?.text.toString()
                val start = (adapter?.getItems() ?: ArrayList()).count { it != null }

                searchForAction(text, start)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // After the blocking screen returns OK, merchants are searched again from start 0 with
            // an empty query.
            requestCode == 1300 && resultCode == Activity.RESULT_OK -> presenter.searchMerchants("", 0)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupRecyclerView must come before loadInitial, because the replies to the first search
        // need the adapter and the paging listener.
        setupRecyclerView()
        setupToolbar()
        loadInitial()
        setupRefresh()
    }

    override fun onDestroy() {
        // The presenter is stopped before super.onDestroy so that it makes no more show calls into
        // a destroyed view.
        presenter.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, so each return to this screen is counted as a new view.
        trackListScreen()
    }

    fun trackListScreen() {
        when (intent.action) {
            "MERCHANT" -> screenTracker.trackScreen(this@ActivityContentCollection, "Merchant List")
            "PROMO" -> screenTracker.trackScreen(this@ActivityContentCollection, "Promo List")
        }
    }

    companion object Launcher {
        fun start(context: Context, action: String) {
            Intent(context, ActivityContentCollection::class.java).also {
                // The action string set here is what every when (intent.action) branch in this
                // class reads.
                it.setAction(action)
                context.startActivity(it)
            }
        }
    }
}
