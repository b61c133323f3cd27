package module.libraries.annotations

import kotlin.reflect.KClass

/**
 * Automatically generate mapper between two class
 * @param isFieldNameSame this will parameter will identify mapping to next mapper
 * @param isReversible this will treat one way or two way for given mapper
 * */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Mapper(
    val isFieldNameSame: Boolean = false,
    val isReversible: Boolean = false,
    val targetClass: KClass<*>
)
