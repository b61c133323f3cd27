package module.libraries.composewidget.foundation.indication

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Shows no press, hover or focus feedback. Every caller shares one instance, whatever the
 * interaction source.
 */
object NoIndication : Indication {

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance =
        NoIndicationInstance

    private object NoIndicationInstance : IndicationInstance {
        /**
         * Must still draw the content, or the component would render blank.
         */
        override fun ContentDrawScope.drawIndication() {
            this.drawContent()
        }
    }
}
