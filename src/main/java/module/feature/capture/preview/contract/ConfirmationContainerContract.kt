/*
 * Setters for a confirmation panel: its title, the labels of its primary and secondary buttons,
 * and click listeners for closing and for each button, typed to the solid and ghost button
 * widgets.
 */
package module.feature.capture.preview.contract

import android.view.View
import module.libraries.widget.button.WidgetButtonGhost
import module.libraries.widget.button.WidgetButtonSolid
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueLabel

interface ConfirmationContainerContract {
    fun setTitle(valueLabel: ValueLabel)
    fun setPrimaryButtonText(valueLabel: ValueLabel)
    fun setSecondaryButtonText(valueLabel: ValueLabel)
    fun setOnCloseListener(listener: Actionable.OnClickListener<View>)
    fun setOnPrimaryButtonClickListener(listener: Actionable.OnClickListener<WidgetButtonSolid>)
    fun setOnSecondaryButtonClickListener(listener: Actionable.OnClickListener<WidgetButtonGhost>)
}
