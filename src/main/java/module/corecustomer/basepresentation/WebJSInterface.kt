/*
 * Exposes showMessage to webview JavaScript, which shows the given text as a short toast.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class WebJSInterface(private val context: Context) {
    @JavascriptInterface
    fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
