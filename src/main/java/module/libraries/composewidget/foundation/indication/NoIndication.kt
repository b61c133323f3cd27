/*
 * An indication factory whose node only draws the content it wraps, so pressed, hovered or focused
 * states show no visual effect.
 */
package module.libraries.composewidget.foundation.indication

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode

object NoIndication : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode = NoIndicationNode()

    /**
     * A fixed hash and identity equality make every use compare equal, so Compose can keep the
     * existing node instead of creating a new one.
     */
    override fun hashCode(): Int = -1

    override fun equals(other: Any?): Boolean = other === this

    private class NoIndicationNode : Modifier.Node(), DrawModifierNode {
        override fun ContentDrawScope.draw() {
            this.drawContent()
        }
    }
}
