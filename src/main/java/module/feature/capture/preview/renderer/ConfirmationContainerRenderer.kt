/*
 * Applies ConfirmationContainerState values to a toolbar and two buttons. Each state sets one
 * property on one widget, so a single call changes only that widget and leaves earlier settings in
 * place. The public render dispatches by subtype to a private overload, and Initial changes
 * nothing.
 */
package module.feature.capture.preview.renderer

import module.feature.capture.preview.state.ConfirmationContainerState
import module.libraries.widget.button.WidgetButtonGhost
import module.libraries.widget.button.WidgetButtonSolid
import module.libraries.widget.component.utilities.setValueLabel
import module.libraries.widget.model.asString
import module.libraries.widget.toolbar.WidgetCenterToolbar

class ConfirmationContainerRenderer(
    private val toolbar: WidgetCenterToolbar,
    private val primaryButton: WidgetButtonSolid,
    private val secondaryButton: WidgetButtonGhost,
) {

    fun render(state: ConfirmationContainerState) {
        // Inside each branch the smart cast gives state its subtype, so render(state) resolves to
        // the matching private overload rather than recursing into this method.
        when (state) {
            is ConfirmationContainerState.OnTitleIsSet -> render(state)
            is ConfirmationContainerState.OnCloseIconClickListenerIsSet -> render(state)
            is ConfirmationContainerState.OnPrimaryButtonClickListenerIsSet -> render(state)
            is ConfirmationContainerState.OnPrimaryButtonTextIsSet -> render(state)
            is ConfirmationContainerState.OnSecondaryButtonClickListenerIsSet -> render(state)
            is ConfirmationContainerState.OnSecondaryButtonTextIsSet -> render(state)
            is ConfirmationContainerState.Initial -> {}
        }
    }

    private fun render(state: ConfirmationContainerState.OnCloseIconClickListenerIsSet) {
        // A newer state of this kind replaces the earlier navigation listener, and the clicked
        // view is passed through.
        toolbar.setNavigationOnClickListener {
            state.listener.onClick(it)
        }
    }

    private fun render(state: ConfirmationContainerState.OnPrimaryButtonClickListenerIsSet) {
        // The listener receives primaryButton itself rather than the view argument of the lambda.
        primaryButton.setOnClickListener {
            state.listener.onClick(primaryButton)
        }
    }

    private fun render(state: ConfirmationContainerState.OnPrimaryButtonTextIsSet) {
        // Re-rendering this state overwrites the label, so the latest text wins.
        primaryButton.setValueLabel(state.text)
    }

    /**
     * Works the same way as the primary button, but passes secondaryButton to the listener.
     */
    private fun render(state: ConfirmationContainerState.OnSecondaryButtonClickListenerIsSet) {
        secondaryButton.setOnClickListener {
            state.listener.onClick(secondaryButton)
        }
    }

    private fun render(state: ConfirmationContainerState.OnSecondaryButtonTextIsSet) {
        secondaryButton.setValueLabel(state.text)
    }

    /**
     * The title is resolved against the toolbar's own context when this state is rendered.
     */
    private fun render(state: ConfirmationContainerState.OnTitleIsSet) {
        toolbar.setTitle(state.title.asString(toolbar.context))
    }
}
