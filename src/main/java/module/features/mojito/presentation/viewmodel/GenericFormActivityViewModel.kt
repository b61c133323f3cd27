/*
 * Drives a multi-page dynamic form screen: it looks up a submission state by source and hashcode,
 * loads the form template for that state's source, turns each template page into a FormData for
 * the UI, and later submits the template after copying page values back into it. Calls build on
 * each other in order: checkState fills submissionState, getForm reads it, processForm fills
 * formDatas and formList, and submitForm needs both to line up. The listener overrides serve
 * option lists to the components built in processForm, with each regional level queried by the
 * parent level's choice. Loading flags and most errors go to members inherited from
 * BaseCustomerViewModel.
 */
package module.features.mojito.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.dynamicform.model.FormData
import module.features.mojito.domain.model.FormComponent
import module.features.mojito.domain.model.FormSubmission
import module.features.mojito.domain.model.FormSubmissionState
import module.features.mojito.domain.model.FormTemplate
import module.features.mojito.domain.model.SelectionList
import module.features.mojito.domain.usecase.GetFormTemplate
import module.features.mojito.domain.usecase.GetRegionalList
import module.features.mojito.domain.usecase.GetSelectionList
import module.features.mojito.domain.usecase.GetSubmissionState
import module.features.mojito.domain.usecase.SubmitForm
import module.features.mojito.presentation.ui.utils.FormPendingInfo
import module.features.mojito.presentation.ui.utils.mapValueToFormComponent
import module.features.mojito.presentation.ui.utils.toListForm
import module.features.payment.presentation.utils.OnDynamicFormListener
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.withNotNull

class GenericFormActivityViewModel @Inject constructor(
    private val getFormTemplate: GetFormTemplate,
    private val submitForm: SubmitForm,
    private val getSelectionList: GetSelectionList,
    private val getRegionalSelectionList: GetRegionalList,
    private val getString: GetString,
    private val getSubmissionState: GetSubmissionState
) : BaseCustomerViewModel(), OnDynamicFormListener {

    private val _formList = MutableLiveData<FormTemplate>()
    val formList: LiveData<FormTemplate> get() = _formList
    private val _selectionList = MutableLiveData<SelectionList>()
    val selectionList: LiveData<SelectionList> get() = _selectionList
    private val _formSubmitStatus = SingleEventLiveData<FormSubmission>()
    val formSubmitStatus: SingleEventLiveData<FormSubmission> get() = _formSubmitStatus

    private val _submissionState = MutableLiveData<FormSubmissionState>()
    val submissionState: LiveData<FormSubmissionState> get() = _submissionState

    /**
     * Only the template-fetch failure in getForm writes here; every other failure goes to the
     * inherited _errorMessage.
     */
    private val _errorFetchList = MutableLiveData<String>()
    val errorFetchList: LiveData<String> get() = _errorFetchList

    /**
     * Holds one FormData per template page, in the same order as formTemplate.forms; submitForm
     * pairs the two lists by index, and a non-empty list makes getForm return early.
     */
    var formDatas: MutableList<FormData> = mutableListOf()

    /**
     * Never assigned in this class, so reading it before an outside assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentForm: FormData
    var pendingInfo: FormPendingInfo = FormPendingInfo("", "")

    /**
     * A successful result here is the only non-test way submissionState gets a value, so it must
     * finish before getForm can do anything.
     */
    fun checkState(
        source: String,
        hashcode: String
    ) {
        getSubmissionState(
            param = GetSubmissionState.Param(
                source = source,
                hashcode = hashcode
            )
        ) {
            when (it) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    _submissionState.value = it.result
                }

                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }

    fun getForm() {

        // Once pages exist, repeated calls neither fetch again nor rebuild formDatas.
        if (formDatas.isNotEmpty()) return

        // With no submission state yet, the block is skipped and the call has no effect.
        submissionState.value.withNotNull { data ->
            val referenceCode = data.referenceCode
            getFormTemplate.invoke(data.source) {
                when (it) {
                    is DataResult.Success -> {
                        _isLoading.value = false
                        val result = it.result
                        result.referenceCode = referenceCode
                        processForm(result)
                    }

                    is DataResult.Loading -> {
                        _isLoading.value = true
                    }

                    is DataResult.Failure -> {
                        _isLoading.value = false
                        _errorFetchList.value = it.message
                    }
                }
            }
        }

    }

    /**
     * Does nothing when formList has no template yet.
     */
    fun submitForm() {
        formList.value.withNotNull { formTemplate ->
            check(formDatas.size == formTemplate.forms.size) {}

            // For page i, the component values from formDatas[i] are matched with the template's
            // page i components; the return value is not kept, and the template handed to
            // submitForm next is the same object whose components were passed in.
            formDatas.forEachIndexed { index, formData ->
                val components = formData.forms
                components.mapValueToFormComponent(
                    formTemplate.forms[index].components
                )
            }

            submitForm.invoke(formTemplate) {
                when (it) {
                    is DataResult.Success -> {
                        _isLoading.value = false
                        _formSubmitStatus.postValue(it.result)
                    }

                    is DataResult.Loading -> {
                        _isLoading.value = true
                    }

                    is DataResult.Failure -> {
                        _isLoading.value = false
                        _errorMessage.value = it.message
                    }
                }
            }
        }

    }

    /**
     * Clears and rebuilds formDatas inside viewModelScope, then posts formList only after every
     * page is built, so an observer of formList finds formDatas already matching the template.
     */
    private fun processForm(formTemplate: FormTemplate) {
        viewModelScope.launch {
            formDatas.clear()
            formTemplate.forms.forEach { form ->
                formDatas.add(
                    FormData(
                        tag = form.id,
                        titlePage = form.title,
                        "",
                        imageUrl = form.imageUrl,
                        forms = form.components.toListForm(
                            getString = getString,
                            onDynamicFormListener = this@GenericFormActivityViewModel
                        )
                    )
                )
            }
            _formList.postValue(formTemplate)
        }
    }

    /**
     * On success the key and title are posted with the list so the UI can tell which component
     * asked; Loading is ignored, so no loading flag is shown for this lookup.
     */
    override fun onSelectList(
        key: String,
        title: String
    ) {
        getSelectionList.invoke(key) {
            when (it) {
                is DataResult.Success -> {
                    _selectionList.postValue(SelectionList(key, title, it.result))
                }

                is DataResult.Loading -> {

                }

                is DataResult.Failure -> {
                    _errorMessage.postValue(it.message)
                }
            }
        }

    }

    /**
     * Province is the top level, so no parent choice goes into the query; results return through
     * the caller's callback, not LiveData, and on failure the callback is never invoked.
     */
    override fun onRegionalGetProvince(
        key: String,
        callback: (List<String>) -> Unit
    ) {

        getRegionalSelectionList.invoke(
            param = GetRegionalList.Param(
                key = key,
                query = "",
                type = FormComponent.Regional.Region.PROVINCE
            )
        ) {
            when (it) {
                is DataResult.Success -> {
                    callback.invoke(it.result)
                }

                is DataResult.Loading -> {

                }

                is DataResult.Failure -> {
                    _errorMessage.postValue(it.message)
                }
            }
        }
    }

    /**
     * The chosen province is sent as the query, so the city list depends on it.
     */
    override fun onRegionalGetCity(
        key: String,
        province: String,
        callback: (List<String>) -> Unit
    ) {

        getRegionalSelectionList.invoke(
            param = GetRegionalList.Param(
                key = key,
                query = province,
                type = FormComponent.Regional.Region.CITY
            )
        ) {
            when (it) {
                is DataResult.Success -> {
                    callback.invoke(it.result)
                }

                is DataResult.Loading -> {

                }

                is DataResult.Failure -> {
                    _errorMessage.postValue(it.message)
                }
            }
        }
    }

    /**
     * The chosen city is sent as the query to narrow the district list.
     */
    override fun onRegionalGetDistrict(
        key: String,
        city: String,
        callback: (List<String>) -> Unit
    ) {

        getRegionalSelectionList.invoke(
            param = GetRegionalList.Param(
                key = key,
                query = city,
                type = FormComponent.Regional.Region.DISTRICT
            )
        ) {
            when (it) {
                is DataResult.Success -> {
                    callback.invoke(it.result)
                }

                is DataResult.Loading -> {

                }

                is DataResult.Failure -> {
                    _errorMessage.postValue(it.message)
                }
            }
        }
    }

    /**
     * The chosen district is sent as the query to narrow the sub-district list.
     */
    override fun onRegionalGetSubDistrict(
        key: String,
        district: String,
        callback: (List<String>) -> Unit
    ) {

        getRegionalSelectionList.invoke(
            param = GetRegionalList.Param(
                key = key,
                query = district,
                type = FormComponent.Regional.Region.SUBDISTRICT
            )
        ) {
            when (it) {
                is DataResult.Success -> {
                    callback.invoke(it.result)
                }

                is DataResult.Loading -> {

                }

                is DataResult.Failure -> {
                    _errorMessage.postValue(it.message)
                }
            }
        }
    }

    /**
     * Sets formList directly, skipping the template fetch and processForm; formDatas stays as it
     * was, so with a 2-page template and an empty formDatas a later submitForm fails its size
     * check.
     */
    fun mockTestFormList(form: FormTemplate) {
        _formList.value = form
    }

    /**
     * Sets the state directly without calling GetSubmissionState, which lets getForm run without a
     * prior checkState.
     */
    fun mockTestSubmissionState(submissionState: FormSubmissionState) {
        _submissionState.value = submissionState
    }
}
