/*
 * A free-text search field whose keyboard shows a search action key. Only the input area and the
 * clear button are wired, with no label, error or counter. Callers register
 * onSearchPressedListener to receive the current text when that key is pressed.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.widget.databinding.ViewComponentsFieldSearchBinding
import module.libraries.widget.field.keyboard.InputTypes

class WidgetFieldSearch : WidgetFieldBase<ViewComponentsFieldSearchBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        setInputType(InputTypes.Free)
    }

    override fun bindLayout(): ViewComponentsFieldSearchBinding =
        ViewComponentsFieldSearchBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    override fun ViewComponentsFieldSearchBinding.initializeComponent() {
        setComponentInputField(
            inputArea = areaField,
            inputClear = clearField
        )
    }

    override val editText: AppCompatEditText get() = viewBinding.editField

    fun onSearchPressedListener(action: (String) -> Unit) {
        // Replaces any earlier editor action listener on editArea. Returning true for the search
        // action consumes it, while returning false leaves other actions to the default handling.
        editArea.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                action(text)
                true
            } else {
                false
            }
        }
    }
}
