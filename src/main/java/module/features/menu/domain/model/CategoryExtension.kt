/*
 * Defines a shared default Category whose id is zero and whose menu list is empty.
 */
package module.features.menu.domain.model

val CATEGORY_INIT = Category(0, "", ArrayList())
