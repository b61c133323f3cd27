/*
 * Takes a recipient phone number for a person-to-person payment, checks it on the device, then
 * asks the phone view model to look up the account. The lookup's results decide whether an inline
 * error is shown or the flow moves to the amount step. A number can be typed, picked from the
 * contact sheet after a READ_CONTACTS permission request, or taken from a recent transaction. Both
 * view models are scoped to the activity, so the account found here is written into the activity
 * view model for later screens.
 */
package module.features.p2p.presentation.ui.phone.fragment

import android.Manifest
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.showDialog
import module.feature.contact.ContactSheet
import module.features.menu.domain.model.Menu
import module.features.p2p.presentation.R
import module.features.p2p.presentation.action.P2PPaymentNavigation
import module.features.p2p.presentation.databinding.FragmentP2pInputIdBinding
import module.features.p2p.presentation.ui.P2PPaymentActivity
import module.features.p2p.presentation.ui.phone.viewmodel.P2PPhoneViewModel
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener

@AndroidEntryPoint(BasePaymentIDFragment::class)
class P2PPaymentIDFragment : Hilt_P2PPaymentIDFragment<FragmentP2pInputIdBinding, P2PPaymentNavigation>() {

    /**
     * Activity-scoped, so it is shared with the hosting activity; this screen writes
     * isTransferBank, phoneNumber and accountData into it.
     */
    private val p2pViewModel by activityViewModels<P2PPaymentActivityViewModel>()
    private val p2PPhoneViewModel by activityViewModels<P2PPhoneViewModel>()
    /**
     * Lazy, so the helper is created only on the first contact request.
     */
    private val permissionHelper by lazy { PermissionHelper(this) }

    override fun getMenu(): LiveData<Menu> = p2pViewModel.currentMenu

    override fun recyclerView(): RecyclerView = viewBinding.recyclerView

    override fun refreshLayout(): SwipeRefreshLayout = viewBinding.refresh

    override fun bindLayout(container: ViewGroup?): FragmentP2pInputIdBinding =
        FragmentP2pInputIdBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        // Marks the shared flow as not a bank transfer each time this view is set up, because the
        // flag outlives the fragment in the activity view model.
        p2pViewModel.isTransferBank = false
        with(viewBinding) {
            nextButton.setOnClickListener { checkPhone(inputCustomerNumber.text) }
            inputCustomerNumber.setContactListener { showContact() }
        }
        observeValidateUser()
        onChangeInputId()
    }

    private fun showContact() {
        permissionHelper
            .request(Manifest.permission.READ_CONTACTS)
            .listener(
                object : PermissionListener.Request {
                    // The sheet's callback goes straight to nextStep, so a picked number skips the
                    // empty, length and format checks and gets no 62 prefix.
                    override fun granted() {
                        childFragmentManager.showDialog(
                            ContactSheet.build(getString(R.string.la_p2p_contact_list)).apply {
                                setCallback(this@P2PPaymentIDFragment::nextStep)
                            },
                        )
                    }

                    // super.denied() keeps the listener's default handling; the shared error
                    // dialog then gets a description specific to contacts.
                    override fun denied() {
                        super.denied()
                        val dialog = errorPermissionDialog
                        dialog.setDescription(getString(R.string.la_p2p_phone_bottomsheet_accesscontact_android_desc))
                        dialog.show()
                    }
                },
            )
    }

    private fun onChangeInputId() {
        viewBinding.inputCustomerNumber.onChangedListener {
            // Length-only check while typing: 8 characters shows the invalid error and 9 clears
            // it. The full format check runs only on the button press.
            if (it.length < 9) {
                displayInvalidPhoneNumber()
            } else {
                viewBinding.inputCustomerNumber.clearErrorMessage()
            }
        }
    }

    private fun observeValidateUser() {
        p2PPhoneViewModel.run {
            // Inside the block the receiver is the found account; msisdn and the account itself
            // are stored so later steps use the looked-up data, not the typed text.
            observe(account) {
                (activity as P2PPaymentActivity).updateSubTitleToolbar(name)
                p2pViewModel.phoneNumber = msisdn
                p2pViewModel.accountData = this
            }
            // true means the number is not registered. false is what navigates to the amount step,
            // so moving on depends on this stream, not on the account stream.
            error.observe(viewLifecycleOwner) {
                if (it) {
                    viewBinding.inputCustomerNumber.showErrorMessage(
                        getString(R.string.la_p2p_phone_phonenum_notlisted_alert),
                    )
                } else {
                    router.navigateToAmount()
                }
            }
        }
    }

    /**
     * Only the phone view model is given to the base class; the activity view model is not in this
     * list.
     */
    override val viewModels: List<BaseCustomerViewModel> get() = listOf(p2PPhoneViewModel)

    private fun checkPhone(phone: String) {
        // Emptiness is checked first so an empty field gets its own message. For example, typed
        // 81234567890 becomes 6281234567890 before validation.
        if (checkEmptyNumber(phone)) {
            displayEmptyPhoneNumber()
        } else {
            // The field holds the number without its country code
            checkValidPhone("62" + phone)
        }
    }

    private fun checkValidPhone(phone: String) {
        if (isValidPhoneNumber(phone)) {
            nextStep(phone)
        } else {
            displayInvalidPhoneNumber()
        }
    }

    private fun displayInvalidPhoneNumber() {
        viewBinding.inputCustomerNumber.showErrorMessage(getString(R.string.la_p2p_phone_phonenum_error_alert))
    }

    private fun displayEmptyPhoneNumber() {
        viewBinding.inputCustomerNumber.showErrorMessage(getString(R.string.la_label_empty_phone_number))
    }

    private fun nextStep(number: String) {
        p2PPhoneViewModel.getUser(number)
    }

    override fun recentListener(): BasePaymentIDFragment.RecentListener =
        object : BasePaymentIDFragment.RecentListener {
            override fun onSelectedRecent(recent: RecentTransaction) {
                viewBinding.inputCustomerNumber.setText(recent.description)
                // The recent entry's description is used as the number and validated as is,
                // without the 62 prefix that typed input gets.
                checkValidPhone(recent.description)
            }
        }
}
