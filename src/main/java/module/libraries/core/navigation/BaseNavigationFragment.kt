/*
 * Base for fragments shown inside a navigation activity. It drives the host's toolbar through the
 * ToolbarConfig held between onAttach and onDetach. On initializeView it pushes its icon,
 * visibility, elevation, title, subtitle and action menu to that toolbar. The showActionToolbar
 * overloads remember or re-apply the action menu. The navigation property lazily takes the router
 * of the hosting BaseNavigationActivity.
 */
package module.libraries.core.navigation

import android.content.Context
import androidx.viewbinding.ViewBinding
import module.libraries.core.R
import module.libraries.core.activity.ToolbarConfig
import module.libraries.core.fragment.BaseFragment
import module.libraries.core.navigation.contract.FragmentToolbar
import module.libraries.widget.toolbar.model.ActionMenu
import module.libraries.widget.toolbar.model.ActionToolbar

abstract class BaseNavigationFragment<binding: ViewBinding, action : Router> : BaseFragment<binding>(),
    FragmentToolbar {

    /**
     * Resolved on first access and then cached; reading it before the fragment is attached throws,
     * through requireActivity.
     */
    val navigation: action by lazy {
        resolveNavigation()
    }

    /**
     * Throws outside the onAttach to onDetach window, when definedToolbar is null.
     */
    protected val toolbarConfig: ToolbarConfig
        get() = definedToolbar!!

    private var definedToolbar: ToolbarConfig? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement ToolbarConfig, or this cast throws.
        definedToolbar = context as ToolbarConfig
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so toolbar calls after detach become no-ops through the safe calls.
        definedToolbar = null
    }

    /*
    * FragmentToolbar
    * */
    override var actionMenu: ActionMenu? = null
    /**
     * Defaults that subclasses override to change what configureToolbar pushes.
     */
    override val navigationIconId: Int = R.drawable.ic_medium_outlinetint_arrow_left
    override val showToolbar: Boolean = true
    override val showElevationAppBarLayout: Boolean = true
    override val appBarTitle: String = ""
    override val appBarSubTitle: String = ""


    override fun initializeView(binding: binding) {
        configureToolbar()
    }

    protected fun configureToolbar() {
        definedToolbar?.setAppbarNavIcon(navigationIconId)
        definedToolbar?.showAppbar(showToolbar)
        definedToolbar?.showElevationAppBarLayout(showElevationAppBarLayout)
        // An empty title is skipped, so the title set by the activity's destination listener
        // stays; the subtitle below is always set, even when empty.
        if(!appBarTitle.isEmpty()){
            definedToolbar?.setAppbarTitle(appBarTitle)
        }
        definedToolbar?.setAppbarSubtitle(appBarSubTitle)
        // Passes the stored menu even when null.
        definedToolbar?.setActionToolbar(actionMenu)
    }

    private fun resolveNavigation(): action{
        return (requireActivity() as? BaseNavigationActivity<*, *>)?.router as action
    }

    override fun hideActionToolbar() {
        definedToolbar?.hideActionToolbarLabel()
    }

    /**
     * Storing the menu lets the no-argument overload show it again later.
     */
    override fun showActionToolbar(menu: ActionMenu){
        this.actionMenu = menu
        definedToolbar?.setActionToolbar(menu)
    }

    override fun showActionToolbar() {
        // Does nothing when no menu has been stored yet.
        actionMenu?.let { definedToolbar?.setActionToolbar(it)  }
    }

    override fun showActionToolbar(actionToolbar: ActionToolbar) {
        // Converts the toolbar description into a label menu, which also stores it as the current
        // menu.
        showActionToolbar(
            ActionMenu.Label(
                actionToolbar.label,
                actionToolbar.color,
                actionToolbar.action
            )
        )
    }
}
