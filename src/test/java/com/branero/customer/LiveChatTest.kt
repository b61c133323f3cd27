package com.branero.customer

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.time.Duration
import module.feature.eclipse.base.BaseEclipseWebViewFragment
import module.feature.user.presentation.livechat.LiveChatAccessViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.nativelib.Crypto

/**
 * The profile's help center opens the live chat web view at the page the backend names, with the
 * account's name and number sealed in its query under the backend's live chat salt; the page's own
 * site, not another, gets the camera it asks for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatTest {

    @Test
    fun helpCenterOpensTheLiveChatPageWithTheAccount() {
        val msisdn = "081233300071"
        val backend = AppHost.backend
        val page = "https://help.example/chat?lang=id"
        backend.webviewUrls["CREDENTIAL_SALT_LIVE_CHAT"] = "pepper42"
        backend.webviewUrls["INFO_MAIN_FAQ"] = page
        val home = AppHost.openHome(msisdn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.openTab(home, "item_profile")
        val help = home.getString(home.resources.getIdentifier("la_dashboard_profile_help_label", "string", home.packageName))
        assertTrue("help center listed", AppHost.until { help in AppHost.visibleTexts(home) })
        // The profile asks for the live chat address when it opens; the answer comes in the background.
        val chat = ViewModelProvider(home)[LiveChatAccessViewModel::class.java]
        assertTrue("address ready", AppHost.until { chat.url.startsWith(page) })

        var row = textView(home.window.decorView, help)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue("web view", AppHost.waitFor {
            AppHost.frame(); (home.supportFragmentManager.findFragmentByTag("EclipseWebview") as? BaseEclipseWebViewFragment)
                ?.webView?.let { shadowOf(it).lastLoadedUrl } != null
        })
        AppHost.showScreen(home, "livechat")
        val web = home.supportFragmentManager.findFragmentByTag("EclipseWebview") as BaseEclipseWebViewFragment
        val url = Uri.parse(shadowOf(web.webView).lastLoadedUrl)
        assertEquals(Uri.parse(page).host + Uri.parse(page).path, url.host + url.path)
        assertEquals("id", url.getQueryParameter("lang"))
        val sealed = Crypto.decryptPlainText(
            url.getQueryParameter("param"), "YOUR_LIVE_CHAT_KEY_PREFIXpepper42", url.getQueryParameter("timestamp")
        )
        val user = JsonParser.parseString(sealed).asJsonObject
        assertEquals(backend.nameOf(msisdn), user["name"].asString)
        assertTrue(user["msisdn"].asString, user["msisdn"].asString.endsWith(msisdn.substring(1)))
        // The chat page's own site gets the camera it asks for; another site's request is denied.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        val chrome = shadowOf(web.webView).webChromeClient!!
        val other = WebViewTest.CameraRequest("https://ads.example/")
        chrome.onPermissionRequest(other)
        val own = WebViewTest.CameraRequest("https://help.example/")
        chrome.onPermissionRequest(own)
        assertTrue("own site granted", AppHost.until { own.answer == "grant" })
        assertEquals("other site denied", "deny", other.answer)
    }

    private fun textView(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
}
