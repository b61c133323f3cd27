/*
 * Adds a loading mode on top of the button state. While loading, the text shows the loading
 * content, the button is disabled, and incoming text is stored rather than shown, then restored
 * when loading ends. setText and setEnabled are overridden so that calls made during loading
 * cannot replace the loading text or re-enable the button.
 */
package module.libraries.widget.button.viewmodel

import android.widget.TextView
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.button.contract.LoadingButtonAttributesContract
import module.libraries.widget.button.contract.LoadingButtonAttributesStateContract

class LoadingButtonAttributesViewModel
    :
    ButtonAttributesViewModel(),
    LoadingButtonAttributesContract,
    LoadingButtonAttributesStateContract
{

    override val isLoadingState = MutableStateFlow(false)
    private var savedText: CharSequence? = null
    private var _loadingContent: CharSequence? = null

    override fun setLoadingContent(content: CharSequence?) {
        _loadingContent = content
    }

    override var isLoading: Boolean
        get() = isLoadingState.value
        set(value) {
            // Repeated values return early, so savedText is never overwritten with the loading
            // content.
            if (isLoadingState.value == value) return

            // The current text is saved while isLoading is still false, so this setText call takes
            // the super path and shows the loading content.
            if (value) {
                savedText = textState.value?.first
                setText(_loadingContent, null)
            }

            // The flag flips between the two setText calls, so the restoring call below also goes
            // through super. The buffer type is not saved, and restored text gets a null buffer
            // type.
            isLoadingState.value = value

            if (value.not()) {
                setText(savedText, null)
            }

            // Ends enabled when loading stops, whatever setEnabled value was set before loading
            // began.
            setEnabled(value.not())
        }

    override fun setEnabled(isEnabled: Boolean) {
        // While loading, every request resolves to false.
        isEnabledState.value = if (isLoading) false else isEnabled
    }

    override fun setText(text: CharSequence?, bufferType: TextView.BufferType?) {
        // For example, setText("Pay") during loading only stores "Pay", and "Pay" appears once
        // isLoading becomes false.
        if (isLoading) {
            savedText = text
        } else {
            super.setText(text, bufferType)
        }
    }
}
