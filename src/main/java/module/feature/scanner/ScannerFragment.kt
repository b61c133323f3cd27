/*
 * The concrete scanner screen for ViewTemplateScannerBinding. It maps the base class's scanner
 * view and flash button to binding views and supplies the upload/facing menu. It also wires the
 * toolbar's close, gallery and switch-camera buttons. The torch state is shown by swapping the
 * flash icon. A description label set through setDescription is applied to the overlay when the
 * view is configured.
 */
package module.feature.scanner

import android.view.MenuItem
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import module.feature.scanner.databinding.ViewTemplateScannerBinding
import module.libraries.core.navigation.Router
import module.libraries.vision.camera.ScannerView
import module.libraries.widget.fab.WidgetCircularButtonNeutral
import module.libraries.widget.model.ValueLabel

open class ScannerFragment<router : Router> :
    BaseScannerFragment<ViewTemplateScannerBinding, router>() {
    override fun scannerView(): ScannerView {
        return viewBinding.scannerPreview
    }

    override fun scannerFlash(): WidgetCircularButtonNeutral {
        return viewBinding.scannerFlash
    }

    override val scannerMenu: Int = R.menu.menu_template_scanner

    override fun bindLayout(container: ViewGroup?): ViewTemplateScannerBinding {
        return ViewTemplateScannerBinding.inflate(layoutInflater, container, false)
    }

    override fun ViewTemplateScannerBinding.configureView() {
        val scannerToolbar = this.scannerToolbar
        // The toolbar's visibility comes straight from isCloseButtonVisible.
        scannerToolbar.root.visibility = isCloseButtonVisible
        scannerToolbar.closeSheet.setOnClickListener {
            onNavigationBack()
        }
        scannerToolbar.openGallery.setOnClickListener {
            openGallery()
        }
        scannerToolbar.switchCamera.setOnClickListener {
            switchCamera()
        }

        // The overlay reads the description only here. Calling setDescription after configureView
        // has run only stores the value.
        if (isDescriptionSet)
            scannerOverlay.setDescription(description)
    }

    override fun onChangedTorchMode(isFlashOn: Boolean) {
        scannerFlash().setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isFlashOn) R.drawable.ic_medium_filled_flash_on
                else R.drawable.ic_medium_outlinetint_flash_off
            )
        )
    }

    /**
     * Menu ids other than upload and facing are ignored here. The base class still passes every
     * item on to super.
     */
    override fun onMenuSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_upload -> {
                openGallery()
            }
            R.id.menu_facing -> {
                switchCamera()
            }
        }
    }

    /**
     * Tells a description that was never set apart from the empty default label.
     */
    private var isDescriptionSet = false
    private var description: ValueLabel = ValueLabel.Label("")

    fun setDescription(text: ValueLabel) {
        description = text
        isDescriptionSet = true
    }

}
