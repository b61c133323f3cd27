/*
 * Shows a full-height sheet that collects a six-digit security PIN from an in-app keyboard instead
 * of the system soft keyboard. When the PIN is complete, it reports it to a listener together with
 * the action string the dialog was opened with. Key presses go through setupKeyboard into the
 * PinView, and onSecurityPinFieldChanged submits once the field holds six characters. The listener
 * is resolved in onAttach, unless it was set beforehand, and cleared in onDetach. After a rejected
 * PIN the host calls showInvalidPin, which empties the field and shows the retry text and error
 * action.
 */
package com.cyrezo.mwallet.feature.pin

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import butterknife.OnClick
import butterknife.OnTextChanged
import com.chaos.view.PinView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import wallet.shared.core.ui.base.BaseDialog
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.hide
import app.wallet.core.util.extension.show
import app.wallet.core.util.extension.withArguments

open class DialogSecurityPin : BaseDialog() {

    /**
     * Read from the argument written by newInstance; it is passed back with each submitted PIN,
     * sent as the tracking type, and decides whether the error action is visible.
     */
    private val action: String by argument<String>("argument_action")
    override val layoutId: Int = R.layout.dialog_security_pin
    override val isCancelableDialog: Boolean = true
    /**
     * Public so a caller can assign it before attach; onAttach keeps a listener that is already
     * set.
     */
    var listener: Listener? = null

    companion object {
        fun newInstance(targetFragment: Fragment?, action: String?): DialogSecurityPin {
            val dialog = DialogSecurityPin()
            dialog.setTargetFragment(targetFragment, 0)
            dialog.withArguments("argument_action" to action)
            return dialog
        }
    }

    /**
     * Every callback has an empty default body, so implementers override only the ones they need.
     */
    interface Listener {
        fun onPinSubmitted(action: String, securityPin: String) {
        }
        fun onCancelled() {
        }
        fun onErrorAction() {
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelled()
        super.onCancel(dialog)
    }

    /**
     * The PIN display is emptied before the keyboard is configured. onEnter does nothing, so
     * submission depends only on the text-change handler.
     */
    private fun setupKeyboard() {
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.setText("")
        view!!.findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard)
                .configure(0, 0, object : WidgetCustomKeyboard.KeyboardListener {
                    override fun onValueChanged(currentValue: String) {
                        // A seventh key press produces a seven-character value, which is ignored,
                        // so the field keeps the earlier six characters.
                        if (currentValue.length <= 6) { //only maximum 6
                            view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.setText(currentValue, TextView.BufferType.EDITABLE)
                        }
                    }

                    override fun onEnter(currentValue: String) {}
                })
    }

    private fun hideCustomKeyboard() {
        view?.findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard)?.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs the event again.
        trackEvent("Input PIN", action)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet: View = it.findViewById(R.id.design_bottom_sheet)
            bottomSheet.fitsSystemWindows = true
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Stretch the bottom sheet to the full screen height
        view?.post {
            val parent = view?.parent as? View
            val params = parent?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            params.height = Resources.getSystem().displayMetrics.heightPixels
            parent?.layoutParams = params
            parent?.fitsSystemWindows = true
            behavior?.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the target fragment nor the activity implements Listener, it stays null and
        // every callback is silently skipped.
        listener = listener ?: (targetFragment ?: activity) as? Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onViewCreated(view, savedInstanceState)
        resetPinInput()
        setupKeyboard()
        this.view?.findViewById<TextView>(R.id.view_support_otp_action_error_textview)?.run {
            // The error-action text is shown only for the "action_login" action.
            visibility = if (action == "action_login") View.VISIBLE else View.GONE
        }
    }

    private fun resetPinInput() {
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.run {
            requestFocus()
            // Focus stays on the field while the system keyboard is suppressed; any soft keyboard
            // already open is closed below.
            setShowSoftInputOnFocus(false)
        }
        view?.findViewById<TextView>(R.id.view_support_pin_section_textview)?.text = getText(R.string.TCASH_TITLE_PIN_VERIFICATION)
        view?.findViewById<TextView>(R.id.view_support_pin_section_desc_textview)?.text = ""
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.text?.clear()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view?.findViewById<PinView>(R.id.view_support_pin_edittext)!!.windowToken, 0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Resets the keyboard's internal value so that no stale digits remain.
        hideCustomKeyboard()
        super.onDismiss(dialog)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops callbacks from reaching a host the dialog has left.
        listener = null
    }

    fun showInvalidPin(maxRetryPin: Int?) {
        // Resetting the keyboard together with clearing the field keeps both at empty, so the next
        // attempt starts from zero digits.
        hideCustomKeyboard()
        view?.findViewById<TextView>(R.id.view_support_otp_counter_textview)?.run {
            this.visibility = View.VISIBLE
            text = String.format(getString(R.string.TCASH_SIGN_PIN_INVALID), maxRetryPin)
        }
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.text?.clear()
        view?.findViewById<TextView>(R.id.view_support_otp_action_error_textview)?.let {
            it.show()
        }
    }

    fun trackEvent(eventName: String, actionType: String?) {
        screenTracker.trackEvent(
                eventName,
                "Screen" to "Dialog Security Pin",
                "Type" to actionType
        )
    }

    @OnClick(R.id.view_support_pin_action_close_imagebutton)
    protected fun onCloseSelected() {
        // Notified here explicitly because dismiss() does not go through onCancel.
        listener?.onCancelled()
        dismiss()
    }

    @OnClick(R.id.view_support_otp_action_error_textview)
    protected fun onSecurityPinErrorActionSelected() {
        // Both the retry counter and the error action are hidden once the listener has been told.
        listener?.onErrorAction()
        view?.findViewById<TextView>(R.id.view_support_otp_counter_textview)?.let { it.hide() }
        view?.findViewById<TextView>(R.id.view_support_otp_action_error_textview)?.let { it.hide() }
    }

    @OnTextChanged(value = [R.id.view_support_pin_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onSecurityPinFieldChanged(editable: Editable) {
        // Fires after every edit but submits only at exactly six characters, so clearing the field
        // or deleting digits never causes a submission.
        if (editable.length == 6) {
            listener?.onPinSubmitted(action, editable.toString())
        }
    }
}
