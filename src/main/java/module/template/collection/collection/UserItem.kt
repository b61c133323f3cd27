/*
 * A contact row whose identifier starts as its name, so same-named users share one.
 */
package module.template.collection.collection

data class UserItem(
    val name: String,
    val contact: String,
    val isHeader:Boolean = false,
    val isUnknown: Boolean = false,
): CollectionItem {
    override var identifier: String = name
}
