package com.branero.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Partner

/**
 * Paying a partner's order by its link: logged in, the partner's payment link reaches the
 * dispatcher, which opens the applink payment; its inquiry shows the order, it is confirmed with
 * the transaction PIN and the result screen shows the partner; the backend charged the order,
 * paid the partner and wrote the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplinkPaymentTest {

    @Test
    fun partnerLinkPaysTheOrder() {
        val backend = AppHost.backend
        backend.openingBalance = 200_000
        Partner.ORDERS["ORD-7781"] = Partner.Order("KopiKita", "2 x Kopi Susu", 48_000)
        AppHost.logIn("081277700041", "147258")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).nextStartedActivity // Home, from login
        // The screen is internal to its module: it is named, not referenced.
        val payment = AppHost.openLink("walletapp://wallet.example/applink/gulali?data=ORD-7781",
            "module.features.applink.presentation.ui.ApplinkPaymentActivity")

        val result = AppHost.confirmAndOpenResult(payment, "applink")
        assertTrue("partner shown", AppHost.visibleTexts(result).contains("KopiKita"))

        assertEquals(152_000, backend.balanceOf("081277700041"))
        assertEquals(48_000L, Partner.RECEIVED["KopiKita"])
        assertTrue("order paid", Partner.ORDERS["ORD-7781"]!!.paid)
        assertEquals(48_000L, backend.historyOf("081277700041").single()["orderAmount"])
    }
}
