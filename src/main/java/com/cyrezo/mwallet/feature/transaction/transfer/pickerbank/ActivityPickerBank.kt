/*
 * Lets the user pick a transfer destination, either a bank or a phone contact, depending on the
 * action string passed in the launching intent. onCreate reads that action, sets up the toolbar
 * and then one of two pickers. Each picker creates a PickerAdapter, wires the list and asks the
 * presenter to load data, which comes back through the View callbacks. Typing in the search field
 * filters the adapter's full lists (allBanks or allContacts) into the displayed list and leaves
 * the full lists unchanged. Picking a bank returns it to the caller as an activity result and
 * closes the screen.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.pickerbank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet.core.adapter.picker.PickerAdapter
import app.shared.base.widget.decoration.DividerDecoration
import app.wallet.core.ui.listener.PickerListener
import app.wallet.core.util.extension.argument
import butterknife.OnClick
import butterknife.OnEditorAction
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.holder.collection.BankCollectionHolder
import com.cyrezo.mwallet.model.ModelBank
import com.cyrezo.mwallet.model.ModelContact
import com.cyrezo.mwallet.util.helper.launchGlobal
import kotlinx.android.synthetic.main.activity_picker_bank.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import module.libraries.utilities.extension.isValidPhoneNumber
import org.koin.android.ext.android.inject

open class ActivityPickerBank : BaseActivity(), ContractPickerBank.View, PickerListener {

    /**
     * Fixed text returned as screenName; nothing reassigns it.
     */
    private var title = "Activity Picker Bank"
    /**
     * Read from the "argument_action" extra that createIntent sets; if that extra is absent, no
     * picker is set up and search input does nothing.
     */
    private val action by argument<String?>("argument_action")
    /**
     * Stays null until setupBankPicker or setupContactPicker runs; every use goes through ?. so
     * callbacks that arrive earlier do nothing.
     */
    private var adapter: PickerAdapter? = null

    /**
     * Injected lazily by Koin, with this activity passed under the key "view common"; the first
     * access is the load call at the end of either setup method.
     */
    open val presenter: ContractPickerBank.Action by inject(parameters = {
        mapOf("view common" to this)
    })

    companion object {
        // The action should be "action_destination_bank" or "action_destination_contact", the only
        // values that onCreate, onResume and the search handler branch on.
        fun createIntent(context: Activity, action: String): Intent {
            val intent = Intent(context, ActivityPickerBank::class.java)
            intent.putExtra("argument_action", action)
            return intent
        }
    }

    fun dispatchPickerAction() {
        // Called from onResume, so the screen is tracked each time it returns to the foreground;
        // any other action tracks nothing.
        when (action) {
            "action_destination_bank" -> screenTracker
                    .trackScreen(this, "Send Money/Bank Account/Choose Bank")
            "action_destination_contact" -> screenTracker
                    .trackScreen(this, "Contact")
        }
    }

    // region 2. Override Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // An action that matches neither branch leaves the adapter null and the list empty.
        when (action) {
            "action_destination_contact" -> setupContactPicker()
            "action_destination_bank" -> setupBankPicker()
        }
    }

    override fun onResume() {
        super.onResume()
        dispatchPickerAction()
    }

    override fun onDestroy() {
        // Stops the presenter before the base class tears down the activity.
        presenter.stop()
        super.onDestroy()
    }

    override val screenName: String?
        get() = title

    override val layoutId: Int? = R.layout.activity_picker_bank

    override fun onBankSelected(item: ModelBank.Bank?) {
        // Puts the chosen bank, which may be null, under "argument_bank_name", sets RESULT_OK and
        // finishes, from a coroutine on Dispatchers.IO.
        GlobalScope.launchGlobal(Dispatchers.IO) {
            val data = Intent()
            data.putExtra("argument_bank_name", item)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onContactSelected(item: ModelContact.Contact?) {
    }

    /**
     * Appends to both the displayed and full lists so that later searches see the new contacts; a
     * null list is ignored and duplicates are kept.
     */
    override fun addContacts(contacts: List<ModelContact.Contact>?) {
        if (contacts != null) {
            adapter?.contactItems?.addAll(contacts)
            adapter?.allContacts?.addAll(contacts)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showEmptyState() {
        // Sets state -6L and notifies only the adapter's last position, not the whole list.
        adapter?.apply {
            setState(-6L)
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun showLoadingState() {
        // Same pattern as showEmptyState, with state -2L.
        adapter?.apply {
            setState(-2L)
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Builds one holder_bank_himbara view per bank in view_bank_collection_container, outside the
     * RecyclerView; repeated calls add more views, since nothing removes the earlier ones.
     */
    override fun addHimbaraBanks(banks: List<ModelBank.Bank>?) {
        if (banks != null) {
            for (bank in banks) {
                // Inflated with attachToRoot false so it gets the container's layout params, then
                // attached by addView below.
                val view = LayoutInflater.from(this).inflate(R.layout.holder_bank_himbara, view_bank_collection_container, false)
                val holder = BankCollectionHolder(view, this, this)
                holder.bind(bank)
                view_bank_collection_container?.addView(view)
            }
        }
    }

    override fun updateBanks(banks: List<ModelBank.Bank>?) {
        if (banks != null) {
            // Unlike addContacts, clears both lists first, so each call replaces the banks instead
            // of adding to them.
            adapter?.bankItems?.clear()
            adapter?.allBanks?.clear()
            adapter?.bankItems?.addAll(banks)
            adapter?.allBanks?.addAll(banks)
            adapter?.notifyDataSetChanged()
        }
    }

    // endregion



    // region 5. Private Methods

    private fun setupBankPicker() {
        // Bank mode hides the title and shows the himbara section and the "other" heading.
        view_destination_picker_title_textview.visibility = View.GONE
        val textHint = getString(R.string.TCASH_HINT_BANK)
        view_destination_picker_search_edittext?.hint = textHint

        // The "no action" fallback applies only when action is null, but onCreate calls this
        // method only when action matched.
        this.adapter = PickerAdapter(this, action ?: "no action")
        this.adapter?.setListener(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        view_destination_picker_collection_recyclerview?.layoutManager = linearLayoutManager
        view_destination_picker_collection_recyclerview?.adapter = adapter
        view_himbara_collection_container?.visibility = View.VISIBLE
        view_other_title_textview?.visibility = View.VISIBLE

        view_destination_picker_collection_recyclerview?.addItemDecoration(
                DividerDecoration(this, R.drawable.sp_widget_divider_line))

        presenter.loadBanks()
    }

    private fun setupContactPicker() {
        val text = getString(R.string.TCASH_TITLE_TRANSFER_TO_PHONE)
        view_destination_picker_title_textview?.text = text
        val textHint = getString(R.string.TCASH_HINT_PHONE)
        view_destination_picker_search_edittext?.hint = textHint

        this.adapter = PickerAdapter(this, action ?: "no action")
        this.adapter?.setListener(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        view_destination_picker_collection_recyclerview?.layoutManager = linearLayoutManager
        view_destination_picker_collection_recyclerview?.adapter = adapter
        // Contact mode hides the himbara section and the "other" heading that bank mode shows.
        view_himbara_collection_container?.visibility = View.GONE
        view_other_title_textview?.visibility = View.GONE

        view_destination_picker_collection_recyclerview?.addItemDecoration(
                DividerDecoration(this, R.drawable.sp_widget_divider_line))

        presenter.loadContacts()
    }

    private fun setupToolbar() {
        setSupportActionBar(view_activity_picker_bank_toolbar)
        val ab = supportActionBar
        ab?.apply{
            // The title is the destination-bank string in both modes; the close icon serves as the
            // up indicator.
            setTitle(getText(R.string.TCASH_MENU_DESTINATION_BANK))
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    // endregion

    // region 7. Listeners

    @OnClick(R.id.view_destination_picker_action_clear_imagebutton)
    protected fun onClearSearchDataList() {
        // Clearing the text fires afterTextChanged, so the list is filtered again with an empty
        // query, which brings back every item.
        view_destination_picker_search_edittext?.text?.clear()
        this.view_destination_picker_action_clear_imagebutton.visibility = View.INVISIBLE
    }

    @OnTextChanged(R.id.view_destination_picker_search_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onSearchFieldChanged(editable: Editable) {
        if (action != null) {
            when (action) {
                "action_destination_contact" -> onSearchContactField(editable)
                "action_destination_bank" -> onSearchBankField(editable)
            }
        }
    }

    @OnEditorAction(R.id.view_destination_picker_search_edittext)
    protected fun onSearchFieldEntered(actionId: Int): Boolean {
        // Every path returns true, so every editor action is consumed. Only IME_ACTION_SEARCH
        // looks at the text, checking isValidPhoneNumber and a length over 8.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val validate = view_destination_picker_search_edittext?.text.toString().isValidPhoneNumber()
            if (!validate) {
                return true
            } else {
                if (view_destination_picker_search_edittext?.text.toString().length <= 8) {
                    return true
                }
                val contact = ModelContact.Contact("", "Anonymous", view_destination_picker_search_edittext?.text.toString())
                return true
            }
        }
        return true
    }

    // endregion

    private fun onSearchContactField(sequence: Editable) {
        // An item is kept if its name or phone contains the query, ignoring case. For example,
        // "and" keeps a contact named "Andi". An empty query keeps every contact with a non-null
        // name or phone.
        val newContacts = adapter?.allContacts?.filter {
            var flag = false
            if (it.name != null && it.name?.contains(sequence.toString(), ignoreCase = true) == true) {
                flag = true
            }
            if (!flag && it.phone != null && it.phone?.contains(sequence.toString(), ignoreCase = true) == true) {
                flag = true
            }
            flag
        }
        // A new list is passed, and allContacts is not changed, so widening the query brings back
        // contacts that were filtered out.
        adapter?.setContacts(newContacts?.toCollection(ArrayList()) ?: arrayListOf())
    }

    private fun onSearchBankField(sequence: Editable) {
        // The clear button shows only while the query is not empty; this toggle exists only in
        // bank mode.
        if (sequence.length > 0) {
            view_destination_picker_action_clear_imagebutton.visibility = View.VISIBLE
        } else {
            view_destination_picker_action_clear_imagebutton.visibility = View.INVISIBLE
        }
        // Same rule, applied to bankName or codeNumber. For example, the query "01" keeps a bank
        // whose codeNumber is "014".
        val newBanks = adapter?.allBanks?.filter {
            var flag = false
            if (it.bankName != null && it.bankName?.contains(sequence.toString(), ignoreCase = true) == true) {
                flag = true
            }
            if (!flag && it.codeNumber != null && it.codeNumber?.contains(sequence.toString(), ignoreCase = true) == true) {
                flag = true
            }
            flag
        }
        // The not-found message shows only when the filter ran and matched nothing; if the adapter
        // is null, newBanks is null and the else branch runs.
        if (newBanks != null && newBanks.isEmpty()) {
            view_other_title_textview.visibility = View.INVISIBLE
            view_error_not_found_title.visibility = View.VISIBLE
            view_error_not_found_subtitle.visibility = View.VISIBLE
        } else {
            view_other_title_textview.visibility = View.VISIBLE
            view_error_not_found_title.visibility = View.GONE
            view_error_not_found_subtitle.visibility = View.GONE
        }
        // allBanks stays whole, so the next keystroke filters from the full set again.
        adapter?.setBanks(newBanks?.toCollection(ArrayList()) ?: arrayListOf())
    }
}
