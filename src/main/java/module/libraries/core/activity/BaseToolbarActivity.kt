/*
 * Makes supportActionToolbar the activity's action bar and implements ToolbarConfig on it. Title,
 * subtitle, visibility and the navigation icon go through supportActionBar, and the background
 * goes through appBarLayout. Action items reach the toolbar only when it is a WidgetCenterToolbar.
 * The up button becomes a back press.
 */
package module.libraries.core.activity

import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import module.libraries.core.R
import module.libraries.widget.toolbar.WidgetCenterToolbar
import module.libraries.widget.toolbar.model.ActionMenu
import module.libraries.widget.toolbar.model.ActionToolbar

abstract class BaseToolbarActivity<Binding : ViewBinding> : BaseBindingActivity<Binding>(),
    Initialization<Binding>, ToolbarConfig {

    /**
     * When a subclass returns false here, setAppbarNavIcon always clears the icon.
     */
    override val isNeededToShowToolbarAction: Boolean
        get() = true

    /**
     * This is null for any other Toolbar type, so the four action methods below then do nothing.
     */
    private fun getWidgetCenterToolbar(): WidgetCenterToolbar? = supportActionToolbar as? WidgetCenterToolbar

    override fun initializeView(binding: Binding) {
        initializeToolbar()
        // This runs after initializeToolbar because supportActionToolbar must already serve as the
        // action bar. A subclass that overrides without calling super skips both steps.
        setAppbarNavIcon(R.drawable.ic_medium_outlinetint_arrow_left)
    }

    protected open fun initializeToolbar() {
        setSupportActionBar(supportActionToolbar)
        supportActionBar?.elevation = 0f
    }

    override fun setAppbarNavIcon(icon: Int) {
        // An icon id of 0 removes the icon instead of loading a drawable.
        supportActionToolbar.navigationIcon = if (isNeededToShowToolbarAction && icon != 0) {
            AppCompatResources.getDrawable(supportActionToolbar.context, icon)
        } else null
    }

    override fun setAppbarSubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }

    override fun setAppbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showAppbar(show: Boolean) {
        if (show) supportActionBar?.show() else supportActionBar?.hide()
    }

    override fun showElevationAppBarLayout(show: Boolean) {
        appBarLayout.showBackGround(show)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item triggers back navigation, but the call still falls through to the
            // superclass, whose result is returned.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun setAppBarAction(actionToolbar: ActionToolbar?) {
        getWidgetCenterToolbar()?.setAction(actionToolbar)
    }

    override fun hideActionToolbarLabel() {
        // Clearing the label passes a null menu, the same call as setActionToolbar(null).
        getWidgetCenterToolbar()?.setActionMenu(null)
    }

    override fun showActionToolbarLabel(actionToolbar: ActionToolbar) {
        getWidgetCenterToolbar()?.showActionToolbarLabel(actionToolbar)
    }

    override fun setActionToolbar(menu: ActionMenu?) {
        getWidgetCenterToolbar()?.setActionMenu(menu)
    }
}
