/*
 * Shows a terms-and-conditions step whose confirm button is enabled only when the checkbox is
 * ticked and the shared view model reports the terms as loaded; confirming routes to bank
 * connection. The checkbox listener and the loadTnc observer both recompute the button state, so
 * the result is the same whichever event comes last.
 */
package module.features.bansos.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.features.bansos.presentation.databinding.TermConditionFragmentBinding
import module.features.bansos.presentation.router.BansosRouter
import module.features.bansos.presentation.viewmodel.BansosActivityViewModel

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class TermConditionFragment:
    Hilt_TermConditionFragment<TermConditionFragmentBinding,  BansosRouter>()
{

    /**
     * Scoped to the activity, so this is the same instance any fragment in that activity obtains
     * through activityViewModels.
     */
    private val sharedViewModel: BansosActivityViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): TermConditionFragmentBinding
            = TermConditionFragmentBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: TermConditionFragmentBinding) {
        binding.apply {
            checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                setButtonConfirmAfterSubmitted()
            }
            buttonConfirm.setOnClickListener {
                router.navigateToConnectBank()
            }
        }
        observe(sharedViewModel.loadTnc){
            setButtonConfirmAfterSubmitted()
        }
    }

    private fun setButtonConfirmAfterSubmitted(){
        // Comparing with true treats a null loadTnc value, before anything is posted, as not
        // loaded.
        viewBinding.buttonConfirm.isEnabled =  viewBinding.checkbox.isChecked && sharedViewModel.loadTnc.value == true
    }
}
