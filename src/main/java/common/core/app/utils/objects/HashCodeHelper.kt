package common.core.app.utils.objects

import java.lang.reflect.Modifier

/**
 * The models' hashCode(): a hash of the values of the object's own instance fields, in the way
 * that Objects.hash hashes its arguments.
 */
object HashCodeHelper {

    @JvmStatic
    fun hashCodeOf(target: Any): Int = target.javaClass.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) }
        .map { it.isAccessible = true; it.get(target) }
        .hashCode()
}
