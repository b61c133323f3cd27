/*
 * Holds the nullable, parcelable state that BaseCustomView saves and restores.
 */
package module.libraries.core.view

interface CustomViewModel<T : StateCustomView> {
    var state: T?
}
