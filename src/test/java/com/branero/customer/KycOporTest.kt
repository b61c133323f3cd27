package com.branero.customer

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import module.feature.kyc.presentation.KYCActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Kyc

/**
 * With the backend's mobile config "KMM" on (Home reads it into the app's KMM switch), the KYC
 * forms take their reference lists through the multiplatform (OPOR) client: an account whose
 * KTP and selfie are held resumes at the forms, picks the OPOR list's own "other" occupation and
 * the address from province to sub-district, and submits; the stand-in holds the picks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycOporTest {

    @Test
    fun formsTakeTheirListsThroughOpor() {
        val msisdn = "081233300092"
        Kyc.MOBILE_CONFIG["KMM"] = "true"
        val home = AppHost.openHome(msisdn)
        AppHost.frame()
        AppHost.online()
        assertTrue("switch read", AppHost.untilAnimated { AppHost.backend.calls["GET reference/mobilecfg/key/KMM"] != null })
        Kyc.handIn(AppHost.backend, msisdn, byteArrayOf(1), byteArrayOf(2))
        AppHost.openTab(home, "item_profile")
        AppHost.click(home, home.getString(R.string.la_dashboard_profile_acctype_label))
        assertTrue("KYC started", AppHost.untilAnimated { shadowOf(home.application).peekNextStartedActivity() != null })
        val kyc = Robolectric.buildActivity(KYCActivity::class.java, shadowOf(home.application).nextStartedActivity).setup().get()
        val process = KycForms.openForResult(kyc)
        // The held KTP and selfie send the pager to the forms (page 2) by a smooth scroll begun before its first
        // layout, which doesn't settle on the host: the test moves the pager there at once.
        (AppHost.view(process, "pager_stepper") as ViewPager2).setCurrentItem(2, false)
        val shown = AppHost.untilAnimated { AppHost.shown(process, "rv_menu_component") }
        AppHost.showScreen(process, "kyc-opor-form")
        assertTrue("form menu", shown)

        KycForms.fill(process, "3171011505900002", "Lainnya",
            listOf("JAWA BARAT", "KOTA BANDUNG", "SUKASARI", "GEGERKALONG"), "Jl. Setiabudi No. 229")

        // The form step is the pager's page "f2".
        val form = (process as FragmentActivity).supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        form.findViewById<View>(process.resources.getIdentifier("checkbox", "id", process.packageName)).performClick()
        form.findViewById<View>(process.resources.getIdentifier("btn_next", "id", process.packageName)).performClick()
        assertTrue("submitted", AppHost.untilAnimated { process.isFinishing })
        val held = Kyc.of(AppHost.backend, msisdn)
        assertEquals("VERIFIED", held["state"])
        // Only the OPOR data source lists "Lainnya" (the stand-in's occupations don't have it).
        assertEquals("LAINNYA", held["occupation"])
        assertEquals(listOf("32", "3273", "327301", "3273011001"), listOf("province", "city", "district", "subdistrict").map { held[it] })
    }
}
