/*
 * Contract for building one view of a fixed View subtype from a context.
 */
package module.libraries.widget.toolbar.creator

import android.content.Context
import android.view.View

interface ActionMenuViewCreator<T : View> {

    fun createView(context: Context): T
}
