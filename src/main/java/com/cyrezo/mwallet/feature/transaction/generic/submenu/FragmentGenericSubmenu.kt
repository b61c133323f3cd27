/*
 * Shows the entries of one parent menu as a vertical list, with a name search that appears for
 * long lists. On view creation the adapter is built first, then the presenter loads the parent's
 * subMenuBrowse entries and answers through showSubmenus, which fills both the adapter's full list
 * and its displayed list. Search edits rebuild only the displayed list from the full one, and a
 * tapped entry goes to the hosting context when it implements MenuListener.
 */
package com.cyrezo.mwallet.feature.transaction.generic.submenu

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import wallet.shared.core.adapter.menu.MenuAdapter
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.model.ModelMenu
import app.wallet.core.util.extension.argument
import app.shared.base.widget.decoration.DividerDecoration
import kotlinx.android.synthetic.main.fragment_prepaid_region_list.*
import org.koin.android.ext.android.inject

open class FragmentGenericSubmenu : BaseFragment(), MenuAdapter.Listener, ContractGenericSubmenu.View {

    /**
     * Koin resolves this lazily on first use and hands this fragment to the presenter as its view.
     */
    open val presenter: ContractGenericSubmenu.Action by inject { mapOf("view transaction" to this) }
    override val layoutId: Int = R.layout.fragment_prepaid_region_list
    private var adapter: MenuAdapter? = null
    private var listener: MenuAdapter.MenuListener? = null
    private val menu: ModelMenu.Menu? by argument("argument_menu")
    private var menuSearchEnabled: Boolean = false

    companion object Factory {
        fun newInstance(target: BaseFragment? = null, menu: ModelMenu.Menu?, action: String?) = FragmentGenericSubmenu().apply {
            val args = Bundle()
            // Stored under the same key the menu delegate reads back.
            args.putParcelable("argument_menu", menu)
            args.putString("argument_action", action)
            arguments = args
            setTargetFragment(target, 0)
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerDecoration(requireContext(), R.drawable.sp_widget_divider_line)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // The adapter must exist before the presenter reports results, since every later update
        // goes through adapter?. and would be skipped while it is null.
        adapter = MenuAdapter(requireContext())
        adapter?.setColorCell(Color.WHITE)
        adapter?.setPresenter(this)
        view_prepaid_region_list_collection_recyclerview?.layoutManager = linearLayoutManager
        view_prepaid_region_list_collection_recyclerview?.adapter = adapter
        view_prepaid_region_list_collection_recyclerview?.addItemDecoration(dividerItemDecoration)
    }

    // Replaces only the displayed list; the full list stays untouched.
    private fun replaceMenuList(list: List<ModelMenu.Menu>?) {
        list?.let {
            // Clearing and refilling keeps the list instance the adapter already holds; a null
            // list leaves the display as it was but still refreshes.
            adapter?.filteredList?.clear()
            adapter?.filteredList?.addAll(it)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isSearchEnabled(): Boolean {
        return menuSearchEnabled
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement MenuListener, and then selections are
        // ignored.
        listener = context as? MenuAdapter.MenuListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // Runs after setupRecyclerView so the results have an adapter to land in.
        presenter.loadSubmenu(menu?.subMenuBrowse)
    }

    override fun onMenuSelected(menu: ModelMenu.Menu?) {
        listener?.onMenuChosen(menu)
    }

    override fun showLoading() {
        (requireActivity() as BaseActivity).showLoading()
    }

    override fun hideLoading() {
        (requireActivity() as BaseActivity).hideLoading()
    }

    override fun showSubmenus(list: List<ModelMenu.Menu>?) {
        if (list != null) {
            // The search field is only offered for long lists.
            if (list.size > 15) {
                // The check is strictly greater than 15: 16 entries show the search, 15 do not.
                // Nothing here hides it again.
                view_prepaid_region_list_search_container.visibility = View.VISIBLE
            }
            // Both lists are refilled so a later search filters the new data.
            adapter?.menuList?.clear()
            adapter?.menuList?.addAll(list)
            adapter?.filteredList?.clear()
            adapter?.filteredList?.addAll(list)
        }
        adapter?.notifyDataSetChanged()
    }
    override fun onResume() {
        trackSubmenu()
        super.onResume()
    }
    fun trackSubmenu() {
        // Tracking runs only when the menu has a name; a menu named Data is tracked as "Submenu
        // Data".
        menu?.name?.let {
            screenTracker.trackScreen(requireActivity(), "Submenu $it")
        }
    }
    @OnClick(R.id.view_prepaid_region_list_action_clear_imagebutton)
    protected fun onClearButtonClicked() {
        // Clearing the text triggers onSearchFieldChanged with blank text, which restores the full
        // list.
        view_prepaid_region_list_search_edittext?.text?.clear()
    }

    // Filters the full list by name, ignoring case; a blank query shows everything.
    @OnTextChanged(value = [R.id.view_prepaid_region_list_search_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onSearchFieldChanged(editable: Editable) {
        val list = if (editable.isBlank())
            adapter?.menuList
        else
            adapter?.menuList?.filter {
                // A query of "ban" matches "Bank"; entries with a null name never match.
                it?.name?.contains(editable.toString(), true) == true
            }
        replaceMenuList(list as List<ModelMenu.Menu>?)
    }
}
