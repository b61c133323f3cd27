package module.libraries.core.activity

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.core.model.FragmentHomeState
import module.libraries.core.model.FragmentNavigation
import module.libraries.widget.bottomnav.WidgetBottomNavBar

/**
 * [BaseHome2Activity] is a base activity class that extends [ParentBaseHomeActivity]. It is used to
 * handle the home activity logic with a bottom navigation bar.
 */
abstract class BaseHome2Activity<Binding : ViewBinding> : ParentBaseHomeActivity<Binding>() {

    /**
     * [initializeView] is a method that initializes the view of the activity. It sets up the bottom
     * navigation bar and observes the state of the [FragmentHomeState] and the fragment id.
     * @param binding The binding object of the activity.
     */
    override fun initializeView(binding: Binding) {
        super.initializeView(binding)
        // Selects the main tab and records its id in the view model, so both start on the same
        // fragment.
        getBottomNavigation(binding).selectedItemId = mainFragment.fragment.fragmentId
        viewModel.setMainFragmentId(mainFragment.fragment.fragmentId)

        initializeObserver(binding)
    }

    /**
     * [navigateToScanQRPage] is a method that navigates to the scan QR page.
     */
    abstract fun navigateToScanQRPage()

    /**
     * [mainFragment] is a property that returns the main fragment navigation object. It is used to
     * set the initial navigation of the activity.
     * @return The main fragment navigation object.
     */
    abstract val mainFragment: FragmentNavigation

    /**
     * [fragmentNavigationList] is a property that returns the list of fragment navigation objects.
     * @return The list of fragment navigation objects.
     */
    abstract val fragmentNavigationList: List<FragmentNavigation>

    /**
     * [getBottomNavigation] is a method that returns the bottom navigation bar of the activity.
     * It is used to set the selected item of the bottom navigation bar.
     * @param binding The binding object of the activity.
     * @return The bottom navigation bar of the activity.
     */
    protected abstract fun getBottomNavigation(binding: Binding): WidgetBottomNavBar

    private fun initializeObserver(binding: Binding) {
        viewModel.state.onEach { state ->
            if (state is FragmentHomeState.GoToMain) {
                // The state is reset before the tab switch, so GoToMain acts once.
                viewModel.resetState()
                getBottomNavigation(viewBinding).selectedItemId = mainFragment.fragment.fragmentId
            } else if (state is FragmentHomeState.GoBack) {
                // GoBack closes the whole activity, not a single fragment.
                finish()
            }
        }.launchIn(lifecycleScope)
        viewModel.fragmentId.onEach {
            // Ids of 0 or below are ignored and leave the current tab selected.
            if (it > 0)
                getBottomNavigation(binding).selectedItemId = it
        }.launchIn(lifecycleScope)
    }
}
