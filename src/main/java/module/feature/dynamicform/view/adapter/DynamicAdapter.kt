/*
 * Turns a list of Form variants into component-backed collection items and submits them through
 * setNewCollection. For each form, setCollection first stamps a fresh uniqueID from the shared
 * Counter. It then picks a BaseComponent type by Form subtype and keys the item by the form's tag,
 * or by its title for BaseInput. createViewBinding separately builds one instance of each of the
 * fifteen component types into itemViews and returns those instances. The context and buildId are
 * handed only to the components whose constructors take them.
 */
package module.feature.dynamicform.view.adapter

import android.content.Context
import module.feature.dynamicform.component.AmountComponent
import module.feature.dynamicform.component.DatePickerComponent
import module.feature.dynamicform.component.DividerComponent
import module.feature.dynamicform.component.FieldIdComponent
import module.feature.dynamicform.component.InfoBoxComponent
import module.feature.dynamicform.component.InfoBoxWithActionComponent
import module.feature.dynamicform.component.InputTextComponent
import module.feature.dynamicform.component.MultiLineComponent
import module.feature.dynamicform.component.MultiSelectionComponent
import module.feature.dynamicform.component.PhoneNumberComponent
import module.feature.dynamicform.component.RadioButtonComponent
import module.feature.dynamicform.component.RegionalComponent
import module.feature.dynamicform.component.SingleSelectionComponent
import module.feature.dynamicform.component.SubTitleComponent
import module.feature.dynamicform.component.UploadComponent
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.utilities.Counter
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent

/**
 * The counter is read only in setCollection. buildId goes only to the PhoneNumber, FieldId and
 * Upload components.
 */
class DynamicAdapter(
    context: Context,
    private val counter: Counter,
    private val buildId: String
) : DynamicHolderAdapter(context) {

    /**
     * Holds fixed string keys. Each createViewBinding call overwrites the same fifteen entries, so
     * repeated calls replace instances rather than add new ones.
     */
    private val itemViews = HashMap<String, BaseComponent>()

    fun setCollection(items: List<Form>) {
        val collection = items.map {
            // This mutates the caller's Form objects in place. Each form takes whatever
            // counter.getId() returns at that moment as a String. Passing the same forms again
            // gives them new ids in place of the earlier ones.
            it.uniqueID = counter.getId().toString()

            // Branches are tested in order, so a form that matches an earlier branch never reaches
            // a later one. FreeInput and BaseInput both get an InputTextComponent, and each item
            // gets its own new component instance.
            when (it) {
                is Form.DatePicker -> ComponentCollectionItem(it.tag, DatePickerComponent(context), it)
                is Form.PhoneNumber -> ComponentCollectionItem(it.tag, PhoneNumberComponent(context, buildId), it)
                is Form.Amount -> ComponentCollectionItem(it.tag, AmountComponent(), it)
                is Form.FieldId -> ComponentCollectionItem(it.tag, FieldIdComponent(context, buildId), it)
                is Form.MultiLine -> ComponentCollectionItem(it.tag, MultiLineComponent(), it)
                is Form.SingleSelection -> ComponentCollectionItem(it.tag, SingleSelectionComponent(context), it)
                is Form.MultiSelection -> ComponentCollectionItem(it.tag, MultiSelectionComponent(context), it)
                is Form.ImageUpload -> ComponentCollectionItem(it.tag, UploadComponent(context, buildId), it)
                is Form.RadioButton -> ComponentCollectionItem(it.tag, RadioButtonComponent(), it)
                is Form.FreeInput -> ComponentCollectionItem(it.tag, InputTextComponent(), it)
                is Form.Subtitle -> ComponentCollectionItem(it.tag, SubTitleComponent(), it)
                is Form.InfoBoxWithAction -> ComponentCollectionItem(it.tag, InfoBoxWithActionComponent(), it)
                is Form.InfoBox -> ComponentCollectionItem(it.tag, InfoBoxComponent(), it)
                is Form.Regional -> ComponentCollectionItem(it.tag, RegionalComponent(context), it)
                is Form.Divider -> ComponentCollectionItem(it.tag, DividerComponent(), it)
                is Form.BaseInput -> ComponentCollectionItem(it.title, InputTextComponent(), it)
            }
        }
        // The whole mapped list is submitted at once, in the same order as the input forms.
        setNewCollection(collection)
    }

    /**
     * Builds new component instances on every call, separate from the per-item components that
     * setCollection creates.
     */
    override fun createViewBinding(): List<BaseComponent> {
        itemViews["free_input_component"] = InputTextComponent()
        itemViews["single_selection_component"] = SingleSelectionComponent(context)
        itemViews["multi_selection_component"] = MultiSelectionComponent(context)
        itemViews["phone_number_component"] = PhoneNumberComponent(context, buildId)
        itemViews["upload_component"] = UploadComponent(context, buildId)
        itemViews["date_picker_component"] = DatePickerComponent(context)
        itemViews["amount_component"] = AmountComponent()
        itemViews["field_id_component"] = FieldIdComponent(context, buildId)
        itemViews["multi_line_component"] = MultiLineComponent()
        itemViews["radio_button_component"] = RadioButtonComponent()
        itemViews["sub_title_component"] = SubTitleComponent()
        itemViews["info_box_with_action_component"] = InfoBoxWithActionComponent()
        itemViews["info_box_component"] = InfoBoxComponent()
        itemViews["regional_component"] = RegionalComponent(context)
        itemViews["divider_component"] = DividerComponent()
        // HashMap iteration order is unspecified, so the returned list need not follow the
        // insertion order above.
        return itemViews.map { it.value }
    }
}
