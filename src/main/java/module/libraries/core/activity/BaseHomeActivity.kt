/*
 * Drives a home screen from a bottom navigation bar. A tap on an item looks up the matching entry
 * in fragmentNavigationList and loads its fragment, while two view-model flows can move the
 * selection or close the screen. initializeView installs the listener first, then selects the main
 * item so that selection goes through the same listener, and only then starts the observers.
 */
package module.libraries.core.activity

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.core.model.FragmentHomeState
import module.libraries.core.model.FragmentNavigation

abstract class BaseHomeActivity<Binding : ViewBinding> : ParentBaseHomeActivity<Binding>() {
    abstract val fragmentNavigationList: List<FragmentNavigation>
    abstract val mainFragment: FragmentNavigation
    protected abstract fun getBottomNavigation(binding: Binding): BottomNavigationView

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)
        getBottomNavigation(binding).apply {
            // Each entry whose fragmentId equals the tapped item's id triggers its own load and
            // reset. Returning true lets the bar show the item as selected even when no entry
            // matched.
            setOnNavigationItemSelectedListener { menuItem ->
                fragmentNavigationList.forEachIndexed { index, navigation ->
                    if (menuItem.itemId == navigation.fragment.fragmentId) {
                        loadFragment(index, menuItem.title.toString(), navigation.fragment)
                        // resetSelectedFragment is called after every load that this listener
                        // makes.
                        viewModel.resetSelectedFragment()
                    }
                }
                true
            }
            // Setting this after the listener is attached loads the main fragment at start. Its id
            // is also stored in the view model.
            selectedItemId = mainFragment.fragment.fragmentId
            viewModel.setMainFragmentId(mainFragment.fragment.fragmentId)
            initializeObserver(binding)
        }
    }

    private fun initializeObserver(binding: Binding) {
        // Both collectors run on lifecycleScope, so they stop when the activity is destroyed.
        viewModel.state.onEach {
            when (it) {
                is FragmentHomeState.GoToMain -> {
                    viewModel.resetState()
                    // Reselecting the main item runs the tap listener above, which reloads the
                    // main fragment.
                    getBottomNavigation(viewBinding).selectedItemId =
                        mainFragment.fragment.fragmentId
                }
                is FragmentHomeState.GoBack -> {
                    // GoBack closes the whole activity, not just the current tab.
                    finish()
                }
                else -> Unit
            }
        }.launchIn(lifecycleScope)
        viewModel.fragmentId.onEach {
            // Only positive ids change the tab. For example, an emitted 0 leaves the current
            // selection as it is.
            if (it > 0) getBottomNavigation(binding).selectedItemId = it
        }.launchIn(lifecycleScope)
    }
}
