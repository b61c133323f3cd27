package com.branero.customer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import module.feature.cico.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Cash

/**
 * Cardless ATM withdrawal: Home's cash-out item opens the hub on its cash-out tab, the ATM item
 * lists the backend's denominations, one is picked and confirmed with the PIN; the backend holds
 * the amount against the balance under a token that expires, and the screen shows that token.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardlessTest {

    @Test
    fun atmTokenHoldsTheAmountUntilItExpires() {
        val msisdn = "081234500052"
        val backend = AppHost.backend
        val screen = AppHost.openCashOut(msisdn, R.string.la_cico_cashout_atm_label)

        val denoms = AppHost.view(screen, "view_collection_recyclerview") as RecyclerView
        assertTrue("denominations", AppHost.until { denoms.findViewHolderForAdapterPosition(1) != null })
        AppHost.showScreen(screen, "cardless-denom")
        // The second denomination, 200.000.
        denoms.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        AppHost.confirmInquiry(screen, "cardless")

        val token = { (AppHost.view(screen, "token") as TextView).text.toString() }
        assertTrue("token", AppHost.until { AppHost.shown(screen, "token") && token().isNotBlank() })
        AppHost.showScreen(screen, "cardless-token")
        val held = Cash.tokensOf(backend, msisdn).single()
        assertEquals(550_000, backend.balanceOf(msisdn))
        assertEquals(200_000, held.amount)
        assertTrue("expires", held.until > System.currentTimeMillis())
        assertEquals(held.code, token().replace(" ", ""))
        assertEquals("200000", (AppHost.view(screen, "amount") as TextView).text.toString().filter(Char::isDigit))
    }
}
