/*
 * Holds the contact sheet state for the UI. The full contact map is loaded once on the IO
 * dispatcher and cached in baseContacts, and later searches filter that cache instead of querying
 * again. Loads and searches run on a Main-dispatcher scope and publish into contactState. keyWord
 * keeps the last non-blank search so initializeContactList can reapply it, and dispose cancels the
 * scope so new work no longer runs.
 */
package module.feature.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.core.viewmodel.BaseViewModel

class ContactViewModel constructor(
    private val getContact: GetContact,
    private val filterContact: FilterContact
): BaseViewModel() {

    /**
     * Last non-blank search text; it is null after a blank search, so initializeContactList then
     * skips refiltering.
     */
    private var keyWord: String? = null
    private var filterJob: Job? = null
    private var baseContacts: TreeMap<String, Contact> = TreeMap()
    val contactState = MutableStateFlow<ContactSheetState>(ContactSheetState.IsReset)
    val searchHint = MutableStateFlow<String?>(null)

    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    fun initializeContactList(){
        // Load from the provider only when there is no active search and nothing cached yet
        if (keyWord.isNullOrBlank() && baseContacts.size == 0){
            getContactList()
        } else {
            // With a cached list and no keyword, nothing is published and the current state stays.
            keyWord?.let { filteringContactList(it) }
        }
    }

    fun setBaseContactList(contactList: TreeMap<String, Contact> = TreeMap()){
        baseContacts = contactList
    }

    private fun getContactList(){
        scope.launch {
            contactState.value = ContactSheetState.LoadingContact
            // The provider query runs on IO, while the state updates around it happen on Main.
            val contactList: TreeMap<String, Contact> = withContext(Dispatchers.IO) {
                getContact.execute()
            }
            contactState.value = ContactSheetState.SuccessLoadContact(contactList)
            setBaseContactList(contactList)
        }
    }

    fun filteringContactList(filter: String) {
        // Cancelling first keeps a slower earlier search from overwriting a newer result.
        filterJob?.cancel()
        filterJob = scope.launch {
            contactState.value = ContactSheetState.LoadingSearch

            // A blank filter clears the keyword and republishes the whole cache as a search
            // result.
            when (filter.isBlank()) {
                true -> {
                    keyWord = null
                    setFilteringResult(baseContacts)
                }
                false -> {
                    keyWord = filter
                    val temporaryContacts: TreeMap<String, Contact> = withContext(Dispatchers.IO) {
                        filterContact.execute(filter, baseContacts)
                    }
                    setFilteringResult(temporaryContacts)
                }
            }
        }
    }

    private fun setFilteringResult(contacts: TreeMap<String, Contact>){
        // An empty map, from no match or from an empty cache, becomes EmptySearch.
        contactState.value = when{
            contacts.isEmpty() -> ContactSheetState.EmptySearch
            else -> ContactSheetState.SuccessSearch(contacts)
        }
    }

    fun setSearchHint(searchHint: String){
        this.searchHint.value = searchHint
    }

    fun dispose(){
        scope.cancel()
    }

    class Factory(
        private val getContact: GetContact,
        private val filterContact: FilterContact
    ): ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("unchecked_cast")
            return if (modelClass.isAssignableFrom(ContactViewModel::class.java)){
                ContactViewModel(getContact, filterContact) as T
            } else {
                throw IllegalArgumentException(
                    "Cannot create an instance of $modelClass"
                )
            }
        }
    }
}
