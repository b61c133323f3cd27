package com.branero.customer

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Liveness

/**
 * After login, Home's paylater detail opens the partner's onboarding and then its page; the page
 * asks for the selfie (liveness) check: a biz token from Megvii, the MegLive detection (the SDK's
 * stand-in), the partner's still check accepting the still, and the page gets the scan reference.
 * The settings megvii.url and squid.url point both services at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivenessTest {

    @Test
    fun selfieCheckHandsItsScanReferenceToThePage() {
        val url = "http://127.0.0.1:${AppHost.backend.port()}/"
        System.setProperty("megvii.url", url)
        System.setProperty("squid.url", url)
        val (home, page) = AppHost.openPaylaterPage("081233300084")
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        // The page's script asks for the selfie.
        AppHost.callBridge(page, "openSelftPortrait")
        val web = shadowOf(page.webView!!)
        assertTrue("scan reference handed to the page", AppHost.untilAnimated {
            web.lastEvaluatedJavascript?.contains("getSelfPortrait") == true
        })
        AppHost.showScreen(home, "liveness-page")
        val scanRef = Liveness.SCANS.keys.single()
        assertEquals("javascript: getSelfPortrait(\"$scanRef\")", web.lastEvaluatedJavascript)
        assertEquals(1, AppHost.backend.calls["POST faceid/v3/sdk/get_biz_token"])
        assertEquals(1, AppHost.backend.calls["POST user_service/partners/sdk_still_check"])
        assertTrue("token used up", Liveness.TOKENS.isEmpty())
        assertTrue("page still shown", page.isVisible)
    }
}
