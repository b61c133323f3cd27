/*
 * Holds navigation URI patterns for the generic feature; getUri replaces every {page} and {title}
 * placeholder in the pattern with the given strings.
 */
package module.features.generic.presentation.uri

import module.libraries.core.navigation.utilities.uri.NavigationUri

sealed class GenericNavigationUri(uri: String): NavigationUri(uri) {
    fun getUri(page: String, title: String) = uri.replace("{page}", page).replace("{title}", title)

    object Menu : GenericNavigationUri("transaction://generic/{page}?title={title}") {

    }
}
