/*
 * Builds a path-to-items lookup and turns a Uri into DeepLinkData.
 */
package module.corecustomer.customerhub.deeplink

import android.net.Uri

/**
 * Adds the item under each of its paths, so items that share a path share one set.
 */
fun HashMap<String, MutableSet<DeepLinkItem>>.addDeepLinkItem(deepLinkItem: DeepLinkItem) {
    deepLinkItem.paths.forEach { path ->
        val currentData = get(path)
        if (currentData == null) {
            put(path, mutableSetOf(deepLinkItem))
        } else {
            currentData.add(deepLinkItem)
        }
    }
}

/**
 * A null path becomes empty, and a repeated query key keeps only its first value.
 */
fun Uri.toDeepLinkData(): DeepLinkData {
    val fullPath = this.toString()
    val queries = HashMap<String, String>()

    queryParameterNames.forEach {
        getQueryParameter(it)?.let { value ->
            queries[it] = value
        }
    }

    return DeepLinkData(
        path = path.orEmpty(),
        queries = queries,
        fullPath = fullPath,
    )
}
