/*
 * Holds shared state for the recurring-payment flow. getMenu loads a menu by id, and only when it
 * is an AutoDebet menu does it store its paths, short code and templates. Screens then read these
 * values, build dynamic forms through getForm, and store inquiry parameters through
 * setInquiryParam. Order matters: setInquiryParam copies inquiryPath at call time, so it belongs
 * after a successful getMenu, and getInquiryParam throws if setInquiryParam has not run.
 */
package module.features.recurring.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.dynamicform.model.Form
import module.feature.menu.domain.usecase.GetMenuById
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.Template
import module.features.payment.presentation.utils.OnDynamicFormListener
import module.features.payment.presentation.utils.toForm
import module.features.recurring.domain.model.RecurringDetail
import module.features.recurring.domain.model.RecurringInquiryParam
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.transform

class RecurringActivityViewModel @Inject constructor(
    private val getMenuById: GetMenuById,
    private val getMSISDN: GetMSISDN,
    private val getLanguage: GetLanguage,
    internal val getString: GetString
) : BaseCustomerViewModel() {

    private val _templates = MutableLiveData<List<Template>>()
    val templates: LiveData<List<Template>> = _templates

    val path = MutableLiveData<String>()
    var inquiryPath = ""
    var confirmPath = ""
    var shortCode = ""
    private lateinit var inquiryParam: RecurringInquiryParam
    /**
     * Public and lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedRecurring: RecurringDetail

    fun getMenu(id: Int) {
        getMenuById(id) {
            // Loading and Failure results, and menus other than AutoDebet, are ignored and leave
            // the earlier values in place.
            if (this is DataResult.Success) {
                val result = this.result
                when (result) {
                    is Menu.AutoDebet -> {
                        // replaceFirst drops the first "/" wherever it appears, not only a leading
                        // one. "/pay/auto" becomes "pay/auto", but "pay/auto" would become
                        // "payauto".
                        path.value = result.menuPath.replaceFirst("/", "")
                        inquiryPath = result.inquiryPath.replaceFirst("/", "")
                        confirmPath = result.confirmPath.replaceFirst("/", "")
                        // shortCode is filled from the menu's sortCode field.
                        shortCode = result.sortCode
                        _templates.value = result.template
                    }
                    else -> {}
                }
            }
        }
    }

    fun getForm(components: List<DynamicFieldComponent>, listener: OnDynamicFormListener): List<Form> {
        // Each component becomes one Form sharing the same listener. getMyNumber() sits inside the
        // lambda, so it runs once per component, and the result is returned as a new mutable list.
        return components.transform {
            it.toForm(onDynamicFormListener = listener, getMsisdn = getMyNumber(), getString = getString)
        }.toMutableList()
    }

    fun setInquiryParam(customerId: String, values: HashMap<String, Any>) {
        // inquiryPath is read now, so a later getMenu call does not change the stored parameter.
        inquiryParam = RecurringInquiryParam(inquiryPath, customerId, values)
    }

    fun getInquiryParam(): RecurringInquiryParam = inquiryParam

    internal fun getMyNumber() = getMSISDN()
}
