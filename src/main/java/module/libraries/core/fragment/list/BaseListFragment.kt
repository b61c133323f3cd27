/*
 * Connects the RecyclerView and optional SwipeRefreshLayout returned by the BaseList getters to a
 * SingleHolderAdapter. Subclasses hand that adapter in through initializeAdapter before
 * onViewCreated runs. The refresh spinner is shown as soon as the view exists, and a swipe calls
 * onRefreshed. Each update and add method hides the spinner first and then changes the adapter's
 * collection. onDestroyView detaches the adapter, layout manager and refresh listener.
 */
package module.libraries.core.fragment.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import module.libraries.core.fragment.BaseFragment
import module.libraries.widget.adapter.SingleHolderAdapter

abstract class BaseListFragment<T : ViewBinding, ItemViewBinding : ViewBinding, Item> :
    BaseFragment<T>(), BaseList {

    /**
     * Because this is lateinit, reading it in onViewCreated or in the update methods before
     * initializeAdapter throws UninitializedPropertyAccessException.
     */
    protected lateinit var listAdapter: SingleHolderAdapter<ItemViewBinding, Item>
    private var recyclerViewComponent: RecyclerView? = null
    private var swipeRefreshLayoutComponent: SwipeRefreshLayout? = null
    private var listLayoutManager: RecyclerView.LayoutManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerViewComponent = getRecyclerView()
        swipeRefreshLayoutComponent = getSwipeRefreshLayout()
        listLayoutManager = getLayoutManager()

        swipeRefreshLayoutComponent?.apply {
            // The spinner stays visible until stopRefreshing runs, and every update and add method
            // calls it first; clearListAdapter does not.
            isRefreshing = true
            setOnRefreshListener { onRefreshed() }
        }

        recyclerViewComponent?.apply {
            // Keeps any layout manager already set (e.g. from XML) when none is provided
            layoutManager = listLayoutManager ?: layoutManager

            itemAnimator = null
            adapter = listAdapter
            this.setHasFixedSize(true)
        }
    }

    fun initializeAdapter(adapter: SingleHolderAdapter<ItemViewBinding, Item>){
        this.listAdapter = adapter
    }

    fun stopRefreshing() {
        // The flag is cleared only when it is set, so a call with no layout, or with no refresh in
        // progress, does nothing.
        swipeRefreshLayoutComponent?.takeIf { it.isRefreshing }?.apply {
            isRefreshing = false
        }
    }

    fun updateAdapter(items: List<Item>) {
        stopRefreshing()
        listAdapter.apply {
            setNewCollection(items)
        }
    }

    fun addAdapter(items: List<Item>) {
        stopRefreshing()
        listAdapter.apply {
            addItemsToCollection(items)
        }
    }

    fun addAdapter(item: Item) {
        stopRefreshing()
        listAdapter.apply {
            addItemsToCollection(listOf(item))
        }
    }

    fun clearListAdapter(){
        listAdapter.clearCollection()
    }

    /**
     * Clearing the adapter, the layout manager and the refresh listener stops the destroyed view
     * from keeping references to them.
     */
    override fun onDestroyView() {
        recyclerViewComponent?.apply {
            adapter = null
            layoutManager = null
        }
        swipeRefreshLayoutComponent?.setOnRefreshListener(null)
        super.onDestroyView()
    }
}
