/*
 * Insertion-ordered bag: getBundle yields null for a missing key or a value of another type, and
 * setBundle returns the replaced value.
 */
package module.libraries.core.worker.util.bundle

class Data {
    val params = LinkedHashMap<String, Any>()

    inline fun <reified Model> getBundle(key: String): Model? {
        return params.get(key) as? Model
    }

    fun <Model : Any> setBundle(key: String, value: Model): Any? {
        return params.put(key, value)
    }
}
