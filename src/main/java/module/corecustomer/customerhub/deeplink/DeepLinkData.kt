/*
 * Parsed deep link: the URI path, the decoded query values and the full URI string.
 */
package module.corecustomer.customerhub.deeplink

data class DeepLinkData(
    val path: String,
    val queries: HashMap<String, String> = HashMap(),
    val fullPath: String,
)
