/*
 * Holds a named purchase event whose properties are filled through the Builder under the fixed
 * keys value, currency and items. build hands the event a read-only copy of the map, so later
 * setter calls on the same builder leave built events unchanged.
 */
package module.libraries.logging.analytic

import android.os.Bundle

class PurchaseEvent private constructor(
        val name: String,
        val properties: Map<String, Any>
) {
    companion object {
        /**
         * Creates an [PurchaseEvent.Builder] object with the defined [name].
         */
        fun builder(name: String): Builder = Builder(name)
    }

    class Builder(private val name: String) {
        private val properties = mutableMapOf<String, Any>()

        fun setValueAmount(value: Double): Builder {
            properties["value"] = value

            return this
        }

        /**
         * Calling this with no argument stores IDR. Never calling it leaves the currency key out.
         */
        fun setCurrency(value: String = "IDR"): Builder {
            properties["currency"] = value

            return this;
        }

        fun setItem(value: Array<Bundle>): Builder {
            properties["items"] = value

            return this
        }

        fun build(): PurchaseEvent = PurchaseEvent(name, properties.toMap())
    }
}
