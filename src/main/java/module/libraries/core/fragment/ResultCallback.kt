/*
 * Callback that gets a result of type T; close does nothing by default.
 */
package module.libraries.core.fragment

fun interface ResultCallback<T> {

    fun result(result: T)

    fun close() {
    }

}
