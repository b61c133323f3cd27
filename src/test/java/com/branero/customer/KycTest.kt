package com.branero.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.canhub.cropper.CropImageView
import java.io.File
import module.feature.capture.camera.CaptureFragment
import module.feature.capture.camera.base.BaseCameraFragment
import module.feature.kyc.presentation.KYCActivity
import module.feature.kyc.presentation.selfie.KYCLivenessCameraFragment
import module.feature.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Kyc

/**
 * The Profile's account type opens the KYC upgrade: its introduction, the e-KTP photo and the
 * selfie (the camera hands over what it took), the personal and address forms with the stand-in's
 * reference lists, and the submission. The stand-in then holds the form and the VERIFIED (in
 * review) state, and the upgrade ends on its pending page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraProvider::class, ShadowGpu::class])
class KycTest {

    @Test
    fun upgradeSubmitsTheKtpSelfieAndForms() {
        val msisdn = "081233300091"
        val started = startKyc(msisdn)
        val kyc = Robolectric.buildActivity(KYCActivity::class.java, started).setup().get()
        assertTrue("introduction", AppHost.untilAnimated { AppHost.shown(kyc, "action_primary") })
        AppHost.view(kyc, "action_primary").performClick()
        val process = KycForms.openForResult(kyc)

        // e-KTP photo.
        assertTrue("KTP guide", AppHost.untilAnimated { page(process, "btn_next") != null })
        page(process, "btn_next")!!.performClick()
        takePhoto(process, CaptureFragment::class.java, 1280, 800)
        // The crop view frames the photo in its 3:2 window once it has loaded it.
        assertTrue("KTP framed", AppHost.untilAnimated {
            AppHost.shown(process, "preview_sheet") && (AppHost.view(process, "preview_sheet") as? CropImageView)?.cropRect != null
        })
        val window = (AppHost.view(process, "preview_sheet") as CropImageView).cropRect!!
        assertTrue("KTP preview", AppHost.untilAnimated { AppHost.tapText(process, process.getString(R.string.la_ekyc_form_ektconfirm_use_action)) })
        assertTrue("KTP uploaded", AppHost.untilAnimated { Kyc.of(AppHost.backend, msisdn)["ktp"] == true })
        // What is uploaded is the window, smaller than the photo, in its shape (the app may turn it upright).
        val ktp = (Kyc.of(AppHost.backend, msisdn)["ktpImage"] as ByteArray).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue("window $window", window.width() < 1280 && window.height() <= 800)
        assertEquals(window.width() / window.height().toFloat(), maxOf(ktp.width, ktp.height) / minOf(ktp.width, ktp.height).toFloat(), 0.01f)

        // Selfie.
        val stepper = AppHost.view(process, "pager_stepper") as ViewPager2
        assertTrue("selfie guide", AppHost.untilAnimated { stepper.currentItem > 0 && camera(process) == null && page(process, "btn_next") != null })
        page(process, "btn_next")!!.performClick()
        takePhoto(process, KYCLivenessCameraFragment::class.java, 720, 960)
        assertTrue("selfie preview", AppHost.untilAnimated { AppHost.tapText(process, process.getString(R.string.comen_kakmera_all_usephoto_action)) })
        assertTrue("selfie uploaded", AppHost.untilAnimated { Kyc.of(AppHost.backend, msisdn)["selfie"] == true })
        assertEquals("FORM", Kyc.of(AppHost.backend, msisdn)["state"])

        // Personal data.
        assertTrue("form menu", AppHost.untilAnimated { camera(process) == null && AppHost.shown(process, "rv_menu_component") })
        KycForms.fill(process, "3171011505900001", "Karyawan Swasta",
            listOf("DKI JAKARTA", "KOTA JAKARTA SELATAN", "KEBAYORAN BARU", "SENAYAN"), "Jl. Asia Afrika No. 8")

        // Submission.
        page(process, "checkbox")!!.performClick()
        AppHost.showScreen(process, "kyc-submit")
        page(process, "btn_next")!!.performClick()
        assertTrue("submitted", AppHost.untilAnimated { process.isFinishing })
        val held = Kyc.of(AppHost.backend, msisdn)
        assertEquals("VERIFIED", held["state"])
        assertEquals("3171011505900001", held["identityNumber"])
        assertEquals("Siti Aminah", held["mothersName"])
        assertEquals("3171011001", held["subdistrict"])
        KycForms.returnResult(kyc, process)
        // VERIFIED is the stand-in's "submitted, in review": the upgrade ends on its pending page.
        val done = kyc.getString(R.string.la_ekyc_status_pending_label)
        assertTrue("in review shown", AppHost.untilAnimated { done in AppHost.visibleTexts(kyc) })
        AppHost.showScreen(kyc, "kyc-result")
    }

    /**
     * The shown view [name] of the step that [process] is on (the other steps' pages keep theirs, and
     * the one left stays resumed until the pager settles): the pager tags its pages "f<position>".
     */
    private fun page(process: Activity, name: String): View? {
        val id = process.resources.getIdentifier(name, "id", process.packageName)
        val step = "f" + (AppHost.view(process, "pager_stepper") as ViewPager2).currentItem
        return (process as FragmentActivity).supportFragmentManager.fragments.filter { it.isResumed && it.tag == step }
            .mapNotNull { it.view?.findViewById<View>(id) }.firstOrNull { it.isShown }
    }

    private fun fragments(screen: Activity): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        return all((screen as FragmentActivity).supportFragmentManager.fragments)
    }

    /** The camera screen of [type] now shown in [screen], if any. */
    private fun camera(screen: Activity, type: Class<*> = BaseCameraFragment::class.java): BaseCameraFragment<*, *, *>? =
        fragments(screen).filterIsInstance<BaseCameraFragment<*, *, *>>().lastOrNull { type.isInstance(it) && it.isResumed }

    /** What the phone's camera does on capture: a [width]x[height] photo in the camera's file, handed to the screen. */
    private fun takePhoto(screen: Activity, type: Class<*>, width: Int, height: Int) {
        assertTrue("camera shown", AppHost.untilAnimated { camera(screen, type)?.cameraPreview()?.targetFile != null })
        val camera = camera(screen, type)!!
        val file: File = camera.cameraPreview()!!.targetFile!!
        val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.rgb(40, 90, 160))
            drawRect(width * 0.1f, height * 0.2f, width * 0.6f, height * 0.8f, Paint().apply { color = Color.WHITE })
        }
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        camera.onCapture(Uri.fromFile(file))
    }
}

/**
 * The upgrade's introduction is rebuilt with its screen (after a rotation, say) and keeps its title,
 * slides and button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraProvider::class, ShadowGpu::class])
class KycIntroductionRebuiltTest {

    @Test
    fun introductionOutlivesItsScreen() {
        val started = startKyc("081233300092")
        val screen = Robolectric.buildActivity(KYCActivity::class.java, started).setup()
        assertTrue("introduction", AppHost.untilAnimated { AppHost.shown(screen.get(), "action_primary") })

        // The screen goes and is built again from what it saved, as the system does.
        val saved = Bundle()
        screen.pause().stop().saveInstanceState(saved).destroy()
        val kyc = Robolectric.buildActivity(KYCActivity::class.java, started).setup(saved).get()
        val rebuilt = kyc.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment>().first()
        assertTrue("introduction rebuilt", AppHost.untilAnimated { rebuilt.view?.isShown == true })
        listOf(R.string.la_ekyc_walkthrough_appbar_label, R.string.la_ekyc_walkthrough_action).map { kyc.getString(it) }
            .forEach { assertTrue(it, AppHost.untilAnimated { AppHost.textView(rebuilt.requireView(), it) != null }) }
        // One bar for each of the three slides.
        val bars = rebuilt.requireView().findViewById<ViewGroup>(kyc.resources.getIdentifier("progress_container", "id", kyc.packageName))
        assertEquals(3, bars.childCount)
    }
}

/** Profile's account type, with the camera allowed, starts the KYC upgrade: the intent it starts. */
private fun startKyc(msisdn: String): Intent {
    val home = AppHost.openHome(msisdn)
    AppHost.frame()
    AppHost.online()
    shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
    AppHost.openTab(home, "item_profile")
    AppHost.click(home, home.getString(R.string.la_dashboard_profile_acctype_label))
    assertTrue("KYC started", AppHost.untilAnimated { shadowOf(home.application).peekNextStartedActivity() != null })
    val started = shadowOf(home.application).nextStartedActivity
    assertEquals(KYCActivity::class.java.name, started.component?.className)
    // The introduction's slides animate without end, each frame asking for the next at once: frames
    // come only as the clock is moved (frame()), so the looper can idle.
    ShadowChoreographer.setPaused(true)
    return started
}
