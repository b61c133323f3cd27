/*
 * A base fragment for barcode and QR scanning that turns a camera detection or a picked gallery
 * image into a ScannerResult for the result callback. Subclasses supply the scanner view, the
 * flash button, the menu, torch feedback and extra view setup. The base class wires the listeners
 * in initializeView, creates the camera in onResume and destroys it in onPause. isScanning gates
 * camera results: the first detection sets it, and later detections are dropped until
 * retryScanning clears it. Gallery results bypass that gate.
 */
package module.feature.scanner

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.viewbinding.ViewBinding

import module.feature.scanner.contract.ScannerContract
import module.feature.scanner.model.ScannerResult
import module.feature.scanner.model.ScannerType
import module.libraries.core.fragment.micfeat.BaseMicroFeatureNavigationFragment
import module.libraries.core.navigation.Router
import module.libraries.vision.usecase.BarcodeDecoder

abstract class BaseScannerFragment<Binding : ViewBinding, router : Router> :
    BaseMicroFeatureNavigationFragment<Binding, ScannerResult, router>(), ScannerContract<Binding> {

    /**
     * With 0, onCreateOptionsMenu inflates nothing. Subclasses override this with a menu resource.
     */
    override val scannerMenu: Int = 0
    protected override val listenBackPressed: Boolean = true

    /**
     * Decode barcode/qr code from image
     */
    private val barcodeDecoder by lazy { BarcodeDecoder(requireContext()) }

    /**
     * True once a camera result has been delivered. It stays true until retryScanning resets it.
     */
    private var isScanning: Boolean = false

    /**
     * Launcher for get barcode/qr code from image
     */
    private val getImageFromGallery = registerForActivityResult(
        ScannerGalleryContract()
    ) { uri ->
        // if intent is ok and uri not empty. Otherwise, no op
        uri?.let {
            barcodeDecoder.decode(uri) {
                onGetResult(
                    ScannerResult(
                        it, ScannerType.FromGallery
                    )
                )
            }
        }
    }

    override fun openGallery() {
        // ScannerGalleryContract.createIntent does not read this Int input.
        getImageFromGallery.launch(1)
    }

    override fun switchCamera() {
        scannerView().switchCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu is enabled only when isFragmentWithResultCallback is false.
        if (isFragmentWithResultCallback) {
            setHasOptionsMenu(false)
        } else {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (scannerMenu != 0) {
            inflater.inflate(scannerMenu, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onMenuSelected(item)
        return super.onOptionsItemSelected(item)
    }

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)

        scannerFlash().foreground = null

        // prepare flash view for enable or disable torch
        scannerFlash().setOnClickListener {
            changeTorchMode()
        }

        // set up listener
        scannerView().setBarcodeListener {
            // stopScanning runs before the result is delivered, so any further listener calls are
            // ignored until retryScanning.
            if (!isScanning) {
                stopScanning()
                onGetResult(ScannerResult(it, ScannerType.FromCamera))
            }
        }

        // extra step
        binding.configureView()
    }

    override fun onResume() {
        super.onResume()
        // A camera is created on every resume and destroyed on every pause, so it is held only
        // between the two.
        scannerView().createCamera(this)
    }

    private fun changeTorchMode() {
        onChangedTorchMode(scannerView().toggleTorch())
    }

    override fun onPause() {
        destroyCamera()
        super.onPause()
    }

    /**
     * By default this forwards to resultCallback and does nothing when that callback is null.
     * Subclasses may override it.
     */
    protected open fun onGetResult(result: ScannerResult) {
        resultCallback?.result(result)
    }

    fun destroyCamera() {
        scannerView().destroyCamera()
    }

    fun retryScanning() {
        isScanning = false
    }

    fun stopScanning() {
        isScanning = true
    }

}
