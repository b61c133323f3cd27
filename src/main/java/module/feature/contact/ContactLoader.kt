package module.feature.contact

import androidx.recyclerview.widget.RecyclerView
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.feature.contact.contract.ContactContract
import module.libraries.widget.field.WidgetFieldSearch
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem

/**
 * Class responsible for managing and observing the contact loading and displaying states.
 *
 * This class coordinates with the [ContactViewModel] to handle various states of contact data
 * and ensures appropriate behavior for each state using provided adapters, views, and scoped
 * coroutines.
 *
 * @property status The status item to be displayed when a search returns no results.
 * @property statusAdapter An adapter responsible for handling the status UI component.
 * @property contactItemsAdapter An adapter responsible for handling the list of contact items.
 * @property listSheet A RecyclerView for displaying the list of contacts.
 * @property searchSheet A search view widget used for contact search functionality.
 * @property contactViewModel The ViewModel handling contact data interaction and state management.
 * @property scope A CoroutineScope used for launching asynchronous operations within a lifecycle.
 */
class ContactLoader(
    private val status: StatusItem,
    private val statusAdapter: FooterStatusAdapter,
    private val contactItemsAdapter: ContactAdapter,
    private val listSheet: RecyclerView,
    private val searchSheet: WidgetFieldSearch,
    private val contactViewModel: ContactViewModel,
    private val scope: CoroutineScope
) : ContactContract {

    /**
     * Initializes the observer for contact state updates.
     *
     * This method sets up observers for changes in the [ContactViewModel]'s state and search hint.
     * It handles various contact states, such as loading, search results, and contact data,
     * to update the UI accordingly. Additionally, it listens for search hint changes.
     *
     * The observers are applied in the context of the provided [scope].
     */
    fun initializeObserver() {
        // Both collectors run in scope and stop when it is cancelled. Any state not listed leaves
        // the list and the status unchanged.
        contactViewModel.contactState.onEach { state ->
            when (state) {
                is ContactSheetState.LoadingContact -> handleLoadingData()
                is ContactSheetState.LoadingSearch -> handleLoadingData()
                is ContactSheetState.SuccessSearch -> handleSuccessSearch(state)
                is ContactSheetState.EmptySearch -> handleEmptySearch()
                is ContactSheetState.SuccessLoadContact -> handleSuccessLoadContact(state)
                else -> { /* No action required for current state. */ }
            }
        }.launchIn(scope)

        // A null hint is skipped, so the field keeps the last hint it was given.
        contactViewModel.searchHint.onEach { hint ->
            hint?.let { hint -> handleSetHint(hint) }
        }.launchIn(scope)
    }

    /**
     * Handles loading data for the UI.
     *
     * This function shows the initial loading status to indicate
     * that data is being loaded.
     */
    override fun handleLoadingData() {
        // Both loading states share this handler. The contact list is not cleared, so earlier rows
        // stay visible while the loading status shows.
        statusAdapter.setCollection(StatusItem.InitialLoad())
    }

    /**
     * Handles the success state of a search operation by updating the UI to display the search result.
     *
     * This method is responsible for resetting the status adapter, updating the collection
     * of contacts in the adapter, and scrolling the RecyclerView to the top position.
     *
     * @param successSearch The state object containing the search result, including the list of contacts.
     */
    override fun handleSuccessSearch(successSearch: ContactSheetState.SuccessSearch) {
        // Idle replaces any empty-result status left over from a previous search.
        statusAdapter.setCollection(StatusItem.Idle)
        contactItemsAdapter.setCollection(successSearch.contacts)
        // The new result replaces every row, so the old scroll offset would point into unrelated
        // items.
        listSheet.scrollToPosition(0)
    }

    /**
     * Handles the UI updates when a search operation returns no results.
     *
     * This method sets the status adapter to [status] and
     * clears the contact items adapter by setting an empty collection.
     * Additionally, it scrolls the contact list to the top position.
     */
    override fun handleEmptySearch() {
        statusAdapter.setCollection(status)
        // An empty map removes stale rows so they do not appear beside the empty-result status.
        contactItemsAdapter.setCollection(TreeMap())
        listSheet.scrollToPosition(0)
    }

    /**
     * Handles the success state of a contact load operation by updating the UI components.
     *
     * This method sets the contact collection in the adapter, scrolls the list back to the top,
     * and updates the status adapter to reflect an idle state.
     *
     * @param successLoad The state object containing the list of contacts to be displayed.
     */
    override fun handleSuccessLoadContact(successLoad: ContactSheetState.SuccessLoadContact) {
        // This sets the same end state as a successful search, with the status reset last instead
        // of first.
        contactItemsAdapter.setCollection(successLoad.contacts)
        listSheet.scrollToPosition(0)
        statusAdapter.setCollection(StatusItem.Idle)
    }

    /**
     * Updates the hint displayed in the search field.
     *
     * This method sets a string hint in the search sheet to provide
     * additional guidance or context to the user.
     *
     * @param hint A non-null string containing the search hint to display in the field.
     */
    override fun handleSetHint(hint: String) {
        searchSheet.setHint(hint)
    }
}
