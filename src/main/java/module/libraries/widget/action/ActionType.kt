/*
 * Maps an integer index to one of four fixed action styles, each carrying a drawable resource used
 * as its background. getType turns a stored index, such as an XML attribute value, into the
 * matching type.
 */
package module.libraries.widget.action

import module.libraries.widget.R

sealed class ActionType(
    private val index: Int
) {
    /**
     * Drawable resource id that WidgetActionBox applies to its container.
     */
    abstract val background: Int

    companion object {

        private const val INDEX_ACTION_DEFAULT = 0
        private const val INDEX_ACTION_CRITICAL = 1
        private const val INDEX_ACTION_NEUTRAL = 2
        private const val INDEX_ACTION_WARNING = 3

        /**
         * Searches the four objects in turn for a matching index, so getType(2) returns
         * ActionNeutral. Any index outside 0 to 3 throws IllegalArgumentException.
         */
        fun getType(index: Int): ActionType {
            return listOf(
                ActionDefault,
                ActionCritical,
                ActionNeutral,
                ActionWarning
            ).find { actionType ->
                index == actionType.index
            } ?: throw IllegalArgumentException()
        }
    }

    object ActionDefault : ActionType(INDEX_ACTION_DEFAULT) {
        override val background: Int = R.drawable.sp_widget_info_default
    }

    object ActionCritical : ActionType(INDEX_ACTION_CRITICAL) {
        override val background: Int = R.drawable.sp_widget_info_critical
    }

    object ActionNeutral : ActionType(INDEX_ACTION_NEUTRAL) {
        override val background: Int = R.drawable.sp_widget_info_neutral
    }

    object ActionWarning : ActionType(INDEX_ACTION_WARNING) {
        override val background: Int = R.drawable.sp_widget_info_warning
    }
}
