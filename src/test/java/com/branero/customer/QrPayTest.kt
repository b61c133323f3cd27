package com.branero.customer

import android.Manifest
import android.os.Looper
import androidx.camera.core.CameraXConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import java.time.Duration
import module.feature.siomay.presentation.QRPaymentActivity
import module.libraries.vision.camera.ScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Qr

/**
 * QR payment: Home's scan button opens the QR scanner, which reads another user's QR (the code the
 * backend issues for that account); the backend parses it to the merchant, the amount is entered,
 * the inquiry is confirmed with the transaction PIN and the result screen shows the success; the
 * backend moved the amount to the merchant's account and wrote it into the history as a QR payment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPayTest {

    @Test
    fun payingAScannedQrMovesTheBalances() {
        val backend = AppHost.backend
        Client(backend).apply { exchange(); register(backend, "081277700033", "369258") }
        backend.openingBalance = 500_000
        backend.accountType = "FULL_SERVICE"
        AppHost.logIn("081277700044", "147258")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // This device's camera never comes up (CameraX's executor holds its work), so the scanner waits with no frames.
        ProcessCameraProvider.configureInstance(CameraXConfig.Builder().setCameraExecutor { cameraWork += it }.build())

        val home = AppHost.openStarted()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.view(home, "action_button_scan").performClick()
        assertTrue("QR payment opened", AppHost.until {
            shadowOf(app).peekNextStartedActivity()?.component?.className == QRPaymentActivity::class.java.name
        })
        val screen = AppHost.openStarted()
        assertTrue("scanner", AppHost.until { AppHost.shown(screen, "scanner_preview") })
        AppHost.showScreen(screen, "qrpay-scan")
        // What the camera's analyzer does with a QR it reads: it hands the text to the scanner view's listener.
        val scanner = AppHost.view(screen, "scanner_preview") as ScannerView
        val read = ScannerView::class.java.getDeclaredField("barcodeListener").apply { isAccessible = true }.get(scanner)
        (read as (String) -> Unit)(Qr.myQrOf(backend, "081277700033"))

        val result = AppHost.payAmount(screen, "75000", "qrpay")
        assertTrue("success shown", AppHost.visibleTexts(result).contains("User 081277700033"))

        assertEquals(425_000, backend.balanceOf("081277700044"))
        assertEquals(75_000, backend.balanceOf("081277700033"))
        val paid = backend.historyOf("081277700044").single()
        assertEquals("QRIS", paid["transactionCategory"])
        assertEquals(75_000L, paid["orderAmount"])
    }

    private val cameraWork = mutableListOf<Runnable>()
}
