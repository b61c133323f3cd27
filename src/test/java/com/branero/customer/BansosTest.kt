package com.branero.customer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import module.corecustomer.basepresentation.BaseWebviewFragment
import module.corecustomer.basepresentation.databinding.FragmentBaseWebviewBinding
import module.features.bansos.presentation.databinding.BansosQrisFragmentBinding
import module.features.bansos.presentation.databinding.ConnectBankFragmentBinding
import module.features.bansos.presentation.databinding.ItemListProductBinding
import module.features.bansos.presentation.databinding.ListProductFragmentBinding
import module.features.bansos.presentation.databinding.TermConditionFragmentBinding
import module.features.bansos.presentation.ui.BansosActivity
import module.features.bansos.presentation.ui.BansosPreloadActivity
import module.features.bansos.presentation.ui.BansosQRISFragment
import module.features.bansos.presentation.ui.ConnectBankFragment
import module.features.bansos.presentation.ui.ListProductFragment
import module.features.bansos.presentation.ui.TermConditionFragment
import module.features.bansos.presentation.viewmodel.BansosActivityViewModel
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Bansos

/**
 * The social-aid (Bansos) menu item: a full-service account with no aid account bound accepts the
 * terms, binds its aid account at a bank with the bank's OTP, then sees its aid programs, picks one,
 * enters the PIN and gets the program's QRIS code; the backend holds the binding and the code, and
 * the screen shows the code's bank and its validity countdown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BansosTest {

    @Test
    fun bindTheAidAccountAndGenerateTheQrisOfAnAidProgram() {
        val msisdn = "081233300071"
        AppHost.backend.accountType = "FULL_SERVICE"
        AppHost.backend.webviewUrls["TNC_BANSOS"] = "http://127.0.0.1:${AppHost.backend.port()}/webview/bansos/tnc"
        AppHost.online()
        val home = AppHost.openHome(msisdn)
        // What Home does when its Bansos menu item is tapped.
        home.homeExternalRouter.navigateToMenu(Menu.Bansos(14, "Bansos", false, ""), object : ModuleNavigation.ActivityCallback {})
        assertEquals(BansosPreloadActivity::class.java, AppHost.openStarted().javaClass)
        assertTrue("bansos opened", AppHost.until { shadowOf(home.application).peekNextStartedActivity() != null })
        var screen = openWithOnePageLoading()
        val host = screen.resources.getIdentifier("transaction_nav_host_fragment", "id", screen.packageName)
        val shown = { screen.supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment }

        // Unbound: the terms first; Confirm waits for the box and for the terms page's title.
        assertTrue("terms", AppHost.until { shown() is TermConditionFragment })
        val terms = TermConditionFragmentBinding.bind(shown()!!.requireView())
        terms.checkbox.performClick()
        assertTrue("terms loaded", AppHost.until { terms.buttonConfirm.isEnabled })
        val page = shown()!!.childFragmentManager.fragments.filterIsInstance<BaseWebviewFragment<*>>().single().lastFailedPage
        assertEquals(AppHost.backend.webviewUrls["TNC_BANSOS"], page)
        AppHost.showScreen(screen, "bansos-terms")
        terms.buttonConfirm.performClick()

        assertTrue("bank form", AppHost.until { shown() is ConnectBankFragment })
        val form = ConnectBankFragmentBinding.bind(shown()!!.requireView())
        form.fieldChooseBank.performClick()
        val sheet = { shown()!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        assertTrue("banks", AppHost.until { sheet()?.let { AppHost.textView(it, "Bank BNI") } != null })
        var row: View = AppHost.textView(sheet()!!, "Bank BNI")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        form.fieldBankNumber.setText("0123456789")
        form.buttonConnect.performClick()

        assertTrue("bank OTP", AppHost.until { AppHost.shown(screen, "otp_keyboard") && Bansos.otpOf(AppHost.backend, msisdn) != null })
        AppHost.showScreen(screen, "bansos-otp")
        // The phone turned: the screen is rebuilt with its OTP page, which keeps the bank and account.
        controller.recreate()
        screen = controller.get()
        assertTrue("bank OTP rebuilt", AppHost.until { AppHost.shown(screen, "otp_keyboard") })
        AppHost.type(screen, "otp_keyboard", Bansos.otpOf(AppHost.backend, msisdn)!!)
        assertTrue("bound", AppHost.until { shadowOf(home.application).peekNextStartedActivity() != null })
        assertEquals("0123456789", Bansos.bindingOf(AppHost.backend, msisdn)!!.accountNumber)
        // Bound: the preload checks again and opens the aid programs.
        assertEquals(BansosPreloadActivity::class.java, AppHost.openStarted().javaClass)
        assertTrue("bansos reopened", AppHost.until { shadowOf(home.application).peekNextStartedActivity() != null })
        screen = AppHost.openStarted() as FragmentActivity
        assertEquals(BansosActivity::class.java, screen.javaClass)

        assertTrue("products", AppHost.until { shown() is ListProductFragment })
        val list = ListProductFragmentBinding.bind(shown()!!.requireView()).rvListProduct
        val first = { list.findViewHolderForAdapterPosition(0)?.itemView?.let { ItemListProductBinding.bind(it) } }
        assertTrue("products listed", AppHost.until { first()?.labelProduct?.text == Bansos.PRODUCTS[0].name })
        assertEquals("Rp750.000", first()!!.labelBalance.text.toString())
        AppHost.showScreen(screen, "bansos-products")
        first()!!.buttonUse.performClick()

        AppHost.enterPin(screen)

        assertTrue("QRIS", AppHost.until { shown() is BansosQRISFragment })
        val qris = BansosQrisFragmentBinding.bind(shown()!!.requireView())
        assertTrue("QRIS shown", AppHost.until { qris.layoutGeneratedPaycode.root.visibility == View.VISIBLE })
        assertEquals("Bank BNI", qris.layoutGeneratedPaycode.valueSof.text.toString())
        // The code is valid for five minutes, counted down on screen.
        val validity = qris.layoutGeneratedPaycode.validTime.text.toString()
        assertTrue(validity, validity.matches(Regex(".*0[45]:\\d\\d")))
        AppHost.showScreen(screen, "bansos-qris")
        val issued = Bansos.bindingOf(AppHost.backend, msisdn)!!.qrs.single()
        assertEquals(Bansos.PRODUCTS[0].id, issued[0])
        assertEquals(issued[1], shown()!!.requireArguments().getString("qr"))
    }

    private lateinit var controller: ActivityController<BansosActivity>

    /**
     * Opens the started Bansos screen. Robolectric's WebView runs its clients' page callbacks (the
     * title is the URL) only when asked; the page's own script load would start another page each
     * time, so the WebView is asked for one page: until the title arrives.
     */
    private fun openWithOnePageLoading(): FragmentActivity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        controller = Robolectric.buildActivity(BansosActivity::class.java, intent)
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f !is BaseWebviewFragment<*>) return
                val web = shadowOf(FragmentBaseWebviewBinding.bind(v).baseWebview)
                web.performSuccessfulPageLoadClientCallbacks()
                ViewModelProvider(f.requireActivity())[BansosActivityViewModel::class.java].loadTnc
                    .observeForever { web.performNoPageLoadClientCallbacks() }
            }
        }, true)
        return controller.setup().get()
    }
}
