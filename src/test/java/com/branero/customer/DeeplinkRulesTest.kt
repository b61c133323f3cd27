package com.branero.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The dispatcher's rules: logged out, only the allowed links (here the email link) are followed,
 * each once, and any other link leads to login; logged in, the home/dashboard archive-info link
 * opens the error screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun dispatch(link: String): List<String?> {
        Robolectric.buildActivity(
            Class.forName("module.common.core.presentation.deeplink.DispatcherActivity") as Class<Activity>,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun loggedOutFollowsAllowedLinksOnceAndLoggedInOpensArchiveInfo() {
        AppHost.backend // the device's ANDROID_ID and the stand-in's address, as the app starts with them
        val email = dispatch("walletapp://wallet.example/applink/gudeg?action=email_verification")
        assertEquals(1, email.count { it == "module.feature.email.presentation.EmailActivity" })
        assertEquals(
            listOf("module.feature.login.presentation.LoginActivity"),
            dispatch("walletapp://wallet.example/applink/nasgor")
        )

        AppHost.logIn("081234500033", "147258")
        shadowOf(app).nextStartedActivity // Home, from login
        val archive = dispatch("walletapp://wallet.example/home/dashboard?action=archive-info")
        assertTrue(archive.toString(), "module.common.core.presentation.genericerror.GenericErrorActivity" in archive)
    }
}
