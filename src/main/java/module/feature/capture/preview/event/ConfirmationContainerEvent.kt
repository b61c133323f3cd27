/*
 * Each case wraps the argument of one ConfirmationContainerContract setter, so a call can be
 * carried as a value. Because the class is sealed, a when over it can cover all six cases without
 * an else branch.
 */
package module.feature.capture.preview.event

import android.view.View
import module.libraries.widget.button.WidgetButtonGhost
import module.libraries.widget.button.WidgetButtonSolid
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueLabel

internal sealed class ConfirmationContainerEvent {
    data class SetTitle(val title: ValueLabel) : ConfirmationContainerEvent()
    data class SetPrimaryButtonText(val text: ValueLabel) : ConfirmationContainerEvent()
    data class SetSecondaryButtonText(val text: ValueLabel) : ConfirmationContainerEvent()
    data class SetOnPrimaryButtonClickListener(val listener: Actionable.OnClickListener<WidgetButtonSolid>) : ConfirmationContainerEvent()
    data class SetOnSecondaryButtonClickListener(val listener: Actionable.OnClickListener<WidgetButtonGhost>) : ConfirmationContainerEvent()
    /**
     * Carries the listener that setOnCloseListener takes.
     */
    data class SetCloseIconOnClickListener(val listener: Actionable.OnClickListener<View>) : ConfirmationContainerEvent()
}
