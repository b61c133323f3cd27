package module.libraries.logging.analytic

import androidx.collection.ArrayMap
import java.util.Collections

/**
 * Events are made only through create or builder. Only isTriggeredCampaign can change after
 * creation; name and properties stay fixed.
 */
class AnalyticEvent private constructor(
        val name: String,
        val properties: Map<String, Any>,
        var isTriggeredCampaign: Boolean = false
) {
    companion object {
        /**
         * Creates an [AnalyticEvent] object with the defined [name] with NO properties.
         */
        fun create(name: String): AnalyticEvent = AnalyticEvent(name, emptyMap())

        /**
         * Creates an [AnalyticEvent.Builder] object with the defined [name].
         */
        fun builder(name: String): Builder = Builder(name)
    }

    /**
     * Values are limited to String, Double, Boolean, Int and Long, because addAny is private and
     * only the typed overloads reach it.
     */
    class Builder(private val name: String) {
        private val properties = ArrayMap<String, Any>()

        /**
         * A repeated name replaces the earlier value. Adding "a" as 1 and then "a" as "x" leaves
         * only "x".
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
         * Builds the [AnalyticEvent] object.
         */
        fun build(isTriggeredCampaign:Boolean = false): AnalyticEvent = AnalyticEvent(name, Collections.unmodifiableMap(ArrayMap<String, Any>(properties)), isTriggeredCampaign)
    }
}
