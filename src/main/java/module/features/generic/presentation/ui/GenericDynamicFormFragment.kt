/*
 * Shows a payment input form built from field definitions and, on submit, writes the entered
 * values into shared payment state before moving the flow forward. Setup configures the form view,
 * asks the fragment's own view model for month data, then observes field definitions from the
 * activity view model. Each emission builds a form, adds it and sets a submit handler. Date picker
 * requests use the month list, and the chosen timestamp is read again at submit.
 */
package module.features.generic.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basedata.ApplicationId
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.FormData
import module.feature.dynamicform.view.DynamicView
import module.features.generic.presentation.R
import module.features.generic.presentation.data.MenuParam
import module.features.generic.presentation.databinding.FragmentDynamicFormBinding
import module.features.generic.presentation.router.GenericPaymentNavigation
import module.features.generic.presentation.viewmodel.GenericDynamicFormViewModel
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.payment.domain.model.KeyValue
import module.features.payment.presentation.utils.OnDynamicFormListener
import module.features.payment.presentation.utils.getFormParam
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class GenericDynamicFormFragment :
    Hilt_GenericDynamicFormFragment<FragmentDynamicFormBinding, GenericPaymentNavigation>(),
    OnDynamicFormListener {

    @Inject
    @ApplicationId
    lateinit var appId: String

    /**
     * Activity-scoped, so this instance outlives the fragment and is the one other fragments of
     * the same activity receive; it holds menuParam and the step control.
     */
    private val genericPaymentViewModel by activityViewModels<GenericPaymentActivityViewModel>()
    /**
     * Fragment-scoped; holds listMonth and the selected timestamp used at submit.
     */
    private val dynamicViewModel by viewModels<GenericDynamicFormViewModel>()

    override fun bindLayout(container: ViewGroup?) =
        FragmentDynamicFormBinding.inflate(layoutInflater, container, false)

    /**
     * Left empty; setup runs in the binding overload below.
     */
    override fun initializeView() {}

    override fun initializeView(binding: FragmentDynamicFormBinding) {
        super.initializeView(binding)
        setUpDynamicView()
        dynamicViewModel.generateMonthData()
        // Every emission calls handleField again, adding a form and setting a new submit listener.
        observe(genericPaymentViewModel.dynamicForm) { handleField(it) }
    }

    private fun setUpDynamicView() = viewBinding.rvDynamicForm.loadDynamicForm(
        "",
        appId,
        getString(R.string.la_label_action_next)
    )

    private fun handleField(list: List<DynamicFieldComponent>) {
        // Passing this fragment as the listener lets the form's info and date picker actions reach
        // the overrides below.
        dynamicViewModel.getForm(list, this).also { form ->
            with(viewBinding.rvDynamicForm) {
                addDynamicForm(form)
                onSubmitListener { formData ->
                    val formParam: List<KeyValue> =
                        formData.forms.getFormParam(dynamicViewModel.selectedTimestamp)

                    // menuParam is changed in place on the shared view model, and both values are
                    // written before onNext so the next step reads them.
                    val menuParam: MenuParam = genericPaymentViewModel.menuParam
                    menuParam.transactionId.value = formData.forms.getInputId()
                    menuParam.keyValues = formParam

                    onNext()
                }
            }
        }
    }

    // Value of the "customerNumber" input field, or empty when absent
    private fun List<Form>.getInputId(): String {
        // A form tagged "customerNumber" that is not a BaseInput also fails the cast and gives "".
        return firstOrNull { it.tag == "customerNumber" }
            .let { it as? Form.BaseInput }
            ?.value ?: ""
    }

    private fun onNext() = genericPaymentViewModel.next()

    override fun onInfoAction(title: String, url: String) =
        router.navigateToWebViewDialog(title, url)

    override fun onDatePickerAction(
        key: String,
        title: String,
        selection: List<SelectionItem<CellItem.Default>>
    ) {
        // The picked item goes to setTimestamp, and submit later reads it as selectedTimestamp in
        // getFormParam.
        viewBinding.rvDynamicForm.loadItemsSelection(
            key,
            title,
            dynamicViewModel.listMonth
        ) { dynamicViewModel.setTimestamp(it) }
    }
}
