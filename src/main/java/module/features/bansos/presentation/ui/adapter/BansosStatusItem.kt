/*
 * Adds bansos-specific status items as a kind of StatusItem.Others, so generic status adapters can
 * receive them; Error carries text, image, optional correlation id and action.
 */
package module.features.bansos.presentation.ui.adapter

import androidx.annotation.DrawableRes
import module.template.collection.collection.StatusItem

sealed class BansosStatusItem : StatusItem.Others() {

    open class Error(
        val title: String,
        val description: String,
        @DrawableRes
        val image: Int,
        val correlationId: String? = null,
        val action: String? = null,
        val actionListener: (() -> Unit)? = null,
    ) : BansosStatusItem()
}
