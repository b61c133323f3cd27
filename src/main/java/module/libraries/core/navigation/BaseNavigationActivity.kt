/*
 * Sets up an activity whose content is a navigation host fragment, with toolbar titles following
 * the current destination. When initializeView runs, the graph is inflated from the subclass's
 * graph id and passed to configureGraph. The graph is then set with any bundle stored through
 * setBundle, and a listener updates the title on each destination change. The nav controller and
 * router are created lazily on first use and then reused, and fragments read this router.
 */
package module.libraries.core.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import module.libraries.core.activity.BaseToolbarActivity
import module.libraries.core.navigation.contract.NavigationConfig

abstract class BaseNavigationActivity<Binding: ViewBinding, Action:Router> : BaseToolbarActivity<Binding>(),
    NavigationConfig {

    /**
     * Start arguments for the graph; they must be set before initializeView, which reads them
     * once.
     */
    private var bundleArgs: Bundle? = null

    private lateinit var navGraph: NavGraph

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)
        initializeNavigationGraph()
    }

    /**
     * Throws if no fragment sits at getFragmentId or if it is not a NavHostFragment.
     */
    val navHostFragment: NavHostFragment
        get() = fragmentById as NavHostFragment

    protected val fragmentById: Fragment?
        get() = supportFragmentManager.findFragmentById(getFragmentId())

    /**
     * Cached after first access, so later calls reuse the first host's controller.
     */
    private val _navController by lazy {
        navHostFragment.navController
    }

    val navController: NavController
        get() = _navController

    val router: Action by lazy {
        getRouter(navController)
    }

    protected open fun initializeNavigationGraph() {
        navGraph = navController.navInflater.inflate(getNavigationGraphId())
        // Runs before setGraph so that the changes are part of the graph that gets shown.
        configureGraph(navGraph)
        navController.setGraph(graph = navGraph, startDestinationArgs = getBundle())
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            val title = getToolbarTitle(destination, arguments) ?:""
            setAppbarTitle(title.toString())
            onDestinationChanged(controller, destination, arguments)
        }
    }

    protected abstract fun getRouter(navController: NavController): Action

    protected abstract fun getNavigationGraphId(): Int

    protected abstract fun getFragmentId(): Int

    /**
     * Defaults to the destination's label from the graph; override to title from arguments.
     */
    protected open fun getToolbarTitle(destination: NavDestination, arguments: Bundle?): CharSequence? =
        destination.label

    fun setBundle(bundle: Bundle) {
        bundleArgs = bundle
    }

    open fun getBundle(): Bundle? = bundleArgs
}
