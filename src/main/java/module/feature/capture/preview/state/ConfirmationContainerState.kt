/*
 * Sealed states for a confirmation container; each subclass carries one setting (a title, a button
 * label, or a click listener for either button or the close icon), while Initial carries none.
 */
package module.feature.capture.preview.state

import android.view.View
import module.libraries.widget.button.WidgetButtonGhost
import module.libraries.widget.button.WidgetButtonSolid
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueLabel

sealed class ConfirmationContainerState {
    object Initial : ConfirmationContainerState()
    data class OnTitleIsSet(val title: ValueLabel) : ConfirmationContainerState()
    data class OnPrimaryButtonTextIsSet(val text: ValueLabel) : ConfirmationContainerState()
    data class OnSecondaryButtonTextIsSet(val text: ValueLabel) : ConfirmationContainerState()
    /**
     * Primary listeners receive a WidgetButtonSolid, secondary ones a WidgetButtonGhost, and
     * close-icon ones a plain View.
     */
    data class OnPrimaryButtonClickListenerIsSet(val listener: Actionable.OnClickListener<WidgetButtonSolid>) : ConfirmationContainerState()
    data class OnSecondaryButtonClickListenerIsSet(val listener: Actionable.OnClickListener<WidgetButtonGhost>) : ConfirmationContainerState()
    data class OnCloseIconClickListenerIsSet(val listener: Actionable.OnClickListener<View>) : ConfirmationContainerState()
}
