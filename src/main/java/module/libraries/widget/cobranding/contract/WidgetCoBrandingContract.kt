/*
 * Declares setters for the co-branding content: one call for name, logo and visibility together,
 * and one call per field.
 */
package module.libraries.widget.cobranding.contract

import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

interface WidgetCoBrandingContract
{
    // Omitted arguments reset the logo to null and visibility to false.
    fun setCoBranding(
        communityName: ValueLabel,
        logo: ValueImage? = null,
        isLogoVisible: Boolean = false
    )
    
    fun setCommunityName(name: ValueLabel)
    
    fun setCommunityLogo(logo: ValueImage?)
    
    fun setIsCommunityLogoVisible(state: Boolean)
    
    fun setIdentityLabel(label: ValueLabel?)
    
    fun setBackground(backgroundColor: Int)
}
