/*
 * Holds one inflated carousel row and hands it, with each item, to the caller's binder.
 */
package module.template.collection.corousel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemCorousel<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(data: T, binder: (View, T) -> Unit) {
        binder(itemView, data)
    }
}
