/*
 * Declares the callbacks a contact sheet implements for loading, hint text, an empty search, and
 * contacts that were loaded or searched.
 */
package module.feature.contact.contract

import module.feature.contact.ContactSheetState

interface ContactContract {

    fun handleLoadingData()

    fun handleSetHint(hint : String)

    fun handleEmptySearch()

    fun handleSuccessLoadContact(successLoad: ContactSheetState.SuccessLoadContact)

    fun handleSuccessSearch(successSearch: ContactSheetState.SuccessSearch)
}
