package com.branero.customer

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import module.features.mojito.presentation.ui.GenericFormActivity
import module.libraries.widget.field.WidgetFieldFreeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Form

/**
 * A partner's application form: logged in, the partner's invitation link reaches the dispatcher,
 * which opens the form screen; the backend's template lists the form, its fields are filled and
 * saved, the application is sent and the pending page shows the backend's answer; the backend
 * kept the values under the invitation's reference.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartnerFormTest {

    @Test
    fun invitationLinkSendsTheApplication() {
        Form.INVITATIONS["h4sh-01"] = arrayOf("kredit", "REF-501", "081277700051")
        AppHost.logIn("081277700051", "147258")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).nextStartedActivity // Home, from login

        val screen = AppHost.openLink("walletapp://wallet.example/applink/mojito?hashcode=h4sh-01", GenericFormActivity::class.java.name)

        assertTrue("form list", AppHost.until { AppHost.textView(screen.window.decorView, "Personal data") != null })
        AppHost.showScreen(screen, "form-list")
        AppHost.click(screen, "Personal data")

        assertTrue("form fields", AppHost.until { AppHost.shown(screen, "list_form") })
        val fields = AppHost.view(screen, "list_form") as RecyclerView
        listOf("Siti Aminah", "PT Maju Jaya").forEachIndexed { i, value -> row(fields, i).findViewById<WidgetFieldFreeText>(id(screen, "free_input_text")).editText.setText(value) }
        AppHost.showScreen(screen, "form-detail")
        row(fields, 2).findViewById<View>(id(screen, "button_action")).performClick()

        assertTrue("back on the list", AppHost.until { AppHost.shown(screen, "button_action_next") && !AppHost.shown(screen, "list_form") })
        AppHost.view(screen, "button_action_next").performClick()
        assertTrue("pending page", AppHost.until { AppHost.visibleTexts(screen).contains("Application sent") })
        AppHost.showScreen(screen, "form-sent")

        assertEquals(mapOf("fullName" to "Siti Aminah", "employer" to "PT Maju Jaya"), Form.SUBMISSIONS["REF-501"])
    }

    /** The list's row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        assertTrue("row $position", AppHost.until { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)
}
