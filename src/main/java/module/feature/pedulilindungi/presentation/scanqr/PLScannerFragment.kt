/*
 * Shows a camera scanner screen on top of BaseScannerFragment and passes each scanned barcode
 * string and each back press to callbacks that its host sets, instead of acting on them itself.
 * The base class gets the preview view and the flash button through the two overrides. This class
 * hides the toolbar, changes the flash icon when the torch changes, and maps menu item ids to
 * opening the gallery or switching the camera. Both callbacks are nullable, so while the host
 * leaves them unset, scan results and back presses go nowhere.
 */
package module.feature.pedulilindungi.presentation.scanqr

import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import module.feature.pedulilindungi.presentation.PeduliLindungiRouter
import module.feature.pedulilindungi.presentation.databinding.ViewTemplateScannerBinding
import module.feature.scanner.BaseScannerFragment
import module.feature.scanner.model.ScannerResult
import module.libraries.vision.camera.ScannerView
import module.libraries.widget.fab.WidgetCircularButtonNeutral

class PLScannerFragment : BaseScannerFragment<ViewTemplateScannerBinding, PeduliLindungiRouter>() {

    /**
     * Receives result.barcode after each scan; while this is null, scanned values are logged and
     * then dropped.
     */
    var scannedQRCallback: ((String?) -> Unit)? = null

    /**
     * Invoked in place of any back handling in this fragment, so the host decides what going back
     * means.
     */
    var backPressedCallback: (() -> Unit)? = null

    override fun scannerView(): ScannerView = viewBinding.scannerPreview

    override fun scannerFlash(): WidgetCircularButtonNeutral = viewBinding.scannerFlash

    override val scannerMenu: Int = 0

    override fun bindLayout(container: ViewGroup?): ViewTemplateScannerBinding {
        return ViewTemplateScannerBinding.inflate(layoutInflater, container, false)
    }

    override fun ViewTemplateScannerBinding.configureView() {
        scannerToolbar.isVisible = false
    }

    /**
     * When isFlashOn is true the button shows the filled flash-on drawable; when it is false it
     * shows the outlined flash-off one.
     */
    override fun onChangedTorchMode(isFlashOn: Boolean) {
        scannerFlash().setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isFlashOn) module.feature.scanner.R.drawable.ic_medium_filled_flash_on
                else module.feature.scanner.R.drawable.ic_medium_outlinetint_flash_off
            )
        )
    }

    /**
     * Ids other than upload and facing match no branch and do nothing.
     */
    override fun onMenuSelected(item: MenuItem) {
        when (item.itemId) {
            module.feature.scanner.R.id.menu_upload -> openGallery()
            module.feature.scanner.R.id.menu_facing -> switchCamera()
        }
    }

    override fun onBackPressed() {
        backPressedCallback?.invoke()
    }

    /**
     * The base handling runs first, and only then is the barcode passed on to the host.
     */
    override fun onGetResult(result: ScannerResult) {
        super.onGetResult(result)
        Log.d("DebugTag", "QR SCANNED = $result")
        scannedQRCallback?.invoke(result.barcode)
    }

}
