/*
 * Checks the menu-to-screen routing that Home exposes through homeExternalRouter.navigateToMenu.
 * Each Menu subtype is built with filler values, dispatched in turn, and the started activity's
 * simple class name is compared with the expected one. Every check pops the started intent, so
 * each pass sees only the intent its own dispatch produced. The QR routes also read the payload
 * that activityDataManager stores under the lowercased full class name. A CashIn item must start
 * nothing at all.
 */
package com.branero.customer

import android.os.Looper
import module.corecustomer.customerhub.feature.QRModule
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A menu item opens the feature of its type (MenuNavigationImpl): each type its screen, the QR
 * types their own payload; cash in and out open nothing from a menu item.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuRulesTest {

    @Test
    fun eachMenuTypeOpensItsFeature() {
        val home = AppHost.openHome("081234500062")
        // Pairs of menu and expected simple class name; PayQR and TokenQR both map to
        // QRPaymentActivity, so only their payloads tell them apart.
        val expected = listOf(
            Menu.SubBaseMenu("/submenu/32", 32, "Tagihan", false, "", listOf(), "") to "SubMenuPaymentActivity",
            Menu.PulsaData("", "", listOf(), 2, "Pulsa", false, "", listOf(), listOf(), "") to "PulsaDataPaymentActivity",
            Menu.Direct(listOf(), "", "", listOf(), "", 3, "PLN", false, "", listOf(), "") to "GenericPaymentActivity",
            Menu.P2P(4, "Kirim", false, "") to "P2PPaymentActivity",
            Menu.AutoDebet(listOf(), "", "", "", "", 5, "Autodebet", false, "", listOf(), "") to "RecurringPaymentActivity",
            Menu.ElectronicMoney(6, "KUE", false, "", "", listOf(), "") to "KueActivity",
            Menu.WebView("https://wallet.example/page", 7, "Web", false, "", false) to "PaymentWebViewActivity",
            Menu.More(8, "Lainnya", false, "") to "MenuActivity",
            Menu.MyQR(9, "QR Saya", false, "") to "MyQRActivity",
            Menu.PayQR(10, "Bayar", false, "") to "QRPaymentActivity",
            Menu.TransportQR(11, "Transport", false, "") to "QRTransportActivity",
            Menu.TokenQR(12, "Token", false, "") to "QRPaymentActivity",
            Menu.GiftCard(13, "Kartu Hadiah", false, "", "") to "GiftCardActivity",
            Menu.Bansos(14, "Bansos", false, "") to "BansosPreloadActivity",
            Menu.PeduliLindungi(15, "PeduliLindungi", false, "") to "PeduliLindungiActivity",
        )
        // Filled in list order, so index 0 comes from PayQR and index 1 from TokenQR.
        val qrPayloads = mutableListOf<Any?>()
        expected.forEach { (menu, activity) ->
            // What Home does when a menu item is tapped (DashboardEventRouter, HomeExternalRouter.navigateToMenu).
            home.homeExternalRouter.navigateToMenu(menu, object : ModuleNavigation.ActivityCallback {})
            // Runs the posted navigation work before the started intent is checked.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent from the shadow's queue, or gives null if
            // nothing was started.
            val started = shadowOf(home.application).nextStartedActivity?.component?.className
            // The failure message names the menu type, for example "GiftCard", and only the part
            // after the last dot is compared.
            assertEquals(menu.javaClass.simpleName, activity, started?.substringAfterLast('.'))
            // Reached only after the class-name assert has matched, so started is not null here.
            if (activity == "QRPaymentActivity") qrPayloads += home.activityDataManager.mapPayload[started!!.lowercase()]
        }
        // The shared activity must get a SnapQR payload from PayQR and a Token payload from
        // TokenQR.
        assertTrue(qrPayloads.toString(), qrPayloads[0] is QRModule.Payload.SnapQR && qrPayloads[1] is QRModule.Payload.Token)
        // Cash in and out are not dispatched from a menu item: Home's header opens them itself.
        home.homeExternalRouter.navigateToMenu(Menu.CashIn(16, "Isi Saldo", false, ""), object : ModuleNavigation.ActivityCallback {})
        shadowOf(Looper.getMainLooper()).idle()
        // The queue was drained on every pass, so any intent found here could only come from the
        // CashIn dispatch.
        assertEquals(null, shadowOf(home.application).nextStartedActivity)
    }
}
