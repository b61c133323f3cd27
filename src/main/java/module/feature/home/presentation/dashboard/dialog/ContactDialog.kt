/*
 * Shows a bottom sheet whose RecyclerView lists one contact, with a loading footer below it.
 * Create it through build, which stores the click listener that initializeView later hands to the
 * contact adapter. showLoading and dismissLoading only switch the footer's status, and
 * setContactData replaces the list contents. Both adapters are created lazily, so these methods
 * can be called before or after the view is set up.
 */
package module.feature.home.presentation.dashboard.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import module.feature.home.presentation.dashboard.adapter.ContactAdapter
import module.feature.home.presentation.dashboard.adapter.ContactParam
import module.feature.home.presentation.databinding.DialogContactBinding
import module.libraries.core.sheet.BaseSheetDialog
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListCard

class ContactDialog(context: Context) : BaseSheetDialog<DialogContactBinding>(context) {

    /**
     * Assigned only by build through initListener; if initializeView reads it before it is set,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var contactListener: ContactAdapter.OnClickListener

    /**
     * Lazy, so the first caller creates the adapter, whether that is initializeView, showLoading
     * or setContactData.
     */
    private val footerStatusAdapter: FooterStatusAdapter by lazy { FooterStatusAdapter(context, LoadingItemListCard) }
    private val contactAdapter: ContactAdapter by lazy { ContactAdapter(context) }

    companion object {

        /**
         * Builds the dialog but does not show it; the caller decides when to call show.
         */
        fun build(context: Context, contactListener: ContactAdapter.OnClickListener): ContactDialog {
            val contactDialog = ContactDialog(context)

            contactDialog.initListener(contactListener)

            return contactDialog
        }
    }

    override fun bindLayout(inflater: LayoutInflater): DialogContactBinding {
        return DialogContactBinding.inflate(inflater)
    }

    override fun initializeView(viewBinding: DialogContactBinding) {
        with(viewBinding) {
            contactAdapter.setClickListener(contactListener)
            recyclerViewContact.layoutManager = LinearLayoutManager(recyclerViewContact.context, RecyclerView.VERTICAL, false)
            // ConcatAdapter keeps the contact rows first and the footer status row after them in
            // one list.
            recyclerViewContact.adapter = ConcatAdapter(contactAdapter, footerStatusAdapter)

            closeImage.setOnClickListener {
                dismiss()
            }
        }
    }

    fun showLoading() {
        // Only the footer changes; the contact rows already shown stay in place while loading.
        footerStatusAdapter.setCollection(StatusItem.InitialLoad())
    }

    fun dismissLoading() {
        footerStatusAdapter.setCollection(StatusItem.Idle)
    }

    fun setContactData(
        name: String,
        isRegistered: Boolean,
        isSharia: Boolean,
        msisdn: String,
        userType: String
    ) {
        // Replaces whatever was listed with exactly one entry built from these arguments.
        contactAdapter.setNewCollection(
            listOf(
                ContactParam(
                    name = name,
                    msisdn = msisdn,
                    userType = userType,
                    isSharia = isSharia,
                    isRegistered = isRegistered
                )
            )
        )
    }

    private fun initListener(contactListener: ContactAdapter.OnClickListener) {
        this.contactListener = contactListener
    }
}
