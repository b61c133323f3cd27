package module.libraries.utilities.extension

import java.net.URI
import java.net.URISyntaxException

@Throws(URISyntaxException::class)
fun URI.addUriQueryParam(vararg data: Pair<String, String>): String {
    val regex = StringBuilder()
    data.forEach {
        regex.append("&${it.first}=${it.second}")
    }
    // Without an existing query the leading '&' is dropped
    val originalQuery = query
    // With query "a=1" and the pair ("b", "2"), the new query is "a=1&b=2".
    val newQuery = if (originalQuery == null) regex.substring(1) else originalQuery + regex
    return URI(scheme, authority, path, newQuery, fragment).toString()
}
