package com.branero.customer

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.backend.Client
import stubs.backend.Favorite

/**
 * From a received transfer's history detail, the receipt is shared as a PDF written to Documents,
 * and the sender is saved as a Send Money favorite, which the backend then holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryReceiptTest {

    @Test
    fun receiptIsSharedAsPdfAndSenderAddedToFavorites() {
        // As on a device, the public folders lie in the external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).parentFile!!.toPath()
        )
        val backend = AppHost.backend
        backend.openingBalance = 100_000
        AppHost.logIn("081233300031", "147258")
        AppHost.grantPermissions()
        Client(backend).apply {
            exchange()
            register(backend, "081233300032", "123456")
            val id = call("POST", "cico/p2p/inquiry", mapOf("destination" to "081233300031", "amount" to 25_000.0,
                "note" to "lunch"), null).getAsJsonObject("data").get("transactionId").asString
            val timestamp = System.currentTimeMillis().toString()
            call("POST", "cico/p2p/confirm", mapOf("transactionId" to id, "pin" to pin("123456", timestamp)),
                mapOf("x-koya-geheim" to timestamp))
        }
        val name = backend.historyOf("081233300031").single()["transactionName"] as String

        val home = AppHost.openStarted()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.view(home, "item_history").findViewById<View>(
            home.resources.getIdentifier("content_menu", "id", home.packageName)
        ).performClick()
        assertTrue("history lists the transfer", AppHost.waitFor { frame(); AppHost.textView(home.window.decorView, name) != null })
        var row: View = AppHost.textView(home.window.decorView, name)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue("detail opened", AppHost.waitFor { shadowOf(home.application).peekNextStartedActivity() != null })
        val detail = AppHost.openStarted()
        assertTrue("detail loaded", AppHost.waitFor { frame(); AppHost.shown(detail, "btn_favorite") })

        // The toolbar's share item writes the receipt as a PDF and hands it to a share intent.
        shadowOf(detail).clickMenuItem(R.id.menu_item_share)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("share started", AppHost.waitFor { frame(); app.peekNextStartedActivity()?.action == Intent.ACTION_SEND })
        val share = app.nextStartedActivity
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Examplepay/${uri.lastPathSegment}")
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))

        AppHost.view(detail, "btn_favorite").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        AppHost.waitFor(1) { false }
        editText(dialog.findViewById(detail.resources.getIdentifier("description_validation", "id", detail.packageName)))!!
            .setText("Kakak")
        dialog.findViewById<View>(detail.resources.getIdentifier("button_submit", "id", detail.packageName)).performClick()
        assertTrue("favorite saved", AppHost.waitFor {
            Favorite.of(backend, "081233300031").any {
                it["menuId"] == "1" && it["customerNumber"] == "6281233300032" && it["description"] == "Kakak"
            }
        })
        val added = detail.getString(R.string.la_favorite_snackbar_addsuccess_label)
        assertTrue("confirmation shown", AppHost.waitFor {
            frame(); ShadowDialog.getShownDialogs().any { it.isShowing && AppHost.textView(it.window!!.decorView, added) != null }
        })
        AppHost.showScreen(detail, "history-receipt")
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
