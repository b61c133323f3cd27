/*
 * Holds what home-screen activities share: a view model, per-key maps of Home roots and destroyed
 * flags, and loading fragments into the container fragmentId. Toolbar actions are turned off here,
 * which hides the navigation icon.
 */
package module.libraries.core.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import module.libraries.core.fragment.home.BaseHomeFragment
import module.libraries.core.fragment.model.Home
import module.libraries.core.viewmodel.BaseHomeViewModel

abstract class ParentBaseHomeActivity<Binding : ViewBinding> : BaseToolbarActivity<Binding>() {
    override val isNeededToShowToolbarAction: Boolean
        get() = false

    abstract val fragmentId: Int

    /**
     * Both maps stay null until their first put. A later put with the same key overwrites the
     * earlier value.
     */
    var rootView: HashMap<String, Home>? = null
    var isViewDestroyed: HashMap<String, Boolean>? = null

    protected val viewModel: BaseHomeViewModel by viewModels()

    fun setRootView(key: String, value: Home) {
        val temp = HashMap<String, Home>()
        temp[key] = value
        if (rootView == null) {
            rootView = temp
        } else {
            rootView?.putAll(temp)
        }
    }

    fun viewDestroyed(key: String, value: Boolean) {
        val temp = HashMap<String, Boolean>()
        temp[key] = value
        if (isViewDestroyed == null) {
            isViewDestroyed = temp
        } else {
            isViewDestroyed?.putAll(temp)
        }
    }

    protected open fun loadFragment(
        index: Int,
        title: String,
        fragment: BaseHomeFragment<*>
    ) {
        // The title changes at once, while the replace is committed later from a coroutine on
        // lifecycleScope. The index parameter is not used here.
        setAppbarTitle(title)
        lifecycleScope.launch {
            supportFragmentManager.beginTransaction()
                .replace(fragmentId, fragment)
                .commit()
        }
    }
}
