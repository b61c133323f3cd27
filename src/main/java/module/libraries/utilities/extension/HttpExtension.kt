/*
 * Appends form-encoded query pairs to a URI while keeping its existing raw query and fragment.
 */
package module.libraries.utilities.extension

import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder

@Throws(URISyntaxException::class)
fun URI.addUriQueryParam(vararg data: Pair<String, String>): String {
    val regex = StringBuilder()
    data.forEach {
        // Each pair is UTF-8 form-encoded, so ("q", "a b") appends "&q=a+b".
        regex.append("&${URLEncoder.encode(it.first, "UTF-8")}=${URLEncoder.encode(it.second, "UTF-8")}")
    }
    // Without an existing query the leading '&' is dropped
    val originalQuery = rawQuery
    val newQuery = if (originalQuery == null) regex.substring(1) else originalQuery + regex
    val base = URI(scheme, authority, path, null, null).toString()
    return "$base?$newQuery" + (rawFragment?.let { "#$it" } ?: "")
}
