/*
 * Hands mail, phone and SMS links from a web page to other apps: action picks a handler by the URL
 * prefix, and each handler starts a matching intent and then reloads the WebView if one was given.
 * Any other URL is ignored.
 */
package module.libraries.dynamix.helper

import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.webkit.WebView

internal object OpenSchemeHelper {

    fun action(url: String, view: WebView?, context: Context) {
        url.run {
            if (startsWith("mailto:")) openMailTo(this, context, view)
            else if (startsWith("tel:")) openTelephone(this, context, view)
            else if (startsWith("sms:")) openSms(this, context, view)
        }
    }

    private fun openSms(url: String, context: Context, view: WebView?) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
        view?.reload()
    }

    private fun openTelephone(url: String, context: Context, view: WebView?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        view?.reload()
    }

    private fun openMailTo(url: String, context: Context, view: WebView?) {
        val emailReceiver: MailTo = MailTo.parse(url)
        // Only the recipient from the parsed link is kept, passed as a one-element EXTRA_EMAIL
        // array, so any subject or body in the link is dropped.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailReceiver.to))
        context.startActivity(intent)
        view?.reload()
    }
}
