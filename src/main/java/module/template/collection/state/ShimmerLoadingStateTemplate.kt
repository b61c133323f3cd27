/*
 * Loading placeholder that shows shimmering rows in a RecyclerView taken from its inflated
 * binding. The init block connects that list to a ShimmerLoadingAdapter and a layout manager,
 * which defaults to a LinearLayoutManager. showLoading makes the view visible and passes the
 * item's layout and row count to the adapter. dismissLoading only hides the view and does not
 * touch the adapter. setLayoutManager can be called at any time, and a different manager is pushed
 * to the list right away.
 */
package module.template.collection.state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import module.libraries.widget.R
import module.libraries.widget.shimmer.BaseShimmerLayout
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.ShimmerLoadingAdapter
import module.template.collection.collection.loading.LoadingItem
import module.template.collection.databinding.ViewTemplateStateShimmerLoadingBinding

/**
 * The context is wrapped with the shimmer style before it reaches the super constructor, so that
 * theme applies to the layout and its children.
 */
class ShimmerLoadingStateTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.la_widget_shimmer_auto_style
) : BaseShimmerLayout(
    ContextThemeWrapper(context, module.template.collection.R.style.la_widget_shimmer_auto),
    attrs,
    defStyleAttr
) {

    internal val viewBinding: ViewTemplateStateShimmerLoadingBinding by lazy {
        ViewTemplateStateShimmerLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val shimmerLoadingAdapter : ShimmerLoadingAdapter by lazy {
        ShimmerLoadingAdapter()
    }

    /**
     * The observer does not run for the initial value, which is why init assigns it by hand. Later
     * assignments reach the RecyclerView only when the new manager is not equal to the old one.
     */
    private var shimmerLayoutManager: RecyclerView.LayoutManager by Delegates.observable(
        LinearLayoutManager(context)
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            viewBinding.root.layoutManager = newValue
        }
    }

    /**
     * Accessing viewBinding inflates the layout here, so the list is wired before any call to
     * showLoading.
     */
    init {
        viewBinding.root.apply {
            adapter = shimmerLoadingAdapter
            layoutManager = shimmerLayoutManager
        }

    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        shimmerLayoutManager = layoutManager
    }

    /**
     * For example, a count of 5 asks the adapter for five rows built from loadingItem.layout.
     */
    fun showLoading(loadingItem: LoadingItem, count: Int) {
        visible()
        shimmerLoadingAdapter.setLoadingItem(loadingItem.layout, count)
    }

    fun dismissLoading() {
        gone()
    }

}
