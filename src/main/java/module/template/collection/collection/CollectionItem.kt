/*
 * Contract for list models: each exposes a mutable string identifier.
 */
package module.template.collection.collection

interface CollectionItem {
    var identifier: String
}
