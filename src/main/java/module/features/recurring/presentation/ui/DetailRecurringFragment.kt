/*
 * Loads a recurring payment's detail from the path in the activity-scoped view model and the id
 * and customer id in this fragment's arguments, then shows the returned form rows and a delete
 * hint. An edit request stores the selected detail in the activity view model and then navigates
 * to the edit screen. A delete request goes through a confirm sheet and then a PIN sheet, and the
 * PIN is encrypted and sent with the delete call. A wrong PIN returns its message to the same PIN
 * sheet, while success or failure leaves the screen and reports the result on the host activity.
 */
package module.features.recurring.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.confirmation.ui.ConfirmSheet
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.presentation.R
import module.features.recurring.presentation.databinding.FragmentDetailRecurringBinding
import module.features.recurring.presentation.navigation.RecurringNavigation
import module.features.recurring.presentation.viewmodel.DetailRecurringViewModel
import module.features.recurring.presentation.viewmodel.RecurringActivityViewModel
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

/**
 * Shows the details of a recurring payment and lets the user edit or delete it.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class DetailRecurringFragment :
    Hilt_DetailRecurringFragment<FragmentDetailRecurringBinding, RecurringNavigation>() {

    /**
     * These are the argument keys read by id and customerId, so callers must put the values under
     * these exact strings.
     */
    companion object {
        const val ID = "id"
        const val CUSTOMER_ID = "customerId"
    }

    @Inject
    lateinit var getString: GetString

    private val viewModel by viewModels<DetailRecurringViewModel>()
    private val activityViewModel by activityViewModels<RecurringActivityViewModel>()

    /**
     * A missing argument becomes an empty string instead of null, so the detail and delete
     * requests still run, with blank values.
     */
    private val id by lazy { arguments?.getString(ID).orEmpty() }
    private val customerId by lazy { arguments?.getString(CUSTOMER_ID).orEmpty() }
    /**
     * A single PIN fragment instance is kept, so delete results arriving later can set an error
     * on, or close, the sheet the user is typing in.
     */
    private val pinFragment by lazy { PinTransactionFragment() }
    private val fragmentSupportManager: Host by lazy { Host(requireActivity()) }

    override fun bindLayout(container: ViewGroup?): FragmentDetailRecurringBinding =
        FragmentDetailRecurringBinding.inflate(layoutInflater, container, false)

    /**
     * The detail request is started here, and then the detail and delete outputs are subscribed.
     */
    override fun initializeView() {
        getDetail()
        observeDetail()
        observeDelete()
    }

    private fun observeDelete() {
        // WrongPin keeps the PIN sheet open and shows the message. LockedAccount only records the
        // block. Success and Failed both leave through showNotification.
        observe(viewModel.deleteStatus) { state ->
            if (state is RecurringChangedState.Success) {
                showNotification(state)
            } else if (state is RecurringChangedState.WrongPin) {
                pinFragment.trackPinUnmatch("recurring")
                pinFragment.setErrorMessage(state.message)
            } else if (state is RecurringChangedState.LockedAccount) {
                pinFragment.trackPinBlocked("recurring")
            } else if (state is RecurringChangedState.Failed) {
                showNotification(state)
            }
        }
    }

    private fun showNotification(state: RecurringChangedState) {
        // Only Failed carries a message, so a Success passes an empty string to the activity.
        val message = (state as? RecurringChangedState.Failed)?.message ?: ""
        // The back stack is popped, the PIN sheet is closed and the back stack is popped again
        // before the result is shown. The host activity must be a RecurringPaymentActivity or the
        // cast throws.
        router.popBackStack()
        pinFragment.onNavigationBack()
        router.popBackStack()
        (activity as RecurringPaymentActivity)
            .showNotificationEditRecurring(
                state == RecurringChangedState.Success,
                message
            )
    }

    override fun initializeView(binding: FragmentDetailRecurringBinding) {
        super.initializeView(binding)
        setUpTitle()
    }

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    private fun setUpTitle() {
        // The host activity must be a RecurringPaymentActivity for this cast to succeed.
        val act = activity as RecurringPaymentActivity
        act.setAppbarTitle(getString(R.string.la_recurring_detail_appbar_label))
    }

    private fun getDetail() {
        // A missing path becomes an empty string rather than stopping the request.
        val path = activityViewModel.path.value ?: ""
        viewModel.requestDetailRecurring(path, id, customerId)
    }

    private fun observeDetail() {
        // A true value hides the delete info view, and a false value shows it.
        observe(viewModel.isAbleToDelete) { isAbleToDelete ->
            if (isAbleToDelete) viewBinding.infoDelete.gone() else viewBinding.infoDelete.visible()
        }
        observe(viewModel.formKeyValue) { formCollection ->
            viewBinding.formKeyValue.formCollection = formCollection
        }
        observeOnce(viewModel.selectedRecurring) { detail ->
            activityViewModel.selectedRecurring = detail
            router.navigateEditRecurring()
        }
        observeOnce(viewModel.showConfirmDelete) { pair ->
            showConfirmDelete(pair.id, pair.customerId)
        }
    }

    private fun showConfirmDelete(id: String, customerId: String) {
        ConfirmSheet.build(
            requireContext(),
            getString(R.string.la_recurring_bottomsheet_delete_label),
            getString(R.string.la_recurring_bottomsheet_delete_desc),
            R.drawable.la_recurring_bottomsheet_delete_il_medium_inline
        ).setSecondaryAction(
            getString(R.string.la_recurring_bottomsheet_delete_confirm_action)
        ) {
            // The path is read when the PIN is entered, and the id and customer id come from the
            // confirm event, not from the arguments.
            showPinDialog { pin ->
                viewModel.requestDeleteRecurring(
                    activityViewModel.path.value ?: "",
                    id,
                    customerId,
                    pin.encryptedValue,
                    pin.timestamp
                )
            }
        }.setPrimaryAction(
            getString(R.string.la_recurring_bottomsheet_delete_cancel_action)
        ) { }
    }

    private fun showPinDialog(callback: (Pin) -> Unit) {
        fragmentSupportManager.show(pinFragment) {
            object : ResultCallback<CharArray> {
                override fun result(result: CharArray) {
                    // The raw PIN characters are turned into a Pin by the PIN fragment's view
                    // model, and its encrypted value and timestamp go to the delete request.
                    callback.invoke(pinFragment.pinTrxViewModel.encryptPin(result))
                }
            }
        }
    }
}
