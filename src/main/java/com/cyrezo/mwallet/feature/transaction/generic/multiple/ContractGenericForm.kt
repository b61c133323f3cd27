package com.cyrezo.mwallet.feature.transaction.generic.multiple

import com.cyrezo.mwallet.model.ModelMenu

/**
 * What the form presenter calls on FragmentGenericForm.
 */
interface GenericFormView {
    fun onFormatError(tag: String?)
    fun showDynamicContent(title: String?)
    fun showDatePicker(template: ModelMenu.Template?, position: Int?)
    fun showCollectionForm(collectionForm: List<ModelMenu.Template>, language: String)
}

interface ContractGenericForm {
    /**
     * What FragmentGenericForm calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setMenu(menu: ModelMenu.Menu)
        fun loadMenu()
        fun submit(templates: List<ModelMenu.Template>?, onSubmit: (Map<String, Any>) -> Unit)
        fun stop()
    }
}
