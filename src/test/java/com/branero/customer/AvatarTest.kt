/*
 * Drives one avatar change end to end under Robolectric: Home is opened, then its profile tab and
 * avatar, then the avatar screen with the camera and image permissions granted. The gallery
 * request is answered with a generated one-colour PNG, the crop is confirmed, and then both the
 * backend's stored picture and Home's avatar view are checked. Each step waits for the previous
 * screen's state before acting, because the screens only advance as frames and posted work run.
 * assertNear compares a pixel's red, green and blue channels to COLOR with a tolerance, since
 * cropping, scaling and compression can shift colours slightly.
 */
package com.branero.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlin.math.abs
import module.feature.avatar.presentation.AvatarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Avatar

/**
 * A picture picked from the gallery on the avatar screen (opened from the profile), cropped to a
 * circle, becomes the profile's picture: the backend holds it for the account and the profile
 * shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGpu::class])
class AvatarTest {

    @Test
    fun galleryPictureBecomesTheProfilePicture() {
        val msisdn = "081233300061"
        val backend = AppHost.backend
        val home = AppHost.openHome(msisdn)
        val app = home.application
        // Moves the main looper's clock by one second so Home's posted work runs before the
        // profile tab is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.openTab(home, "item_profile")
        assertTrue("profile", AppHost.until { AppHost.shown(home, "view_avatar") })
        AppHost.view(home, "view_avatar").performClick()
        assertTrue("avatar screen opened", AppHost.waitFor {
            // The peek leaves the started intent in place, so openStarted below can still build
            // that same screen.
            AppHost.frame(); shadowOf(app).peekNextStartedActivity()?.component?.className == AvatarActivity::class.java.name
        })
        // Granted before the avatar screen is built, so any permission check it makes passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val screen = AppHost.openStarted()
        assertTrue("avatar menu", AppHost.until { AppHost.shown(screen, "container_gallery") })

        AppHost.view(screen, "container_gallery").performClick()
        assertTrue("gallery asked", AppHost.waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null })
        // This consumes the gallery request; its intent is handed back to receiveResult so the
        // answer matches that request.
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The gallery answers with a picture of one colour.
        val picked = Uri.parse("content://media/external/images/media/7")
        // A 300 by 200 picture is not square, so the square check on the stored picture shows that
        // cropping really happened.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(COLOR) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Must be registered before the result arrives, so that reading this URI yields the PNG
        // bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        assertTrue("crop screen", AppHost.until { AppHost.shown(screen, "preview_sheet") })
        // The condition is always false, so this simply runs frames for the whole wait so the crop
        // preview is drawn before it is captured.
        AppHost.waitFor(2) { AppHost.frame(); false }
        AppHost.showScreen(screen, "avatar-crop")
        AppHost.view(screen, "action_primary_sheet").performClick()

        // Both must hold: the backend has the picture and the avatar screen has closed itself
        // after setting it.
        assertTrue("uploaded and set", AppHost.waitFor(30) { AppHost.frame(); Avatar.picture(backend, msisdn) != null && screen.isFinishing })
        val stored = Avatar.picture(backend, msisdn).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("cropped square", stored.width, stored.height)
        assertNear(stored.getPixel(stored.width / 2, stored.height / 2))

        val avatar = AppHost.view(home, "view_avatar") as ImageView
        assertTrue("profile shows it", AppHost.until { avatar.drawable is BitmapDrawable })
        AppHost.showScreen(home, "avatar-profile")
        val shown = (avatar.drawable as BitmapDrawable).bitmap
        assertNear(shown.getPixel(shown.width / 2, shown.height / 2))
    }

    /**
     * Every channel must differ by less than 24; for example, 210,55,48 against 200,60,40 passes,
     * and 230,60,40 fails on red.
     */
    private fun assertNear(pixel: Int) = assertTrue(
        "colour %08x".format(pixel),
        listOf(Color::red, Color::green, Color::blue).all { abs(it(pixel) - it(COLOR)) < 24 }
    )

    /** Layout runs on frames, which come only as the main looper's clock moves. */

    private companion object {
        val COLOR = Color.rgb(200, 60, 40)
    }
}
