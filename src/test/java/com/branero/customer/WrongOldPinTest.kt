/*
 * Drives the change-PIN screen with the wrong old PIN three rounds in a row, using ChangePinTest's
 * helpers to open the screen and enter each PIN. It checks the text shown after every round, and
 * checks that the backend still holds the account's PIN 147258.
 */
package com.branero.customer

import com.branero.customer.ChangePinTest.Companion.enter
import com.branero.customer.ChangePinTest.Companion.openChangePin
import module.feature.pin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Security

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WrongOldPinTest {

    /** A wrong old PIN is refused and counted: the old PIN is asked again, and the third locks the account. */
    @Test
    fun refusedAndCountedUntilLocked() {
        val screen = openChangePin("081234500078")
        val again = screen.getString(R.string.la_pin_change_currentpinerror_alert)
        // The first two rounds must stay below the lock. Each must bring back the current-PIN
        // error before the next round is entered.
        repeat(2) {
            listOf("111222", "258369", "258369").forEach { enter(screen, it) }
            assertTrue("old PIN asked again", AppHost.waitFor(40) { AppHost.visibleTexts(screen).contains(again) })
        }
        // This third round is the same as the first two, and it must end in the blocked-account
        // text.
        listOf("111222", "258369", "258369").forEach { enter(screen, it) }
        val locked = screen.getString(module.corecustomer.basepresentation.R.string.la_general_blocking_suspended_label)
        assertTrue("account blocked", AppHost.waitFor(40) { AppHost.visibleTexts(screen).contains(locked) })
        assertEquals("147258", Security.pinOf(AppHost.backend, "081234500078"))
    }
}
