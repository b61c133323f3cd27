/*
 * Shows a full-screen sheet that lists contacts from a view model and returns the one the user
 * picks. The list stacks three adapters: a header row, the contact rows and a footer status row.
 * Search text is debounced and sent to the view model for filtering, and `ContactLoader` observes
 * the view model to fill the list. `initializeView` must run first, because it wires the list
 * before the contacts are loaded and observed. Picking a row calls the registered callbacks and
 * then dismisses the sheet.
 */
package module.feature.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.TreeMap
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.feature.contact.databinding.ViewTemplateContactSheetBinding
import module.libraries.core.sheet.BaseSheetFragment
import module.libraries.utilities.extension.isValidPhoneNumber
import module.libraries.widget.field.utilities.textChanged
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.UserItem
import module.template.collection.collection.loading.LoadingItemListSection

class ContactSheet() : BaseSheetFragment<ViewTemplateContactSheetBinding>() {

  /**
   * Stores the owner as a string array (id, name, phone) and a boolean array (isHeader,
   * isUnknown), and `ownerContact` reads both back by position.
   */
  constructor(title: String, ownerContact: Contact? = null) : this() {
    arguments = Bundle().apply {
      putString(ARG_TITLE, title)
      ownerContact?.let {
        putStringArray(ARG_OWNER_CONTACT, arrayOf(it.id, it.name, it.phone))
        putBooleanArray(ARG_OWNER_CONTACT_FLAGS, booleanArrayOf(it.isHeader, it.isUnknown))
      }
    }
  }

  // Kept in the arguments, so a sheet the system rebuilds after recreation has them too
  private val title: String get() = arguments?.getString(ARG_TITLE).orEmpty()
  /**
   * Whenever the string array is present, the flags array is assumed to be present too, since it
   * is dereferenced with `!!`.
   */
  private val ownerContact: Contact? by lazy {
    val flags = arguments?.getBooleanArray(ARG_OWNER_CONTACT_FLAGS)
    arguments?.getStringArray(ARG_OWNER_CONTACT)?.let { Contact(it[0], it[1], it[2], flags!![0], flags[1]) }
  }
  private var callback: ((phoneNumber: String) -> Unit)? = null
  private var contactInfoCallback: ((contactInfo: ContactInfo) -> Unit)? = null
  /**
   * Built lazily from string resources, so it is first read only while the fragment is attached.
   */
  private val statusFailed: StatusItem.Failed by lazy {
    with(getString(R.string.cu_contactlists_empty_state_mini_title)) {
      StatusItem.Failed(this, getString(R.string.cu_contactlists_empty_state_mini_description))
    }
  }
  /**
   * Holds references to `viewBinding` views, so it must not be touched before the layout is bound.
   * Its first use is in `initializeView`.
   */
  private val contactLoader: ContactLoader by lazy {
    ContactLoader(
      statusFailed,
      statusAdapter,
      contactItemsAdapter,
      viewBinding.listSheet,
      viewBinding.searchSheet,
      contactPickerViewModel,
      lifecycleScope,
    )
  }

  companion object {
    private const val DEFAULT_SEARCH_DEBOUNCED_REQUEST = 500L
    private const val ARG_TITLE = "contact_sheet_title"
    private const val ARG_OWNER_CONTACT = "contact_sheet_owner_contact"
    private const val ARG_OWNER_CONTACT_FLAGS = "contact_sheet_owner_contact_flags"

    /**
     * Each overload picks a secondary constructor by the type of `searchHint`: an Int resource id
     * here, a String in the overload below.
     */
    @JvmStatic
    fun build(
      title: String,
      myContact: Contact? = null,
      searchHint: Int = R.string.cu_contactlists_search_hint,
    ): ContactSheet = ContactSheet(title, searchHint, myContact)

    @JvmStatic
    fun build(
      title: String,
      myContact: Contact? = null,
      searchHint: String,
    ): ContactSheet = ContactSheet(title, searchHint, myContact)
  }

  constructor(
    title: String,
    searchHint: Int = R.string.cu_contactlists_search_hint,
    ownerContact: Contact? = null,
  ) : this(title, ownerContact) {
    // `getString` and the view model need a created fragment, so the hint is set in a coroutine
    // that waits for that state.
    lifecycleScope.launchWhenCreated {
      contactPickerViewModel.setSearchHint(getString(searchHint))
    }
  }

  constructor(
    title: String,
    searchHint: String? = null,
    ownerContact: Contact? = null,
  ) : this(title, ownerContact) {
    lifecycleScope.launchWhenCreated {
      // A null hint leaves the view model's hint as it was.
      searchHint?.let {
        contactPickerViewModel.setSearchHint(it)
      }
    }
  }

  init {
    isFullscreenOnly = true
  }

  internal val contactPickerViewModel: ContactViewModel by viewModels {
    ContactViewModel.Factory(
      GetContact(requireContext()),
      FilterContact(),
    )
  }

  private val contactItemsAdapter: ContactAdapter by lazy {
    ContactAdapter(requireContext()).also {
      it.setCollectionListener { item ->
        onContactSelected(item.toContactInfo())
      }
    }
  }

  /**
   * Seeded with the owner contact, if one was given, so the header shows before any search.
   */
  private val contactHeaderAdapter: ContactAdapter by lazy {
    ContactAdapter(requireContext()).also {
      ownerContact?.let { owner ->
        it.addHeader(owner)
      }
      it.setCollectionListener { item ->
        onContactSelected(item.toContactInfo())
      }
    }
  }

  private val statusAdapter: FooterStatusAdapter by lazy {
    FooterStatusAdapter(requireContext(), LoadingItemListSection)
  }

  private val combinedAdapter: ConcatAdapter by lazy {
    // The order sets the screen layout: header first, then the contacts, then the loading or
    // failed footer.
    ConcatAdapter(contactHeaderAdapter, contactItemsAdapter, statusAdapter)
  }

  /**
   * Both callbacks are optional. The phone-only callback runs before the full-info one, and then
   * the sheet closes.
   */
  internal fun onContactSelected(contact: ContactInfo) {
    callback?.invoke(contact.phone)
    contactInfoCallback?.invoke(contact)
    dismiss()
  }

  override fun bindLayout(container: ViewGroup?, inflater: LayoutInflater): ViewTemplateContactSheetBinding {
    return ViewTemplateContactSheetBinding.inflate(layoutInflater, container, false)
  }

  override fun initializeView(viewBinding: ViewTemplateContactSheetBinding) {
    viewBinding.titleSheet.setText(title)
    viewBinding.listSheet.apply {
      adapter = combinedAdapter
      layoutManager = LinearLayoutManager(requireContext())
    }

    // `distinctUntilChanged` drops repeats of the same text, and `debounce` passes only the latest
    // text after 500 ms of quiet. For example, typing "ab" quickly filters once, for "ab".
    viewBinding.searchSheet.textChanged()
      .distinctUntilChanged()
      .debounce(DEFAULT_SEARCH_DEBOUNCED_REQUEST)
      .onEach { query ->
        filteringContacts(query)
      }.launchIn(lifecycleScope)

    viewBinding.closeSheet.setOnClickListener {
      dismiss()
    }
    // The list load is requested before the loader starts observing the view model.
    initializeContacts()
    contactLoader.initializeObserver()
  }

  private fun initializeContacts() {
    contactPickerViewModel.initializeContactList()
  }

  private fun filteringContacts(query: String) {
    // Old results are cleared with an empty map before the filtered ones arrive.
    contactItemsAdapter.setCollection(TreeMap())
    contactPickerViewModel.filteringContactList(query)
    setContactHeader(query)
  }

  private fun setContactHeader(query: String) {
    // A query that is a valid phone number is offered as its own header entry.
    val contact = if (query.isNotBlank() && query.isValidPhoneNumber()) {
      Contact("0", getString(R.string.cu_contactlists_special_characters_title), query, isHeader = true)
    } else {
      ownerContact
    }

    contact?.let {
      contactHeaderAdapter.addHeader(it)
    } ?: kotlin.run {
      contactHeaderAdapter.removeHeader()
    }
  }

  fun setCallback(callback: (phoneNumber: String) -> Unit) {
    this.callback = callback
  }

  fun setContactInfoCallback(contactInfoCallback: (contactInfo: ContactInfo) -> Unit) {
    this.contactInfoCallback = contactInfoCallback
  }

  override fun dismissAllowingStateLoss() {
    super.dismissAllowingStateLoss()
    // The view model is disposed after the dismissal call returns.
    contactPickerViewModel.dispose()
  }

  private fun UserItem.toContactInfo(): ContactInfo {
    return ContactInfo(name, contact, isUnknown)
  }

  private fun ContactAdapter.addHeader(model: Contact) {
    val data = TreeMap<String, Contact>().also {
      // Sets `isHeader` on the passed object itself, then hands a one-entry map keyed by
      // `uniqueId` to the adapter.
      it[model.uniqueId] = model.apply {
        isHeader = true
      }
    }
    setCollection(data)
  }

  private fun ContactAdapter.removeHeader() {
    // The header is assumed to be at position 0.
    removeItemFromCollection(0)
  }
}
