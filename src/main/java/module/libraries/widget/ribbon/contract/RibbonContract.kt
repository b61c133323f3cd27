/*
 * Defines the ribbon's contract: a configurator for a title and three colors, events carrying the
 * same values, and an immutable state whose defaults are a fixed title and three color resources.
 */
package module.libraries.widget.ribbon.contract

import module.libraries.stateaja.Event
import module.libraries.stateaja.State
import module.libraries.widget.R

interface RibbonContract {
    companion object {
        private const val DEFAULT_RIBBON_TITLE = "Promo"
    }

    interface Configurator {
        fun setRibbonTitle(title: String)

        fun setRibbonColor(ribbonColor: Int, secondaryColor: Int, textColor: Int)
    }

    sealed class RibbonEvent : Event {
        data class SetRibbonTitle(val title: CharSequence) : RibbonEvent()
        data class SetRibbonColor(
            val ribbonColor: Int,
            val secondaryColor: Int,
            val textColor: Int
        ) : RibbonEvent()
    }

    /**
     * The color fields hold color resource IDs, not resolved colors; the renderer resolves them
     * with ContextCompat.getColor.
     */
    data class RibbonState(
        val ribbonTitle: CharSequence = DEFAULT_RIBBON_TITLE,
        val ribbonColor: Int = R.color.pacific_fair,
        val secondaryColor: Int = R.color.pacific_heavy,
        val textColor: Int = R.color.pearl_fair
    ) : State
}
