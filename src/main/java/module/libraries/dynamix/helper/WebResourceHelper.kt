/*
 * Serves five bundled font files from the app's assets in place of network requests whose URL
 * names them. isContainCacheAsset maps a request URL to an asset path and a MIME type.
 * getResourceFromFromAsset then opens that asset and wraps it in a 200 response. Each call opens a
 * new stream, and streamStore only records asset paths already served.
 */
package module.libraries.dynamix.helper

import android.content.res.AssetManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import java.io.InputStream
import java.util.WeakHashMap

class WebResourceHelper(private val assets: AssetManager) {

    companion object {
        const val encoding = "UTF-8"
        const val fontPath = "fonts/"
        const val css = "css"
        const val fontRegular = "la_font_regular.ttf"
        const val fontBold = "la_font_bold.ttf"
        const val fontItalic = "la_font_italic.ttf"
        const val fontLight = "la_font_light.ttf"
        const val fontThin = "la_font_thin.ttf"
        const val STATUS_CODE_SUCCESS = 200
    }

    /**
     * The keys are weak, so an entry can vanish once its key string is no longer strongly
     * referenced; the response built below is the same either way.
     */
    private var streamStore = WeakHashMap<String, InputStream>()


    /**
     * Never returns null: "css" gives text/css, "ttf" gives font/ttf, and anything else falls back
     * to "text".
     */
    private fun getMimeType(fileExtension: String): String? {
        return if (fileExtension == css) {
            "text/css"
        } else if (fileExtension == "ttf") {
            "font/ttf"
        } else "text"
    }

    private fun getResourceFromFromAsset(assetPath: String, mimeType: String?, encoding: String): WebResourceResponse {
        val headers = HashMap<String, String>()
        // Lets pages from any origin use the font, since browsers apply CORS checks to
        // cross-origin font loads.
        headers["Access-Control-Allow-Origin"] = "*"

        // A path that is already recorded still gets a freshly opened stream, just without being
        // stored again; assets.open throws if the file is missing.
        for (item in streamStore.entries) {
            if (item.key == assetPath) {
                return assets.open(assetPath).let {
                    WebResourceResponse(
                        mimeType,
                        encoding,
                        STATUS_CODE_SUCCESS,
                        "OK",
                        headers,
                        it
                    )
                }
            }
        }

        return assets.open(assetPath).let {
            streamStore[assetPath] = it
            WebResourceResponse(
                mimeType,
                encoding,
                STATUS_CODE_SUCCESS,
                "OK",
                headers,
                it
            )
        }
    }

    /**
     * Returns null when the URL contains none of the five names. The first match in the order
     * below wins, and the asset path comes from the matched name, not from the URL path.
     */
    fun isContainCacheAsset(webResourceRequest: WebResourceRequest): WebResourceResponse? {
        val urlRequest = webResourceRequest.url.toString()
        var response: WebResourceResponse? = null
        if (urlRequest.contains(fontRegular)) {
            // The type comes from the text after the URL's last dot: ".../la_font_regular.ttf"
            // gives "ttf" and font/ttf, but ".../la_font_regular.ttf?v=2" gives "ttf?v=2" and
            // falls back to "text".
            response =
                getResourceFromFromAsset(
                    "$fontPath$fontRegular",
                    getMimeType(urlRequest.substringAfterLast('.')),
                    encoding
                )
        } else if (urlRequest.contains(fontBold)) {
            response =
                getResourceFromFromAsset("$fontPath$fontBold", getMimeType(urlRequest.substringAfterLast('.')), encoding)
        } else if (urlRequest.contains(fontItalic)) {
            response =
                getResourceFromFromAsset("$fontPath$fontItalic", getMimeType(urlRequest.substringAfterLast('.')), encoding)
        } else if (urlRequest.contains(fontLight)) {
            response =
                getResourceFromFromAsset("$fontPath$fontLight", getMimeType(urlRequest.substringAfterLast('.')), encoding)
        } else if (urlRequest.contains(fontThin)) {
            response =
                getResourceFromFromAsset("$fontPath$fontThin", getMimeType(urlRequest.substringAfterLast('.')), encoding)
        }
        return response
    }
}
