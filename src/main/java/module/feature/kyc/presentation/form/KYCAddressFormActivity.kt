/*
 * Collects a KYC address as a four-level cascade (province, city or regency, district,
 * sub-district) picked from bottom-sheet lists, plus a free-text full address, and returns it as a
 * DataInputForm result. Loading starts with the province list. Each level's observer refills its
 * local list, re-selects any entry whose cpsName matches the saved form ignoring case, writes it
 * into the field and requests the next level by that entry's name, so a prefilled form walks down
 * the chain by itself. The shared loading flag is cleared wherever that chain stops. Text changes
 * enable the next field and re-run validateForm, which gates the save button; saving writes the
 * choices back into the form and finishes with RESULT_OK.
 */
package module.feature.kyc.presentation.form

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerToolbarActivity
import module.corecustomer.basepresentation.getDialogOfflineModeTwoButton
import module.feature.kyc.R
import module.feature.kyc.databinding.ActivityKycAddressFormBinding
import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.DataInputForm
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.presentation.extension.normalizeSpace
import module.feature.kyc.presentation.extension.validateEmptyField
import module.feature.selection.single.SingleSelectionSheet
import module.libraries.core.activity.hideKeyboard
import module.libraries.core.host.showDialog
import module.libraries.core.view.addKeyboardVisibilityListener
import module.libraries.utilities.extension.transform
import module.libraries.widget.field.filters.EmojiFilter
import module.libraries.widget.field.utilities.onTextChanged
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

/**
 * The annotation argument names the real base class; Hilt generates Hilt_KYCAddressFormActivity
 * extending it, and this class extends that generated class.
 */
@AndroidEntryPoint(BaseCustomerToolbarActivity::class)
class KYCAddressFormActivity : Hilt_KYCAddressFormActivity<ActivityKycAddressFormBinding>() {

    /**
     * The form being edited. It is read from the "customer_data" extra, mutated in place by
     * saveDataInputForm and returned under the same key.
     */
    private lateinit var dataInputForm: DataInputForm

    /**
     * Local copies of the last list received for each level. They feed the selection sheets and
     * the fallback lookups in saveDataInputForm, and each is cleared and refilled on every
     * emission of its level.
     */
    private val provinces: ArrayList<Province> by lazy { arrayListOf() }
    private val cities: ArrayList<City> by lazy { arrayListOf() }
    private val districts: ArrayList<District> by lazy { arrayListOf() }
    private val subDistricts: ArrayList<SubDistrict> by lazy { arrayListOf() }

    @VisibleForTesting internal val viewModel: KYCAddressFormViewModel by viewModels()

    /**
     * Entry objects last chosen in a sheet or matched from the saved form; they stay null until
     * then. Their names are compared in the sheet callbacks so that picking the same entry again
     * does not reload or clear the lower levels.
     */
    @VisibleForTesting internal var selectedProvince: Province? = null
    @VisibleForTesting internal var selectedCity: City? = null
    @VisibleForTesting internal var selectedDistrict: District? = null
    @VisibleForTesting internal var selectedSubDistrict: SubDistrict? = null

    override fun bindLayout() = ActivityKycAddressFormBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: Toolbar get() = viewBinding.widgetToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result in the save handler uses this same key, so the caller reads back this edited
        // copy.
        dataInputForm = intent?.extras?.getParcelable("customer_data") ?: DataInputForm.INIT
    }

    override fun initializeView(binding: ActivityKycAddressFormBinding) {
        super.initializeView(binding)
        setAppbarTitle(getString(R.string.la_ekyc_form_address_appbar_label))
        initInfoBox()
        initObserver()
        initInputFields()
        // Observers are registered just above, so the province result is handled by the cascade in
        // initObserver.
        viewModel.getProvinceCollection()
    }

    private fun initObserver() {
        observe(viewModel.isLoadingRequest) {
            if (it) showLoading() else dismissLoading()
        }
        observe(viewModel.provinceCollection) { provinces ->
            if (provinces.isEmpty()) {
                // An empty province list is handled as a failed load: the dialog's action retries
                // the request, and dismissing it clears the loading flag so the progress indicator
                // does not stay up.
                getDialogOfflineModeTwoButton { viewModel.getProvinceCollection() }.apply {
                    setOnDismissListener { viewModel.isLoadingRequest.postValue(false) }
                }.show()
            } else {
                this@KYCAddressFormActivity.provinces.clear()
                provinces.forEach {
                    this@KYCAddressFormActivity.provinces.add(it)
                    // The match ignores case, so a saved "abc" selects a listed "ABC". If several
                    // entries match, each one sets the selection and sends a city request, and the
                    // last match wins.
                    if (dataInputForm.province?.cpsName.equals(it.cpsName, true)) {
                        selectedProvince = it
                        viewBinding.fieldInputProvince.setText(it.cpsName)
                        // The next level is requested by name, while the field and the sheets show
                        // cpsName.
                        viewModel.getCityCollection(it.name)
                    }
                }

                // An empty field means no saved province matched, so no city request was sent and
                // the chain ends here. Otherwise the flag stays on until a lower level ends it.
                if (viewBinding.fieldInputProvince.text.isEmpty()) viewModel.isLoadingRequest.postValue(false)
            }

            // This runs on every province emission, including after a retry, so the saved address
            // is written only while the field is still empty.
            if (viewBinding.fieldInputAddress.text.isEmpty()) viewBinding.fieldInputAddress.setText(dataInputForm.address)
        }
        // Unlike provinces, an empty city list gets no retry dialog; it simply leaves cities
        // empty.
        observe(viewModel.cityCollection) { cities ->
            this@KYCAddressFormActivity.cities.clear()
            cities.forEach {
                this@KYCAddressFormActivity.cities.add(it)
                if (dataInputForm.city?.cpsName.equals(it.cpsName, true)) {
                    selectedCity = it
                    viewBinding.fieldInputCity.setText(it.cpsName)
                    viewModel.getDistrictCollection(it.name)
                }
            }

            // As with provinces, the flag is cleared here only when no saved city matched and so
            // no district request is pending.
            if (viewBinding.fieldInputCity.text.isEmpty()) viewModel.isLoadingRequest.postValue(false)
        }
        observe(viewModel.districtCollection) { districts ->
            this@KYCAddressFormActivity.districts.clear()
            districts.forEach {
                this@KYCAddressFormActivity.districts.add(it)
                if (dataInputForm.district?.cpsName.equals(it.cpsName, true)) {
                    selectedDistrict = it
                    viewBinding.fieldInputDistrict.setText(it.cpsName)
                    viewModel.getSubDistrictCollection(it.name)
                }
            }

            // Ends the chain when no saved district matched and so no sub-district request was
            // sent.
            if (viewBinding.fieldInputDistrict.text.isEmpty()) viewModel.isLoadingRequest.postValue(false)
        }
        // Last level, so there is nothing further to request.
        observe(viewModel.subDistrictCollection) { subDistricts ->
            this@KYCAddressFormActivity.subDistricts.clear()
            subDistricts.forEach {
                this@KYCAddressFormActivity.subDistricts.add(it)
                if (dataInputForm.subDistrict?.cpsName.equals(it.cpsName, true)) {
                    selectedSubDistrict = it
                    viewBinding.fieldInputSubdistrict.setText(it.cpsName)
                }
            }

            // Always cleared here, because no deeper request can still be pending.
            viewModel.isLoadingRequest.postValue(false)
        }
    }

    private fun initInputFields() {
        // Scroll to the bottom when the keyboard opens, unless a selection sheet is showing
        viewBinding.root.addKeyboardVisibilityListener(this) { isOpen ->
            val isProvinceOpen = supportFragmentManager.findFragmentByTag(getString(R.string.la_ekyc_form_address_province_label))?.isAdded == true
            // Each sheet is shown with a tag equal to its title string (the second argument to
            // showDialog below), so these lookups tell whether that sheet is currently added.
            val isCityOpen = supportFragmentManager.findFragmentByTag(getString(R.string.la_ekyc_form_address_cityregency_label))?.isAdded == true
            val isDistrictOpen = supportFragmentManager.findFragmentByTag(getString(R.string.la_ekyc_form_address_district_label))?.isAdded == true
            val isSubDistrictOpen = supportFragmentManager.findFragmentByTag(getString(R.string.la_ekyc_form_address_subdistrict_label))?.isAdded == true
            val isSelectOpen = isProvinceOpen || isCityOpen || isDistrictOpen || isSubDistrictOpen
            val rvKeyboard = isOpen && !isSelectOpen
            if (rvKeyboard) viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
        // Lower levels start disabled. Each one is enabled by a text change in the field above it.
        viewBinding.fieldInputCity.apply { isEnabled = false }
        viewBinding.fieldInputDistrict.apply { isEnabled = false }
        viewBinding.fieldInputSubdistrict.apply { isEnabled = false }

        viewBinding.fieldInputProvince.apply {
            // Fires on any text change, including setText from the province observer, so
            // prefilling a province also enables the city field and re-runs validation.
            editArea.onTextChanged {
                viewBinding.fieldInputCity.apply {
                    isEnabled = true
                }

                validateForm()
            }
            setMenuListener {
                // If the provinces list is empty, for example after a failed load, tapping retries
                // the load instead of opening an empty sheet.
                if (provinces.isEmpty()) viewModel.getProvinceCollection()
                else supportFragmentManager.showDialog(
                    SingleSelectionSheet.build(
                        title = getString(R.string.la_ekyc_form_address_province_label),
                        list = provinces.transform { SelectionItem(CellItem.Default(it.cpsName)) },
                        searchHint = getString(R.string.la_ekyc_form_address_province_hint),
                        callbackSelection = {
                            viewBinding.fieldInputProvince.setText(it)
                            val provinceName = viewModel.provinceCollection.value?.first { province -> province.cpsName == it }
                            if (provinceName != null && selectedProvince?.name != provinceName.name) {
                                // Only a different province, compared by name, resets the chain:
                                // cities are reloaded and the lower fields are cleared. The entry
                                // is looked up in the ViewModel's current list, not in the local
                                // copy.
                                selectedProvince = provinceName
                                viewModel.getCityCollection(provinceName.name)

                                // The city field stays enabled because the province field now has
                                // text, so a new city can be picked once the list arrives.
                                viewBinding.fieldInputCity.clearText()

                                // Disabling comes after clearText in this block and the next, so
                                // these fields end disabled even if clearing a field above fires
                                // its text listener, which enables the one below.
                                viewBinding.fieldInputDistrict.apply {
                                    clearText()
                                    isEnabled = false
                                }

                                viewBinding.fieldInputSubdistrict.apply {
                                    clearText()
                                    isEnabled = false
                                }
                            }
                            clearFocusField()
                        }
                    ).setSecurityFlag(false),
                    getString(R.string.la_ekyc_form_address_province_label)
                )
            }
        }

        viewBinding.fieldInputCity.apply {
            editArea.onTextChanged {
                viewBinding.fieldInputDistrict.apply {
                    isEnabled = true
                }

                validateForm()
            }
            // No empty check here; the sheet shows whatever cities currently holds.
            setMenuListener {
                supportFragmentManager.showDialog(
                    SingleSelectionSheet.build(
                        title = getString(R.string.la_ekyc_form_address_cityregency_label),
                        list = cities.transform { SelectionItem(CellItem.Default(it.cpsName)) },
                        searchHint = getString(R.string.la_ekyc_form_address_cityregency_hint),
                        callbackSelection = {
                            viewBinding.fieldInputCity.setText(it)
                            val cityName = viewModel.cityCollection.value?.first { city -> city.cpsName == it }
                            if (cityName != null && selectedCity?.name != cityName.name) {
                                // A changed city reloads districts and clears district and
                                // sub-district. District stays enabled because the city field has
                                // text.
                                selectedCity = cityName
                                viewModel.getDistrictCollection(cityName.name)
                                viewBinding.fieldInputDistrict.clearText()

                                viewBinding.fieldInputSubdistrict.apply {
                                    clearText()
                                    isEnabled = false
                                }
                            }
                            clearFocusField()
                        }
                    ).setSecurityFlag(false),
                    getString(R.string.la_ekyc_form_address_cityregency_label)
                )
            }
        }

        viewBinding.fieldInputDistrict.apply {
            editArea.onTextChanged {
                viewBinding.fieldInputSubdistrict.apply {
                    isEnabled = true
                }

                validateForm()
            }
            setMenuListener {
                supportFragmentManager.showDialog(
                    SingleSelectionSheet.build(
                        title = getString(R.string.la_ekyc_form_address_district_label),
                        list = districts.transform { SelectionItem(CellItem.Default(it.cpsName)) },
                        searchHint = getString(R.string.la_ekyc_form_address_district_hint),
                        callbackSelection = {
                            viewBinding.fieldInputDistrict.setText(it)
                            val districtName = viewModel.districtCollection.value?.first { district -> district.cpsName == it }
                            if (districtName != null && selectedDistrict?.name != districtName.name) {
                                // A changed district reloads sub-districts and clears the
                                // sub-district field, which stays enabled.
                                selectedDistrict = districtName
                                viewModel.getSubDistrictCollection(districtName.name)
                                viewBinding.fieldInputSubdistrict.clearText()
                            }
                            clearFocusField()
                        }
                    ).setSecurityFlag(false),
                    getString(R.string.la_ekyc_form_address_district_label)
                )
            }
        }

        viewBinding.fieldInputSubdistrict.apply {
            editArea.onTextChanged { validateForm() }
            setMenuListener {
                supportFragmentManager.showDialog(
                    SingleSelectionSheet.build(
                        title = getString(R.string.la_ekyc_form_address_subdistrict_label),
                        list = subDistricts.transform { SelectionItem(CellItem.Default(it.cpsName)) },
                        searchHint = getString(R.string.la_ekyc_form_address_subdistrict_hint),
                        callbackSelection = {
                            viewBinding.fieldInputSubdistrict.setText(it)
                            val subDistrictName = viewModel.subDistrictCollection.value?.first { subDistrict -> subDistrict.cpsName == it }
                            if (subDistrictName != null && selectedSubDistrict?.id != subDistrictName.id) {
                                // Sub-districts are compared by id rather than name, and there is
                                // no lower level to reload.
                                selectedSubDistrict = subDistrictName
                            }
                            clearFocusField()
                        }
                    ).setSecurityFlag(false),
                    getString(R.string.la_ekyc_form_address_subdistrict_label)
                )
            }
        }

        viewBinding.fieldInputAddress.apply {
            // The full-address field is the only free-text input, so it takes the EmojiFilter
            // input filters here.
            setInputFilters(EmojiFilter.filters())
            // Each edit updates the empty-field alert and re-runs the whole form check.
            onChangedListener {
                validateEmptyField(getString(R.string.la_ekyc_form_address_fulladdress_alert))
                validateForm()
            }
            // Leaving the field empty shows the alert even if no text was ever typed.
            setOnFocusChangeListener { hasFocus ->
                if (!hasFocus) validateEmptyField(getString(R.string.la_ekyc_form_address_fulladdress_alert))
            }
        }

        // The button is only enabled after validateForm finds all five fields filled.
        viewBinding.btnSave.setOnClickListener {
            // Must run before putExtra, because the same dataInputForm instance is mutated and
            // then attached to the result.
            saveDataInputForm()

            setResult(RESULT_OK, Intent().apply {
                putExtra("customer_data", dataInputForm)
            })

            finish()
        }
    }

    @VisibleForTesting
    internal fun clearFocusField() {
        // Only an EditText focus is cleared, and the keyboard is hidden in either case. This runs
        // after every sheet selection.
        if (currentFocus is EditText) currentFocus?.clearFocus()
        hideKeyboard()
    }

    private fun saveDataInputForm() {
        with(dataInputForm) {
            // Falls back to an exact, case-sensitive cpsName match against the field text when no
            // entry was chosen or matched. If neither finds one, null is stored. The same pattern
            // is used for the three levels below.
            val currentProvince = selectedProvince ?: provinces.firstOrNull { provinceName ->
                provinceName.cpsName == viewBinding.fieldInputProvince.text
            }
            val currentCity = selectedCity ?: cities.firstOrNull { cityName ->
                cityName.cpsName == viewBinding.fieldInputCity.text
            }
            val currentDistrict = selectedDistrict ?: districts.firstOrNull { districtName ->
                districtName.cpsName == viewBinding.fieldInputDistrict.text
            }
            val currentSubDistrict = selectedSubDistrict ?: subDistricts.firstOrNull { subDistrictName ->
                subDistrictName.cpsName == viewBinding.fieldInputSubdistrict.text
            }

            province = currentProvince
            city = currentCity
            district = currentDistrict
            subDistrict = currentSubDistrict
            // The address is stored after normalizeSpace, not as typed.
            address = viewBinding.fieldInputAddress.text.normalizeSpace()
        }
    }

    /**
     * Fills the info box at the top of the form with its description text and illustration.
     */
    private fun initInfoBox() {
        viewBinding.infoKycForm.apply {
            setDescInfo(getString(R.string.la_ekyc_form_address_infobox_desc))
            setIconInfo(R.drawable.la_ekyc_form_identity_infobox_il_medium_graphicon)
        }
    }

    /**
     * All five checks run without short-circuiting, so every empty field gets its alert at once.
     * The button is enabled only when all of them pass. This runs from every text listener,
     * including the programmatic ones during prefill.
     */
    @VisibleForTesting
    internal fun validateForm() {
        val isValidProvince = viewBinding.fieldInputProvince.validateEmptyField(getString(R.string.la_ekyc_form_address_province_null_alert))
        val isValidCity = viewBinding.fieldInputCity.validateEmptyField(getString(R.string.la_ekyc_form_address_cityregency_null_alert))
        val isValidDistrict = viewBinding.fieldInputDistrict.validateEmptyField(getString(R.string.la_ekyc_form_address_district_null_alert))
        val isValidSubDistrict = viewBinding.fieldInputSubdistrict.validateEmptyField(getString(R.string.la_ekyc_form_address_subdistrict_null_alert))
        val isValidAddress = viewBinding.fieldInputAddress.validateEmptyField(getString(R.string.la_ekyc_form_address_fulladdress_alert))
        viewBinding.btnSave.isEnabled = isValidProvince && isValidCity && isValidDistrict && isValidSubDistrict && isValidAddress
    }
}
