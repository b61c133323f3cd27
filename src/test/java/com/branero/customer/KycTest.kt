package com.branero.customer

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import module.feature.capture.camera.CaptureFragment
import module.feature.capture.camera.base.BaseCameraFragment
import module.feature.kyc.presentation.KYCActivity
import module.feature.kyc.presentation.selfie.KYCLivenessCameraFragment
import module.libraries.widget.field.WidgetFieldBase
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
@Config(shadows = [ShadowCameraProvider::class])
class KycTest {

    @Test
    fun upgradeSubmitsTheKtpSelfieAndForms() {
        val msisdn = "081233300091"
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
        val kyc = Robolectric.buildActivity(KYCActivity::class.java, started).setup().get()
        assertTrue("introduction", AppHost.untilAnimated { AppHost.shown(kyc, "action_primary") })
        AppHost.view(kyc, "action_primary").performClick()
        val process = openForResult(kyc)

        // e-KTP photo.
        assertTrue("KTP guide", AppHost.untilAnimated { page(process, "btn_next") != null })
        page(process, "btn_next")!!.performClick()
        takePhoto(process, CaptureFragment::class.java, 1280, 800)
        assertTrue("KTP preview", AppHost.untilAnimated { AppHost.tapText(process, process.getString(R.string.la_ekyc_form_ektconfirm_use_action)) })
        assertTrue("KTP uploaded", AppHost.untilAnimated { Kyc.of(AppHost.backend, msisdn)["ktp"] == true })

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
        clickText(process, process.getString(R.string.la_ekyc_form_personal_data_label))
        val personal = openForResult(process)
        // The form is filled from what is held (the account's name first) once the job list came.
        assertTrue("personal data filled", AppHost.untilAnimated { field(personal, "field_input_name").text.isNotEmpty() })
        field(personal, "field_input_nik").setText("3171011505900001")
        field(personal, "field_input_name").setText("Budi Santoso")
        field(personal, "field_input_pob").setText("Jakarta")
        field(personal, "field_input_dob").setText("15/05/1990")
        AppHost.tapText(personal, personal.getString(R.string.la_ekyc_form_personal_data_gender_man_desc))
        AppHost.tapText(personal, personal.getString(R.string.la_ekyc_form_personal_data_maritalstatus_single_desc))
        field(personal, "field_input_mother").setText("Siti Aminah")
        pick(personal, "field_input_job", "Karyawan Swasta")
        assertTrue("personal data valid", AppHost.untilAnimated { AppHost.view(personal, "btn_save").isEnabled })
        AppHost.view(personal, "btn_save").performClick()
        returnResult(process, personal)

        // Address.
        clickText(process, process.getString(R.string.la_ekyc_form_address_label))
        val address = openForResult(process)
        pick(address, "field_input_province", "DKI JAKARTA")
        pick(address, "field_input_city", "KOTA JAKARTA SELATAN")
        pick(address, "field_input_district", "KEBAYORAN BARU")
        pick(address, "field_input_subdistrict", "SENAYAN")
        field(address, "field_input_address").setText("Jl. Asia Afrika No. 8")
        assertTrue("address valid", AppHost.untilAnimated { AppHost.view(address, "btn_save").isEnabled })
        AppHost.view(address, "btn_save").performClick()
        returnResult(process, address)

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
        returnResult(kyc, process)
        // VERIFIED is the stand-in's "submitted, in review": the upgrade ends on its pending page.
        val done = kyc.getString(R.string.la_ekyc_status_pending_label)
        assertTrue("in review shown", AppHost.untilAnimated { done in AppHost.visibleTexts(kyc) })
        AppHost.showScreen(kyc, "kyc-result")
    }

    /** Opens the activity that [from] started for a result. */
    private fun openForResult(from: Activity): Activity {
        assertTrue("started from ${from.javaClass.simpleName}", AppHost.untilAnimated { shadowOf(from).peekNextStartedActivityForResult() != null })
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from.application).nextStartedActivity
        return Robolectric.buildActivity(
            Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent
        ).create().start().resume().visible().get()
    }

    /** Hands [screen]'s result back to [to], which started it. */
    private fun returnResult(to: Activity, screen: Activity) {
        assertTrue("${screen.javaClass.simpleName} done", AppHost.untilAnimated { screen.isFinishing })
        shadowOf(to).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.frame()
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

    /** Clicks the row, with a listener, that holds a shown text [label]. */
    private fun clickText(screen: Activity, label: String) = assertTrue(label, AppHost.untilAnimated {
        var row: View = AppHost.textView(screen.window.decorView, label) ?: return@untilAnimated false
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
    })

    private fun field(screen: Activity, name: String) = AppHost.view(screen, name) as WidgetFieldBase<*>

    /**
     * Opens the menu field [name] and picks [item] from the list it shows; a list opened before
     * its reference data came is closed and opened again.
     */
    private fun pick(screen: Activity, name: String, item: String) {
        val fragments = (screen as FragmentActivity).supportFragmentManager
        var tries = 0
        assertTrue("$item listed", AppHost.untilAnimated {
            val sheet = fragments.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            if (sheet == null) {
                field(screen, name).editArea.performClick()
                return@untilAnimated false
            }
            val text = AppHost.textView(sheet.dialog!!.window!!.decorView, item)
            if (text == null) {
                if (++tries % 10 == 0) sheet.dismiss()
                return@untilAnimated false
            }
            var row: View = text
            while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
            row.performClick()
        })
        AppHost.frame()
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
