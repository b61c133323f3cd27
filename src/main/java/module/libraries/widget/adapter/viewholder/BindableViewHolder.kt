/*
 * A view holder that keeps the view binding whose root it holds.
 */
package module.libraries.widget.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindableViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
