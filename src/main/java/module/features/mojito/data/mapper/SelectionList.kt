/*
 * Keyed selection list, holding either a URL or its entries inline.
 */
package module.features.mojito.data.mapper

sealed class SelectionList {
    data class Dynamic(val key: String, val url: String) : SelectionList()

    data class Static(val key: String, val collection: List<String>) : SelectionList()
}
