package com.branero.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Qr

/**
 * QR payment from a gallery image: on the scanner that Home's scan button opens, the upload item picks
 * a picture of a merchant's QR (the code the backend issues for that account); its pixels are decoded,
 * the backend parses it to the merchant, the amount is entered and confirmed with the transaction PIN,
 * and the result shows the merchant; the backend moved the amount to the merchant's account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowBarcodeScanning::class, ShadowImagesMedia::class])
class GalleryQrTest {

    @Test
    fun payingAQrPickedFromTheGalleryMovesTheBalances() {
        // The phone starts the manifest's providers with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.cyrezo.mwallet.mlkitinitprovider")
        val backend = AppHost.backend
        Client(backend).apply { exchange(); register(backend, "081277700077", "369258") }
        val screen = AppHost.openScanner("081277700088")
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(screen).clickMenuItem(R.id.menu_item_scan)
        assertTrue("gallery asked", AppHost.waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null })

        // The gallery answers with a picture of the merchant's QR.
        val qr = QRCodeWriter().encode(Qr.myQrOf(backend, "081277700077"), BarcodeFormat.QR_CODE, 600, 600)
        val pixels = IntArray(600 * 600) { if (qr[it % 600, it / 600]) Color.BLACK else Color.WHITE }
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(pixels, 600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val picked = Uri.parse("content://media/external/images/media/8")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))

        val result = AppHost.payAmount(screen, "60000", "galleryqr")
        assertTrue("merchant shown", AppHost.visibleTexts(result).contains("User 081277700077"))
        assertEquals(440_000, backend.balanceOf("081277700088"))
        assertEquals(60_000, backend.balanceOf("081277700077"))
    }
}
