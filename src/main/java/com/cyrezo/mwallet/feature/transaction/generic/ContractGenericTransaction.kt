/*
 * Splits generic transactions between a view, which opens forms, identity pages, URLs and menu
 * choices and reports reloads, completion and errors, and an Action presenter. The presenter loads
 * menus and submenus, applies deep links, collects the reminder flag, id, denomination, amount and
 * form fields, then proceeds or resets.
 */
package com.cyrezo.mwallet.feature.transaction.generic

import com.cyrezo.mwallet.model.ModelMenu.Menu

/**
 * What the generic transaction presenter calls on ActivityGenericTransaction.
 */
interface GenericTransactionView {
    fun onReload()
    fun onProcessFinished()
    fun onSyncFailed(errorMessage: String?)
    fun onFailure(errorMessage: String?)
    fun onMessage(message: String?)
    fun openIdentity(menu: Menu?)
    fun showError(message: String?)
    fun openForm(menu: Menu)
    /**
     * decide comes with the menu and may be null.
     */
    fun onMenuSelected(menu: Menu?, decide: Int?)
    fun onUrlSelected(url: String, menu: Menu?)
}

interface ContractGenericTransaction {
    /**
     * What ActivityGenericTransaction calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun loadMenu(menu: Menu?)
        fun loadSubmenu(url: String?, menu: Menu?)
        fun applyDeeplink(deeplinkData: String?)
        fun selectMenu(menu: Menu)
        fun setReminder(isReminder: Boolean)
        fun setSubmittedId(id: String?)
        fun setSelectedDenom(denom: String?)
        fun setSubmittedAmount(amount: Double?)
        /**
         * Exposed as a mutable map, while setFormData takes a read-only map.
         */
        val formData: MutableMap<String, Any?>
        fun setFormData(data: Map<String, Any?>)
        fun proceed()
        fun reset()
    }
}
