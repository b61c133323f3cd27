/*
 * Runs a four-level address picker (province, city, district, sub-district) inside a dynamic form,
 * with each level shown as a menu field bound to one part of a Form.Regional. Opening a level's
 * menu asks that level's action for choices, keyed by the parent level's value, and shows them in
 * a single-selection sheet. Picking an entry writes the value and blanks every lower level. Two
 * maps keyed by region state record, per level, whether a value is present and whether its menu
 * was opened. Each validation callback rebuilds the form's validity from both maps and then sends
 * an event.
 */
package module.feature.dynamicform.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import module.feature.dynamicform.component.base.BaseFormComponent
import module.feature.dynamicform.databinding.ViewInputRegionalBinding
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.type.Region
import module.feature.selection.single.SingleSelectionSheet
import module.libraries.core.extension.fragmentActivity
import module.libraries.widget.field.WidgetFieldMenu
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.model.Message
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

/**
 * Both maps start empty, so a level that has never reported validation or never been opened reads
 * as null, and every check below treats null like false.
 */
class RegionalComponent(
    private val context: Context
) : BaseFormComponent<ViewInputRegionalBinding, Form.Regional>() {

    // Per region state: whether the field currently holds a value
    private val isNotEmpty = HashMap<String, Boolean>()

    // Per region state: whether the user has opened the menu of that field
    private val isFilled = HashMap<String, Boolean>()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewInputRegionalBinding {
        // The view is not attached here; the parent only supplies layout parameters.
        return ViewInputRegionalBinding.inflate(inflater, parent, false)
    }

    override fun initializeForm(item: Form.Regional, identifier: String) {
        super.initializeForm(item, identifier)

        viewBinding.apply {
            // All four levels get the same setup sequence of labels, validation listener, initial
            // text and menu listener, in top-down order.
            configureProvinceMenu(provinceMenu, item, identifier)
            configureCityMenu(cityMenu, item, identifier)
            configureDistrictMenu(districtMenu, item, identifier)
            configureSubDistrictMenu(subDistrictMenu, item, identifier)
        }
    }

    private fun configureProvinceMenu(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        identifier: String
    ) {
        // The event is sent with the region state as its key, whereas the validation callbacks
        // send theirs under the form identifier.
        configureUI(menu, Region.Province.state, item, item.province)
        validate(menu, item, Region.Province.state, identifier)
        menu.setText(item.province.value)
        menu.setMenuListener {
            isFilled[Region.Province.state] = true
            // Province has no parent, so the action takes no key; the block receives the candidate
            // list as its receiver.
            item.province.action.invoke {
                // Marks the candidate whose title equals the current value so the sheet opens on
                // it; if no title matches, nothing is marked.
                firstOrNull { selection -> selection.cell.title == item.province.value }?.apply { this.isSelected = true }
                val title = item.province.title
                showSelection(title, this) {
                    setProvince(menu, item, it)
                    // A new province invalidates every lower level
                    viewBinding.apply {
                        setCity(cityMenu, item, "")
                        setDistrict(districtMenu, item, "")
                        setSubDistrict(subDistrictMenu, item, "")
                    }
                }
            }
        }
    }

    private fun setProvince(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        it: String
    ) {
        item.province.value = it
        menu.setText(item.province.value)
    }

    private fun configureCityMenu(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        identifier: String
    ) {
        configureUI(menu, Region.City.state, item, item.city)
        validate(menu, item, Region.City.state, identifier)
        menu.setText(item.city.value)
        menu.setMenuListener {
            // Tapping city while province is blank does nothing, and the level is not marked as
            // opened, so a later empty result raises no error for it.
            if (item.province.value.isNotEmpty()) {
                isFilled[Region.City.state] = true
                // The chosen province value is the key for the city choices.
                item.city.action.invoke(item.province.value) {
                    firstOrNull { selection -> selection.cell.title == item.city.value }?.apply { this.isSelected = true }
                    val title = item.city.title
                    showSelection(title, this) {
                        setCity(menu, item, it)
                        // Picking a city keeps the province but blanks district and sub-district,
                        // which belonged to the old city.
                        viewBinding.apply {
                            setDistrict(districtMenu, item, "")
                            setSubDistrict(subDistrictMenu, item, "")
                        }
                    }
                }
            }
        }
    }

    private fun setCity(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        it: String
    ) {
        item.city.value = it
        menu.setText(item.city.value)
    }

    private fun configureDistrictMenu(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        identifier: String
    ) {
        configureUI(menu, Region.District.state, item, item.district)
        validate(menu, item, Region.District.state, identifier)
        menu.setText(item.district.value)
        menu.setMenuListener {
            // Same guard one level down: district opens only once a city is set.
            if (item.city.value.isNotEmpty()) {
                isFilled[Region.District.state] = true
                item.district.action.invoke(item.city.value) {
                    firstOrNull { selection -> selection.cell.title == item.district.value }?.apply { this.isSelected = true }
                    val title = item.district.title
                    showSelection(title, this) {
                        setDistrict(menu, item, it)
                        viewBinding.apply {
                            // Only sub-district depends on district, so it is the one level
                            // cleared.
                            setSubDistrict(subDistrictMenu, item, "")
                        }
                    }
                }
            }
        }
    }

    private fun setDistrict(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        it: String
    ) {
        item.district.value = it
        menu.setText(item.district.value)
    }

    private fun configureSubDistrictMenu(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        identifier: String
    ) {
        configureUI(menu, Region.SubDistrict.state, item, item.subDistrict)
        validate(menu, item, Region.SubDistrict.state, identifier)
        menu.setText(item.subDistrict.value)
        menu.setMenuListener {
            // Sub-district needs a district value before it opens.
            if (item.district.value.isNotEmpty()) {
                isFilled[Region.SubDistrict.state] = true
                item.subDistrict.action.invoke(item.district.value) {
                    firstOrNull { selection -> selection.cell.title == item.subDistrict.value }?.apply { this.isSelected = true }
                    val title = item.subDistrict.title
                    showSelection(title, this) {
                        // Sub-district is the lowest level, so a pick here clears nothing.
                        setSubDistrict(menu, item, it)
                    }
                }
            }
        }
    }

    private fun setSubDistrict(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        it: String
    ) {
        item.subDistrict.value = it
        menu.setText(item.subDistrict.value)
    }

    private fun configureUI(
        menu: WidgetFieldMenu,
        state: String,
        item: Form.BaseInput,
        baseInput: Form.BaseInput,
    ) {
        // The same info text serves as hint and as the informational half of the message.
        menu.setLabel(baseInput.title)
        menu.setHint(baseInput.info)
        menu.setMessage(Message(baseInput.error, baseInput.info))
        sendEvent(state, item, menu)
    }

    private fun validate(
        menu: WidgetFieldMenu,
        item: Form.Regional,
        state: String,
        identifier: String,
    ) {
        // Each level gets its own listener, which records presence under that level's state before
        // handing off to onEmpty or onMatch.
        menu.onValidationListener(object : ValidationListener.Validate {
            override fun empty(input: FieldContract, text: String) {
                isNotEmpty[state] = false
                input.onEmpty(item, identifier, state)
            }

            override fun match(input: FieldContract, text: String) {
                isNotEmpty[state] = true
                input.onMatch(item, identifier)
            }
        })
    }

    fun FieldContract.onEmpty(
        input: Form.Regional,
        identifier: String,
        state: String,
    ) {
        // Validity is rebuilt before the error decision, so the event below carries the updated
        // flags.
        checkValidation(input)
        if (input.isRequired) {
            // For a required form, an empty level shows an error only after its menu was opened.
            // For example, an untouched district stays quiet while a district that was opened and
            // then cleared shows the error.
            if (isFilled[state] == true) {
                showErrorMessage()
                input.isShowErrorMessage = true
            }
        } else {
            // On an optional form an empty level is not an error, so the flag is cleared and the
            // info text returns.
            input.isShowErrorMessage = false
            showInfoMessage()
        }
        sendEvent(identifier, input, this)
    }

    fun FieldContract.onMatch(input: Form.Regional, identifier: String) {
        clearInfoMessage()
        checkValidation(input)
        input.isShowErrorMessage = false
        sendEvent(identifier, input, this)
    }

    private fun checkValidation(item: Form.Regional) {
        // Values are packed in hierarchy order, and blank levels stay in the list as empty
        // strings.
        item.collection = arrayListOf(
            item.province.value,
            item.city.value,
            item.district.value,
            item.subDistrict.value
        )
        item.convertValues()
        // Valid only when all four levels last reported a value. For example, three levels true
        // and sub-district null gives false.
        item.isValid =
            isNotEmpty[Region.Province.state] == true &&
                    isNotEmpty[Region.City.state] == true &&
                    isNotEmpty[Region.District.state] == true &&
                    isNotEmpty[Region.SubDistrict.state] == true
        // This is true only after every one of the four menus has been opened at least once.
        item.isAlreadyFilled = isFilled[Region.Province.state] == true &&
                isFilled[Region.City.state] == true &&
                isFilled[Region.District.state] == true &&
                isFilled[Region.SubDistrict.state] == true
    }

    private fun showSelection(
        title: String,
        selectionItem: List<SelectionItem<CellItem.Default>>,
        callback: (String) -> Unit
    ) {
        // If the context does not resolve to a fragment activity, the tap is ignored and no sheet
        // appears.
        val activity = context.fragmentActivity() ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        // The title doubles as the fragment tag of the sheet.
        SingleSelectionSheet.build(title, selectionItem) { selectedItem ->
            callback.invoke(selectedItem)
        }.show(fragmentManager, title)
    }

    override fun showError(
        component: Form.BaseInput,
        fieldContract: FieldContract
    ) {
        viewBinding.apply {
            val item = component as Form.Regional
            // Only levels whose last validation explicitly reported empty get the error. A level
            // that never reported (null) is skipped, so with province false and city null only the
            // province shows the message.
            if (isNotEmpty[Region.Province.state] == false) {
                showMessage(provinceMenu, item)
            }
            if (isNotEmpty[Region.City.state] == false) {
                showMessage(cityMenu, item)
            }
            if (isNotEmpty[Region.District.state] == false) {
                showMessage(districtMenu, item)
            }
            if (isNotEmpty[Region.SubDistrict.state] == false) {
                showMessage(subDistrictMenu, item)
            }
        }
    }

    private fun showMessage(
        contract: FieldContract,
        input: Form.Regional
    ) {
        contract.showErrorMessage()
        // Any single failing level marks the whole regional form invalid.
        input.isValid = false
        input.isShowErrorMessage = true
    }
}
