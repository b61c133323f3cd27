/*
 * Runs the KYC form step as a two-entry menu, personal data and address, where each entry opens
 * its own form activity. The form activities return the customer data. The fragment stores it in
 * the activity-scoped view model, rebuilds the label/value summaries and marks the entry valid by
 * setting its selection flag. The submit button checks both flags and the consent checkbox, in
 * that order, before uploading. Upload results, errors and resets come back through the fragment
 * view model's observers, which log analytics and then notify the host callback, show a bottom
 * sheet or show a snackbar.
 */
package module.feature.kyc.presentation.form

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import module.corecustomer.customerhelper.orZero
import module.feature.confirmation.ui.ValidateSheet
import module.feature.kyc.R
import module.feature.kyc.databinding.FragmentKycMenuFormBinding
import module.feature.kyc.domain.model.DataInputForm
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.KYCErrorCodeMapper
import module.feature.kyc.domain.model.UploadKYCFormStatus
import module.feature.kyc.presentation.KYCCallback
import module.feature.kyc.presentation.KYCProcessActivity
import module.feature.kyc.presentation.KYCProcessViewModel
import module.feature.kyc.presentation.adapter.KYCMenuFormAdapter
import module.feature.kyc.presentation.analytic.KYCAnalytics
import module.feature.snackbar.SnackBarError
import module.libraries.utilities.extension.orFalse
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

/**
 * Hilt generates Hilt_KYCFormMenuFragment as a subclass of BaseCustomerBindingFragment, so this
 * class inherits the base fragment's binding, loading and error helpers through it.
 */
@AndroidEntryPoint(BaseCustomerBindingFragment::class)
class KYCFormMenuFragment : Hilt_KYCFormMenuFragment<FragmentKycMenuFormBinding>() {

    companion object {
        private const val MARGIN_SNACKBAR = 85
        /**
         * The first three constants are the formResponse values sent with eKycSubmit; the last two
         * are the status strings sent with eKycProcessed.
         */
        private const val USER_INFO_ERROR_RESPONSE = "FORM_USER_INFO_ERROR"
        private const val USER_ADDRESS_ERROR_RESPONSE = "FORM_USER_ADDRESS_ERROR"
        private const val SUCCESS_RESPONSE = "SUCCESS"
        private const val SUBMISSION_SUCCESS = "SUCCESS_HIT_API"
        private const val SUBMISSION_FAILED = "FAILED_HIT_API"
    }

    /**
     * Holds the host only between onAttach and onDetach, so an upload success that arrives after
     * detach notifies nobody.
     */
    private var callback: KYCCallback? = null

    @Inject
    lateinit var eKycAnalytics: KYCAnalytics

    private val viewModel: KYCFormMenuViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val kycMenuFormAdapter: KYCMenuFormAdapter by lazy { KYCMenuFormAdapter(requireContext()) }
    private val sharedActivityViewModel: KYCProcessViewModel by activityViewModels()

    /**
     * One sheet instance serves both the blocked and the e-KTP-used errors; it is built with empty
     * texts, and each caller sets the title, description and actions before show.
     */
    private val errorSheet by lazy {
        ValidateSheet.build(
            context = requireContext(),
            "",
            "",
            R.drawable.la_ekyc_bottomsheet_ektpused_il_large_graphicon
        )
    }

    /**
     * Holds the outcome of the last submit tap and selects which shared-view-model error formError
     * reports.
     */
    private var formResponse: String = ""

    /**
     * Derived on each read: for example, after a tap with an incomplete personal form,
     * formResponse is USER_INFO_ERROR_RESPONSE and this returns getUserFormError(); for SUCCESS or
     * an empty value it returns an empty string.
     */
    private val formError: String
        get() {
            return if (formResponse == USER_INFO_ERROR_RESPONSE) {
                sharedActivityViewModel.getUserFormError()
            } else if (formResponse == USER_ADDRESS_ERROR_RESPONSE) {
                sharedActivityViewModel.getAddressFormError()
            } else {
                ""
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callback null when the host does not implement KYCCallback.
        callback = context as? KYCCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Only a RESULT_OK return replaces the shared form data,
     * with null if the extra is missing, and then re-evaluates the personal entry; a cancelled
     * form leaves everything unchanged.
     */
    private val getUserInfoResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            with(sharedActivityViewModel) {
                dataInputForm.value = data?.getParcelableExtra("customer_data")
            }
            setUpUserFormParameter()
            updateMenu(
                type = getString(R.string.la_ekyc_form_personal_data_label),
                isValid = sharedActivityViewModel.checkUserFormValid()
            )
        }
    }

    /**
     * Same flow as getUserInfoResult, but it rebuilds the address summary and re-evaluates only
     * the address entry.
     */
    private val getAddressInfoResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            with(sharedActivityViewModel) {
                dataInputForm.value = data?.getParcelableExtra("customer_data")
            }
            setUpAddressFormParameter()
            updateMenu(
                type = getString(R.string.la_ekyc_form_address_label),
                isValid = sharedActivityViewModel.checkAddressFormValid()
            )
        }
    }

    override fun bindLayout(container: ViewGroup?): FragmentKycMenuFormBinding {
        // Inflates without a parent, so the base class decides how the root view is attached.
        return FragmentKycMenuFormBinding.inflate(layoutInflater)
    }

    /**
     * initMenu has to run first, because updateMenu and the submit handler call first() on
     * menuCollection, and first() throws NoSuchElementException on an empty list. The two setUp
     * calls build the summaries from the form data that is already present.
     */
    override fun initializeView(binding: FragmentKycMenuFormBinding) {
        bindViewModel()
        initMenu()
        setUpUserFormParameter()
        setUpAddressFormParameter()
        initObserver()

        // Fills the texts straight away when the shared view model already holds content;
        // otherwise the kycState observer fills them once the state arrives.
        sharedActivityViewModel.contentUserFormData.value?.let {
            initContent(
                infoBoxDesc = it.title,
                checkboxDesc = it.content,
                button = it.button
            )
        }

        with(viewBinding) {
            btnNext.setOnClickListener {
                // Validity comes from the isSelected flags that updateMenu sets from the form
                // results. The lookup relies on each item's identifier matching the label string
                // used in generateMenuCollection.
                val isUserInfoFormValid =
                    viewModel.menuCollection.first { model ->
                        model.identifier == getString(R.string.la_ekyc_form_personal_data_label)
                    }.isSelected
                val isAddressFormValid =
                    viewModel.menuCollection.first { model ->
                        model.identifier == getString(R.string.la_ekyc_form_address_label)
                    }.isSelected

                // Only the first failing check is reported. For example, when both forms are
                // incomplete, the tap shows the unfinished snackbar and sets formResponse to the
                // personal-data error.
                if (!isUserInfoFormValid) {
                    formResponse = USER_INFO_ERROR_RESPONSE
                    val message = getString(
                        R.string.la_ekyc_form_alert_snackbar_unfinish_desc
                    )
                    showSnackBarError(message)
                } else if (!isAddressFormValid) {
                    formResponse = USER_ADDRESS_ERROR_RESPONSE
                    val message = getString(
                        R.string.la_ekyc_form_alert_snackbar_unfinish_desc
                    )
                    showSnackBarError(message)
                } else if (!checkbox.isChecked) {
                    val message = getString(
                        R.string.la_ekyc_form_alert_snackbar_uncheck_desc
                    )
                    showSnackBarError(message)
                } else {
                    formResponse = SUCCESS_RESPONSE
                    // An upload starts only when the shared form data is not null; otherwise the
                    // tap uploads nothing.
                    sharedActivityViewModel.dataInputForm.value?.let { model ->
                        viewModel.uploadForm(model)
                    }
                }

                // Analytics runs on every tap, whichever branch was taken. It runs after
                // formResponse is assigned, so formError reflects this tap. Null form data is
                // reported as DataInputForm.INIT.
                val inputFormModel = sharedActivityViewModel.dataInputForm.value ?: DataInputForm.INIT
                eKycAnalytics.eKycSubmit(
                    formResponse,
                    formError,
                    inputFormModel
                )
            }
        }
    }

    override fun showSnackBarError(message: String, margin: Int) {
        // Every snackbar from this fragment uses MARGIN_SNACKBAR as its bottom margin.
        SnackBarError(requireContext(), message, marginBottom = MARGIN_SNACKBAR).showSnackbar()
    }

    override fun onResume() {
        super.onResume()
        // State is fetched only while the form is still INIT. Returning from a form activity with
        // filled data therefore does not trigger a reload that could overwrite it.
        if (sharedActivityViewModel.dataInputForm.value == DataInputForm.INIT) {
            viewModel.getKycState()
        }
    }

    private fun initContent(infoBoxDesc: String, checkboxDesc: String, button: String) {
        with(viewBinding) {
            infoKycForm.apply {
                // Texts from the server take priority; each empty string falls back to its string
                // resource.
                setDescInfo(infoBoxDesc.ifEmpty {
                    getString(R.string.la_ekyc_form_infobox_desc)
                })
                setIconInfo(R.drawable.il_kyc_graphicon_neutral_info)
            }
            checkbox.text = checkboxDesc.ifEmpty {
                getString(R.string.la_ekyc_form_consent_desc)
            }
            btnNext.text = button.ifEmpty {
                getString(R.string.la_ekyc_form_submit_document_action)
            }
        }
    }

    private fun initMenu() {
        // The collection is stored in the view model so that the submit handler and updateMenu can
        // read it. toList gives the adapter a separate list that holds the same item objects, so
        // flags changed through the view model's list also show in the adapter's items.
        viewModel.menuCollection = generateMenuCollection()
        kycMenuFormAdapter.setCollection(viewModel.menuCollection.toList())
        // Any entry other than the personal-data entry opens the address form. Each form receives
        // the current shared form data under "customer_data", the key the result callbacks read
        // back.
        kycMenuFormAdapter.setCollectionListener { model ->
            if (model.identifier == getString(R.string.la_ekyc_form_personal_data_label)) {
                val intent = Intent(requireContext(), KYCUserInfoFormActivity::class.java)
                intent.putExtra("customer_data", sharedActivityViewModel.dataInputForm.value)
                getUserInfoResult.launch(intent)
            } else {
                val intent = Intent(requireContext(), KYCAddressFormActivity::class.java)
                intent.putExtra("customer_data", sharedActivityViewModel.dataInputForm.value)
                getAddressInfoResult.launch(intent)
            }
        }

        viewBinding.rvMenuComponent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = kycMenuFormAdapter
        }
    }

    private fun generateMenuCollection(): List<SelectionItem<*>> {
        return mutableListOf(
            SelectionItem(
                CellItem.Image(
                    title = getString(R.string.la_ekyc_form_personal_data_label),
                    image = R.drawable.ic_il_medium_graphicon_account
                )
            ),
            SelectionItem(
                CellItem.Image(
                    title = getString(R.string.la_ekyc_form_address_label),
                    image = R.drawable.ic_il_medium_graphicon_address
                )
            )
        )
    }

    private fun updateMenu(type: String, isValid: Boolean) {
        // Mutates the matching item in place and then asks the adapter to refresh it. An unknown
        // type makes first() throw.
        viewModel.menuCollection.first { model -> model.identifier == type }.let {
            it.isSelected = isValid
            kycMenuFormAdapter.updateCollection(it)
        }
    }

    private fun initObserver() {
        observe(viewModel.isLoading) {
            if (it) showLoading() else dismissLoading()
        }

        observe(viewModel.errorMessage) {
            showErrorMessage(it)
        }

        // Only KYCData.Success is handled here; other states leave the view unchanged.
        observe(viewModel.kycState) {
            if (it is KYCData.Success) {
                initContent(it.title, it.content, it.button)
                sharedActivityViewModel.applyCustomerData(it.customerData)
                dismissLoading()
            }
        }

        observe(viewModel.resetState) {
            // A true reset sends the host back to the KTP step, replaces the form data with INIT
            // and clears both menu flags and the consent box. The cast throws if the host is not a
            // KYCProcessActivity.
            if (it) {
                (requireCustomerActivity() as KYCProcessActivity).goToPage(KYCProcessActivity.INDEX_STEP_KTP)
                sharedActivityViewModel.apply {
                    dataInputForm.value = DataInputForm.INIT
                }
                updateMenu(
                    type = getString(R.string.la_ekyc_form_personal_data_label),
                    isValid = false
                )
                updateMenu(
                    type = getString(R.string.la_ekyc_form_address_label),
                    isValid = false
                )
                viewBinding.checkbox.isChecked = false
            }
        }

        // Every branch logs eKycProcessed with the current form data, or INIT when it is null, and
        // then dismisses loading.
        observe(viewModel.uploadFormStatus) { status ->
            when (status) {
                is UploadKYCFormStatus.Success -> {
                    val inputFormModel = sharedActivityViewModel.dataInputForm.value ?: DataInputForm.INIT
                    eKycAnalytics.eKycProcessed(
                        SUBMISSION_SUCCESS,
                        SUCCESS_RESPONSE,
                        inputFormModel
                    )
                    dismissLoading()
                    // The host moves on only through this callback, so a host that does not
                    // implement KYCCallback receives no success notice.
                    callback?.onSuccess()
                }
                is UploadKYCFormStatus.Failed -> {
                    val inputFormModel = sharedActivityViewModel.dataInputForm.value ?: DataInputForm.INIT
                    eKycAnalytics.eKycProcessed(
                        SUBMISSION_FAILED,
                        status.errorMessage,
                        inputFormModel
                    )
                    dismissLoading()
                    // Only these two error codes open a sheet; any other Failed message is
                    // recorded in analytics and then shows nothing more.
                    when (status.errorMessage) {
                        KYCErrorCodeMapper.EKTP_HAS_BEEN_USED.name -> {
                            showEktpHasBeenUsedError(status)
                        }
                        KYCErrorCodeMapper.TEMPORARILY_BLOCKED.name -> {
                            showTemporarilyBlocked(status)
                        }
                    }
                }
                is UploadKYCFormStatus.Invalid -> {
                    val inputFormModel = sharedActivityViewModel.dataInputForm.value ?: DataInputForm.INIT
                    eKycAnalytics.eKycProcessed(
                        SUBMISSION_FAILED,
                        status.errorMessage,
                        inputFormModel
                    )
                    dismissLoading()
                    showSnackBarError(status.desc)
                }
            }
        }
    }

    /**
     * The status may be null; orEmpty followed by ifEmpty falls back to the blocked-page strings
     * for any missing or empty text. The only action finishes the whole activity.
     */
    private fun showTemporarilyBlocked(uploadKYCFormStatus: UploadKYCFormStatus.Failed?) {
        with(errorSheet) {
            setTitle(uploadKYCFormStatus?.title.orEmpty().ifEmpty {
                getString(R.string.la_ekyc_blockingpage_kyc_blocked_title)
            })
            setDescription(uploadKYCFormStatus?.desc.orEmpty().ifEmpty {
                getString(R.string.la_ekyc_blockingpage_kyc_blocked_message)
            })
            setPrimaryAction(
                uploadKYCFormStatus?.button.orEmpty().ifEmpty {
                    getString(R.string.la_ekyc_blockingpage_kyc_blocked_button)
                }
            ) {
                requireActivity().finish()
            }
            show()
        }
    }

    /**
     * Rebuilds the personal summary as an ordered list of label/value pairs. Missing data yields
     * empty strings, and the high-risk entry holds a Boolean that is false when the occupation is
     * absent.
     */
    private fun setUpUserFormParameter() {
        sharedActivityViewModel.userFormValues.apply {
            value = arrayListOf<Pair<String, Any?>>().apply {
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_nik_label),
                        sharedActivityViewModel.dataInputForm.value?.identityNumber ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_fullname_label),
                        sharedActivityViewModel.dataInputForm.value?.fullName ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_placeofbirth_label),
                        sharedActivityViewModel.dataInputForm.value?.pob ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_dateofbirth_label),
                        sharedActivityViewModel.dataInputForm.value?.dob ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_gender_label),
                        sharedActivityViewModel.dataInputForm.value?.gender.orZero()
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_maritalstatus_label),
                        sharedActivityViewModel.dataInputForm.value?.maritalStatus.orZero()
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_mothersmaidenname_label),
                        sharedActivityViewModel.dataInputForm.value?.motherMaidenName ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_occupation_label),
                        sharedActivityViewModel.dataInputForm.value?.occupation?.data?.defaultName
                            ?: ""
                    )
                )

                add(
                    Pair(
                        getString(R.string.la_ekyc_form_personal_data_highrisk_label),
                        sharedActivityViewModel.dataInputForm.value?.occupation?.data?.highRisk.orFalse()
                    )
                )
            }
        }
        // High-risk occupations additionally list the source of income
        if (sharedActivityViewModel.userFormValues.value?.firstOrNull {
                // The check compares with true, so a null list, a missing entry or a false flag
                // all skip the extra rows.
                it.first == getString(R.string.la_ekyc_form_personal_data_highrisk_label)
            }?.second == true
        ) {
            // The extra rows are added to the list that was just assigned, so they follow the
            // high-risk entry.
            sharedActivityViewModel.userFormValues.value?.apply {
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_identity_income_label),
                        sharedActivityViewModel.dataInputForm.value?.sourceIncome?.value ?: ""
                    )
                )

                // The note row is added only when a note exists, so a high-risk summary holds one
                // or two extra rows.
                sharedActivityViewModel.dataInputForm.value?.noteIncome?.let {
                    add(
                        Pair(
                            getString(R.string.la_ekyc_form_personal_data_noteincome_label),
                            sharedActivityViewModel.dataInputForm.value?.noteIncome
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the address summary as five label/value pairs, from province down to the full
     * address, with an empty string for each missing region name or address.
     */
    private fun setUpAddressFormParameter() {
        sharedActivityViewModel.addressFormValues.apply {
            value = arrayListOf<Pair<String, Any?>>().apply {
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_address_province_label),
                        sharedActivityViewModel.dataInputForm.value?.province?.cpsName ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_address_cityregency_label),
                        sharedActivityViewModel.dataInputForm.value?.city?.cpsName ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_address_district_label),
                        sharedActivityViewModel.dataInputForm.value?.district?.cpsName ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_address_subdistrict_label),
                        sharedActivityViewModel.dataInputForm.value?.subDistrict?.cpsName ?: ""
                    )
                )
                add(
                    Pair(
                        getString(R.string.la_ekyc_form_address_fulladdress_label),
                        sharedActivityViewModel.dataInputForm.value?.address ?: ""
                    )
                )
            }
        }
    }

    /**
     * Server-supplied texts take priority over the limitation-warning strings.
     */
    private fun showEktpHasBeenUsedError(uploadKYCFormStatus: UploadKYCFormStatus.Failed) {
        with(errorSheet) {
            setTitle(uploadKYCFormStatus.title.ifEmpty {
                getString(R.string.la_ekyc_form_limitation_warning_title_label)
            })
            setDescription(uploadKYCFormStatus.desc.ifEmpty {
                getString(R.string.la_ekyc_form_limitation_warning_desc_desc)
            })
            setPrimaryAction(
                action = uploadKYCFormStatus.button.ifEmpty {
                    getString(R.string.la_ekyc_form_limitation_warning_check_action)
                }
            ) {
                // The primary action reopens the personal-data form with the current data, and its
                // result goes through getUserInfoResult like a menu tap.
                val intent = Intent(requireContext(), KYCUserInfoFormActivity::class.java)
                intent.putExtra("customer_data", sharedActivityViewModel.dataInputForm.value)
                getUserInfoResult.launch(intent)
            }
            setSecondaryAction(
                action = uploadKYCFormStatus.button2.ifEmpty {
                    getString(R.string.la_ekyc_form_limitation_warning_retry_action)
                }
            ) {
                // The secondary action asks the view model to reset; the resetState observer
                // performs the actual clearing and navigation.
                viewModel.resetKycState()
            }
            show()
        }
    }

    override fun showErrorMessage(message: String) {
        // Every error message shown by the base class is also logged as a failed submission, and
        // loading is dismissed before the base class displays the message.
        val inputFormModel = sharedActivityViewModel.dataInputForm.value ?: DataInputForm.INIT
        eKycAnalytics.eKycProcessed(
            SUBMISSION_FAILED,
            message,
            inputFormModel
        )
        dismissLoading()
        super.showErrorMessage(message)
    }
}
