/*
 * Lets the user supply a destination ID and hands it to the hosting activity. The ID can be typed,
 * entered through a numeric picker dialog, scanned as a barcode, taken from a picked contact, or
 * chosen from a transaction history list. Every path ends in deliverResult, which calls the
 * activity's FragmentGlobalIDListener with the text and the menu argument. The injected presenter
 * gets this fragment as its view and pushes history and loading state back through the
 * GlobalIdView overrides. bindViews must run before any presenter callback that touches the
 * lateinit adapter, so onViewCreated builds the list before it gives the menu id to the presenter.
 */
package com.cyrezo.mwallet.feature.transaction.generic.identity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.base.widget.decoration.DividerDecoration
import app.wallet.core.adapter.collection.TransactionHistoryAdapter
import app.wallet.core.ui.listener.TransactionSelectionListener
import app.wallet.core.ui.picker.numeric.NumericPicker
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.FragmentArgs
import app.wallet.core.util.extension.ListUtils
import app.wallet.core.util.extension.PhoneFormatter
import butterknife.OnClick
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.LanguageController
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.picker.barcode.DialogVisionScanBarcode
import com.cyrezo.mwallet.feature.picker.destination.DialogDestinationPicker
import com.cyrezo.mwallet.model.ModelContact
import com.cyrezo.mwallet.model.ModelMenu.Menu
import com.cyrezo.mwallet.model.ModelTransaction.Transaction
import kotlinx.android.synthetic.main.fragment_global_id.*
import org.koin.android.ext.android.inject
import permissions.dispatcher.PermissionRequest

open class FragmentGlobalID : BaseFragment(), GlobalIdView, TransactionSelectionListener, DialogDestinationPicker.PickerCallback, NumericPicker.OtpView, DialogVisionScanBarcode.BarcodeListener {
    override val layoutId = R.layout.fragment_global_id
    /**
     * Private and never reassigned here, so showsToolbar always reports false.
     */
    private var showToolbar = false
    /**
     * These three arguments are read lazily from the bundle keys that newInstance writes.
     */
    private val action by FragmentArgs.argument<String>(this, "argument_action")
    private val menu by FragmentArgs.argument<Menu>(this, "argument_menu")
    private val menuMain by FragmentArgs.argument<Menu>(this, "argument_category")
    /**
     * Set in onAttach only when the activity implements the interface; otherwise it stays null and
     * deliverResult does nothing.
     */
    private var listener: FragmentGlobalIDListener? = null
    /**
     * Kept so that onPhoneInputConfirmed can dismiss the picker it opened.
     */
    private var otpView: NumericPicker? = null
    private lateinit var adapterCollectionTransaction: TransactionHistoryAdapter
    /**
     * Holds the input template's type string; it stays null when the menu has no "input" template,
     * which makes onIDNumberInput return early.
     */
    private var inputFormat: String? = null

    /**
     * The presenter is resolved lazily, with this fragment passed under the key "view
     * transaction". It is open so that subclasses can supply another presenter.
     */
    open val presenter by inject<GlobalIdPresenter> { mapOf("view transaction" to this) }

    interface FragmentGlobalIDListener {
        fun onSelected(number: String, menu: Menu?)
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of the two buttons, and each
     * button calls either proceed or cancel on the request.
     */
    private fun showPermissionDialog(messageID: Int, request: PermissionRequest) {
        AlertDialog.Builder(requireContext(), R.style.TCASH_Dialog_Alert).apply {
            setPositiveButton(R.string.TCASH_ACTION_ALLOW) { _, _ -> request.proceed() }
            setNegativeButton(R.string.TCASH_ACTION_DENY) { _, _ -> request.cancel() }
            setCancelable(false)
            setMessage(messageID)
            show()
        }
    }

    private fun deliverResult(potential: String) = listener?.onSelected(potential, menu)

    private fun bindViews() {
        // Uses the first template entry whose style is "input". If the menu is null or has no such
        // entry, the hint, focusability and inputFormat are left as they are.
        menu?.template?.find { it.style == "input" }?.run {
            view_global_id_input_edittext
                    .apply {
                        // Whether the app language equals "EN" decides which of name and nameEN
                        // the localized hint is built from.
                        hint = ListUtils.localizedName(name, LanguageController.getLanguage(requireContext()) == "EN", nameEN)
                        // Only alphanumeric types can be typed directly. Other types make the
                        // field non-focusable, so a tap reaches onIDNumberInput and opens the
                        // numeric picker instead.
                        isFocusable = type.contains(TYPE_ALPHANUM)
                        inputFormat = type
                    }
        }

        setupHistoryList()
        // This call comes after setupHistoryList, so the adapter already exists when the presenter
        // starts calling back.
        presenter.setMenuId(menu?.id)

        menu?.template?.getOrNull(0)?.let {
            // Only when the first template entry has id "6" is the contact button shown and the
            // scan button hidden; otherwise the layout's visibility stays.
            if (it.id == "6") {
                view_global_id_contact_imagebutton.visibility = View.VISIBLE
                view_global_id_scan_imagebutton.visibility = View.GONE
            }
        }
    }

    private fun setupHistoryList() {
        val linearLayoutManager = LinearLayoutManager(activity)
        val itemDecoration = DividerDecoration(requireContext(), R.drawable.sp_widget_divider_line)

        linearLayoutManager.orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
        adapterCollectionTransaction = TransactionHistoryAdapter(requireContext(), -31)
        // Taps on history rows come back through onTransactionClicked.
        adapterCollectionTransaction.setSelectionListener(this)

        view_global_id_history_container.layoutManager = linearLayoutManager
        view_global_id_history_container.adapter = adapterCollectionTransaction
        view_global_id_history_container.addItemDecoration(itemDecoration)
    }

    override fun onBarcodeScanned(code: String) {
        view_global_id_input_edittext
                ?.setText(code)
    }

    override fun onHistoryCleared() {
        // A fixed status is set and the whole list is redrawn after the presenter reports that the
        // history was cleared.
        adapterCollectionTransaction.updateStatus(-43L)
        adapterCollectionTransaction.notifyDataSetChanged()
    }

    override fun onResume() {
        // Screen tracking runs before super.onResume on every resume.
        trackScreen()
        super.onResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Result handling is delegated to the permission helper, which may call back into
        // showCameraDenied, showCameraNever or the pickers.
        GlobalIdPermissions.handleResult(this, requestCode, grantResults)
    }

    override val showsToolbar: Boolean get() = showToolbar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? FragmentGlobalIDListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onContactPicked(contact: ModelContact.Contact?) {
        // A phone number from a picked contact is formatted before it is placed in the field.
        view_global_id_input_edittext?.setText(contact?.phone?.let { PhoneFormatter.format(it) })
    }

    fun showCameraDenied() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun showCameraNever() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_NEVER, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(code: Int?, message: String?) {
        Toast.makeText(requireContext(), "$message", Toast.LENGTH_SHORT).show()
    }

    override fun onPhoneInputConfirmed() {
        val otp = view_global_id_input_edittext ?: return
        // A blank field means the picker stays open and nothing is submitted.
        if (otp.text.isNullOrBlank()) return

        otpView?.dismiss()
        onSubmitButtonClicked()
    }

    override fun setLoading(show: Boolean) {
        // When show is false, the activity is only asked to hide its loading indicator, and only
        // if it is a BaseActivity; the adapter status is left unchanged.
        if (show) {
            adapterCollectionTransaction.updateStatus(-6L)
            adapterCollectionTransaction.notifyDataSetChanged()
        } else (activity as? BaseActivity)?.hideLoading()
    }

    fun showDestinationPicker() {
        // This fragment is passed as the picker's callback.
        val picker = DialogDestinationPicker.newInstance(this, "action_destination_contact")
        activity?.supportFragmentManager
                ?.let { DialogFragmentShower.show(it, picker, "Dialog Destination Picker") }
    }

    fun requestCameraPermission(request: PermissionRequest) = showPermissionDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, request)

    override fun setInputText(text: String) = setInputValue(text)

    override fun setInputValue(value: String) {
        // The text is cleared before the new value is set, so the text-change handler also sees
        // the empty state.
        view_global_id_input_edittext?.text?.clear()
        view_global_id_input_edittext?.setText(value)
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            adapterCollectionTransaction.updateStatus(-2L)
            adapterCollectionTransaction.notifyDataSetChanged()
        } else (activity as? BaseActivity)?.hideLoading()
    }

    override fun setTransactions(transactions: List<Transaction>?) {
        // A null list is ignored and the current rows are kept. An empty list clears the rows.
        if (transactions != null) {
            adapterCollectionTransaction.items.clear()
            adapterCollectionTransaction.items.addAll(transactions)
            adapterCollectionTransaction.notifyDataSetChanged()
        }
    }

    override fun onTransactionClicked(transaction: Transaction?) {
        // Only a transaction whose destinationData is non-null is delivered; other taps are
        // ignored.
        transaction?.transactionData
                ?.destinationData
                ?.let { deliverResult(it) }
    }

    fun trackEvent(eventName: String, attribution: String?) {
        screenTracker.trackEvent(eventName, "Screen" to "Fragment Global ID", "Type" to attribution)
    }

    fun trackScreen() {
        // For the category named "Listrik" the submenu name is reported; for any other category
        // the category name is used. A null result becomes an empty screen name.
        val screen = when (menuMain?.name) {
            "Listrik" -> menu?.name
            else -> menuMain?.name
        }

        screenTracker.trackScreen(requireActivity(), screen.orEmpty())
    }

    @OnClick(R.id.view_global_id_contact_imagebutton) protected fun onContactSelected() = GlobalIdPermissions.requestContactPermission(this)

    @OnClick(R.id.view_global_id_scan_imagebutton) protected fun onScanClicked() {
        // The "Snap QR" event is recorded only when the menu has a name.
        menu?.name?.let {
            trackEvent("Snap QR", it)
        }
        activity?.supportFragmentManager
                ?.let {
                    // The action argument is passed to the scanner dialog, and scanned codes come
                    // back through onBarcodeScanned.
                    DialogVisionScanBarcode.newInstance(this, action).run { show(it, "Dialog Vision Scan Barcode") }
                }
    }

    @OnClick(R.id.view_global_id_action_submit_button) protected fun onSubmitButtonClicked() {
        deliverResult(view_global_id_input_edittext?.text.toString())
    }

    @OnTextChanged(R.id.view_global_id_input_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) protected fun onIDFieldChanged(editable: Editable) {
        // The submit button is enabled only for non-blank text; for example, "  " disables it.
        view_global_id_action_submit_button?.isEnabled = !editable.isBlank()
    }

    // Non-alphanumeric input is entered through the numeric picker dialog
    @OnClick(R.id.view_global_id_input_edittext) protected fun onIDNumberInput() {
        // With type "alphanumeric" or no type at all, the field is typed into directly and no
        // picker opens.
        if (inputFormat?.contains(TYPE_ALPHANUM) == true || inputFormat.isNullOrBlank()) return

        otpView = NumericPicker.newInstance(this, 20, "Fragment OTP Validation", 3L)
        otpView?.let { DialogFragmentShower.show(activity?.supportFragmentManager, it, "Dialog Picker Numeric") }
    }

    companion object {
        private const val TYPE_ALPHANUM = "alphanumeric"

        /**
         * Packs the menu, action and category into the argument bundle that the delegates read,
         * and sets target as the target fragment with request code 0.
         */
        fun newInstance(target: BaseFragment? = null, menu: Menu?, action: String?, menuMain: Menu?): FragmentGlobalID {
            return FragmentGlobalID().apply {
                arguments = Bundle().apply {
                    putString("argument_action", action)
                    putParcelable("argument_menu", menu)
                    putParcelable("argument_category", menuMain)
                }
                setTargetFragment(target, 0)
            }
        }
    }
}
