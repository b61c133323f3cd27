/*
 * Turns a ViewBinding into list view holders and binds typed models to them. createViewHolder
 * inflates through createViewBinding and wraps the result in a BindableViewHolder. onBindView
 * casts the holder and item back, then runs eventView, the three-argument bindView and the
 * holder-aware bindView in that order.
 */
package module.libraries.widget.adapter.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.viewholder.BindableViewHolder

abstract class BindingComponent<Binding : ViewBinding, Model : Any> : BaseComponent() {
    abstract val bindingClass: BindingClass
    override val viewType: Int
        get() = bindingClass.viewType

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): Binding

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createViewBinding(inflater, parent)
        return BindableViewHolder(binding)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, item: Any, identifier: String) {
        // The cast expects a holder made by createViewHolder; any other holder class throws
        // ClassCastException.
        holder as BindableViewHolder<Binding>
        eventView(holder.binding, item as Model, identifier)
        bindView(holder.binding, item, identifier)
        bindView(holder.binding, item, identifier, holder)
    }

    /**
     * 绑定view
     *
     * @param binding 绑定View布局的binding
     * @param item 绑定器绑定的item
     * @param identifier 当前item的identifier
     */
    open fun bindView(binding: Binding, item: Model, identifier: String) {}

    /**
     * 绑定view
     *
     * @param binding 绑定View布局的binding
     * @param item 绑定器绑定的item
     * @param identifier 当前item的identifier
     * @param holder 组件的holder
     */
    open fun bindView(binding: Binding, item: Model, identifier: String, holder: RecyclerView.ViewHolder) {
        // By default this writes the holder's layout position as text, so position 3 gives "3"; an
        // override that skips super drops this.
        binding.root.contentDescription = (holder.layoutPosition).toString()
    }

    /**
     * 事件绑定
     *
     * @param binding 绑定View布局的binding
     * @param item 绑定器绑定的item
     * @param identifier 当前item的identifier
     */
    open fun eventView(binding: Binding, item: Model, identifier: String) {
        // A click sends the identifier and the bound item; each rebind replaces the listener, so
        // the latest item is the one sent.
        binding.root.setOnClickListener {
            sendEvent(identifier, item)
        }
    }
}
