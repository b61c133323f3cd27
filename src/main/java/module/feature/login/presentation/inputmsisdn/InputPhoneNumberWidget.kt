/*
 * Phone-number entry bottom sheet. A custom phone keyboard sends each result into both inputMSISDN
 * and the text field. The field's length enables the confirm button, which passes the number to
 * the Callback. Every constructor runs the same four init steps, but the Callback only arrives
 * later through initialize, so link taps and submits before that call do nothing. Focusing the
 * field expands the sheet, and collapsing the sheet clears that focus.
 */
package module.feature.login.presentation.inputmsisdn

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import module.feature.login.R
import module.feature.login.databinding.WidgetInputPhoneNumberBinding
import module.feature.login.presentation.util.extension.linked
import module.libraries.widget.keyboard.KeyboardType

/**
 * Bottom sheet for entering a phone number with a custom keyboard.
 * The description shows tappable links to the terms of service and the privacy policy.
 */
class InputPhoneNumberWidget : CoordinatorLayout {

    /**
     * Lazy, so the layout is inflated on first access, which happens in initComponents during
     * construction. attachToParent true adds it as a child of this view.
     */
    private val viewBinding: WidgetInputPhoneNumberBinding by lazy {
        WidgetInputPhoneNumberBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Reads the behavior attached to viewMainMsisdnInput's layout params. BottomSheetBehavior.from
     * throws if that view has none.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<CoordinatorLayout> by lazy {
        BottomSheetBehavior.from(viewBinding.viewMainMsisdnInput)
    }

    private var callback: Callback? = null

    /**
     * Latest keyboard result. It is emptied by resetMSISDN and preferred over the field text by
     * submitMSISDN.
     */
    private var inputMSISDN: String = ""

    constructor(context: Context) : super(context) {
        initComponents()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initComponents()
    }

    private fun initComponents() {
        initKeyboard()
        initInputField()
        initDesc()
        initButtons()
    }

    /**
     * The callback parameter is a factory that is invoked once here, and only its result is kept.
     */
    fun initialize(inputMSISDN: String, callback: () -> Callback) {
        this.inputMSISDN = inputMSISDN
        this.callback = callback.invoke()
    }

    fun expand() {
        // Skips setting a state the sheet is already in.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun collapse() {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun initInputField() {
        with(viewBinding) {
            bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dropping focus on collapse lets the next tap on the field gain focus
                        // again and re-expand the sheet.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            inputPhone.clearFocus()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        /* do nothing */
                    }
                })
            inputPhone.apply {
                clearText()
                setInputType(InputType.TYPE_NULL)
                // Caps the field at 13 characters, matching the button's upper bound.
                setMaxLength(LA_INITIAL_MSISDN_MAX)
                setOnFocusChangeListener { hasFocus ->
                    if (hasFocus) expand()
                }
                // Enabled for lengths 8 to 13 inclusive, the +1 making the upper bound inclusive.
                // For example, 7 characters disables the button and 13 enables it.
                onChangedListener { text ->
                    viewSupportActionConfirmButton.isEnabled =
                        text.length >= LA_INITIAL_MSISDN_MIN && text.length < LA_INITIAL_MSISDN_MAX + 1
                }
                // Clearing also empties inputMSISDN through resetMSISDN, so a later submit reads
                // the field instead.
                setClearListener {
                    viewCustomKeyboard.resetKeyboard()
                    viewSupportActionConfirmButton.isEnabled = false
                    resetMSISDN()
                }
            }
            viewMainMsisdnInput.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun initKeyboard() {
        with(viewBinding) {
            viewCustomKeyboard.apply {
                setKeyboard(KeyboardType.KeyboardPhone)
                // The keyboard starts empty, and each result overwrites both the stored value and
                // the displayed text.
                attachKeyboard(
                    initialValue = ""
                ) { result ->
                    inputMSISDN = result
                    inputPhone.setText(result)
                }
            }
        }
    }

    private fun initDesc() {
        with(viewBinding) {
            // Both labels are inserted into the description, so the linked calls below can locate
            // them by that same text.
            viewSupportActionTermAndConditionButton.text = this@InputPhoneNumberWidget.context.getString(
                R.string.la_login_inputphonenum_desc,
                this@InputPhoneNumberWidget.context.getString(R.string.la_login_tnc_appbar_label),
                this@InputPhoneNumberWidget.context.getString(R.string.la_login_privacypolicy_appbar_label)
            )
            // Each linked call makes its label tappable. Taps have no effect while callback is
            // still null.
            viewSupportActionTermAndConditionButton.linked(
                link = getContext().getString(R.string.la_login_tnc_appbar_label)
            ) {
                callback?.onTermOfServiceSelected()
            }
            viewSupportActionTermAndConditionButton.linked(
                link = getContext().getString(R.string.la_login_privacypolicy_appbar_label)
            ) {
                callback?.onPrivacyPolicySelected()
            }
        }
    }

    private fun initButtons() {
        with(viewBinding) {
            viewSupportActionConfirmButton.setOnClickListener {
                submitMSISDN()
            }
        }
    }

    private fun resetMSISDN() {
        with(viewBinding) {
            inputMSISDN = ""
            inputPhone.clearText()
            viewCustomKeyboard.resetKeyboard()
        }
    }

    private fun submitMSISDN() {
        with(viewBinding) {
            // Falls back to the field's phone number only when no keyboard result is stored, for
            // example right after a clear.
            if (inputMSISDN.isEmpty()) {
                inputMSISDN = inputPhone.getPhoneNumber()
            }
            // Does nothing until initialize has set a callback.
            callback?.onSubmitMSISDN(inputMSISDN)
        }
    }

    /**
     * Only onSubmitMSISDN and the two link methods are called from this widget.
     */
    interface Callback {
        fun onSubmitMSISDN(msisdn: String)
        fun onTermOfServiceSelected()
        fun onPrivacyPolicySelected()
        fun onError(msg: String)
    }

    companion object {
        private const val LA_INITIAL_MSISDN_MAX = 13
        private const val LA_INITIAL_MSISDN_MIN = 8
    }
}
