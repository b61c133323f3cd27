/*
 * Immutable snapshot of the co-branding widget's content; defaults give an empty name, no logo, a
 * hidden logo and a default identity label.
 */
package module.libraries.widget.cobranding

import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

data class WidgetCoBrandingState(
    val communityName: ValueLabel = ValueLabel.empty,
    val communityLogo: ValueImage? = null,
    val isCommunityLogoVisible: Boolean = DEFAULT_IS_LOGO_VISIBLE,
    val identityLabel: ValueLabel? = ValueLabel.Label(DEFAULT_IDENTITY_LABEL),
    val backgroundColor: Int? = null
) {
    companion object {
        const val DEFAULT_IS_LOGO_VISIBLE = false
        const val DEFAULT_IDENTITY_LABEL = "Member"
    }
}
