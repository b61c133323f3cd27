/*
 * Holds the library's themed color groups. Each group is backed by Compose snapshot state, so
 * reads during composition are tracked and a change to one group recomposes only the code that
 * read it. The setters are internal, so outside code cannot change an instance in place and gets
 * new values through copy instead.
 */
package module.libraries.composewidget.foundation.color

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class ThematicColors internal constructor(
    brand: ColorsLevel,
    error: ColorsLevel,
    warning: ColorsLevel,
    info: ColorsLevel,
    item: ColorsItem,
    background: ColorsBackground,
    overlay: Color,
) {
    var brand: ColorsLevel by mutableStateOf(brand)
        internal set
    var error: ColorsLevel by mutableStateOf(error)
        internal set
    var warning: ColorsLevel by mutableStateOf(warning)
        internal set
    var info: ColorsLevel by mutableStateOf(info)
        internal set
    var item: ColorsItem by mutableStateOf(item)
        internal set
    var background: ColorsBackground by mutableStateOf(background)
        internal set
    var overlay: Color by mutableStateOf(overlay)
        internal set

    /**
     * Builds a new instance with its own state objects. Any argument left out takes this
     * instance's value at the time of the call, so later internal updates to this instance do not
     * reach the copy.
     */
    fun copy(
        brand: ColorsLevel = this.brand,
        error: ColorsLevel = this.error,
        warning: ColorsLevel = this.warning,
        info: ColorsLevel = this.info,
        item: ColorsItem = this.item,
        background: ColorsBackground = this.background,
        overlay: Color = this.overlay
    ): ThematicColors =
        ThematicColors(
            brand = brand,
            error = error,
            warning = warning,
            info = info,
            item = item,
            background = background,
            overlay = overlay
        )

    /**
     * This is a plain class rather than a data class, so it has no generated toString; this one
     * lists every group.
     */
    override fun toString(): String =
        "ThematicColors(" +
            "brand=$brand, error=$error, warning=$warning, " +
            "info=$info, item=$item, background=$background, overlay=$overlay)"
}
