/*
 * Drives a six-digit PIN screen that is used for changing a PIN, registering or resetting one,
 * activating a pending account, and sign-up, with the choice made by the "argument_action"
 * argument. On view creation, dispatchAction asks the injected presenter to start the right flow.
 * The presenter then calls back through PinScreenListener to switch the title between current,
 * create and confirm steps, show errors or finish. Digits come only from the custom keyboard,
 * which writes into the PinView. The text-change callback submits the PIN to the presenter once
 * six characters are present.
 */
package com.cyrezo.mwallet.feature.pin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.hide
import app.wallet.core.util.extension.show
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import butterknife.OnTextChanged
import com.chaos.view.PinView
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import org.koin.android.ext.android.inject

/**
 * setTargetFragment, used by every factory below, is deprecated in AndroidX Fragment, so the
 * warning is suppressed class-wide.
 */
@Suppress("DEPRECATION")
class FragmentSecurityPin : BaseFragment(), PinScreenListener {

    /**
     * Each factory sets request code 0 on the target and stores an action string that later
     * selects both the presenter call and the analytics screen names.
     */
    companion object {

        fun newChangeInstance(targetFragment: Fragment): FragmentSecurityPin {
            return FragmentSecurityPin().apply {
                setTargetFragment(targetFragment, 0)
                withArguments("argument_action" to "action_pin_change")
            }
        }

        fun newRegisterInstance(targetFragment: Fragment, pinState: Boolean?): FragmentSecurityPin {
            return FragmentSecurityPin().apply {
                setTargetFragment(targetFragment, 0)
                withArguments("argument_action" to "action_pin_register", "argument_pin_state" to pinState)
            }
        }

        fun newPendingInstance(targetFragment: Fragment): FragmentSecurityPin {
            return FragmentSecurityPin().apply {
                setTargetFragment(targetFragment, 0)
                withArguments("argument_action" to "action_pin_pending")
            }
        }

        fun newSignUpInstance(targetFragment: Fragment?): FragmentSecurityPin {
            return FragmentSecurityPin().apply {
                setTargetFragment(targetFragment, 0)
                withArguments("argument_action" to "action_register")
            }
        }

    }

    /**
     * All callbacks have empty defaults, so a host implements only the ones it needs.
     */
    interface PinListener {
        fun onPinEntered(pin: String?) {}
        fun onPinRetry() {}
        fun onPinCancelled() {}
    }

    /**
     * Resolved in onAttach and cleared in onDetach, so callbacks arriving while detached are
     * dropped.
     */
    private var listener    : PinListener?  = null
    private val action      : String?       by argument("argument_action")
    private val pinState    : Boolean?      by argument("argument_pin_state")
    /**
     * True only during the create step of sign-up. It enables the weak-PIN check and is turned off
     * when the confirm view appears.
     */
    private var confirmMode: Boolean = false
    /**
     * Holds the last code passed to showMessage. It picks what the error action text does and
     * starts at -1, which takes the else branch there.
     */
    private var errorCode   : Long? = -1L
    /**
     * The Koin parameter map hands this fragment to the presenter as its view. The presenter is
     * stopped in onDestroyView.
     */
    val presenter   : ContractSecurityPin.Action by inject {
        mapOf("view securityPin" to this)
    }

    // PIN yang mudah ditebak, ditolak saat membuat PIN pada pendaftaran
    private val validPins: Map<String, Boolean> = mapOf(
        "123456" to false, "234567" to false, "345678" to false, "456789" to false,
        "987654" to false, "876543" to false, "765432" to false, "654321" to false,
        "000000" to false, "111111" to false, "222222" to false, "333333" to false,
        "444444" to false, "555555" to false, "666666" to false, "777777" to false,
        "888888" to false, "999999" to false
    )

    override val layoutId: Int      = R.layout.fragment_security_pin
    override val keepAlive: Boolean = true

    /**
     * The host shows or hides its loading indicator only if it extends BaseActivity; otherwise
     * these calls do nothing.
     */
    override fun notifyHostPinShown() { (activity as? BaseActivity)?.showLoading() }
    override fun notifyHostDismiss() { (activity as? BaseActivity)?.hideLoading() }
    /**
     * A null code stores null, which also falls to the else branch in
     * onSecurityPinErrorActionSelected.
     */
    override fun showMessage(code: Int?, message: String?) {
        errorCode = code?.toLong()
        (activity as? BaseActivity)?.showMessage(message)
    }
    override fun notifyPinEntered(s: String?) { listener?.onPinEntered(s) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener comes from the parent fragment, or else the activity, not from the target
        // fragment the factories set. If neither implements PinListener it stays null.
        listener = (parentFragment ?: activity) as? PinListener
    }

    private fun hideCounter() = view?.findViewById<AppCompatTextView>(R.id.view_support_otp_counter_textview)?.hide()

    private fun showCounterText(message: String) {
        view?.findViewById<AppCompatTextView>(R.id.view_support_otp_counter_textview)?.let {
            it.text = message
            it.show()
        }
    }

    /**
     * Resets the title, description, hidden error and entered digits so the create step starts
     * empty.
     */
    override fun showCreatePinView() {
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_section_textview)?.setText(getText(R.string.TCASH_TITLE_CREATE_PIN))
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_section_desc_textview)?.setText(getText(R.string.TCASH_DESC_SECTION_CREATE_PIN))
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_action_error_textview)?.visibility = View.GONE
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.text?.clear()
        // For "action_pin_register", a screen is tracked only when pinState is true, which is the
        // forget-PIN case.
        when (action) {
            "action_pin_change"       -> trackScreen("Change Pin/Create")
            "action_pin_register"     -> if (pinState == true) trackScreen("Forget Pin/Create")
            "action_register"         -> trackScreen("Sign Up/Create Pin")
            "action_pin_pending"      -> trackScreen("Pending Active/CreatePin")
        }
        resetCustomKeyboard()
    }

    /**
     * The first lookup uses requireView, so this must run while the view exists.
     */
    override fun showConfirmPinView() {
        requireView().findViewById<AppCompatTextView>(R.id.view_support_pin_section_textview)
            .setText(getText(R.string.TCASH_TITLE_PIN_CONFIRMATION))
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_section_desc_textview)
            ?.setText(getText(R.string.TCASH_DESC_SECTION_CONFIRM_PIN))
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_action_error_textview)
            ?.visibility = View.GONE
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.text?.clear()
        when (action) {
            "action_pin_change"   -> trackScreen("Change Pin/Confirm")
            "action_pin_register" ->  if (pinState == true) trackScreen("Forget Pin/Confirm")
            "action_register"     -> {
                // Clearing confirmMode here means the second entry of the sign-up PIN is not
                // checked against the weak-PIN list.
                confirmMode = false
                trackScreen("Sign Up/Confirm Pin")
            }
            "action_pin_pending"  -> trackScreen("Pending Active/ConfirmPin")
        }
        resetCustomKeyboard()
    }

    override fun showChangePinView() {
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_section_textview)?.setText(getText(R.string.TCASH_TITLE_CURRENT_PIN))
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_section_desc_textview)?.setText(getText(R.string.TCASH_DESC_SECTION_CURRENT_PIN))
        view?.findViewById<AppCompatTextView>(R.id.view_support_pin_action_error_textview)?.visibility = View.GONE
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.text?.clear()
        trackScreen("Change Pin/Old")
        resetCustomKeyboard()
    }

    override fun showPinMismatchError() {
        val message = getString(R.string.TCASH_SIGN_ERROR_PIN_NOT_MATCH)
        showCounterText(message)
    }

    /**
     * Finishes the host activity when pinState is null or false. With pinState true, only the
     * listener learns of the cancel.
     */
    override fun onPinDismissed() {
        listener?.onPinCancelled()
        if (pinState == null || pinState == false) activity?.finish() else return
    }

    override fun onPinSuccess() {
        // The blocking screen is started before the activity finishes. The action string only
        // decides the tracked screen name.
        ActivitySupportBlocking.startBlocking(activity, -52L)
        when (action) {
            "action_pin_change" -> {}
            "action_pin_pending" -> trackScreen("Pending Active/Success")
        }
        activity?.finish()
    }

    /**
     * After onDestroyView the view is null, so this reset works only if the view still exists.
     */
    override fun onDetach() {
        super.onDetach()
        resetCustomKeyboard()
        listener = null
    }

    /**
     * Stops the presenter before super tears down the view, so its later view calls find no
     * fragment views.
     */
    override fun onDestroyView() {
        presenter.stop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow starts first, then the system keyboard is suppressed and the custom keyboard is
        // wired to the PIN field.
        dispatchAction()
        hideSoftInput()
        setupKeyboard()
    }

    @OnClick(R.id.view_support_pin_action_error_textview)
    protected fun onSecurityPinErrorActionSelected() {
       // -19 and unlisted codes ask the listener to retry. -18 restarts the current flow inside
       // this fragment.
       when (errorCode) {
            -19L                     -> listener?.onPinRetry()
            -18L                     -> dispatchAction()
            else                     -> listener?.onPinRetry()
        }
        hideCounter()
    }

    @OnTextChanged(R.id.view_support_pin_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onSecurityPinFieldChanged(editable: Editable) {
        hideCounter()
        // Nothing is submitted until exactly six characters are present. Each keyboard change
        // rewrites the whole field and fires this callback again.
        if (editable.length == 6) {
            val pin = editable.toString()
            // The map only holds weak PINs, all mapped to false. "123456" gives false and is
            // rejected with a hint. "123457" gives null, and null == false is false, so it is
            // submitted.
            if (confirmMode && validPins[pin] == false) {
                showCounterText(getString(R.string.TCASH_HINT_PIN_INVALID))
                return
            }
            // The full text is sent to the presenter method matching the action; an unknown action
            // submits nothing.
            when (action) {
                "action_pin_change" -> presenter.submitChangePin(editable.toString())
                "action_pin_register" -> presenter.submitRegisterPin(editable.toString())
                "action_register" -> presenter.submitSignUpPin(editable.toString())
                "action_pin_pending" -> presenter.submitPendingPin(editable.toString())
            }
        }
    }

    /**
     * Sign-up uses the same create call as register and pending, but turns on confirmMode first.
     * An unknown or missing action starts nothing.
     */
    private fun dispatchAction() {
        when (action) {
            "action_pin_change"   -> presenter.startChangePin()
            "action_pin_register" -> presenter.startCreatePin()
            "action_register"     -> {
                confirmMode = true
                presenter.startCreatePin()
            }
            "action_pin_pending"  -> presenter.startCreatePin()
            else -> return
        }
    }

    /**
     * The field keeps focus so its cursor shows, while showSoftInputOnFocus=false and the explicit
     * hide keep the system keyboard away.
     */
    private fun hideSoftInput() {
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.requestFocus()
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.showSoftInputOnFocus = false
        val inputMethod = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
        inputMethod?.hideSoftInputFromWindow(view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.windowToken, 0)
    }

    /**
     * Clears the PIN field before attaching the keyboard, so no earlier digits remain.
     */
    private fun setupKeyboard() {
        view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.setText("")
        requireView().findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard).configure(
            0L, 0,
            object : WidgetCustomKeyboard.KeyboardListener {

                // The keyboard passes its whole current value, which replaces the field text and
                // triggers onSecurityPinFieldChanged.
                override fun onValueChanged(currentValue: String) {
                    view?.findViewById<PinView>(R.id.view_support_pin_edittext)?.setText(currentValue)
                }

                override fun onEnter(currentValue: String) {}
            })
    }

    private fun resetCustomKeyboard() = view?.findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard)?.reset()

    /**
     * Uses requireActivity, so it throws if called while the fragment is detached.
     */
    fun trackScreen(nameScreen: String) {
        screenTracker.trackScreen(requireActivity(), nameScreen)
    }
}
