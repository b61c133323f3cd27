/*
 * Shows count identical shimmer placeholder rows whose data is a layout value passed to the
 * progress view's setLayout. setLoadingItem builds and installs the list, bindView applies the
 * layout to each row, and every row gets a random identifier.
 */
package module.template.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import module.libraries.widget.adapter.SingleHolderAdapter
import module.template.collection.databinding.ViewTemplateItemShimmerLoadingBinding

class ShimmerLoadingAdapter: SingleHolderAdapter<ViewTemplateItemShimmerLoadingBinding, Int>() {

    override fun bindView(
        binding: ViewTemplateItemShimmerLoadingBinding,
        item: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        binding.progressStatus.setLayout(item)
    }

    fun setLoadingItem(layout: Int, count: Int) {
        setNewCollection(generateShimmerCollection(layout, count))
    }

    /**
     * With layout L and count 3 this yields [L, L, L]; a count of 0 or less yields an empty list.
     */
    private fun generateShimmerCollection(layout: Int, count: Int): List<Int> {
        val collection = mutableListOf<Int>()
        for (i in 0 until count) {
            collection.add(layout)
        }
        return collection
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewTemplateItemShimmerLoadingBinding {
        // Passing false leaves attaching the view to the parent up to the RecyclerView.
        return ViewTemplateItemShimmerLoadingBinding.inflate(inflater, parent, false)
    }

    /**
     * Each call returns a new random UUID string, so rows never share an identifier even though
     * their data is equal.
     */
    override fun Int.identifier(): Any {
        return UUID.randomUUID().toString()
    }
}
