package module.libraries.widget.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.widget.R

/**
 * A compact Edit text
 */

open class WidgetEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.la_widget_edit_text_style,
) : AppCompatEditText(
    ContextThemeWrapper(
        context,
        R.style.la_widget_edit_text
    ), attrs, defStyleAttr
)
