/*
 * A property delegate that computes its value on first read and accepts later writes. It keeps the
 * value in an AtomicReference.
 */
package module.corecustomer.basepresentation

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VolatileMutableLazy<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {
    private val valueRef = AtomicReference<T?>()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A stored null counts as not initialized. So an initializer that returns null runs on
        // every read, and concurrent first reads may each run it.
        return valueRef.get() ?: initializeValue()
    }

    private fun initializeValue(): T {
        val newValue = initializer()
        valueRef.set(newValue)
        return newValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        valueRef.set(value)
    }
}
