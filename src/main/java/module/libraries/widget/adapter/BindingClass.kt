/*
 * Wraps an integer view type whose equality and hash depend only on viewType; a KClass maps to its
 * own hashCode.
 */
package module.libraries.widget.adapter

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

class BindingClass(val viewType: Int) {
    constructor(viewBinding: KClass<*>): this(viewBinding.hashCode())

    override fun equals(other: Any?): Boolean {
        return if (other is BindingClass) other.viewType == viewType else super.equals(other)
    }

    override fun hashCode(): Int {
        return viewType
    }
}

fun <T: ViewBinding> KClass<T>.toBindingClass() = BindingClass(this)
