/*
 * Shows a fixed no-data error screen in the customer navigation flow: bindLayout inflates the
 * layout, and initializeView fills the state view with the bundled title, description and image,
 * plus a correlation id taken from the fragment arguments.
 */
package module.features.bansos.presentation.ui.custom

import android.view.ViewGroup
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.features.bansos.presentation.databinding.BansosErrorFragmentBinding
import module.features.bansos.presentation.router.BansosRouter

class BansosErrorFragment : BaseCustomerNavigationFragment<BansosErrorFragmentBinding, BansosRouter>() {

    override fun bindLayout(container: ViewGroup?): BansosErrorFragmentBinding {
        return BansosErrorFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: BansosErrorFragmentBinding) {
        super.initializeView(viewBinding)
        // This is null when the fragment has no arguments, and a missing key falls back to the
        // default given here.
        val correlationId = arguments?.getString("correlation_id", "")
        binding.contentState.apply {
            setTitle(getString(module.features.bansos.presentation.R.string.la_general_emptystate_nodata_label))
            setDescription(getString(module.features.bansos.presentation.R.string.la_general_emptystate_nodata_desc))
            setImage(module.features.bansos.presentation.R.drawable.la_bansos_error_state)
            setCorrelationId(correlationId)
        }
    }
}
