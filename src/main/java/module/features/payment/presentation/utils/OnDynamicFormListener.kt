/*
 * Callback contract that a dynamic form uses to ask its host for date pickers, info links, list
 * selection and cascading regional lookups. Every method has an empty default body, so an
 * implementer overrides only what it needs.
 */
package module.features.payment.presentation.utils

import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

interface OnDynamicFormListener {

    fun onDatePickerAction(
        key: String,
        title: String,
        selection: List<SelectionItem<CellItem.Default>>,
    ) {
    }

    /**
     * The regional lookups answer through the callback. Each is keyed by the form field and, below
     * province level, by the parent value already chosen.
     */
    fun onRegionalGetProvince(key: String, callback: (List<String>)-> Unit){}
    fun onRegionalGetCity(key: String, province: String, callback: (List<String>)-> Unit) {}
    fun onRegionalGetDistrict(key: String, city: String, callback: (List<String>)-> Unit) {}
    fun onRegionalGetSubDistrict(key: String, district: String, callback: (List<String>)-> Unit) {}

    fun onInfoAction(title: String, url: String) {}

    fun onSelectList(key: String, title: String){}
}
