/*
 * Bundles a field's length bounds, pattern string and optional custom predicate.
 */
package module.feature.dynamicform.model

data class Validation(
        val minLength: Int = -1,
        val maxLength: Int = 100,
        val regex : String = "",
        val rule: ((text: String) -> Boolean)? = null
)
