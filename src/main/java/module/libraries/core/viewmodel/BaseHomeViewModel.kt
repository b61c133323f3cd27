/*
 * Holds home navigation state for observers. goBack turns the selected fragment id into GoToMain
 * or GoBack, and goTo publishes a selected id. mainFragmentId starts at 0 until setMainFragmentId
 * is called.
 */
package module.libraries.core.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.core.model.FragmentHomeState

class BaseHomeViewModel: ViewModel() {

    private var mainFragmentId = 0

    val state = MutableStateFlow<FragmentHomeState>(FragmentHomeState.IsReset)
    val fragmentId = MutableStateFlow(0)

    fun setMainFragmentId(mainFragmentId: Int) {
        this.mainFragmentId = mainFragmentId
    }

    fun goBack(selectedFragmentId: Int) {
        // Example: with main id 5, goBack(3) emits GoToMain and goBack(5) emits GoBack.
        state.value = if (selectedFragmentId != mainFragmentId) {
            FragmentHomeState.GoToMain
        } else {
            FragmentHomeState.GoBack
        }
    }

    fun resetState() {
        state.value = FragmentHomeState.IsReset
    }

    fun goTo(selectedFragmentId: Int) {
        fragmentId.value = selectedFragmentId
    }

    fun resetSelectedFragment() {
        // This restores the same 0 that fragmentId starts with.
        fragmentId.value = 0
    }

}
