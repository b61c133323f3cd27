package wallet.shared.core.adapter.menu

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.mwallet.model.ModelMenu

/**
 * A list of menus, one row each (the menu's name), one below the other: filteredList is what
 * shows, menuList the whole list a search filters. The row tapped goes to the presenter's
 * onMenuSelected.
 */
class MenuAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told of the menu tapped. */
    interface Listener {
        fun onMenuSelected(menu: ModelMenu.Menu?)

        fun isSearchEnabled(): Boolean = false
    }

    /** The host a menu list hands its chosen menu to. */
    interface MenuListener {
        fun onMenuChosen(menu: ModelMenu.Menu?)
    }

    val menuList: MutableList<ModelMenu.Menu?> = ArrayList()
    val filteredList: MutableList<ModelMenu.Menu?> = ArrayList()
    private var presenter: Listener? = null
    @ColorInt
    private var cellColor: Int? = null

    fun setPresenter(presenter: Listener?) {
        this.presenter = presenter
    }

    fun setColorCell(@ColorInt color: Int) {
        cellColor = color
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 32, 32, 32)
            }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menu = filteredList[position]
        (holder.itemView as TextView).text = menu?.name
        cellColor?.let { holder.itemView.setBackgroundColor(it) }
        holder.itemView.setOnClickListener { presenter?.onMenuSelected(menu) }
    }
}
