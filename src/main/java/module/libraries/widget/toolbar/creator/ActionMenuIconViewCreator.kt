/*
 * Supplies the action menu with a plain ImageView, built from the given context on every call.
 */
package module.libraries.widget.toolbar.creator

import android.content.Context
import android.widget.ImageView

class ActionMenuIconViewCreator : ActionMenuViewCreator<ImageView> {

    override fun createView(context: Context): ImageView {
        return ImageView(context)
    }
}
