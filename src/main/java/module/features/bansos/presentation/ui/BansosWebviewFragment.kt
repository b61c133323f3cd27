/*
 * Shows a terms-and-conditions page in a web view by asking TermConditionViewModel for the
 * "TNC_BANSOS" entry and loading the URL that its Success state carries. Page outcomes are
 * reported to the activity-scoped BansosActivityViewModel through loadTnc: false on a web error,
 * true once a page title arrives.
 */
package module.features.bansos.presentation.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import module.corecustomer.basepresentation.BaseCustomerWebviewFragment
import module.corecustomer.basepresentation.CustomerRouter
import module.corecustomer.basepresentation.statemanagement.connect
import module.features.bansos.presentation.state.TermConditionEvent
import module.features.bansos.presentation.state.TermConditionState
import module.features.bansos.presentation.viewmodel.BansosActivityViewModel
import module.features.bansos.presentation.viewmodel.TermConditionViewModel

@AndroidEntryPoint(BaseCustomerWebviewFragment::class)
internal class BansosWebviewFragment: Hilt_BansosWebviewFragment<CustomerRouter>() {
    private val viewModel by viewModels<TermConditionViewModel>()
    /**
     * Scoped to the host activity, so loadTnc is shared with it rather than owned by this
     * fragment.
     */
    private val sharedViewModel by activityViewModels<BansosActivityViewModel>()


    override fun initializeView() {
        super.initializeView()
        viewModel.addEvent(TermConditionEvent.Start("TNC_BANSOS"))
        connect(viewModel, FlowCollector {
            // Only Success leads to a page load; every other state is ignored.
            when (it) {
                is TermConditionState.Success -> {
                    loadUrl(it.data.value)
                }

                else -> {}
            }
        })
        onWebErrorListener {
            sharedViewModel.loadTnc.value = false
        }

        // A received title is taken as the sign that the page loaded.
        onReceiveTitle {
            sharedViewModel.loadTnc.value = true
        }
    }


}
