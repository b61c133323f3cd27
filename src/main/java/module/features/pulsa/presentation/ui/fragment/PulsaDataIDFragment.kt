/*
 * Collects the phone number for an airtime or data purchase and hands it to the denomination step.
 * The number can come from four paths: typed text plus the next button, the own-number cell, the
 * contact sheet once READ_CONTACTS is granted, or a recent transaction from the list the base
 * fragment shows. Every path ends in submitPhoneNumber. It validates the field and, on a match,
 * copies the formatted number into the activity-scoped view model and routes on. After submitting,
 * each path records its source name on the view model and logs it through the analytic.
 */
package module.features.pulsa.presentation.ui.fragment

import android.Manifest
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.showDialog
import module.feature.contact.ContactSheet
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment
import module.features.pulsa.presentation.R
import module.features.pulsa.presentation.databinding.FragmentPulsaDataIdBinding
import module.features.pulsa.presentation.ui.PulsaDataPaymentActivity
import module.features.pulsa.presentation.ui.analytic.PulsaDataAnalytic
import module.features.pulsa.presentation.ui.router.PulsaDataNavigation
import module.features.pulsa.presentation.ui.viewmodel.PulsaDataPaymentActivityViewModel
import module.libraries.core.view.hideKeyboard
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.utilities.extension.cleanPhone
import module.libraries.utilities.extension.formatPhone
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.utilities.validate
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.menu.ItemMenuIcon
import module.template.collection.databinding.ItemTemplateMenuIconBinding

/**
 * This is Hilt's form with an explicit base: the generated Hilt_PulsaDataIDFragment extends
 * BasePaymentIDFragment, which supplies viewBinding, router and the recent-list hooks used below.
 */
@AndroidEntryPoint(BasePaymentIDFragment::class)
class PulsaDataIDFragment : Hilt_PulsaDataIDFragment<FragmentPulsaDataIdBinding, PulsaDataNavigation>() {

    @Inject
    lateinit var analytic: PulsaDataAnalytic

    /**
     * Scoped to the hosting activity, so the selected number, origin, source and menu are shared
     * with the activity and with other fragments of that activity.
     */
    private val pulsaDataViewModel: PulsaDataPaymentActivityViewModel by activityViewModels()

    /**
     * Built on first use, so the helper exists only once the contact action runs.
     */
    private val permissionHelper: PermissionHelper by lazy {
        return@lazy PermissionHelper(this)
    }

    override fun bindLayout(container: ViewGroup?): FragmentPulsaDataIdBinding {
        return FragmentPulsaDataIdBinding.inflate(layoutInflater, container, false)
    }

    /**
     * super runs first so the base setup is in place before the phone cell and field are wired.
     */
    override fun initializeView(binding: FragmentPulsaDataIdBinding) {
        super.initializeView(binding)

        initializeItemPhone(binding)
        initializePhoneNumberField(binding)

        // On this path and every other one, the source is written only after the submit call
        // returns, so validation and any navigation start before it is set.
        binding.nextButton.setOnClickListener {
            submitPhoneNumber()
            pulsaDataViewModel.phoneNumberSource = "MANUAL_INPUT"
            analytic.analyticOnPhoneNumberEntered(pulsaDataViewModel.origin, pulsaDataViewModel.phoneNumberSource)
        }

        initialToolbar()
    }

    private fun initialToolbar() {
        (activity as PulsaDataPaymentActivity).setUpToolbarTitle(getString(R.string.la_airtime_form_appbar_label))
    }

    /**
     * Requests READ_CONTACTS on each call. On a grant it shows a contact sheet, and a picked
     * number goes into the field and through the same submit as typed input. On a denial the
     * inherited permission error dialog gets a contacts-access description.
     */
    private fun openContactSheet() {
        permissionHelper.request(Manifest.permission.READ_CONTACTS)
            .listener(object : PermissionListener.Request {
                override fun granted() {
                    val contact = ContactSheet.build(getString(R.string.la_contact_sheet_title))
                    contact.setCallback {
                        setPhoneNumber(it)
                        submitPhoneNumber()
                        pulsaDataViewModel.phoneNumberSource = "PHONEBOOK"
                        analytic.analyticOnPhoneNumberEntered(
                            pulsaDataViewModel.origin, pulsaDataViewModel.phoneNumberSource
                        )
                    }
                    childFragmentManager.showDialog(contact)
                }

                override fun denied() {
                    super.denied()
                    errorPermissionDialog.setDescription(
                        getString(R.string.la_p2p_phone_bottomsheet_accesscontact_android_desc))
                    errorPermissionDialog.show()
                }
            })
    }

    private fun initializeItemPhone(binding: FragmentPulsaDataIdBinding) {
        // Inflates the phone item and binds the menu-icon template to the returned view.
        val itemPhoneFlip = binding.itemPhone.inflate()
        val importPhoneNumber = ItemMenuIcon()

        val cell = ItemTemplateMenuIconBinding.bind(itemPhoneFlip)
        val own = CellItem.Icon(
            getString(R.string.la_airtime_form_buyself_label),
            R.drawable.ic_medium_outlinetint_account
        ).apply {
            // The description is read once here, so it shows the number the view model holds when
            // the view is built.
            description = pulsaDataViewModel.getCurrentPhoneNumber()
            isDividerVisible = false
        }
        importPhoneNumber.bindView(cell, SelectionItem(own), "ItemPhone")

        itemPhoneFlip.setOnClickListener {
            // setSelfNumber runs first, so the selectedNumber read right after it holds the own
            // number.
            val selectedPhone = pulsaDataViewModel.apply { setSelfNumber() }.selectedNumber
            setPhoneNumber(selectedPhone)
            submitPhoneNumber()
            pulsaDataViewModel.phoneNumberSource = "MY_PHONE_NUMBER"
            analytic.analyticOnPhoneNumberEntered(
                pulsaDataViewModel.origin, pulsaDataViewModel.phoneNumberSource
            )
        }
    }

    private fun displayInvalidPhoneNumber() {
        viewBinding.inputCustomerIdEditText
            .showErrorMessage(getString(R.string.la_label_invalid_phone_number))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun submitPhoneNumber() {
        viewBinding.inputCustomerIdEditText.apply {
            // There are three outcomes. Empty text shows the empty alert, a failed
            // isValidPhoneNumber check shows the invalid message, and a pass navigates. The
            // keyboard is hidden afterwards in all three cases.
            validate(text, { isValidPhoneNumber(it) }, object : ValidationListener.Validate {
                override fun empty(input: FieldContract, text: String) {
                    displayEmptyPhoneNumber()
                }

                override fun notMatch(input: FieldContract, text: String) {
                    displayInvalidPhoneNumber()
                }

                override fun match(input: FieldContract, text: String) {
                    navigateToDenom()
                }
            })
            hideKeyboard()
        }
    }

    private fun navigateToDenom() {
        pulsaDataViewModel.apply {
            // The field holds the cleaned number, but the view model gets it through formatPhone,
            // so the denomination step receives the formatted form.
            selectedNumber = phoneNumber
            next()
        }
        router.navigateToDenom()
    }

    private fun displayEmptyPhoneNumber() {
        viewBinding.inputCustomerIdEditText
            .showErrorMessage(getString(R.string.la_airtime_form_formnum_empty_alert))
    }

    private fun initializePhoneNumberField(binding: FragmentPulsaDataIdBinding) {
        binding.inputCustomerIdEditText.apply {
            // Caps entry at 15 characters; the field's contact action opens the permission-gated
            // sheet.
            setMaxLength(15)
            setContactListener { openContactSheet() }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    internal fun setPhoneNumber(phoneNumber: String) {
        // Numbers from contacts, recent items and the own-number cell all pass through cleanPhone
        // before they reach the field, so validation sees them in the same form.
        val cleanedPhone = phoneNumber.cleanPhone(phoneNumber)
        viewBinding.inputCustomerIdEditText.setText(cleanedPhone)
    }

    /**
     * Recomputed on each access, so it always reflects the field's current text.
     */
    private val phoneNumber
        get() = viewBinding.inputCustomerIdEditText.text.formatPhone()

    /**
     * These feed the base fragment's menu and recent-transaction list with this screen's views and
     * the shared menu.
     */
    override fun getMenu(): LiveData<Menu> = pulsaDataViewModel.currentMenu

    override fun recyclerView(): RecyclerView = viewBinding.recyclerView

    override fun refreshLayout(): SwipeRefreshLayout = viewBinding.refresh

    override fun recentListener(): RecentListener = object : RecentListener {
        override fun onSelectedRecent(recent: RecentTransaction) {
            // The recent item's title is used as the phone number.
            setPhoneNumber(recent.title)
            submitPhoneNumber()
            pulsaDataViewModel.phoneNumberSource = "RECENT_TRANSACTION"
            analytic.analyticOnPhoneNumberEntered(
                pulsaDataViewModel.origin, pulsaDataViewModel.phoneNumberSource
            )
        }
    }

    /**
     * The overload that takes the binding does the setup; this no-argument override does nothing.
     */
    override fun initializeView() {}
}
