/*
 * Maps a model to an identifier value of any type.
 */
package module.libraries.widget.adapter.collectionitem

interface IdentifierMapper<Model> {
    fun getIdentifier(model: Model): Any
}
