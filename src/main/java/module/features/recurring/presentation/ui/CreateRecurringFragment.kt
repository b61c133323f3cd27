/*
 * Shows a dynamic form for creating a recurring payment, built from the first template that the
 * shared activity view model emits. On submit, the form fields become a parameter map, and the
 * view model's shortCode is added as destination. The map and the customer number are stored in
 * the view model, and the router then moves to the inquiry screen. The view model is scoped to the
 * activity, so its state outlives this fragment and is shared with the activity's other fragments.
 */
package module.features.recurring.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basedata.ApplicationId
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.dynamicform.model.Form
import module.features.menu.domain.model.Template
import module.features.payment.presentation.utils.OnDynamicFormListener
import module.features.payment.presentation.utils.getFormParam
import module.features.recurring.presentation.R
import module.features.recurring.presentation.databinding.CreateRecurringFragmentBinding
import module.features.recurring.presentation.navigation.RecurringNavigation
import module.features.recurring.presentation.viewmodel.RecurringActivityViewModel
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CreateRecurringFragment :
    Hilt_CreateRecurringFragment<CreateRecurringFragmentBinding, RecurringNavigation>(),
    OnDynamicFormListener {

    @Inject
    @ApplicationId
    lateinit var appId: String

    private val recurringActivityViewModel: RecurringActivityViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): CreateRecurringFragmentBinding {
        return CreateRecurringFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: CreateRecurringFragmentBinding) {
        super.initializeView(binding)
        setUpDynamicView()
        setTitle()
    }

    private fun setTitle() {
        (activity as RecurringPaymentActivity)
            .setAppbarTitle(getString(R.string.la_recurring_home_emptystate_schedule_action))
    }

    private fun setUpDynamicView() {
        viewBinding.dynamicFormView.loadDynamicForm(
            "", appId, getString(R.string.la_recurring_schedule_action)
        )
    }

    /**
     * This no-argument overload is separate from initializeView(binding), and it is where the
     * template observer is registered.
     */
    override fun initializeView() {
        observeTemplate()
    }

    private fun observeTemplate() {
        // Each emission of templates rebuilds the form fields and registers the submit listener
        // again.
        observe(recurringActivityViewModel.templates) {
            val data = toFormView(it)
            viewBinding.dynamicFormView.run {
                addDynamicForm(data.toMutableList())
                onSubmitListener { form ->
                    submitForm(form.forms)
                }
            }
        }
    }

    internal fun submitForm(forms: List<Form>) {
        val data = getFormParam(forms)

        val param = hashMapOf<String, Any>()
        // Each key/value pair is copied into the map, so a later duplicate key overwrites an
        // earlier one.
        data.map {
            param[it.key] = it.value
        }
        // This is set after the fields are copied, so it replaces any form field that is also
        // named destination.
        param["destination"] = recurringActivityViewModel.shortCode

        // Falls back to an empty string when no customerNumber field exists or its value is null.
        val customerNumber = data.find { it.key == "customerNumber" }?.value ?: ""

        recurringActivityViewModel.setInquiryParam(customerNumber, param)
        router.navigateToInquiry()
    }

    private fun toFormView(templates: List<Template>): List<Form> {
        // first() throws NoSuchElementException on an empty list. Only a DynamicField first
        // template yields fields; any other template type gives an empty form.
        return when (val template = templates.first()) {
            is Template.DynamicField -> {
                // Passes this fragment to the built components as their OnDynamicFormListener.
                recurringActivityViewModel.getForm(template.listComponents, this)
            }

            else -> listOf()
        }
    }

    override fun onDatePickerAction(
        key: String,
        title: String,
        selection: List<SelectionItem<CellItem.Default>>,
    ) {
        // Hands the picker's key, title and options to the form view, which shows them as a
        // selection list.
        viewBinding.dynamicFormView.loadItemsSelection(key, title, selection)
    }

    override fun onInfoAction(title: String, url: String) {
    }
}
