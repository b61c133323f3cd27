/*
 * Open holder of a navigation target as a raw string, which subclasses can extend.
 */
package module.libraries.core.navigation.utilities.uri

open class NavigationUri(val uri: String)
