/*
 * Renders a dynamic form as a list of field rows followed by one button row, and tracks field
 * events to decide whether a submit may go through. Assigning formData pushes its forms to the
 * view model, whose LiveData then feeds the field adapter once observers are registered. Each
 * field event updates three TreeMaps (invalid events, latest events, string values), recomputes
 * isRequired and isCompleted, and sends the form data back through updateUi. A button click runs
 * checkValid, which either scrolls to and flags invalid fields or hands formData to the caller's
 * callback.
 */
package module.feature.dynamicform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.TreeMap
import kotlin.properties.Delegates
import module.feature.dynamicform.databinding.ViewTemplateDynamicFormContainerBinding
import module.feature.dynamicform.model.Event
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.FormData
import module.feature.dynamicform.utilities.Counter
import module.feature.dynamicform.view.adapter.ButtonAdapter
import module.feature.dynamicform.view.adapter.DynamicAdapter
import module.feature.dynamicform.viewmodel.DynamicViewModel
import module.feature.dynamicform.viewmodel.FormState
import module.libraries.core.view.BaseCustomView
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class DynamicView(
    context: Context,
    attrs: AttributeSet) : BaseCustomView<ViewTemplateDynamicFormContainerBinding, FormState, DynamicViewModel>(context, attrs) {

    lateinit var buildId: String

    private lateinit var owner: LifecycleOwner

    /**
     * Built on first access and keeps the buildId seen at that moment, so buildId must already be
     * set or the lateinit read throws.
     */
    private val dynamicAdapter: DynamicAdapter by lazy {
        DynamicAdapter(
            context = context,
            counter = Counter(),
            buildId = buildId
        )
    }

    private val buttonAdapter: ButtonAdapter by lazy { ButtonAdapter() }

    override val viewModel: DynamicViewModel by lazy {
        DynamicViewModel()
    }

    /**
     * Holds only fields whose last event was invalid, keyed by listener identifier; TreeMap key
     * order decides which one handleInvalid scrolls to.
     */
    private val invalidValueList: TreeMap<String, Event> = TreeMap()

    private val valueList: TreeMap<String, Event> = TreeMap()

    /**
     * Public map from field identifier to the string value to submit, e.g. a radio answer with a
     * note stored as value|note.
     */
    val forms: TreeMap<String, String> = TreeMap()

    /**
     * Every assignment, including the copy made in addDynamicForm, immediately sends the new forms
     * list to the view model.
     */
    private var formData by Delegates.observable(FormData(tag = "", titlePage = "", description = "", imageUrl = "", forms = arrayListOf())) { _, _, newValue ->
        viewModel.setItems(newValue.forms)
    }

    /**
     * True wires the list during loadDynamicForm; false defers wiring until a lifecycle owner
     * attaches.
     */
    private var loadForDynamicForm: Boolean = true

    override fun bindLayout(): ViewTemplateDynamicFormContainerBinding {
        return ViewTemplateDynamicFormContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        owner = lifecycleOwner
        // Deferred mode: wiring needs owner, so it happens here instead of at load time.
        if (!loadForDynamicForm) configureDynamicView()
    }

    private fun initializeCollection() {
        viewBinding.listForm.run {
            adapter = ConcatAdapter(dynamicAdapter, buttonAdapter)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initializeObservers(lifecycleOwner: LifecycleOwner) {
        viewModel.run {
            // Empty emissions are skipped, so the adapter keeps whatever collection it already
            // had.
            formItems.observe(lifecycleOwner, { list ->
                if (list.isNotEmpty()) dynamicAdapter.setCollection(items = list)
            })
            item.observe(lifecycleOwner, {
                dynamicAdapter.updateItems(it)
            })
        }
    }

    fun loadDynamicForm(formData: FormData, buildId: String, loadForDynamicForm: Boolean = true) {
        this.loadForDynamicForm = loadForDynamicForm

        this.formData = formData

        this.buildId = buildId

        // Runs after buildId is set, since configuring touches the lazy adapter that reads it;
        // owner must already be attached here.
        if (this.loadForDynamicForm) {

            configureDynamicView()
        }

        // The button row is given a one-element array holding this form data.
        buttonAdapter.setNewCollection(arrayOf(formData))
    }

    private fun configureDynamicView() {
        initializeCollection()

        initializeObservers(lifecycleOwner = owner)

        initializeFormsListener()
    }

    /**
     * Starts an empty, deferred form; fields arrive later through addDynamicForm and wiring waits
     * for onLifecycleOwnerAttached.
     */
    fun loadDynamicForm(tag: String, buildId: String, titleButton: String = "") {

        this.loadForDynamicForm = false

        formData = FormData(tag = tag, titlePage = "", description = "", imageUrl = "", forms = arrayListOf()).also { formData ->
            formData.titleButton = titleButton
        }

        this.buildId = buildId

        buttonAdapter.setNewCollection(arrayOf(formData))
    }

    fun addDynamicForm(forms: List<Form>) {
        // The existing forms list is mutated in place and shared by the copy; inside also,
        // formData is still the old object, so its flags carry over. With 2 forms and 3 added,
        // setItems receives 5.
        formData = formData.copy(
            forms = formData.forms.apply {
                addAll(forms)
            }
        ).also { newFormsData ->
            newFormsData.titleButton = formData.titleButton
            newFormsData.isOptional = formData.isOptional
            newFormsData.isRequired = formData.isRequired
            newFormsData.isCompleted = formData.isCompleted
        }
    }

    private fun initializeFormsListener() {

        dynamicAdapter.setBindingEventListener { identifier, _, payload ->

            handlePayload(payload, identifier)

            // For optional forms, validation becomes required as soon as any recorded value is
            // non-empty; if all are blank, submit skips the checks.
            if (formData.isOptional) {
                formData.isRequired = valueList.filter {
                    it.value.value.isNotEmpty()
                }.isNotEmpty()
            }

            // Complete only when no field is currently invalid.
            formData.isCompleted = invalidValueList.size <= 0

            viewModel.updateUi(formData)
        }
    }

    private fun handlePayload(payload: Any?, identifier: String) {
        if (payload is Event) {

            // A valid event clears the field's earlier invalid entry.
            if (!payload.input.isValid) invalidValueList[identifier] = payload
            else invalidValueList.remove(identifier)

            valueList[payload.identifier] = payload

            forms[payload.identifier] = handlePayloadValue(payload)
        }
    }

    private fun handlePayloadValue(payload: Event): String {
        return when(payload.input) {
            is Form.RadioButton -> {
                if(payload.input.note.isNotEmpty()) "${payload.value}|${payload.input.note}"
                else payload.value
            }
            else -> payload.value
        }
    }

    fun onSubmitListener(callback : (FormData) -> Unit) {

        buttonAdapter.setOnEventListener {

            checkValid(callback)
        }
    }

    private fun checkValid(callback: (FormData) -> Unit) {
        // Invalid fields block submission only when isRequired is set.
        if (formData.isRequired) {
            if (invalidValueList.size > 0) handleInvalid()
            else submit(callback)
        }
        else {
            submit(callback)
        }
    }

    private fun handleInvalid() {

        // invalidValueList is non-empty here; this scrolls to the field with the smallest key.
        invalidValueList.keys.toTypedArray()[0].run {
            invalidValueList[this]?.let { errorEvent ->
                viewBinding.listForm.smoothScrollToPosition(
                    dynamicAdapter.getPosition(
                        errorEvent.identifier
                    )
                )
            }
        }

        // Every invalid field, not only the scrolled-to one, shows its error.
        invalidValueList.forEach {
            it.value.component.showError(
                it.value.input,
                it.value.fieldContract
            )
        }
    }

    /**
     * Public and unchecked: calls the callback directly with the current formData.
     */
    fun submit(callback: (FormData) -> Unit) {

        callback.invoke(formData)
    }

    fun loadItemsSelection(tag: String, title: String, selectionItem: List<SelectionItem<CellItem.Default>>, callback: ((String) -> Unit)? = null) {

        // Passes the current value map along with the selection items.
        viewModel.loadItemsSelection(tag, title, selectionItem, valueList, callback)
    }

    fun resetItem(key: String) {
        viewModel.resetItems(key, valueList)
    }

    fun resetItem() {
        viewModel.resetItems(valueList)
    }

    fun observeData(): LiveData<FormData> = viewModel.formData
}
