/*
 * Implements the co-branding contract on a state-flow view model that starts from the default
 * state. Each setter hands setState a lambda that copies its receiver, changing only the named
 * fields.
 */
package module.libraries.widget.cobranding.viewmodel

import module.libraries.widget.cobranding.WidgetCoBrandingState
import module.libraries.widget.cobranding.contract.WidgetCoBrandingContract
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.viewmodel.StateFlowViewModel

class WidgetCoBrandingViewModel : StateFlowViewModel<WidgetCoBrandingState>(WidgetCoBrandingState()), WidgetCoBrandingContract
{
    // contract -------------
    override fun setCoBranding(
        communityName: ValueLabel,
        logo: ValueImage?,
        isLogoVisible: Boolean
    )
    {
        // Name, logo and visibility change in one copy, not three separate updates.
        setState {
            copy(
                communityName = communityName,
                communityLogo = logo,
                isCommunityLogoVisible = isLogoVisible
            )
        }
    }
    
    override fun setIdentityLabel(label: ValueLabel?)
    {
        // A null label is stored as given, replacing the default label.
        setState { copy(identityLabel = label) }
    }
    
    override fun setBackground(backgroundColor: Int)
    {
        setState { copy(backgroundColor = backgroundColor) }
    }
    
    override fun setCommunityName(name: ValueLabel)
    {
        setState { copy(communityName = name) }
    }
    
    override fun setCommunityLogo(logo: ValueImage?)
    {
        // Setting a logo leaves the visibility flag as it was, so a new logo stays hidden until
        // setIsCommunityLogoVisible(true) is called.
        setState { copy(communityLogo = logo) }
    }
    
    override fun setIsCommunityLogoVisible(state: Boolean)
    {
        setState { copy(isCommunityLogoVisible = state) }
    }
    // ----------------------
}
