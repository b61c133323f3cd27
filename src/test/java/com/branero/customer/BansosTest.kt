package com.branero.customer

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.features.bansos.presentation.databinding.BansosQrisFragmentBinding
import module.features.bansos.presentation.databinding.ItemListProductBinding
import module.features.bansos.presentation.databinding.ListProductFragmentBinding
import module.features.bansos.presentation.ui.BansosActivity
import module.features.bansos.presentation.ui.BansosPreloadActivity
import module.features.bansos.presentation.ui.BansosQRISFragment
import module.features.bansos.presentation.ui.ListProductFragment
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Bansos

/**
 * The social-aid (Bansos) menu item: a full-service account whose aid account is bound at a bank
 * sees its aid programs, picks one, enters the PIN and gets the program's QRIS code; the backend
 * holds the code, and the screen shows the code's bank and its validity countdown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BansosTest {

    @Test
    fun generateTheQrisOfAnAidProgram() {
        val msisdn = "081233300071"
        AppHost.backend.accountType = "FULL_SERVICE"
        AppHost.online()
        AppHost.logIn(msisdn, "147258")
        Bansos.setBindingOf(AppHost.backend, msisdn, "BNI", "0123456789")
        val home = AppHost.openStarted() as HomeActivity
        // What Home does when its Bansos menu item is tapped.
        home.homeExternalRouter.navigateToMenu(Menu.Bansos(14, "Bansos", false, ""), object : ModuleNavigation.ActivityCallback {})
        assertEquals(BansosPreloadActivity::class.java, AppHost.openStarted().javaClass)
        assertTrue("bansos opened", AppHost.waitFor { frame(); shadowOf(home.application).peekNextStartedActivity() != null })
        val screen = AppHost.openStarted() as FragmentActivity
        assertEquals(BansosActivity::class.java, screen.javaClass)
        val host = screen.resources.getIdentifier("transaction_nav_host_fragment", "id", screen.packageName)
        val shown = { screen.supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment }

        assertTrue("products", AppHost.waitFor { frame(); shown() is ListProductFragment })
        val list = ListProductFragmentBinding.bind(shown()!!.requireView()).rvListProduct
        val first = { list.findViewHolderForAdapterPosition(0)?.itemView?.let { ItemListProductBinding.bind(it) } }
        assertTrue("products listed", AppHost.waitFor { frame(); first()?.labelProduct?.text == Bansos.PRODUCTS[0].name })
        assertEquals("Rp750.000", first()!!.labelBalance.text.toString())
        AppHost.showScreen(screen, "bansos-products")
        first()!!.buttonUse.performClick()

        assertTrue("transaction PIN", AppHost.waitFor { AppHost.shown(screen, "pin_keyboard") })
        AppHost.type(screen, "pin_keyboard", "147258")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue("QRIS", AppHost.waitFor { frame(); shown() is BansosQRISFragment })
        val qris = BansosQrisFragmentBinding.bind(shown()!!.requireView())
        assertTrue("QRIS shown", AppHost.waitFor { frame(); qris.layoutGeneratedPaycode.root.visibility == View.VISIBLE })
        assertEquals("Bank BNI", qris.layoutGeneratedPaycode.valueSof.text.toString())
        // The code is valid for five minutes, counted down on screen.
        val validity = qris.layoutGeneratedPaycode.validTime.text.toString()
        assertTrue(validity, validity.matches(Regex(".*0[45]:\\d\\d")))
        AppHost.showScreen(screen, "bansos-qris")
        val issued = Bansos.bindingOf(AppHost.backend, msisdn)!!.qrs.single()
        assertEquals(Bansos.PRODUCTS[0].id, issued[0])
        assertEquals(issued[1], shown()!!.requireArguments().getString("qr"))
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
