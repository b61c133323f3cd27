/*
 * Shows an editable personal-data form, prefilled from a DataInputForm passed in under
 * "customer_data", and returns the edited form under the same key with RESULT_OK. Occupation and
 * source-of-income choices come from the ViewModel's collections, which the observers turn into
 * selection rows. A high-risk occupation triggers the income fetch, and an income whose key equals
 * OTHER_KEY reveals a free-text note field. Every text change or selection reruns validateForm,
 * which enables the save button only when all checks pass. Gender, marital status, occupation and
 * income are written into dataInputForm when chosen, while text fields are copied in only just
 * before returning.
 */
package module.feature.kyc.presentation.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import module.corecustomer.basepresentation.BaseCustomerToolbarActivity
import module.corecustomer.basepresentation.showDialog
import module.feature.calendar.CalendarSheet
import module.feature.calendar.DateValidator
import module.feature.kyc.R
import module.feature.kyc.databinding.ActivityKycUserInfoFormBinding
import module.feature.kyc.domain.model.DataInputForm
import module.feature.kyc.presentation.custom.AlphabetsFilter
import module.feature.kyc.presentation.extension.formatDatePattern
import module.feature.kyc.presentation.extension.isValidEktpNum
import module.feature.kyc.presentation.extension.isValidName
import module.feature.kyc.presentation.extension.isValidOtherIncome
import module.feature.kyc.presentation.extension.isValidPob
import module.feature.kyc.presentation.extension.normalizeSpace
import module.feature.selection.single.SingleSelectionSheet
import module.libraries.core.view.addKeyboardVisibilityListener
import module.libraries.core.view.hideKeyboard
import module.libraries.widget.field.filters.EmojiFilter
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

@AndroidEntryPoint(BaseCustomerToolbarActivity::class)
class KYCUserInfoFormActivity: Hilt_KYCUserInfoFormActivity<ActivityKycUserInfoFormBinding>() {

    /**
     * MAX_YEAR_DOB is the lowest birth year accepted, and DOB_MIN_LENGTH is used as the date
     * field's maximum length, matching the ten characters of DOB_MASK_PATTERN. The gender and
     * status codes are what dataInputForm stores; 0 means nothing chosen and fails validation.
     */
    companion object {
        const val MAX_YEAR_DOB = 1900
        const val DOB_MASK_PATTERN = "##/##/####"
        const val DOB_MIN_LENGTH = 10
        const val EKTP_MAX_LENGTH = 16
        const val STATUS_MARRIED = 1
        const val STATUS_SINGLE = 2
        const val STATUS_DIVORCE = 3
        const val GENDER_MAN = 1
        const val GENDER_WOMAN = 2
        const val OTHER_KEY = "LAINNYA"
    }

    /**
     * Set when the job menu is tapped before occupations are loaded, so the occupation observer
     * opens the dialog once a non-empty list arrives.
     */
    private var needOpenJobDialog = false
    /**
     * Guards applyCustomerDataToField so the prefill happens on a single emission and later
     * reloads do not overwrite what the user has edited.
     */
    private var isCustomerDataApplied = false
    internal val viewModel: KYCUserInfoFormViewModel by viewModels()
    /**
     * Display rows for the selection sheets, rebuilt from the ViewModel lists; they are replaced
     * only when a non-empty list arrives, so an empty emission keeps the previous rows.
     */
    private val occupations: ArrayList<SelectionItem<CellItem.Default>> by lazy { arrayListOf() }
    private val sourceIncome: ArrayList<SelectionItem<CellItem.Default>> by lazy { arrayListOf() }

    /**
     * Working copy of the customer data: selection callbacks write to it at once, and
     * saveDataInputForm fills in the text fields before it is sent back.
     */
    internal lateinit var dataInputForm: DataInputForm

    override val supportActionToolbar: Toolbar get() = viewBinding.widgetToolbar
    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun bindLayout(): ActivityKycUserInfoFormBinding =
        ActivityKycUserInfoFormBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the form starts from DataInputForm.INIT; the save button returns the
        // object under this same key, so callers read and write one round-tripped value.
        dataInputForm = intent?.extras?.getParcelable("customer_data") ?: DataInputForm.INIT
    }

    override fun initializeView(binding: ActivityKycUserInfoFormBinding) {
        super.initializeView(binding)

        setAppbarTitle(getString(R.string.la_ekyc_form_personal_data_appbar_label))

        // initInputFields hides both income fields; they reappear only through the source-income
        // observer or an income selection.
        initInfoBox()
        initObserver()
        initInputFields()

        // The prefill depends on this request, because applyCustomerDataToField runs from the
        // occupation observer rather than from initializeView.
        viewModel.getOccupationCollection()
    }

    private fun initInfoBox(){
        viewBinding.infoKycForm.apply {
            setDescInfo(getString(R.string.la_ekyc_form_personal_data_infobox_desc))
            setIconInfo(R.drawable.la_ekyc_form_identity_infobox_il_medium_graphicon)
        }
    }

    private fun initObserver() {
        // Shows or dismisses the shared loading indicator for every ViewModel request, including
        // the occupation and income fetches.
        viewModel.isLoading.observes {
            if (it){
                showLoading()
            }else{
                dismissLoading()
            }
        }
        viewModel.occupationCollection.observe {
            if (it.isNotEmpty()){
                // Rows carry only defaultName, so openJobDialog later finds the chosen occupation
                // by comparing names against the ViewModel list.
                occupations.clear()
                it.forEach { item ->
                    occupations.add(SelectionItem(CellItem.Default(item.data.defaultName)))
                }
                // Completes a job-menu tap that arrived before the list was loaded.
                if (needOpenJobDialog){
                    openJobDialog()
                }
            }
            // This runs on the first emission only, even for an empty list. The stored occupation
            // is then shown by name instead of being matched against the loaded list.
            if (!isCustomerDataApplied) {
                isCustomerDataApplied = true
                applyCustomerDataToField()
            }
        }
        // Emits after getSourceIncomeCollection, which is requested only for a high-risk
        // occupation; making the income field visible here is what reveals it.
        viewModel.sourceIncomeCollection.observe { list ->
            if (list.isNotEmpty()){
                sourceIncome.clear()
                list.forEach { sourceIncome.add(SelectionItem(CellItem.Default(it.value))) }
            }
            viewBinding.fieldInputIncome.apply {
                visible()
                // Restores an earlier income choice by a case-insensitive match on value; when the
                // matching entry's key equals OTHER_KEY, the note field is shown with the stored
                // noteIncome, or empty text if none.
                list.forEach { x ->
                    if (dataInputForm.sourceIncome?.value.equals(x.value, true)){
                        viewBinding.fieldInputIncome.setText(x.value)
                        if (x.key.equals(OTHER_KEY, true)){
                            viewBinding.fieldInputOtherIncome.visible()
                            viewBinding.fieldInputOtherIncome.setText(dataInputForm.noteIncome ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies dataInputForm into the views. Empty strings leave a field untouched, and gender or
     * status codes other than the listed constants select nothing, so such fields stay unchosen
     * and fail validation.
     */
    private fun applyCustomerDataToField() {
        viewBinding.also {
            val customer = dataInputForm

            it.fieldInputNik.setText(customer.identityNumber)
            if (customer.fullName.isNotEmpty()){
                it.fieldInputName.setText(customer.fullName)
            }

            if (customer.pob.isNotEmpty()){
                it.fieldInputPob.setText(customer.pob)
            }

            if (customer.dob.isNotEmpty()){
                // Stored dates use dashes and the field shows slashes, so 05-08-1990 is displayed
                // as 05/08/1990; saveDataInputForm converts the other way.
                val defaultDob = customer.dob.formatDatePattern("dd-MM-yyyy", "dd/MM/yyyy")
                it.fieldInputDob.setText(defaultDob)
            }

            when(customer.gender) {
                GENDER_MAN -> {
                    it.fieldInputGender
                        .setSelected(getString(R.string.la_ekyc_form_personal_data_gender_man_desc))
                }
                GENDER_WOMAN -> {
                    it.fieldInputGender
                        .setSelected(getString(R.string.la_ekyc_form_personal_data_gender_woman_desc))
                }
                else -> {}
            }

            when(customer.maritalStatus){
                STATUS_MARRIED -> {
                    it.fieldInputStatus
                        .setSelected(getString(R.string.la_ekyc_form_personal_data_maritalstatus_married_desc))
                }
                STATUS_SINGLE -> {
                    it.fieldInputStatus
                        .setSelected(getString(R.string.la_ekyc_form_personal_data_maritalstatus_single_desc))
                }
                STATUS_DIVORCE -> {
                    it.fieldInputStatus
                        .setSelected(getString(R.string.la_ekyc_form_personal_data_maritalstatus_divorce_desc))
                }
            }

            if (customer.motherMaidenName.isNotEmpty()){
                it.fieldInputMother.setText(customer.motherMaidenName)
            }

            // If occupations are not loaded yet, the stored occupation's own name and risk flag
            // are used; otherwise its key is matched case-insensitively against the loaded list,
            // and no match leaves the job field empty. In both branches a high-risk job requests
            // the income list.
            val currentOccupation = viewModel.occupationCollection.value
            if (currentOccupation.isNullOrEmpty() && customer.occupation != null){
                it.fieldInputJob.setText(customer.occupation!!.data.defaultName)
                if (customer.occupation!!.data.highRisk) {
                    viewModel.getSourceIncomeCollection()
                }
            } else {
                currentOccupation?.forEach { job ->
                    if (customer.occupation?.key.equals(job.key, true)){
                        it.fieldInputJob.setText(job.data.defaultName)
                        if (job.data.highRisk){
                            viewModel.getSourceIncomeCollection()
                        }
                    }
                }
            }

        }
    }

    private fun initInputFields() {
        viewBinding.also {

            // Income fields start hidden, so a low-risk or missing occupation never shows them.
            it.fieldInputIncome.gone()
            it.fieldInputOtherIncome.gone()

            // When the keyboard opens, scrolls the focused mother-name or other-income field to
            // its top and left edge so the field being typed in is brought into view.
            it.root.addKeyboardVisibilityListener(this, listener = { keyboardIsVisible ->
                if (keyboardIsVisible){
                    if (it.fieldInputMother.hasFocus()) {
                        it.scrollView.smoothScrollTo(
                            it.fieldInputMother.left,
                            it.fieldInputMother.top
                        )
                    }
                    if (it.fieldInputOtherIncome.hasFocus()) {
                        it.scrollView.smoothScrollTo(
                            it.fieldInputOtherIncome.left,
                            it.fieldInputOtherIncome.top
                        )
                    }
                }
            })

            // EKTP Number
            it.fieldInputNik.also { nik ->
                nik.editArea.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // Digits only, capped at EKTP_MAX_LENGTH, the exact length validateInputNik
                // requires.
                nik.setInputType(InputType.TYPE_CLASS_NUMBER)
                nik.setMaxLength(EKTP_MAX_LENGTH)
                nik.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                nik.setInputFilters(EmojiFilter.filters())
                nik.onChangedListener {
                    validateInputNik()
                    validateForm()
                }
            }
            // Nama
            it.fieldInputName.also {name->
                name.editArea.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PASSWORD
                name.setInputFilters(AlphabetsFilter.filters())
                name.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                name.onChangedListener {
                    validateInputName()
                    validateForm()
                }
            }
            // Tempat, Tanggal Lahir
            it.fieldInputPob.also {pob->
                pob.editArea.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PASSWORD

                // The first filter drops any inserted chunk containing a character other than
                // letters, whitespace or dots; typing 7 or pasting "St. 5" inserts nothing, while
                // a deletion passes because its empty source is replaced by empty text anyway.
                pob.setInputFilters(
                    arrayOf(
                    InputFilter { source, _, _, _, _, _ ->
                        val regex = Regex("^[a-zA-Z\\s.]+$")
                        if (!regex.matches(source)) "" else null
                    },
                    InputFilter { source, start, end, dest, dstart, dend ->
                        if (source.toString() == " ") {
                            // Worked case: with "Abc" in the field, a space typed at dstart 3 is
                            // kept since dest[2] is 'c', and a second space at dstart 4 is dropped
                            // since dest[3] is a space. Only a source that is exactly one space is
                            // checked.
                            for (i in start until end) {
                                if (Character.isWhitespace(source[i])) {
                                    // Block spaces at the beginning or right after another space
                                    if (dstart == 0 || (dstart > 0 && dest[dstart - 1] == ' ')) {
                                        return@InputFilter ""
                                    }
                                }
                            }
                        }
                        // Returning null keeps the input unchanged.
                        null
                    }
                ))


                pob.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                pob.onChangedListener {
                    validateInputPob()
                    validateForm()
                }
            }
            it.fieldInputDob.also {dob->
                dob.setInputFilters(EmojiFilter.filters())
                dob.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                dob.setInputType(InputTypes.Date)
                dob.onChangedListener {
                    validateInputDob()
                    validateForm()
                }
                // Ten characters fit the dd/MM/yyyy mask, so the date field cannot grow past a
                // full date.
                dob.setMaxLength(DOB_MIN_LENGTH)
                dob.setMaskPattern(DOB_MASK_PATTERN)
                // The calendar icon offers a picker as an alternative to typing the date.
                dob.setActionListener(R.drawable.ic_medium_outlinetint_date){ initializeDatePicker() }
            }
            // Gender
            it.fieldInputGender.also {gender->
                val genderList = Pair(
                    getString(R.string.la_ekyc_form_personal_data_gender_man_desc),
                    getString(R.string.la_ekyc_form_personal_data_gender_woman_desc)
                )
                gender.setTitle(getString(R.string.la_ekyc_form_personal_data_gender_label))
                gender.setOption(genderList)
                // Maps the chosen label back to a code by comparing it with the same string
                // resources used as options; an unmatched label stores 0, which validateGender
                // rejects.
                gender.onSelected {
                    clearFocusField()
                    dataInputForm.gender = when(it.text) {
                        getString(R.string.la_ekyc_form_personal_data_gender_man_desc) -> GENDER_MAN
                        getString(R.string.la_ekyc_form_personal_data_gender_woman_desc) -> GENDER_WOMAN
                        else -> 0
                    }
                    validateForm()
                }
            }
            // Marital Status
            it.fieldInputStatus.also { status->
                val statusList = listOf(
                    getString(R.string.la_ekyc_form_personal_data_maritalstatus_single_desc),
                    getString(R.string.la_ekyc_form_personal_data_maritalstatus_married_desc),
                    getString(R.string.la_ekyc_form_personal_data_maritalstatus_divorce_desc)
                )
                status.setTitle(getString(R.string.la_ekyc_form_personal_data_maritalstatus_label))
                // Options are listed single, married, divorce, an order that differs from the
                // numeric codes, so the mapping below compares labels rather than positions.
                status.setOption(statusList)
                status.onSelected {
                    clearFocusField()
                    dataInputForm.maritalStatus = when (it.text) {
                        getString(R.string.la_ekyc_form_personal_data_maritalstatus_single_desc) -> STATUS_SINGLE
                        getString(R.string.la_ekyc_form_personal_data_maritalstatus_married_desc) -> STATUS_MARRIED
                        getString(R.string.la_ekyc_form_personal_data_maritalstatus_divorce_desc) -> STATUS_DIVORCE
                        else -> 0
                    }
                    validateForm()
                }
            }
            // Nama Ibu Kandung
            it.fieldInputMother.also { mother ->
                mother.editArea.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mother.setInputFilters(AlphabetsFilter.filters())
                mother.onChangedListener {
                    // Removes a leading space by writing back the trimmed text, which also drops
                    // trailing spaces, so "  ab " becomes "ab".
                    if (it.startsWith(" ")) {
                        mother.setText(it.trim())
                    }
                    validateInputMotherName()
                    validateForm()
                }

            }
            //Job occupation
            it.fieldInputJob.also { job->
                job.setMenuListener {
                    clearFocusField()
                    // With no rows yet, fetches the list and defers the dialog to the occupation
                    // observer; otherwise it opens at once and clears any pending request.
                    if (occupations.isEmpty()){
                        needOpenJobDialog = true
                        viewModel.getOccupationCollection()
                    }else{
                        needOpenJobDialog = false
                        openJobDialog()
                    }
                }
            }
            // SourceIncome
            it.fieldInputIncome.also { income->
                income.setMenuListener { _ ->
                    val title = getString(R.string.la_ekyc_form_identity_incomesearch_label)
                    // The selection sheet shows the rows built by the source-income observer; the
                    // callback receives the chosen display text.
                    supportFragmentManager.showDialog(SingleSelectionSheet.build(
                        title, sourceIncome) { itItem ->
                        it.fieldInputIncome.setText(itItem)
                        // Looks up the full entry by its displayed value, so the stored
                        // sourceIncome keeps the key that decides whether a note is needed.
                        val selectedIncomeKey = viewModel.sourceIncomeCollection.value?.first { x -> x.value == itItem }
                        dataInputForm.sourceIncome = selectedIncomeKey
                        if (selectedIncomeKey?.key.equals(OTHER_KEY, true)){
                            it.fieldInputOtherIncome.visible()
                        }else{
                            // Moving away from the OTHER_KEY choice clears both the note text and
                            // the stored noteIncome.
                            it.fieldInputOtherIncome.apply {
                                gone()
                                clearText()
                                dataInputForm.noteIncome = null
                            }
                        }
                        validateForm()
                    }.setSecurityFlag(false))
                }
            }
            // Other Income
            it.fieldInputOtherIncome.also { other ->
                other.editArea.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PASSWORD
                other.setInputFilters(EmojiFilter.filters())
                other.onChangedListener {
                    validateOtherIncome()
                    validateForm()
                }
            }
            //Button
            it.btnSave.setOnClickListener {
                // Copies the text fields into dataInputForm first, so the returned object holds
                // the final values; the button is enabled only while validateForm passes.
                saveDataInputForm()
                val intent = Intent()
                intent.putExtra("customer_data", dataInputForm)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Lets the user pick an occupation by name from the loaded rows and resets the dependent
     * income state.
     */
    private fun openJobDialog() {
        val description = getString(R.string.la_ekyc_form_identity_jobsearch_hint)
        val title = getString(R.string.la_ekyc_form_identity_jobsearch_label)
        supportFragmentManager.showDialog(SingleSelectionSheet.build(
            title,
            occupations,
            description
        ) {
            viewBinding.fieldInputJob.setText(it)
            // Finds the full occupation by display name; the stored object's key and highRisk flag
            // then drive prefill matching and income validation.
            val selectedJob = viewModel.occupationCollection.value?.first { x -> x.data.defaultName == it }
            dataInputForm.occupation = selectedJob
            if (selectedJob?.data?.highRisk == true){
                viewModel.getSourceIncomeCollection()
            }

            // Any new job clears a previous income and note, since whether income is required
            // depends on the job, and a high-risk job must have a fresh income chosen.
            viewBinding.fieldInputIncome.apply {
                gone()
                clearText()
                dataInputForm.sourceIncome = null
            }

            viewBinding.fieldInputOtherIncome.apply {
                gone()
                clearText()
                dataInputForm.noteIncome = null
            }
            validateForm()
        }.setSecurityFlag(false))
    }

    /**
     * Called before each selection so a focused text field loses focus and its keyboard closes
     * while the user picks an option.
     */
    private fun clearFocusField() {
        val view = currentFocus
        if (view is EditText) {
            view.clearFocus()
            view.hideKeyboard()
        }
    }

    private fun initializeDatePicker(){
        val calendarSheet = CalendarSheet(
            "",
            supportFragmentManager
        )
        // DateBefore limits picking to past dates; validateInputDob still checks typed dates
        // against today and the minimum year.
        calendarSheet.setDateValidator(DateValidator.DateBefore)
        calendarSheet.setOnDateChanged { _, date->
            viewBinding.fieldInputDob.setText(date)
        }
        calendarSheet.show()
    }

    /**
     * Checks run in order and only the first failure is shown: "12345" is non-empty but has 5
     * digits, so the length message appears and isValidEktpNum is never reached. A passing value
     * leaves the field's state unchanged and returns true.
     */
    private fun validateInputNik():Boolean {
        var isValid = true
        viewBinding.fieldInputNik.also { nik ->
            val text = nik.text.trim().toString()

            when {
                text.isEmpty() ->{
                    isValid = false
                    nik.setValid(false)
                    nik.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_nik_null_alert))
                }
                text.length != EKTP_MAX_LENGTH ->{
                    isValid = false
                    nik.setValid(false)
                    nik.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_nik_msg))
                }
                !text.isValidEktpNum() ->{
                    isValid = false
                    nik.setValid(false)
                    nik.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_nik_format_alert))
                }
            }
        }
        return isValid
    }

    /**
     * Requires non-empty trimmed text that passes isValidName; an empty field shows only the
     * empty-field message.
     */
    private fun validateInputName():Boolean {
        var isValid = true
        viewBinding.fieldInputName.also { name ->
            val text = name.text.trim().toString()

            when {
                text.isEmpty() ->{
                    isValid = false
                    name.setValid(false)
                    name.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_fullname_null_alert))
                }
                !text.isValidName() ->{
                    isValid = false
                    name.setValid(false)
                    name.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_fullname_invalid_alert))
                }
            }
        }
        return isValid
    }

    /**
     * Requires non-empty trimmed text that passes isValidPob, on top of the input filters that
     * already limit what can be typed.
     */
    private fun validateInputPob():Boolean {
        var isValid = true
        viewBinding.fieldInputPob.also {pob ->
            val text = pob.text.trim().toString()

            when {
                text.isEmpty() ->{
                    isValid = false
                    pob.setValid(false)
                    pob.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_placeofbirth_null_alert))
                }
                !text.isValidPob() ->{
                    isValid = false
                    pob.setValid(false)
                    pob.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_placeofbirth_invalid_alert))
                }
            }
        }
        return isValid
    }

    /**
     * Non-lenient parsing rejects impossible dates: 31/02/2000 throws ParseException instead of
     * rolling over into March.
     */
    private fun validateInputDob():Boolean {
        val simpleDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        simpleDateFormat.isLenient = false

        var isError = false
        viewBinding.fieldInputDob .also { dob ->
            val text = dob.text.trim().toString()

            if (text.isEmpty()){
                isError = true
                dob.setValid(false)
                dob.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_placeofbirth_null_alert))
            } else {
                try {
                    val date = simpleDateFormat.parse(dob.text)!!
                    val cal = Calendar.getInstance()
                    cal.time = date
                    val currentDate = Calendar.getInstance()

                    // Rejects years below MAX_YEAR_DOB and dates after now: 15/08/1899 fails on
                    // the year, and a short year such as 12/05/20 parses as year 20 and fails too.
                    if (cal.get(Calendar.YEAR) < MAX_YEAR_DOB || date.after(currentDate.time)){
                        isError = true
                        dob.setValid(false)
                        dob.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_dateofbirth_format_alert))
                    }
                } catch (e: ParseException) {
                    isError = true
                    dob.setValid(false)
                    dob.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_dateofbirth_format_alert))
                }
            }
        }
        return !isError
    }

    /**
     * Gender exists only as a code in dataInputForm, so 0 shows the widget's error and any other
     * value clears it.
     */
    private fun validateGender():Boolean {
        var isValid = true
        viewBinding.fieldInputGender.also {
            if (dataInputForm.gender == 0) {
                isValid = false
                it.showErrorMessage()
            }
            else{
                it.clearErrorMessage()
            }
        }
        return isValid
    }

    /**
     * Same rule as validateGender, applied to maritalStatus.
     */
    private fun validateMaritalStatus():Boolean {
        var isValid = true
        viewBinding.fieldInputStatus.also {
            if (dataInputForm.maritalStatus == 0){
                isValid = false
                it.showErrorMessage()
            }else{
                it.clearErrorMessage()
            }
        }
        return isValid
    }

    /**
     * Uses the same isValidName rule as the full name, with its own messages.
     */
    internal fun validateInputMotherName():Boolean {
        var isValid = true
        viewBinding.fieldInputMother.also { mother ->
            val text = mother.text.trim().toString()

            when {
                text.isEmpty() ->{
                    isValid = false
                    mother.setValid(false)
                    mother.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_mothersmaidenname_null_alert))
                }
                !text.isValidName() ->{
                    isValid = false
                    mother.setValid(false)
                    mother.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_mothersmaidenname_invalid_alert))
                }
            }
        }
        return isValid
    }

    /**
     * Checks a chain: an occupation must be chosen; if it is high-risk an income is required; and
     * if that income's key equals OTHER_KEY, a valid note is required too. A low-risk job passes
     * without looking at income.
     */
    private fun validateOccupationAndIncome():Boolean {
        var isValid = true
        viewBinding.fieldInputJob.also { job->
            val selectedOccupation = dataInputForm.occupation?.data?.defaultName

            if (selectedOccupation.isNullOrEmpty()){
                isValid = false
                job.setValid(false)
                job.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_occupation_null_alert))
            }else{

                if (dataInputForm.occupation?.data?.highRisk == true){
                    isValid = validateIncome()
                }

            }
        }
        return isValid
    }

    /**
     * Reached only for a high-risk occupation; a missing income value fails, and an OTHER_KEY
     * income defers to validateOtherIncome.
     */
    private fun validateIncome(): Boolean {
        var isValid = true
        viewBinding.fieldInputIncome.also { income->
            val selectedIncome = dataInputForm.sourceIncome?.value

            if (selectedIncome.isNullOrEmpty()){
                isValid = false
                income.setValid(false)
                income.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_occupation_null_alert))
            }else{
                if (dataInputForm.sourceIncome?.key.equals(OTHER_KEY, true)){
                    isValid = validateOtherIncome()
                }
            }
        }

        return isValid
    }

    /**
     * Runs from the note field's own listener on every change, but counts toward the save button
     * only through validateIncome when the income key equals OTHER_KEY.
     */
    private fun validateOtherIncome(): Boolean {
        var isValid = true
        viewBinding.fieldInputOtherIncome.also {
            val text = it.text.trim().toString()

            when {
                text.isEmpty() -> {
                    isValid = false
                    it.setValid(false)
                    it.showErrorMessage(getString(R.string.la_ekyc_form_personal_data_occupation_null_alert))
                }
                !text.isValidOtherIncome() -> {
                    isValid = false
                    it.setValid(false)
                    it.showErrorMessage(getString(R.string.la_ekyc_form_identity_income_alert))
                }
            }
        }
        return isValid
    }

    /**
     * Text fields are copied here only; gender, status, occupation and income were already stored
     * by their selection callbacks.
     */
    private fun saveDataInputForm() {
        viewBinding.also { layout ->
            dataInputForm.apply {
                identityNumber = layout.fieldInputNik.text
                fullName = layout.fieldInputName.text.normalizeSpace()
                pob = layout.fieldInputPob.text.normalizeSpace()
                dob = layout.fieldInputDob.text.formatDatePattern("dd/MM/yyyy", "dd-MM-yyyy")
                motherMaidenName = layout.fieldInputMother.text.normalizeSpace()
                // The note is kept only while its field is visible, so a hidden leftover value is
                // saved as null.
                noteIncome = if (
                    layout.fieldInputOtherIncome.visibility == View.VISIBLE
                ) layout.fieldInputOtherIncome.text.normalizeSpace() else null
            }
        }
    }

    /**
     * Called from every field listener and selection callback, so the save button always reflects
     * the current state of all fields.
     */
    internal fun validateForm() {

        viewBinding.also {
            // Every check runs so that each field shows its own error
            val isValidNik = validateInputNik()
            val isValidName = validateInputName()
            val isValidPob = validateInputPob()
            val isValidDob = validateInputDob()
            val isValidGender = validateGender()
            val isValidMaritalStatus = validateMaritalStatus()
            val isValidMotherName = validateInputMotherName()
            val isValidOccupationAndIncome = validateOccupationAndIncome()
            val isValid = isValidNik && isValidName && isValidPob &&
                    isValidDob && isValidGender && isValidMaritalStatus &&
                    isValidMotherName && isValidOccupationAndIncome

            // Save stays disabled until every check, including the occupation and income chain,
            // passes.
            it.btnSave.isEnabled = isValid
        }

    }

    /**
     * The toolbar home arrow behaves like back and finishes without setResult, so the caller
     * receives RESULT_CANCELED and no data.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
