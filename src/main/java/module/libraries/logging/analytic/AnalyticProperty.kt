package module.libraries.logging.analytic

import androidx.collection.ArrayMap
import java.util.Collections

/**
 * Same shape as AnalyticEvent without the campaign flag. Name and properties are fixed once
 * created.
 */
class AnalyticProperty private constructor(
        val name: String,
        val properties: Map<String, Any>
) {
    companion object {
        /**
         * Creates an [AnalyticProperty] object with the defined [name] with NO properties.
         */
        fun create(name: String): AnalyticProperty = AnalyticProperty(name, emptyMap())

        /**
         * Creates an [AnalyticProperty.Builder] object with the defined [name].
         */
        fun builder(name: String): Builder = Builder(name)
    }

    /**
     * Values are limited to String, Double, Boolean, Int and Long through the public addProperty
     * overloads.
     */
    class Builder(private val name: String) {
        private val properties = ArrayMap<String, Any>()

        /**
         * The last write wins for a repeated name, so each key holds one value.
         */
        private fun addAny(name: String, value: Any): Builder {
            properties[name] = value
            return this
        }

        /**
         * Adds a property with the name of [name] with [value] for the object value.
         *
         * @param name Name of the property to be added
         * @param value Value of the property to be added
         */
        fun addProperty(name: String, value: String) = addAny(name, value)

        /**
         * Adds a property with the name of [name] with [value] for the object value.
         *
         * @param name Name of the property to be added
         * @param value Value of the property to be added
         */
        fun addProperty(name: String, value: Double) = addAny(name, value)

        /**
         * Adds a property with the name of [name] with [value] for the object value.
         *
         * @param name Name of the property to be added
         * @param value Value of the property to be added
         */
        fun addProperty(name: String, value: Boolean) = addAny(name, value)

        /**
         * Adds a property with the name of [name] with [value] for the object value.
         *
         * @param name Name of the property to be added
         * @param value Value of the property to be added
         */
        fun addProperty(name: String, value: Int) = addAny(name, value)

        /**
         * Adds a property with the name of [name] with [value] for the object value.
         *
         * @param name Name of the property to be added
         * @param value Value of the property to be added
         */
        fun addProperty(name: String, value: Long) = addAny(name, value)

        /**
         * Builds the [AnalyticProperty] object.
         */
        fun build(): AnalyticProperty = AnalyticProperty(name, Collections.unmodifiableMap(ArrayMap<String, Any>(properties)))
    }
}
