package com.quararo.pin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import module.libraries.core.fragment.micfeat.BaseMicroFeatureNavigationFragment
import module.libraries.core.navigation.Router
import module.libraries.utilities.extension.delay
import module.libraries.widget.keyboard.KeyboardType
import module.libraries.widget.label.showOrHide
import module.libraries.widget.pin.PinListener
import module.libraries.widget.pin.SecurityValidator
import module.libraries.widget.pin.WidgetInputPin

/**
 * Shared PIN entry screen whose result type is CharArray. It is open so subclasses can override
 * the PinTemplate hooks (onPinData, onSuccessInputPin, setCallback) while keeping the keyboard and
 * error handling.
 */
open class PinFragment<router : Router> :
    BaseMicroFeatureNavigationFragment<ViewTemplatesPinBinding, CharArray, router>(),
    PinTemplate {

    /**
     * Holds the title set through the title property.
     */
    private var _title: String = ""

    /**
     * Holds the flag behind hasPatternCheck. attachPin reads it once when the view is set up.
     * reAttachPin reads it again each time the view model emits a new value.
     */
    private var _hasPatternChecking = true

    /**
     * Stops onSuccess from running twice while its delayed block is still pending. It is cleared
     * only in onSuccessInputPin.
     */
    private var isProcessing = false

    override val viewModel: PinViewModel by viewModels()

    override fun bindLayout(container: ViewGroup?): ViewTemplatesPinBinding {
        return ViewTemplatesPinBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Clears the keyboard when the screen pauses, so partly entered digits are gone when the user
     * comes back.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.pinKeyboard.resetKeyboard()
    }

    /**
     * The order matters. The pin listener is attached with the current hasPatternCheck before any
     * observers are registered. The view model observers come next, and the pinState dispatcher is
     * registered last.
     */
    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        initializePin(binding)
        initializeSupport(binding)
        initializeState()
    }

    override var title: String
        get() = _title
        set(value) {
            _title = value
        }

    override var hasPatternCheck: Boolean
        get() = _hasPatternChecking
        set(value) {
            _hasPatternChecking = value
        }

    private fun initializeSupport(binding: ViewTemplatesPinBinding) {
        viewModel.apply {
            setInitState()
            observePinTitle(binding, this)
            observeActionForgotPinTitle(binding, this)
            observePinDescription(binding, this)
            observeHasPatternChecking(this)
            observerButtonForgotIsVisible(binding, this)
            observerPinClose(binding)
            observePinMessage(binding)
        }
    }

    private fun observePinTitle(binding: ViewTemplatesPinBinding, pinViewModel: PinViewModel) {
        observe(pinViewModel.pinTitle) {
            binding.pinContent.pinTitle.setText(it)
        }
    }

    private fun observePinDescription(binding: ViewTemplatesPinBinding, pinViewModel: PinViewModel) {
        observe(pinViewModel.pinDescription) { msg ->
            binding.pinContent.pinDesc.showOrHide(msg)
        }
    }

    private fun observeActionForgotPinTitle(binding: ViewTemplatesPinBinding, pinViewModel: PinViewModel) {
        observe(pinViewModel.actionForgotPinTitle) {
            // An empty title from the view model falls back to the default link text, so the
            // button is never left blank.
            if (it.isEmpty()) {
                binding.pinLinkButton.setText(requireActivity().resources.getString(R.string.cu_pin_link_button))
            } else {
                binding.pinLinkButton.setText(it)
            }
        }
    }

    private fun observeHasPatternChecking(pinViewModel: PinViewModel) {
        // The listener was attached with the previous flag, so it has to be registered again for
        // the new value to affect validation.
        observe(pinViewModel.hasPatternChecking) { hasPatternChecking ->
            hasPatternCheck = hasPatternChecking
            viewBinding.pinContent.pinArea.reAttachPin()
        }
    }

    private fun observerButtonForgotIsVisible(binding: ViewTemplatesPinBinding, pinViewModel: PinViewModel) {
        observe(pinViewModel.buttonForgotIsVisible) {
            binding.pinLinkButton.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Despite its name, this observes nothing. It applies isCloseButtonVisible once and wires the
     * close icon to back navigation.
     */
    private fun observerPinClose(binding: ViewTemplatesPinBinding) {
        binding.pinClose.apply {
            visibility = isCloseButtonVisible
            setOnClickListener {
                onNavigationBack()
            }
        }
    }

    /**
     * Sets the default link text and sends forgot-PIN clicks to the view model instead of calling
     * onForgotPin directly.
     */
    private fun observePinMessage(binding: ViewTemplatesPinBinding) {
        binding.pinLinkButton.apply {
            text = resources.getString(R.string.cu_pin_link_button)
            setOnClickListener {
                viewModel.onForgotPinClick()
            }
        }
    }

    override fun onForgotPin() {
        super.onForgotPin()
    }

    private fun initializePin(binding: ViewTemplatesPinBinding) {
        binding.pinContent.pinArea.apply {
            isCursorVisible = false
            attachPin()

        }
        binding.pinKeyboard.apply {
            setKeyboard(KeyboardType.KeyboardPin)
            attachKeyboard {
                // Each keyboard emission replaces the whole PIN text. Any non-empty input also
                // clears the current error label.
                if (it.isNotEmpty()) {
                    binding.pinContent.pinError.text = ""
                }
                binding.pinContent.pinArea.setText(it, TextView.BufferType.EDITABLE)
            }
        }
        // scroll the pin content to the bottom once laid out
        binding.pinContent.root.apply {
            // Posting waits until the content has been laid out; otherwise there would be nothing
            // to scroll yet.
            post {
                fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun WidgetInputPin.attachPin() {
        // Statuses reported as complete go to the view model. Validation errors are handled here
        // through onInvalidPin, with no view model round trip.
        attachPinListener(hasPatternCheck) {
            object : PinListener {
                override fun onComplete(pinStatus: SecurityValidator.PinStatus) {
                    viewModel.submitPin(pinStatus)
                }

                override fun onError(pinStatus: SecurityValidator.PinStatus.Error) {
                    pinStatus.pin.let { onInvalidPin(it) }
                }
            }
        }
    }

    private fun WidgetInputPin.reAttachPin() {
        retAttachPinListener(hasPatternCheck) {
            object : PinListener {
                override fun onComplete(pinStatus: SecurityValidator.PinStatus) {
                    viewModel.submitPin(pinStatus)
                }

                override fun onError(pinStatus: SecurityValidator.PinStatus.Error) {
                    pinStatus.pin.let { onInvalidPin(it) }
                }
            }
        }
    }

    /**
     * Sends each pinState emission to the matching template hook. A state that matches none of
     * these branches is ignored.
     */
    private fun initializeState() {
        observe(viewModel.pinState) { pinState ->
            if (pinState is PinViewModel.PinState.InitState) {
                onInitState()
            } else if (pinState is PinViewModel.PinState.PinData) {
                onPinData(pinState.model)
            } else if (pinState is PinViewModel.PinState.ErrorMaxRetry) {
                onErrorMaxRetry()
            } else if (pinState is PinViewModel.PinState.ErrorInvalidPin) {
                onInvalidPin(pinState.pin)
            } else if (pinState is PinViewModel.PinState.ErrorState) {
                onError(pinState.message)
            } else if (pinState is PinViewModel.PinState.Success) {
                onSuccess(pinState.pin)
            } else if (pinState is PinViewModel.PinState.ForgotPin) {
                onForgotPin()
            }
        }
    }

    override fun onErrorMaxRetry() {
        viewBinding.pinContent.pinError.text = getString(R.string.cu_pin_form_max_retry)
    }

    override fun onInvalidPin(pin: CharArray) {
        // A non-empty variant message from the view model takes priority. A null or empty value
        // falls back to the default invalid-PIN string.
        val pinErrorVariantMessage = viewModel.pinErrorVariantMessage.value.orEmpty()
        if (pinErrorVariantMessage.isEmpty()) onError(getString(R.string.cu_pin_form_invalid_message))
        else {
            onError(pinErrorVariantMessage)
        }
    }

    /**
     * Clears the keyboard right away, marks the area invalid and shows the message. The entered
     * PIN itself is cleared only after DELAY_RESET_KEYBOARD_ON_ERROR. That block runs in
     * lifecycleScope, so it is dropped if the lifecycle ends first.
     */
    override fun onError(errorMessage: String) {
        viewBinding.pinContent.apply {
            resetKeyboard()
            this.pinArea.setErrorInvalid(true)
            pinError.text = errorMessage
            delay(DELAY_RESET_KEYBOARD_ON_ERROR, lifecycleScope
            ) { pinArea.resetPin() }.invoke()
        }
    }

    /**
     * While isProcessing is true, any further Success states are ignored. For example, two
     * emissions within the 250 delay produce only one call to onSuccessInputPin.
     */
    override fun onSuccess(pin: CharArray) {
        if (!isProcessing) {
            isProcessing = true
            viewBinding.pinContent.apply {
                pinArea.setErrorInvalid(false)
                pinError.text = ""
                // The delay returns a block that runs only when invoked here. It resets the
                // keyboard before passing the PIN on.
                delay(DELAY_RESET_KEYBOARD_ON_SUCCESS, lifecycleScope
                ) {
                    resetKeyboard()
                    onSuccessInputPin(pin)
                }.invoke()
            }
        }
    }

    /**
     * Subclasses that override this take over clearing isProcessing. If it stays true, no later
     * onSuccess will do anything.
     */
    override fun onSuccessInputPin(pin: CharArray) {
        setCallback(pin)
        isProcessing = false
    }

    /**
     * If no resultCallback is set, the PIN is simply dropped.
     */
    override fun setCallback(pin: CharArray) {
        resultCallback?.run {
            result(pin)
        }
    }

    override fun setErrorMessage(errorMessage: String) {
        viewModel.setErrorMessage(errorMessage)
    }

    override fun resetKeyboard() {
        viewBinding.pinKeyboard.resetKeyboard()
    }

    /**
     * Hook for subclasses that act on PinData states.
     */
    override fun onPinData(model: PinModel) {
        // no-op by default
    }

    companion object {
        /**
         * The error delay is twice the success delay, so the invalid state stays on screen longer
         * before the PIN is cleared.
         */
        private const val DELAY_RESET_KEYBOARD_ON_ERROR: Long = 500
        private const val DELAY_RESET_KEYBOARD_ON_SUCCESS: Long = 250
    }
}
