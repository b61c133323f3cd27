/*
 * Models the status rows of a collection list as one sealed family of CollectionItem entries: a
 * described status with image and optional action, a failure, loading placeholders, idle, and an
 * open extension point.
 */
package module.template.collection.collection

import module.libraries.widget.R
import java.util.UUID

sealed class StatusItem: CollectionItem {

    /**
     * Each instance draws a fresh random UUID, and since the field is outside data-class
     * constructors, equal values, including copies, still differ in identifier.
     */
    override var identifier: String = UUID.randomUUID().toString()
    data class Default(
        val title: String,
        val description: String,
        val image: Int,
        val action: String? = null,
        val actionListener: (() -> Unit)? = null,
    ) : StatusItem()
    data class Failed(
        val name:String,
        val description: String,
        val icon: Int = R.drawable.il_large_graphicon_search_not_found,
        val actionIcon: Int? = null,
        val actionCallback: (() -> Unit)? = null,
    ) : StatusItem()
    /**
     * Count is the number of placeholder rows, defaulting to 3 for InitialLoad and 1 for LoadMore.
     */
    open class Loading(open val count: Int): StatusItem()
    data class LoadMore(override val count: Int = DEFAULT_LOAD_MORE_ITEM_COUNT): Loading(count)
    data class InitialLoad(override val count: Int = DEFAULT_INITIAL_LOAD_ITEM_COUNT): Loading(count)
    object Idle: StatusItem()
    abstract class Others: StatusItem()

    private companion object {
        const val DEFAULT_INITIAL_LOAD_ITEM_COUNT = 3
        const val DEFAULT_LOAD_MORE_ITEM_COUNT = 1
    }
}
