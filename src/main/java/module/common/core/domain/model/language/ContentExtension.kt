/*
 * Shared Content with both texts empty, usable as an initial value.
 */
package module.common.core.domain.model.language

val CONTENT_INIT : Content = Content("", "")
