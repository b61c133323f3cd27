/*
 * Declares what a scanner screen must supply: its binding setup, scanner and flash views, torch,
 * camera and gallery actions.
 */
package module.feature.scanner.contract

import android.view.MenuItem
import android.view.View
import androidx.viewbinding.ViewBinding
import module.libraries.vision.camera.ScannerView

interface ScannerContract<Binding : ViewBinding> {
  val scannerMenu: Int

  fun Binding.configureView()

  fun scannerFlash(): View

  fun scannerView(): ScannerView

  fun onChangedTorchMode(isFlashOn: Boolean)

  /**
   * Has an empty default body, so overriding is optional.
   */
  fun onMenuSelected(item: MenuItem) {}

  fun switchCamera()

  fun openGallery()
}
