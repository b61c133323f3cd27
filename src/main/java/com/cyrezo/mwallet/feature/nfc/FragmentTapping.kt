/*
 * Runs a screen where the user links either the phone itself or a 12-character sticker ID as a tap
 * method, or unlinks them, and each change is confirmed with a security PIN. Butterknife-bound
 * handlers receive the user's actions. Those that need a PIN open DialogSecurityPin with an action
 * string, and onPinSubmitted sends the PIN to the matching NfcPresenter call. The presenter
 * replies through the NfcView callbacks, which set the switch, the description text and the end
 * icons of each row. The presenter is started in onActivityCreated, attached and refreshed on
 * every onResume, and stopped in onDestroy, while NFC reader mode is on only between onResume and
 * onPause.
 */
package com.cyrezo.mwallet.feature.nfc

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnEditorAction
import butterknife.OnTextChanged
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.map.ActivitySupportMap
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import kotlinx.android.synthetic.main.fragment_support_tap.*
import org.koin.android.ext.android.inject
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.ui.picker.numeric.NumericPicker.OtpView
import com.cyrezo.mwallet.util.helper.HexCodec
import app.wallet.core.util.extension.ViewUtils
import java.util.Locale

/**
 * Declared open, along with presenter and showStickerIdError, so a subclass can replace the
 * presenter or how sticker errors are shown.
 */
open class FragmentTapping : BaseFragment(), NfcView, OtpView, DialogSecurityPin.Listener, NfcAdapter.ReaderCallback {

    /**
     * Holds the most recently created PIN dialog; every newInstance call overwrites it, so dismiss
     * and showInvalidPin act only on the latest one.
     */
    private var securityPinDialog : DialogSecurityPin?= null
    /**
     * Null when the device has no NFC adapter, in which case the reader-mode calls in onResume and
     * onPause are skipped.
     */
    private var nfcAdapter : NfcAdapter?= null
    /**
     * Koin resolves this lazily on first access and passes this fragment under the key "view
     * feature" so the presenter can call back into the NfcView methods.
     */
    open val presenter : NfcPresenter by inject { mapOf("view feature" to this) }

    override val layoutId: Int = R.layout.fragment_support_tap

    override val isBackEnabled : Boolean = false




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view exists, since it reads the window token of the synthetic sticker
        // edit text.
        hideKeyboard()
        initNfcAdapter()
    }

    private fun initNfcAdapter() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once per fragment instance, before the first attach in onResume, and is balanced by
        // stop in onDestroy.
        presenter.start()
    }

    /**
     * Called on each resume, so the presenter is attached to the current activity and re-reads its
     * state every time the screen comes back to the foreground.
     */
    private fun attachPresenter() {
        presenter.attach(activity)
        presenter.refresh()
    }

    private fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view_support_tap_sticker_id_field_edittext.windowToken, 0)
    }

    @OnEditorAction(R.id.view_support_tap_sticker_id_field_edittext)
    protected fun onSubmitTappingMethodID(): Boolean {

        // Null when the field or its text is missing, and null then fails the length check like
        // any other wrong length.
        val textSize = view_support_tap_sticker_id_field_edittext?.text?.length
        var isAllow = true

        // For example, an 11-character ID shows the error and returns false, leaving the editor
        // action unconsumed, while exactly 12 characters opens the PIN dialog and returns true;
        // inside this branch isAllow is always false.
        if (textSize != 12) {
            isAllow = textSize == 12
            showStickerIdError()
            return isAllow
        }


        // The ID is not captured here; onPinSubmitted reads the field again, so the value sent is
        // whatever the field holds when the PIN is submitted.
        securityPinDialog = DialogSecurityPin.newInstance(this, "action_nfc_sticker")
        fragmentManager?.let { securityPinDialog?.show(it, "Dialog Security Pin") }
        return isAllow
    }

    @OnCheckedChanged(R.id.view_support_tap_nfc_switch)
    protected fun onNFCPhoneSelectToActive(isChecked: Boolean) {
        // When the presenter refuses the toggle, nothing else is called and the switch keeps the
        // state the user gave it.
        if(!presenter.canToggle(isChecked)){
            return
        }

        // Turning the switch on goes to the presenter with no PIN asked here; turning it off asks
        // for a PIN under the unlink action, the same path as the unpair row.
        if(isChecked){
            presenter.enablePhone(activity)
        }else{
            securityPinDialog = DialogSecurityPin.newInstance(this, "action_nfc_unlink")
            fragmentManager?.let { securityPinDialog?.show(it, "Dialog Security Pin") }
        }
    }

    @OnTextChanged(value = [R.id.view_support_tap_sticker_id_field_edittext], callback =  OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onTapStickerIdChanged(editable: Editable) {

        // The AFTER_TEXT_CHANGED callback runs after the edit is applied, so the length checked
        // is that of the text including this change.
        if (editable.length > 12) {
            view_support_tap_sticker_id_field_edittext.error = getString(R.string.TCASH_SIGN_STICKER_ID_MAX)
        }
    }

    @OnClick(R.id.view_support_tap_section_phone_textview)
    protected fun onTapPhoneSectionSelected() {
        // Each section tap shows one container and hides the other, so after either tap only one
        // of the two is visible.
        ViewUtils.hide(view_support_tap_sticker_content_container)
        ViewUtils.show(view_support_tap_nfc_content_container)
    }

    @OnClick(R.id.view_support_tap_section_sticker_textview)
    protected fun onTapStickerSectionSelected() {
        ViewUtils.show(view_support_tap_sticker_content_container)
        ViewUtils.hide(view_support_tap_nfc_content_container)
    }

    @OnClick(R.id.view_support_action_tap_clear_sticker_id_imagebutton)
    protected fun clearStickerIdField() {
        // Clearing fires the after-text-changed handler with length 0, which sets no error.
        view_support_tap_sticker_id_field_edittext?.text?.clear()
    }

    @OnClick(R.id.view_support_tap_section_unpair_textview)
    protected fun onUnPairAllTapMethodSelected() {
        // Same PIN flow as switching the phone toggle off; both end in presenter.unlink.
        securityPinDialog = DialogSecurityPin.newInstance(this, "action_nfc_unlink")
        fragmentManager?.let { securityPinDialog?.show(it, "Dialog Security Pin") }
    }

    @OnClick(R.id.view_support_tap_action_show_map_textview)
    protected fun openMapSelected() {
        // Does nothing when the fragment has no context, for example after it is detached.
        context?.let { ActivitySupportMap.start(it,
            "action_grapari_map",
            "action_tapping") }
    }

    override fun onPause() {
        super.onPause()
        // Reader mode is turned off as the activity leaves the foreground and turned on again in
        // onResume.
        nfcAdapter?.disableReaderMode(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        attachPresenter()
        // Sends discovered tags to onTagDiscovered on this fragment; FLAG_READER_NFC_A limits
        // polling to NFC-A tags, and FLAG_READER_SKIP_NDEF_CHECK stops the system from checking
        // the tag for NDEF data.
        nfcAdapter?.enableReaderMode(requireActivity(), this,
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)

        trackNfcScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

   override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun onTagDiscovered(tag: Tag?) {
        HexCodec.fromTag(tag)
        HexCodec.fromBytes(tag?.id)
    }

    private fun trackNfcScreen(){
        // Tracked on every resume, so each return to this screen records another "NFC Method"
        // view.
        screenTracker.trackScreen(requireActivity(), "NFC Method")
    }

    override fun showLinkedType(type: String?) {
        securityPinDialog?.dismiss()
        // Only the exact value "PHONE" checks the switch; null or any other type leaves it
        // unchecked.
        view_support_tap_nfc_switch?.isChecked = type == "PHONE"
        view_support_tap_section_unpair_textview?.visibility = View.VISIBLE
        view_support_tap_nfc_desc_textview?.text = getString(R.string.TCASH_DESC_SECTION_NFC_DEACTIVATION)

        context?.let {
            view_support_tap_section_phone_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_phone_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )

            view_support_tap_section_sticker_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_sticker_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )
        }
        // After the views are updated, the blocking screen opens with a fixed code, so every
        // linked-type result ends there.
        ActivitySupportBlocking.startBlocking(requireActivity(), -51L)
    }

    /**
     * Returns the screen to its unlinked state: switch off, unpair row hidden, activation text and
     * arrow icons on both rows.
     */
    override fun showUnlinked() {
        securityPinDialog?.dismiss()
        view_support_tap_nfc_switch?.isChecked = false
        view_support_tap_section_unpair_textview?.visibility = View.GONE
        view_support_tap_nfc_desc_textview?.text = getString(R.string.TCASH_DESC_SECTION_NFC_ACTIVATION)
        context?.let {
            view_support_tap_section_phone_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_phone_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )

            view_support_tap_section_sticker_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_sticker_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )
        }
    }

    override fun showStickerLinked(tagId : String?) {
        // The EDITABLE buffer lets the user still change the shown ID; setting the text also fires
        // onTapStickerIdChanged.
        view_support_tap_sticker_id_field_edittext?.setText(tagId, TextView.BufferType.EDITABLE)
        view_support_tap_nfc_desc_textview?.text = getString(R.string.TCASH_DESC_SECTION_NFC_ACTIVATION)
        context?.let {
            // The check icon on the sticker row and the arrow on the phone row mark the sticker as
            // the linked method; showNfcActive swaps the two.
            view_support_tap_section_sticker_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_sticker_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_check_black_24dp),
                null
            )

            view_support_tap_section_phone_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_phone_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )
        }
    }

    /**
     * Re-enables and shows the switch, which undoes an earlier showNfcNotSupported.
     */
    override fun showNfcNotActive() {
        view_support_tap_nfc_switch?.isChecked = false
        view_support_tap_nfc_switch?.isEnabled = true
        view_support_tap_nfc_switch?.visibility = View.VISIBLE
        view_support_tap_nfc_desc_textview?.text = getString(R.string.TCASH_HINT_NFC_NOT_ACTIVE)
    }

    /**
     * Hides and disables the switch so the phone method cannot be toggled on this device.
     */
    override fun showNfcNotSupported() {
        view_support_tap_nfc_switch?.isChecked = false
        view_support_tap_nfc_switch?.isEnabled = false
        view_support_tap_nfc_switch?.visibility = View.GONE
        view_support_tap_nfc_desc_textview?.text = getString(R.string.TCASH_HINT_NFC_NOT_SUPPORTED)
    }

    override fun showNfcActive() {
        // Setting isChecked fires the bound onNFCPhoneSelectToActive handler when the state
        // actually changes, so presenter.canToggle decides whether that leads to another
        // enablePhone call.
        view_support_tap_nfc_switch?.isChecked = true
        view_support_tap_nfc_desc_textview?.text = getString(R.string.TCASH_DESC_SECTION_NFC_DEACTIVATION)
        context?.let {
            view_support_tap_section_phone_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_phone_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_check_black_24dp),
                null
            )

            view_support_tap_section_sticker_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_sticker_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )
        }
    }

    /**
     * Unlike showUnlinked, this leaves the description text unchanged.
     */
    override fun showNfcInactive() {
        view_support_tap_nfc_switch?.isChecked = false
        view_support_tap_section_unpair_textview?.visibility = View.GONE
        context?.let {
            view_support_tap_section_phone_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_phone_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )

            view_support_tap_section_sticker_textview?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_nfc_sticker_black_24dp),
                null,
                ContextCompat.getDrawable(it, R.drawable.ic_keyboard_arrow_right_black_24dp),
                null
            )
        }
    }

    open fun showStickerIdError() {
        view_support_tap_sticker_id_field_edittext?.error = context?.getString(R.string.TCASH_SIGN_ERROR_STICKER_ID)
    }

    override fun setStickerId(value: String) {
        view_support_tap_sticker_id_field_edittext?.setText(value, TextView.BufferType.EDITABLE)
    }

    //------------------ Pin Dialog ---------------------
    override fun onErrorAction() {
        (activity as ActivitySupportSettings).onPinRetry()
    }

    /**
     * A cancelled PIN dialog triggers a refresh, so the presenter can redraw the views from its
     * current state.
     */
    override fun onCancelled() {
        presenter.refresh()
    }

    /**
     * The action strings here must match those passed to DialogSecurityPin.newInstance in this class.
     * An action with no branch is ignored without error.
     */
    override fun onPinSubmitted(action: String, pin: String) {
        // Each branch passes the PIN to one presenter call; the phone branch relies on setDeviceId
        // having run in requestPhonePin before its dialog opened.
        when(action){
            "action_nfc_phone"
            -> {
                presenter.activatePhone(pin)
            }
            "action_nfc_sticker"
            -> {
                presenter.registerSticker(view_support_tap_sticker_id_field_edittext?.text.toString(), pin)
            }
            "action_nfc_unlink"
            -> {
                presenter.unlink(pin)
            }
        }
    }

    override fun requestPhonePin() {
        // Uppercased with Locale.US so the resulting ID does not depend on the device's language
        // setting.
        val uid = Settings.System.getString(context?.contentResolver,
             Settings.Secure.ANDROID_ID).toUpperCase(Locale.US)
        // The device ID is stored on the presenter before the dialog opens, so it is already set
        // when activatePhone receives the PIN.
        presenter.setDeviceId(deviceId = uid)

        securityPinDialog = DialogSecurityPin.newInstance(this, "action_nfc_phone")
        fragmentManager?.let { securityPinDialog?.show(it, "Dialog Security Pin") }
    }

    override fun showInvalidPin(attempts: Int?) {
        // Forwards the attempt count, which may be null, to the latest dialog; nothing happens if
        // no dialog was created.
        securityPinDialog?.showInvalidPin(attempts)
    }

    override fun showBlockingAndFinish() {
        // Opens the blocking screen with a fixed code, then finishes the host activity so back
        // does not return to it.
        ActivitySupportBlocking.startBlocking(requireContext(), -26L)
        requireActivity().finish()
    }

    override fun onInvalidTag() {
        // Dismisses the latest PIN dialog, then shows a short toast saying the tag was rejected.
        securityPinDialog?.dismiss()
        Toast.makeText(activity, R.string.TCASH_HINT_NFC_NOT_VALID, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the message is shown and code is unused; nothing happens when the host is not a
     * BaseActivity.
     */
    override fun showError(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    /**
     * errorCode is ignored, so every call shows the same generic network error.
     */
    override fun showErrorCode(errorCode: Long?) {
        (activity as? BaseActivity)?.showNetworkError()
    }

    /**
     * Loading indicators belong to the host activity; when it is not a BaseActivity, this and
     * hideLoading do nothing.
     */
    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    companion object
}
