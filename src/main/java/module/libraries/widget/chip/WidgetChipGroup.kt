/*
 * A Material ChipGroup with the usual view constructors and no behaviour of its own.
 */
package module.libraries.widget.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

class WidgetChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(
    context,
    attrs,
    defStyleAttr
)
