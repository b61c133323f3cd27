/*
 * Collects a destination phone number for an airtime transaction, typed in a numeric picker
 * dialog, taken from a contact, requested from the presenter as the account's own number, or
 * picked from a transaction history list. Each choice made here is passed to the parent fragment
 * or host activity through DestinationListener, along with the action argument. The presenter
 * loads history and reports back through the view callbacks, which write into the adapter built in
 * onViewCreated. The listener is bound in onAttach and cleared in onDetach, so choices made
 * outside that window are dropped.
 */
package com.cyrezo.mwallet.feature.transaction.direct.method

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.adapter.collection.TransactionHistoryAdapter
import app.shared.base.widget.decoration.DividerDecoration
import app.wallet.core.ui.listener.ItemSelectListener
import app.wallet.core.ui.picker.numeric.NumericPicker
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.DialogFragmentShower
import module.libraries.utilities.extension.formatPhone
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.picker.destination.DialogDestinationPicker
import com.cyrezo.mwallet.feature.picker.destination.DialogDestinationPicker.PickerCallback
import com.cyrezo.mwallet.model.ModelContact
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import org.koin.android.ext.android.inject
import permissions.dispatcher.PermissionRequest

class FragmentDirectMethod : BaseFragment(), ContractDirectMethod.View, PickerCallback, NumericPicker.OtpView, ItemSelectListener {

    /**
     * Implemented by the parent fragment or host activity; receives the action argument and the
     * formatted destination number.
     */
    interface DestinationListener {
        fun onDestinationChosen(action: String?, destination: String?)
    }

    // The presenter receives this fragment as its view through the injection parameters
    private val presenter: ContractDirectMethod.Action by inject { mapOf("view transaction" to this) }

    /**
     * Read lazily from the arguments; newInstance always stores "AIRTIME" here, and it is
     * forwarded unchanged with every destination.
     */
    private val action by argument<String>(ARGUMENT_ACTION)

    /**
     * Pre-filled into the phone input in onViewCreated; newInstance accepts null for it.
     */
    private val favoriteId by argument<String>(ARGUMENT_ID)

    override val layoutId = R.layout.fragment_transaction_direct_collection

    private val hasFooter = false

    /**
     * Created in setupRecyclerView, so view callbacks that arrive before onViewCreated fall
     * through the safe calls and do nothing.
     */
    private var adapter: TransactionHistoryAdapter? = null

    private var destinationListener: DestinationListener? = null

    /**
     * Kept so onPhoneInputConfirmed can close the dialog once valid input is confirmed.
     */
    private var numericPicker: NumericPicker? = null

    /**
     * Runs after setupRecyclerView in onViewCreated, so presenter callbacks that fill the list
     * find the adapter already in place.
     */
    private fun loadData() {
        presenter.loadTransactions()
        presenter.refresh()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = DividerDecoration(requireContext(), R.drawable.sp_widget_divider_line)
        layoutManager.orientation = RecyclerView.VERTICAL
        // This fragment is registered as the adapter's ItemSelectListener.
        adapter = TransactionHistoryAdapter(requireContext(), FEATURE_DIRECT_COLLECTION)
        adapter?.setListener(this)
        adapter?.footer?.showFooter()
        view?.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.apply {
            this.layoutManager = layoutManager
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property, not this fragment's field.
            adapter = this@FragmentDirectMethod.adapter
            addItemDecoration(dividerItemDecoration)
        }
    }

    override fun setSelfMsisdn(msisdn: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_transaction_self_msisdn_textview)?.apply {
            text = msisdn
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared so the detached parent is not kept; later destination callbacks become no-ops.
        destinationListener = null
        super.onDetach()
    }

    override fun showEmptyState() {
        // Appends an empty-indicator marker after the current items instead of replacing them.
        adapter?.addItem(VIEW_TYPE_EMPTY_INDICATOR)
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
    }

    override fun onDestinationChosen(destination: String?) {
        destinationListener?.onDestinationChosen(action, destination)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(this, requestCode, grantResults)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity; if the chosen one does not implement
        // DestinationListener the cast yields null, and the activity is not tried as a fallback.
        destinationListener = (parentFragment ?: activity) as? DestinationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        loadData()
        this.view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)?.setText(favoriteId)
    }

    @OnClick(R.id.view_telephone_input_edittext)
    protected fun onPhoneNumberInput() {
        numericPicker = NumericPicker.newInstance(this, 20, "Fragment Transaction Collection", 3L)
        numericPicker?.also { DialogFragmentShower.show(activity?.supportFragmentManager, it, "Dialog Picker Numeric") }
    }

    @OnClick(R.id.view_telephone_contact_imageview)
    protected fun onContactSelected() {
        pickContact(this)
    }

    @OnClick(R.id.view_telephone_position_imageview)
    protected fun onAccountPhoneNumberSelected() {
        presenter.selectAccountPhoneNumber()
    }

    override fun onContactSelected(contact: ModelContact.Contact?) {
        // The field is cleared first, then set to the formatted number, which is also what gets
        // forwarded below.
        view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)?.text?.clear()
        view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)?.setText(contact?.phone?.formatPhone())
        // A null contact or phone forwards a null destination rather than skipping the call.
        destinationListener?.onDestinationChosen(action, contact?.phone?.formatPhone())
    }

    /**
     * resId is ignored; only the message string is shown, and nothing happens if the host is not a
     * BaseActivity.
     */
    override fun showMessage(@StringRes resId: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    fun showCameraDenied() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun showCameraNeverAsk() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_NEVER, Toast.LENGTH_SHORT).show()
    }

    fun requestCameraPermission(request: PermissionRequest) {
        // The pending permission request is resolved by whichever dialog button is pressed.
        showConfirmDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, request)
    }

    override fun showLoading() {
        adapter?.apply {
            // The marker is added after the existing items, and only the last position is then
            // notified.
            addItem(VIEW_TYPE_PROGRESS_INDICATOR)
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun setTransactions(data: MutableList<ModelTransaction.Transaction>?) {
        // Null data leaves the current list untouched; an empty list clears it.
        data?.also {
            adapter?.apply {
                // The adapter's list is emptied and refilled in place, and this also removes any
                // marker items appended earlier.
                items?.clear()
                items?.addAll(data)
                notifyDataSetChanged()
            }
        }
    }

    override fun hideLoading() {
        adapter?.apply {
            // Hiding the loader appends a VIEW_TYPE_EMPTY marker; the progress item added by
            // showLoading is not removed here.
            addItem(VIEW_TYPE_EMPTY)
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun onTransactionDetail(transaction: ModelTransaction.Transaction?) {
        super.onTransactionDetail(transaction)
        // History entries without a destination are ignored; otherwise the formatted number is
        // forwarded.
        transaction?.transactionData?.destination?.also { destination ->
            destinationListener?.onDestinationChosen(action, destination.formatPhone())
        }
    }

    fun showDestinationPicker() {
        val picker = DialogDestinationPicker.newInstance(this, "action_destination_contact")
        activity?.supportFragmentManager?.also { DialogFragmentShower.show(it, picker, "Dialog Destination Picker") }
    }

    override fun onPhoneInputConfirmed() {
        val textInput = view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)
        // Whitespace-only input counts as empty, so it shows the error toast and the picker stays
        // open.
        if (textInput?.text?.isNotBlank() == true) {
            destinationListener?.onDestinationChosen(action, textInput?.text.toString().formatPhone())
            // The picker is dismissed only after a valid number has been forwarded.
            numericPicker?.dismiss()
        } else {
            context?.let { Toast.makeText(it, R.string.TCASH_SIGN_ERROR_PHONE_DESTINATION, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun setInputText(text: String) {
        // Clearing and then setting replaces whatever the field held with the given text.
        view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)?.text?.clear()
        view?.findViewById<AppCompatEditText>(R.id.view_telephone_input_edittext)?.setText(text)
    }

    fun logScreenView() {
        // The screen name is fixed; it is logged on every onResume.
        screenTracker.trackScreen(requireActivity(), "Pulsa Data/Msisdn")
    }

    /**
     * Positive button handler: lets the pending permission request proceed.
     */
    private class AllowClickListener(private val callback: PermissionRequest) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.proceed()
        }
    }

    /**
     * Negative button handler: cancels the pending permission request.
     */
    private class DenyClickListener(private val callback: PermissionRequest) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.cancel()
        }
    }

    private fun showConfirmDialog(@StringRes messageId: Int, callback: PermissionRequest) {
        val builder = AlertDialog.Builder(requireContext(), R.style.TCASH_Dialog_Alert)
        builder.setPositiveButton(R.string.TCASH_ACTION_ALLOW, AllowClickListener(callback))
        builder.setNegativeButton(R.string.TCASH_ACTION_DENY, DenyClickListener(callback))
        // Not cancelable, so back or an outside tap cannot close it; the request ends only through
        // Allow or Deny.
        builder.setCancelable(false)
        builder.setMessage(messageId)
        builder.show()
    }

    companion object {
        private const val ARGUMENT_ACTION = "argument_action"
        private const val ARGUMENT_ID = "argument_id"
        private const val ARGUMENT_MENU = "argument_menu"

        private const val FEATURE_DIRECT_COLLECTION = -31

        // Marker items appended to the transaction list
        private const val VIEW_TYPE_EMPTY_INDICATOR = -43L
        private const val VIEW_TYPE_PROGRESS_INDICATOR = -6L
        private const val VIEW_TYPE_EMPTY = -2L

        /**
         * The action is fixed to "AIRTIME"; favoriteId and menu may be null and are stored as
         * given.
         */
        fun newInstance(favoriteId: String?, menu: ModelMenu.Menu?) = FragmentDirectMethod().apply {
            arguments = bundleOf(ARGUMENT_ACTION to "AIRTIME", ARGUMENT_ID to favoriteId, ARGUMENT_MENU to menu)
        }
    }
}
