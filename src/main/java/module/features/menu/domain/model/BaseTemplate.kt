/*
 * Declares an empty marker interface that types can implement to share a supertype.
 */
package module.features.menu.domain.model

interface BaseTemplate
