/*
 * Holds the immutable display data for an info box: title, description, background drawable, an
 * optional icon with a visibility flag, an optional link with its click listener, an optional
 * action image, and line caps for title and description. Defaults come from the companion
 * constants, so a no-argument instance is an empty box with the icon hidden.
 */
package module.libraries.widget.info.state

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

data class WidgetInfoState(
    val title: ValueLabel = ValueLabel.empty,
    val description: ValueLabel = ValueLabel.empty,
    @DrawableRes val backgroundRes: Int = DEFAULT_BACKGROUND_RES,
    val icon: ValueImage? = null,
    val isIconVisible: Boolean = DEFAULT_IS_ICON_VISIBLE,
    val link: ValueLabel? = null,
    val onLinkClicked: Actionable.OnClickListener<AppCompatTextView>? = null,
    val actionImage: ValueImage? = null,
    val descriptionMaxLines: Int = DEFAULT_DESCRIPTION_MAX_LINES,
    val titleMaxLines: Int = DEFAULT_TITLE_MAX_LINES
) {
    /**
     * The defaults are compile-time constants, so callers can use them to reset a single field to
     * its initial value.
     */
    companion object {
        const val DEFAULT_IS_ICON_VISIBLE = false

        @DrawableRes
        const val DEFAULT_BACKGROUND_RES = 0
        const val DEFAULT_DESCRIPTION_MAX_LINES = 2
        const val DEFAULT_TITLE_MAX_LINES = 1
    }
}
