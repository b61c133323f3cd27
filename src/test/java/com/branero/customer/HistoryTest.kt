package com.branero.customer

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import module.feature.home.presentation.history.adapter.HistoryCollectionAdapter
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
 * A transfer another user sent shows in the History tab's completed list, and tapping it opens
 * the detail, which the backend's history/detail fills for that entry, with the source that paid
 * shown to the rupiah; its receipt is shared as a PDF written to Documents, and the sender is saved
 * as a Send Money favorite, which the backend then holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryTest {

    @Test
    fun receivedTransferIsListedItsReceiptSharedAndItsSenderSaved() {
        // As on a device, the public folders lie in the external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).parentFile!!.toPath()
        )
        val backend = AppHost.backend
        backend.openingBalance = 100_000
        AppHost.logIn("081233300021", "147258")
        AppHost.grantPermissions()
        Client(backend).apply {
            exchange()
            register(backend, "081233300022", "123456")
            val id = call("POST", "cico/p2p/inquiry", mapOf("destination" to "081233300021", "amount" to 40_000.0,
                "note" to "rent"), null).getAsJsonObject("data").get("transactionId").asString
            val timestamp = System.currentTimeMillis().toString()
            call("POST", "cico/p2p/confirm", mapOf("transactionId" to id, "pin" to pin("123456", timestamp)),
                mapOf("x-koya-geheim" to timestamp))
        }
        val entry = backend.historyOf("081233300021").single()
        val name = entry["transactionName"] as String
        assertEquals(140_000, backend.balanceOf("081233300021"))
        // The backend's detail names the source that paid, with an amount in the tens of millions.
        entry["detailWallet"] = listOf(mapOf("id" to 1, "order" to 1, "title" to name, "data" to listOf(mapOf(
            "key" to "Paid with", "value" to """{"bankName":"Bank Maju","amount":"35750250","imageUrl":""}""",
            "themes" to mapOf("style" to listOf("NON_ENCRYPTED"))))))

        val home = AppHost.openStarted()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.openTab(home, "item_history")
        assertTrue("history lists the transfer", AppHost.until { AppHost.visibleTexts(home).contains(name) })
        AppHost.showScreen(home, "history")

        AppHost.clickListRow(home, name)
        assertTrue("detail opened", AppHost.waitFor { shadowOf(home.application).peekNextStartedActivity() != null })
        val detail = AppHost.openStarted()
        // The detail's first section is titled with the entry's name by the backend's history/detail.
        assertTrue("detail shows the backend's entry", AppHost.until { AppHost.visibleTexts(detail).contains(name) })
        assertTrue("source amount shown exactly", AppHost.until { AppHost.visibleTexts(detail).contains("Rp 35.750.250") })
        AppHost.showScreen(detail, "history-detail")
        assertTrue("favorite offered", AppHost.until { AppHost.shown(detail, "btn_favorite") })

        // The toolbar's share item writes the receipt as a PDF and hands it to a share intent.
        shadowOf(detail).clickMenuItem(R.id.menu_item_share)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("share started", AppHost.until { app.peekNextStartedActivity()?.action == Intent.ACTION_SEND })
        val share = app.nextStartedActivity
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Examplepay/${uri.lastPathSegment}")
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))

        AppHost.view(detail, "btn_favorite").performClick()
        AppHost.describeFavorite(detail, "Kakak")
        assertTrue("favorite saved", AppHost.waitFor {
            Favorite.of(backend, "081233300021").any {
                it["menuId"] == "1" && it["customerNumber"] == "6281233300022" && it["description"] == "Kakak"
            }
        })
        val added = detail.getString(R.string.la_favorite_snackbar_addsuccess_label)
        assertTrue("confirmation shown", AppHost.waitFor {
            AppHost.frame(); ShadowDialog.getShownDialogs().any { it.isShowing && AppHost.textView(it.window!!.decorView, added) != null }
        })
        AppHost.showScreen(detail, "history-receipt")
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
}

/**
 * The History tab lists ten entries a page; a scroll straight to the end of the first page brings
 * the next one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryPagingTest {

    @Test
    fun scrollingToTheEndListsTheNextPage() {
        val backend = AppHost.backend
        backend.openingBalance = 100_000
        AppHost.logIn("081233300031", "147258")
        Client(backend).apply {
            exchange()
            register(backend, "081233300032", "123456")
            repeat(12) {
                val id = call("POST", "cico/p2p/inquiry", mapOf("destination" to "081233300031", "amount" to 1_000.0,
                    "note" to "part $it"), null).getAsJsonObject("data").get("transactionId").asString
                val timestamp = System.currentTimeMillis().toString()
                call("POST", "cico/p2p/confirm", mapOf("transactionId" to id, "pin" to pin("123456", timestamp)),
                    mapOf("x-koya-geheim" to timestamp))
            }
        }
        val home = AppHost.openStarted()
        AppHost.openTab(home, "item_history")
        fun lists(view: View): List<RecyclerView> = when {
            !view.isShown -> emptyList()
            view is RecyclerView && (view.adapter as? ConcatAdapter)?.adapters?.get(0) is HistoryCollectionAdapter -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        val list = { lists(home.window.decorView).firstOrNull() }
        val entries = { (list()?.adapter as? ConcatAdapter)?.adapters?.get(0)?.itemCount ?: 0 }
        assertTrue("first page", AppHost.until { entries() == 10 })
        list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
        assertTrue("second page", AppHost.until { entries() == 12 })
    }
}
