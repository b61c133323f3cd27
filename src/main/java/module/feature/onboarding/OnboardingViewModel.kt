/*
 * Keeps the page list, the current index and the latest animation command as LiveData that the
 * fragment observes. setItems resets the index to 0 and requests a start. prev stops at 0, and
 * next wraps to the first page.
 */
package module.feature.onboarding

import androidx.lifecycle.MutableLiveData
import module.feature.onboarding.item.OnboardingItem
import module.libraries.core.viewmodel.BaseViewModel
import module.libraries.utilities.extension.orZero

internal class OnboardingViewModel : BaseViewModel() {
    val currentIndex = MutableLiveData<Int>()
    val items = MutableLiveData<List<OnboardingItem>>()
    val state = MutableLiveData<OnboardingState>()

    fun prev() {
        val currentIndex = currentIndex.value.orZero()
        // For example, index 2 becomes 1, and index 0 stays at 0.
        updateCurrentIndex(if (currentIndex == 0) 0 else currentIndex - 1)
    }

    // Wraps around to the first page after the last one.
    fun next() {
        val currentIndex = currentIndex.value.orZero()
        // With 3 items, index 2 wraps to 0. While items is null, the indexes never match, so the
        // index only increments.
        updateCurrentIndex(if (currentIndex == items.value?.lastIndex) 0 else currentIndex + 1)
    }

    fun setItems(items: List<OnboardingItem>) {
        this.items.value = items
        this.currentIndex.value = 0
        state.value = OnboardingState.StartAnimation
    }

    private fun updateCurrentIndex(index: Int) {
        // setValue notifies observers at once, so the old animation is cancelled before the index
        // changes and the new one starts afterward.
        state.value = OnboardingState.ResetAnimation
        currentIndex.value = index
        state.value = OnboardingState.StartAnimation
    }
}
