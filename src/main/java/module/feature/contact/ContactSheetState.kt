/*
 * Models the contact sheet's states: loading the list or a search, a loaded or searched contact
 * map, reset, and an empty search.
 */
package module.feature.contact

import java.util.TreeMap

sealed class ContactSheetState {
    object LoadingContact : ContactSheetState()
    object LoadingSearch: ContactSheetState()
    data class SuccessLoadContact(val contacts: TreeMap<String, Contact>): ContactSheetState()
    data class SuccessSearch(val contacts: TreeMap<String, Contact>): ContactSheetState()
    object IsReset : ContactSheetState()
    object EmptySearch: ContactSheetState()
}
