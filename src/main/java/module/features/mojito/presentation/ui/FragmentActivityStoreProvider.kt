/*
 * Returns the hosting activity's ViewModelStore, so a fragment using it shares view models with
 * its activity.
 */
package module.features.mojito.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
