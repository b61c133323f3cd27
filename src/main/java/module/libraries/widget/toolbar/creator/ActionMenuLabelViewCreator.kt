/*
 * Implements the view creator contract by returning a new small title label, bound to the given
 * context, on every call.
 */
package module.libraries.widget.toolbar.creator

import android.content.Context

import module.libraries.widget.label.WidgetLabelTitleSmall

class ActionMenuLabelViewCreator : ActionMenuViewCreator<WidgetLabelTitleSmall> {

    override fun createView(context: Context): WidgetLabelTitleSmall {
        return WidgetLabelTitleSmall(context)
    }
}
