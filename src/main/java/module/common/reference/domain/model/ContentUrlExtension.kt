/*
 * Empty-valued ContentUrl used as a fallback when no match exists.
 */
package module.common.reference.domain.model

val CONTENT_URL_INIT: ContentUrl = ContentUrl("","")
