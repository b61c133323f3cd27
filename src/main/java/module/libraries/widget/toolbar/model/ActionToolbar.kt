/*
 * Holds a toolbar action's label, optional color and click callback, and may be subclassed.
 */
package module.libraries.widget.toolbar.model

import module.libraries.widget.model.ValueColor
import module.libraries.widget.model.ValueLabel

open class ActionToolbar(
    val label: ValueLabel,
    val color: ValueColor? = null,
    val action: () -> Unit
)
