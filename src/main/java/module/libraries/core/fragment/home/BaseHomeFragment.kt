/*
 * Caches each home screen's view in the host ParentBaseHomeActivity so it survives view
 * recreation. Entries are keyed by the subclass's simple name: createView stores a Home of view
 * and binding and flags it live, and onDestroyView detaches the view and flags it destroyed while
 * keeping the entry. onAttach must run first, since every step reads the activity it sets. Back
 * and goTo navigation go through a BaseHomeViewModel shared with the activity.
 */
package module.libraries.core.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import module.libraries.core.activity.ParentBaseHomeActivity
import module.libraries.core.fragment.model.Home
import module.libraries.core.navigation.BaseNavigationFragment
import module.libraries.core.navigation.Router
import module.libraries.core.viewmodel.BaseHomeViewModel

abstract class BaseHomeFragment<binding : ViewBinding> :
    BaseNavigationFragment<binding, Router>() {

    private var activity: ParentBaseHomeActivity<*>? = null
    /**
     * Instances of one subclass share this key and overwrite each other's entry.
     */
    private val name = javaClass.simpleName
    abstract val fragmentId: Int
    override val listenBackPressed = true
    override val navigationIconId: Int = 0
    private val viewModel: BaseHomeViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws unless the host is a ParentBaseHomeActivity.
        activity = (requireActivity() as ParentBaseHomeActivity<*>)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // If inflateConfigurator returns null, the view cached earlier under this name is
        // returned; with no activity the result is null.
        return activity?.run {
            inflateConfigurator(inflater, container)?.let {
                activity?.setRootView(name, Home(it, viewBinding))
            }
            // mark the view of the current fragment as not destroyed
            viewDestroyed(name, false)
            // we expect root view has a view for current fragment
            rootView?.get(name)?.view
        }
    }

    private fun createView(view: View?, inflater: LayoutInflater, container: ViewGroup?): Unit? =
        if (view == null) {
            inflateConfigurator(inflater, container)?.let {
                activity?.setRootView(name, Home(it, viewBinding))
            }
        } else
            handleViewExisting(inflater, container, view)

    private fun handleViewExisting(inflater: LayoutInflater, container: ViewGroup?, view: View): Unit? {
        initBinding(activity?.rootView?.get(name)?.binding)

        //It's necessary to check if view is detached and reset if needed or just remove it
        val listNotDestroyedViews = activity?.isViewDestroyed?.filter { entry ->
            !entry.value
        }

        // filter made a new map, so its size still counts the views that were live before
        // destroyView flags them destroyed.
        destroyView(listNotDestroyedViews)

        // Re-inflates and re-caches only when more than one view was live beforehand.
        return if (!listNotDestroyedViews.isNullOrEmpty() && listNotDestroyedViews.size > 1) {
            inflateConfigurator(inflater, container)?.let {
                activity?.setRootView(name, Home(it, viewBinding))
            }
        } else
            (view as? ViewGroup)?.removeView(view)
    }

    private fun destroyView(listNotDestroyedViews: Map<String, Boolean>?) {
        listNotDestroyedViews?.forEach {
            val home = activity?.rootView?.get(it.key)
            (home?.view?.parent as? ViewGroup)?.removeView(home?.view)
            activity?.viewDestroyed(it.key, true)
        }
    }

    override fun onDestroyView() {
        activity?.run {
            val candidate = rootView?.get(name)
            // A View can have only one parent, so detaching it lets the cached view be added to a
            // container again.
            candidate?.let {
                (it.view.parent as? ViewGroup)?.removeView(it.view)
            }
            viewDestroyed(name, true)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        configureToolbar()
    }

    override fun onBackPressed() {
        viewModel.goBack(fragmentId)
    }

    fun goTo(selectedFragmentId: Int) {
        viewModel.goTo(selectedFragmentId)
    }


    fun goTo(selectedFragment: BaseHomeFragment<*>) {
        viewModel.goTo(selectedFragment.fragmentId)
    }
}
