/*
 * Hands out the hosting activity's default view-model factory; requireActivity throws if the
 * fragment is not attached when invoked.
 */
package module.features.mojito.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
