/*
 * Shows a blocking "application pending" empty state filled from the pending info kept in the
 * activity-scoped view model. Tapping the primary action closes the hosting activity. The title
 * and description fall back to string resources when the pending info lacks the needed fields.
 */
package module.features.mojito.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.features.mojito.presentation.R
import module.features.mojito.presentation.databinding.FragmentInfoBinding
import module.features.mojito.presentation.navigation.GenericFormNavigation
import module.features.mojito.presentation.viewmodel.GenericFormActivityViewModel
import module.template.collection.state.EmptyStateTemplate
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
internal class GenericFormInfoFragment : Hilt_GenericFormInfoFragment<FragmentInfoBinding, GenericFormNavigation>() {

    /**
     * Scoped to the activity, so this fragment reads the same pendingInfo as the activity's other
     * fragments.
     */
    private val viewModel: GenericFormActivityViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentInfoBinding {
        return FragmentInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        with<EmptyStateTemplate, Unit>(viewBinding.state) {
            setTitle(getTitle())
            setDescription(getDescription())
            setImage(R.drawable.la_dynamicform_blocking_process_il_medium_inline)
            // Finishes only the hosting activity, so the user returns to whatever screen sits
            // beneath it.
            setActionPrimary(getString(R.string.la_dynamicform_backtohome_action)) {
                requireActivity().finish()
                Timber.tag("finish_affinity").d("Payment - generic form info finish")
            }
        }
    }

    private fun getTitle(): String {
        // An empty title falls back to the generic pending label.
        return viewModel.pendingInfo.title.ifEmpty { getString(R.string.la_dynamicform_emptystate_applicationpending_label) }
    }

    private fun getDescription(): String {
        val pendingInfo = viewModel.pendingInfo
        // The formatted template is used only when both duration and partnerName are non-empty.
        // Otherwise pendingInfo.description is shown as it is, even if it is empty.
        return if (pendingInfo.duration.isNotEmpty() && pendingInfo.partnerName.isNotEmpty()) {
            getString(R.string.la_dynamicform_emptystate_applicationpending_desc, pendingInfo.duration, pendingInfo.partnerName)
        } else {
            pendingInfo.description
        }
    }
}
