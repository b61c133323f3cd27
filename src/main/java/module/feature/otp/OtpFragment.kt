/*
 * Runs a one-time-code entry screen that takes digits from either an in-app keypad or a native
 * text field, passes the finished code to OtpViewModel and returns the accepted CharArray through
 * the inherited result callback. initializeView first settles the keyboard type from the
 * arguments. It then sends the digit count to the view model, shows only the matching input
 * widgets, wires observers and listeners, and scrolls to the bottom. The view model drives the
 * screen through LiveData fields and an OtpState stream, which observeOtpState hands to the
 * OtpTemplate handlers. The isProcessing flag stops a second Success from delivering the code
 * while the first is still waiting out its delay.
 */
package module.feature.otp

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import module.feature.otp.databinding.ViewTemplateOtpBinding
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.fragment.micfeat.BaseMicroFeatureNavigationFragment
import module.libraries.core.navigation.Router
import module.libraries.core.view.hideKeyboard
import module.libraries.core.view.showKeyboard
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.utilities.extension.delay
import module.libraries.widget.field.utilities.onTextChanged
import module.libraries.widget.keyboard.KeyboardType
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.showOrGone
import module.libraries.widget.utilities.visible

/**
 * keyboardType starts as KEYBOARD_CUSTOM and is replaced during initializeView by any string
 * stored under KEYBOARD_TYPE in the arguments.
 */
open class OtpFragment<router : Router>(private var keyboardType: String = KEYBOARD_CUSTOM) :
    BaseMicroFeatureNavigationFragment<ViewTemplateOtpBinding, CharArray, router>(), OtpTemplate {

    companion object {
        /**
         * Span bounds for the resend label: the ENG pair applies when the text contains TEXT_ENG,
         * otherwise the IND pair, so 16..21 colours characters 16 to 20.
         */
        private const val START_TEXT_ENG = 16
        private const val END_TEXT_ENG = 21
        private const val START_TEXT_IND = 7
        private const val END_TEXT_IND = 12

        private const val LENGTH_TEXT = 2
        private const val TEXT_ENG = "wait"
        private const val DEFAULT_DIGITS_COUNT = 6

        /**
         * Milliseconds onSuccess waits before resetting the keypad and delivering the code.
         */
        private const val DELAY_RESET_KEYBOARD_ON_SUCCESS = 250L

        /**
         * Argument key read in initializeView; its value should be KEYBOARD_CUSTOM or
         * KEYBOARD_NATIVE.
         */
        const val KEYBOARD_TYPE = "keyboard_type"
        const val KEYBOARD_CUSTOM = "keyboard_custom"
        const val KEYBOARD_NATIVE = "keyboard_native"
    }

    /**
     * True from the first handled Success until onSuccessInputOtp has delivered the code.
     */
    private var isProcessing: Boolean = false
    override var illustration: Int = R.drawable.il_input_otp
    override val viewModel: OtpViewModel by viewModels()
    private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

    /**
     * Read only once, in initializeConfiguration, so setDigitsCount must run before the view is
     * initialized to have any effect.
     */
    private var digitsCount = DEFAULT_DIGITS_COUNT

    override fun bindLayout(container: ViewGroup?): ViewTemplateOtpBinding {
        return ViewTemplateOtpBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: ViewTemplateOtpBinding) {
        super.initializeView(binding)
        // Must come before every other step, since each later step branches on keyboardType.
        arguments?.getString(KEYBOARD_TYPE)?.let {
            keyboardType = it
        }
        initializeConfiguration()
        initializeKeyboard(binding)
        initializeSupport(binding)
        initializeState(binding)
        initializeOtpFragment()
    }

    private fun initializeConfiguration() {
        viewModel.setDigitsCount(digitsCount)
    }

    private fun initializeOtpFragment() = with(viewBinding.otpContent) {
        root.scrollToBottom()
    }

    private fun initializeSupport(binding: ViewTemplateOtpBinding) {
        // The view model is put in its initial state before observers attach, so they receive the
        // reset values.
        viewModel.setInitState()
        viewModel.resetState()
        initializeObservers(binding)

        binding.otpAction.setOnClickListener {
            viewModel.resendOtp()
        }

        // The completion listener goes only on the field in use; the hidden field never submits.
        if (keyboardType == KEYBOARD_CUSTOM)
            binding.otpContent.otpField.setCompleteListener { otp ->
                viewModel.submitOtp(otp)
            }
        else
            binding.otpContent.otpNativeField.setCompleteListener { otp ->
                viewModel.submitOtp(otp)
            }
        binding.otpClose.apply {
            visibility = isCloseButtonVisible
            setOnClickListener {
                // Navigates back first, then closes any soft keyboard still open.
                onNavigationBack()
                hideKeyboard()
            }
        }
    }

    private fun initializeObservers(binding: ViewTemplateOtpBinding) = with(viewModel) {
        observe(otpTitle) { title ->
            if (title.isNotEmpty())
                binding.otpAppbar.text = title
        }
        observe(otpIllustration) { illustration ->
            imageLoader.loadFromResource(
                binding.otpContent.otpIllustration,
                illustration,
                requireContext()
            )
        }
        observe(otpErrorMessage) { error ->
            binding.otpContent.otpError.text = error
        }
        // Description and phone both write otpTitle, so whichever emits last decides the text.
        observe(otpDescription) { description ->
            binding.otpContent.otpTitle.text = description
        }
        observe(otpPhone) { phone ->
            binding.otpContent.otpTitle.text = getString(R.string.cu_otp_title, phone)
        }

        observe(isOtpActionShow) { isShow ->
            binding.containerOtpMessage.showOrGone(isShow)
        }

        // The digit count from the view model resizes only the active field.
        observe(otpDigitsCount) { otpDigitsCount ->
            if (keyboardType == KEYBOARD_CUSTOM)
                binding.otpContent.otpField.setItemCount(otpDigitsCount)
            else
                binding.otpContent.otpNativeField.setItemCount(otpDigitsCount)
        }
    }

    private fun initializeKeyboard(binding: ViewTemplateOtpBinding) = with(binding) {
        // Only the widgets for the chosen type stay visible; the others are gone.
        otpKeyboard.showOrGone(keyboardType == KEYBOARD_CUSTOM)
        otpContent.otpNativeField.showOrGone(keyboardType == KEYBOARD_NATIVE)

        otpContent.otpField.showOrGone(keyboardType == KEYBOARD_CUSTOM)

        if (keyboardType == KEYBOARD_CUSTOM)
            otpKeyboard.apply {
                setKeyboard(KeyboardType.KeyboardOtp)
                // Each keypad update replaces the whole field text, and the EDITABLE buffer keeps
                // the field's text editable.
                attachKeyboard {
                    otpContent.otpField.setText(it, TextView.BufferType.EDITABLE)
                }
            }
        else
            otpContent.otpNativeField.apply {
                // post delays showKeyboard until the field has been queued onto the UI thread
                // after setup.
                post {
                    showKeyboard()
                }
            }
    }

    private fun initializeState(binding: ViewTemplateOtpBinding) {
        onTextChanged(binding)
        observeOtpState()
    }

    private fun onTextChanged(binding: ViewTemplateOtpBinding) = with(binding.otpContent) {
        // Watches whichever field is in use for this keyboard type.
        val otpField = if (keyboardType == KEYBOARD_CUSTOM) otpField else otpNativeField

        otpField.onTextChanged { textChanged ->
            if (textChanged.charSequence.toString().isNotEmpty())
                otpError.gone()
        }
    }

    private fun observeOtpState() {
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed.
        viewModel.otpState.observe(this) { state ->
            when (state) {
                is OtpState.InitState -> onInitState()
                is OtpState.LoadOtp -> onLoadOtp()
                is OtpState.Success -> onSuccess(state.otp)
                is OtpState.OtpTimerChange -> onOtpTimerChange(state.timer)
                is OtpState.ErrorMaxRetry -> onErrorMaxRetry()
                is OtpState.ErrorInvalidOtp -> onInvalidOtp(state.otp)
                is OtpState.ErrorGeneral -> onGeneralError()
                is OtpState.ExpiredOtp -> onExpiredOtp()
                is OtpState.OtpResend -> onOtpResend()
                is OtpState.ErrorState -> onError(state.message)
            }
        }
    }

    override fun onInitState() {
        viewBinding.otpContent.otpError.gone()
    }

    /**
     * The timer text is put into the resend string, and part of it is then coloured by
     * getSpannableText.
     */
    override fun onOtpTimerChange(timer: String) {
        viewBinding.otpMessageTimer.text = getString(R.string.cu_otp_link_button_resend, timer)
            .getSpannableText()
    }

    override fun onErrorMaxRetry() {
        onError(getString(R.string.cu_otp_form_max_retry))
    }

    override fun onInvalidOtp(pin: CharArray) {
        onError(getString(R.string.cu_otp_field_error))
    }

    /**
     * Stops the countdown; the resend action appears only when retryCount is 0, while the snackbar
     * is shown every time.
     */
    override fun onGeneralError() {
        viewModel.cancelTimer()
        if (viewModel.otpModel.retryCount == 0) {
            showRetryOnError(getString(R.string.cu_otp_form_retry_action_just_resend))
        }
        showGeneralError()
    }

    /**
     * With retryCount 1 and retryCountMax 3, both numbers are formatted into the action text shown
     * by showRetryOnError.
     */
    override fun onExpiredOtp() {
        val errorMessage = getString(
            R.string.cu_otp_form_retry_action,
            viewModel.otpModel.retryCount,
            viewModel.otpModel.retryCountMax
        )
        showRetryOnError(errorMessage)
    }

    override fun onError(message: String) {
        // The field's error flag below follows the label's real visibility after this call, so the
        // field and the label stay in step.
        viewBinding.otpContent.otpError.showOrHide(message)

        if (keyboardType == KEYBOARD_CUSTOM)
            viewBinding.otpContent.otpField.setErrorInvalid(viewBinding.otpContent.otpError.isVisible)
        else
            viewBinding.otpContent.otpNativeField.setErrorInvalid(viewBinding.otpContent.otpError.isVisible)
        // Scrolls so the error label is on screen.
        viewBinding.otpContent.scrollView.scrollToBottom()
    }

    /**
     * Posted so the scroll runs after the pending layout pass has measured the content.
     */
    private fun ScrollView.scrollToBottom() = post {
        fullScroll(View.FOCUS_DOWN)
    }

    override fun onOtpResend() {
        // The opposite of showRetryOnError: the countdown is shown again and the resend action
        // hidden.
        viewBinding.otpMessageTimer.visible()
        viewBinding.otpAction.gone()
    }

    // Colours a fixed range of the resend message; the range depends on whether the English text is shown.
    private fun String.getSpannableText(): SpannableStringBuilder {
        // requireActivity throws if the fragment is not attached.
        val colorError = ContextCompat.getColor(requireActivity(), R.color.otp_error_color)
        return SpannableStringBuilder(this).also {
            // The text must be at least 21 characters long (English) or 12 (otherwise), or setSpan
            // throws IndexOutOfBoundsException.
            if (this.contains(TEXT_ENG)) {
                it.setSpan(
                    ForegroundColorSpan(colorError),
                    START_TEXT_ENG,
                    END_TEXT_ENG,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else {
                it.setSpan(
                    ForegroundColorSpan(colorError),
                    START_TEXT_IND,
                    END_TEXT_IND,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    override fun onSuccess(otp: CharArray) {
        // A first Success sets the flag and schedules the work; a second Success before
        // onSuccessInputOtp runs is dropped.
        if (!isProcessing) {
            isProcessing = true
            // After 250 ms, run in lifecycleScope, the keypad is cleared and then the code is
            // delivered.
            delay(DELAY_RESET_KEYBOARD_ON_SUCCESS, lifecycleScope) {
                resetKeyboard()
                onSuccessInputOtp(otp)
            }.invoke()
        }
    }

    override fun onSuccessInputOtp(otp: CharArray) {
        // Delivers the code first, then clears the flag so a later Success can be handled.
        setCallback(otp)
        isProcessing = false
    }

    override fun resetKeyboard() {
        viewBinding.otpKeyboard.resetKeyboard()
    }

    override fun setErrorMessage(errorMessage: String) {
        viewModel.setError(errorMessage)
    }

    override fun setCallback(otp: CharArray) {
        // Does nothing when no result callback is set.
        resultCallback?.result(otp)
    }

    private fun showRetryOnError(error: String) {
        with(viewBinding) {
            otpMessageTimer.gone()
            otpAction.visible()
            otpAction.text = error
        }
    }

    /**
     * Subclasses may override this; by default it shows an error snackbar with the generic
     * illustration message.
     */
    protected open fun showGeneralError(
        message: String = getString(R.string.cu_otp_snackbar_error_illustration)
    ) {
        Snackbar(
            requireContext(),
            AbstractSnackbar.Content(
                message,
                R.drawable.il_medium_graphicon_failed,
                AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    protected fun showOtpAction(isShow: Boolean) {
        // The view model's isOtpActionShow observer then shows or hides containerOtpMessage.
        viewModel.showOtpAction(isShow)
    }

    protected open fun showInvalidOrExpiredOtp() {
        // Goes through the view model so the otpErrorMessage observer updates the error label.
        setErrorMessage(getString(R.string.cu_otp_field_error))
    }

    /**
     * Call this before the view is initialized; the value is pushed to the view model only once.
     */
    fun setDigitsCount(digitsCount: Int) {
        this.digitsCount = digitsCount
    }
}
