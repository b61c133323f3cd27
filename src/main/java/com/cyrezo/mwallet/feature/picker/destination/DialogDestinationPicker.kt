package com.cyrezo.mwallet.feature.picker.destination

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelBank
import com.cyrezo.mwallet.model.ModelContact
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import wallet.shared.core.ui.base.BaseDialog

/**
 * Picks a transfer destination: a contact from the list (filtered by the search field), or the
 * phone number typed in the search field and sent with the keyboard's search action.
 */
open class DialogDestinationPicker : BaseDialog(), ContractDestinationPicker.View {

    override val layoutId: Int = R.layout.dialog_destination_picker

    /**
     * The view is handed to the injected presenter under the "view common" key.
     */
    open val presenter: ContractDestinationPicker.Action by inject {
        mapOf("view common" to this)
    }
    private val action: String? by argument("argument_action")
    private val adapter = ContactAdapter()
    private var callback: PickerCallback? = null

    /**
     * What the picker hands its target. Each hook has a body, so a host overrides the ones it
     * takes: a picked contact reaches onContactSelected, then (by default) onContactPicked; a typed
     * number reaches onDestinationChosen, then (by default) onContactSelected as a nameless
     * contact.
     */
    interface PickerCallback {
        fun onContactSelected(contact: ModelContact.Contact?) {
            onContactPicked(contact)
        }

        fun onContactPicked(contact: ModelContact.Contact?) {
        }

        fun onDestinationChosen(destination: String?) {
            onContactSelected(ModelContact.Contact("", "Anonymous", destination))
        }

        fun onBankSelected(bank: ModelBank.Bank?) {
        }
    }

    companion object {
        fun newInstance(target: Fragment, action: String): DialogDestinationPicker {
            return DialogDestinationPicker().apply {
                @Suppress("DEPRECATION")
                setTargetFragment(target, 0)
                withArguments("argument_action" to action)
            }
        }

        fun instantiate(target: Fragment, action: String): DialogDestinationPicker = newInstance(target, action)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment takes priority over the host context; picks are dropped when
        // neither takes them.
        @Suppress("DEPRECATION")
        callback = (targetFragment ?: context) as? PickerCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.view_destination_picker_title_textview)?.setText(R.string.TCASH_TITLE_TRANSFER_TO_PHONE)
        view.findViewById<TextView>(R.id.view_destination_picker_search_edittext)?.setHint(R.string.TCASH_HINT_PHONE)
        view.findViewById<RecyclerView>(R.id.view_destination_picker_collection_recyclerview)?.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        if (action == "action_destination_contact") presenter.loadContacts()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun addContacts(contacts: List<ModelContact.Contact>?) {
        if (contacts != null) {
            adapter.allContacts.addAll(contacts)
            adapter.contacts.addAll(contacts)
            adapter.notifyDataSetChanged()
        }
    }

    protected fun onClearSearchDataList() {
        view?.findViewById<TextView>(R.id.view_destination_picker_search_edittext)?.text = ""
    }

    /**
     * The keyboard's search action sends the typed number when it is longer than 8 characters.
     */
    protected fun onSearchFieldEntered(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = view?.findViewById<TextView>(R.id.view_destination_picker_search_edittext)?.text?.toString().orEmpty()
            if (text.length > 8 && text.all { it.isDigit() || it == '+' }) {
                callback?.onDestinationChosen(text)
                dismissAllowingStateLoss()
            }
        }
        return true
    }

    protected fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Case-insensitive match on name, then phone; an empty query shows every contact.
     */
    protected fun onSearchFieldChanged(editable: Editable) {
        val query = editable.toString()
        adapter.contacts.clear()
        adapter.allContacts.filterTo(adapter.contacts) {
            it.name?.contains(query, true) == true || it.phone?.contains(query, true) == true
        }
        adapter.notifyDataSetChanged()
    }

    private fun onContactClicked(contact: ModelContact.Contact?) {
        callback?.onContactSelected(contact)
        dismissAllowingStateLoss()
    }

    /**
     * One row per contact: its name over its phone; a tap picks it.
     */
    private inner class ContactAdapter : RecyclerView.Adapter<ContactAdapter.Holder>() {
        val allContacts = arrayListOf<ModelContact.Contact>()
        val contacts = arrayListOf<ModelContact.Contact>()

        override fun getItemCount(): Int = contacts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(TextView(parent.context).apply {
                    val padding = (16 * parent.context.resources.displayMetrics.density).toInt()
                    setPadding(padding, padding, padding, padding)
                })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val contact = contacts.getOrNull(position)
            holder.text.text = listOfNotNull(contact?.name, contact?.phone).joinToString("\n")
            holder.text.setOnClickListener { onContactClicked(contact) }
        }

        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
