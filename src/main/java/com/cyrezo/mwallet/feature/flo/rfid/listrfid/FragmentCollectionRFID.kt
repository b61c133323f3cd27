/*
 * Shows the RFID serial numbers passed in the fragment arguments as a one-column list, and handles
 * requests to remove or add entries. A removal request from the adapter stores the chosen item and
 * opens a confirmation dialog with request code -20. When that dialog calls back through
 * onNegative, the stored item goes to the presenter for deletion. The add button notifies the
 * parent fragment or activity through CollectionRfidListener when adding is allowed, and otherwise
 * opens a dialog with code -19. onSerialNumberRemoved changes the argument's own list and reports
 * the result to the same listener.
 */
package com.cyrezo.mwallet.feature.flo.rfid.listrfid

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.model.ModelFlo
import kotlinx.android.synthetic.main.fragment_collection_rfid.*
import app.wallet.core.adapter.collection.CollectionAdapter
import app.wallet.core.ui.listener.ViewCallbacks
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.DialogFragmentShower
import module.libraries.widget.adapter.decoration.GridDecoration
import org.koin.android.ext.android.inject

class FragmentCollectionRFID : BaseFragment(), ContractRFID.View, ViewCallbacks, DialogConfirmation.ConfirmationListener {

    // The presenter receives this fragment as its view under the "view flo" key
    val presenter: ContractRFID.Action by inject { mapOf("view flo" to this) }
    /**
     * Read from the fragment arguments. When it is null or holds no serial numbers, the list
     * starts empty and onViewCreated shows the empty state.
     */
    private val serialNumber: ModelFlo.SerialNumber? by argument("argument_serial_number")
    private val layoutResId: Int = R.layout.fragment_collection_rfid


    private var listener: CollectionRfidListener? = null
    /**
     * Holds the item between onRemoveRequested and the dialog callback. Each new removal request
     * overwrites it.
     */
    private var pendingSerialNumber: ModelFlo.SerialNumbers? = null
    private var adapter: CollectionAdapter? = null
    private var hasToolbar: Boolean = false
    private var confirmationDialog: DialogConfirmation? = null


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity. If neither implements the
        // listener, it stays null and every listener call is skipped.
        listener = (parentFragment ?: activity) as? CollectionRfidListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // This runs after setupRecycler, so the empty-state code replaces the state code set
        // there.
        if (serialNumber?.serialNumbers.isNullOrEmpty()) showEmptyState()
    }

    private fun showEmptyState() {
        // The adapter is null only if setupRecycler has not run, and in that case both calls do
        // nothing.
        adapter?.setState(-83L)
        adapter?.notifyDataSetChanged()
    }

    private fun setupRecycler() {
        val context = requireContext()
        val padding = context.resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_DEXTAR)
        val decorator = GridDecoration(1, padding, true, 0)
        val layoutManager = GridLayoutManager(activity, 1)
        layoutManager.orientation = RecyclerView.VERTICAL

        adapter = CollectionAdapter(requireContext())
        adapter?.setListener(this@FragmentCollectionRFID)
        // The synthetic view reference can be null, for example when there is no view, and the
        // safe calls then skip wiring.
        view_rfid_collection_recyclerview?.layoutManager = layoutManager
        view_rfid_collection_recyclerview?.adapter = adapter
        view_rfid_collection_recyclerview?.addItemDecoration(decorator)
        adapter?.let {
            // A missing list adds nothing, so the adapter still gets its state code and a refresh.
            it.items?.addAll(serialNumber?.serialNumbers ?: arrayListOf())
            it.setState(-6L)
            it.notifyDataSetChanged()
        }
    }

    override fun onSerialNumberRemoved(serialNumber: ModelFlo.SerialNumbers) {
        // This changes the list inside the argument object, not the adapter's items. The listener
        // receives that same object, which may be null.
        this.serialNumber?.serialNumbers?.remove(serialNumber)
        listener?.onSerialNumberUpdated(this.serialNumber)
    }

    override fun showMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showProgress() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun onRemoveRequested(serialNumber: ModelFlo.SerialNumbers) {
        pendingSerialNumber = serialNumber
        // Request code -20 links this dialog to the deletion branch in onNegative.
        confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(
            this,
            "Activity Management RFID",
            -20L, "", ""
        )
        confirmationDialog?.let {
            DialogFragmentShower.show(requireActivity().supportFragmentManager, it, "Dialog Confirmation")
        }
    }

    override fun onNegative(requestCode: Long?) {
        // Only the removal dialog's code starts a deletion. The -19 dialog opened by onAddRFID
        // reaches this method but does nothing here.
        if (requestCode == -20L) {
            presenter.deleteSerialNumber(pendingSerialNumber)
        }
    }

    override fun onPositive(requestCode: Long?) {
    }

    override fun onDismiss(requestCode: Long?, origin: String?) {
    }

    override val layoutId = layoutResId

    override val showsToolbar get() = hasToolbar

    interface CollectionRfidListener {
        fun onSerialNumberUpdated(serialNumber: ModelFlo.SerialNumber?)
        fun onAddRequested()
    }

    @OnClick(R.id.button_rfid_new)
    protected fun onAddRFID() {
        // allowAddNew must be exactly true. When it is null or false, the -19 dialog is shown
        // instead.
        if (serialNumber?.allowAddNew == true) {
            listener?.onAddRequested()
        } else {
            confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(
                this,
                "Fragment Collection RFID",
                -19L, "", ""
            )
            confirmationDialog?.let {
                DialogFragmentShower.show(requireActivity().supportFragmentManager, it, "Dialog Confirmation")
            }
        }

    }


    companion object {
    }

}
