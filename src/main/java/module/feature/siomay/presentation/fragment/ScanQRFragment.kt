/*
 * Runs the camera QR scanner screen of the payment flow and turns each decoded code into the next
 * navigation step. A result from the camera or from an uploaded image arrives in onGetResult,
 * which plays the notification sound, records the source and passes the text to
 * ScanQRViewModel.checkQR. Answers come back on two observed streams: qrModel for P2M, P2O, P2P
 * and unrecognized codes, and qrParserState for QRIS parsing. Each handler writes fields on the
 * activity-scoped QRPaymentActivityViewModel before navigating, so later screens can read them.
 * Codes that cannot be used open an error sheet that restarts scanning, and camera and storage
 * permissions gate the preview, the flash button and gallery upload.
 */
package module.feature.siomay.presentation.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.fragment.CustomerStateFragment
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.customerhub.feature.P2PModule
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.confirmation.ui.ValidateSheet
import module.feature.scanner.BaseScannerFragment
import module.feature.scanner.model.ScannerResult
import module.feature.scanner.model.ScannerType
import module.feature.siomay.presentation.QRPaymentActivity
import module.feature.siomay.presentation.R
import module.feature.siomay.presentation.analytic.QRPaymentAnalytic
import module.feature.siomay.presentation.databinding.ScannerQrFragmentBinding
import module.feature.siomay.presentation.dialog.QRScanGuideDialog
import module.feature.siomay.presentation.navigation.QRNavigation
import module.feature.siomay.presentation.util.openAppInfo
import module.feature.siomay.presentation.viewmodel.QRPaymentActivityViewModel
import module.feature.siomay.presentation.viewmodel.ScanQRViewModel
import module.features.payment.presentation.utils.checkPhone
import module.features.siomay.domain.model.ModelQRIS
import module.features.siomay.domain.model.QRParseState
import module.features.siomay.domain.model.Qr
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.vision.camera.ScannerView
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseScannerFragment::class)
internal class ScanQRFragment : Hilt_ScanQRFragment<ScannerQrFragmentBinding, QRNavigation>(), CustomerStateFragment {

  override val listenBackPressed: Boolean = false

  @Inject
  lateinit var analytic: QRPaymentAnalytic

  @Inject
  override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

  @Inject
  lateinit var p2PModule: P2PModule

  /**
   * Scoped to this fragment; it parses the scanned text and exposes qrModel and qrParserState.
   */
  private val viewModel by viewModels<ScanQRViewModel>()
  /**
   * Scoped to the hosting activity, so the shortCode, amount and QR models written here stay
   * readable by the screens navigated to next.
   */
  private val qrViewModel by activityViewModels<QRPaymentActivityViewModel>()

  private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

  override val customerFragment: CoreFragment by lazy { this }
  override val scannerMenu: Int = R.menu.menu_scan
  /**
   * Built lazily on first access and forwards each connectivity change to setConnectionState.
   */
  override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback { setConnectionState(it) } }

  override fun bindLayout(container: ViewGroup?): ScannerQrFragmentBinding = ScannerQrFragmentBinding.inflate(layoutInflater, container, false)

  /**
   * Analytics label for where the current code came from. onGetResult overwrites it before checkQR
   * runs, so every analyticOnSnapQRParse call in the observers reports the source of the code
   * being handled.
   */
  private var qrSource: String = "SCAN_QR"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Enables the options menu so that items from scannerMenu reach onOptionsItemSelected.
    setHasOptionsMenu(true)
    (activity as QRPaymentActivity).setTitle(R.string.la_qr_snapqr_appbar_label)
    analytic.setScreenTracker("QR/Snap_QR", "ScanQRFragment")
  }

  /**
   * Shows the QR error sheet, titled with the given message or the default error label, and
   * resumes scanning when the user acts on it.
   */
  private fun restartQRRecognition(message: String = getString(R.string.la_qr_snapqr_bottomsheet_qrerror_label)) {
    val bottomSheet = ConfirmSheet.build(
      context = requireContext(),
      title = message,
      message = getString(R.string.la_qr_snapqr_bottomsheet_qrerror_desc),
      icon = R.drawable.la_qr_snapqr_bottomsheet_qrerror_il_medium_inline
    )

    bottomSheet.setPrimaryAction(getString(R.string.la_qr_snapqr_bottomsheet_qrerror_action)) {
      retryScanning()
      bottomSheet.dismiss()
    }
    // Also resumes scanning when the sheet closes without the primary action being tapped.
    bottomSheet.setOnDismissListener {
      retryScanning()
    }
    bottomSheet.show()
  }

  /**
   * The scan item starts the storage permission flow, which opens the gallery for an image upload.
   * The about item pauses scanning while the guide dialog is open and resumes when it closes. The
   * base implementation's return value is passed through.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_item_scan -> {
        requestStoragePermission()
      }
      R.id.menu_item_about -> {
        analytic.analyticOnQRInfoClicked()
        stopScanning()
        QRScanGuideDialog(requireContext()).apply {
          setOnDismissListener {
            retryScanning()
          }
        }.show()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Keeps the flash button icon in step with the torch state reported by the base scanner.
   */
  override fun onChangedTorchMode(isFlashOn: Boolean) {
    if (isFlashOn) {
      viewBinding.fabFlashLight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_flash_light_on))
    } else {
      viewBinding.fabFlashLight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_flash_light_off))
    }
  }

  /**
   * Gives the base scanner the flash button and the camera preview it drives.
   */
  override fun scannerFlash(): FloatingActionButton = viewBinding.fabFlashLight
  override fun scannerView(): ScannerView = viewBinding.scannerPreview

  /**
   * Observers are attached before scanning restarts and before the camera permission is requested.
   */
  override fun ScannerQrFragmentBinding.configureView() {
    (requireActivity() as QRPaymentActivity).appBarLayout.visible()
    (requireActivity() as QRPaymentActivity).showQRNavigationBar()
    observeQR()
    retryScanning()
    requestCameraPermission()
  }

  private fun observeQR() {
    // Every parsed model is first stored on the shared view model, and the bottom navigation bar
    // is hidden before any branch runs.
    observe(viewModel.qrModel) { qrResult ->
      (activity as? QRPaymentActivity)?.hideQRNavigationBar()

      qrViewModel.modelQr = qrResult
      when {
        qrResult is Qr.P2M -> {
          when {
            // A P2M code without an amount sends the user to amount entry with its shortCode. With
            // an amount, the text is parsed as a double, for example "15000" becomes 15000.0, and
            // the flow goes straight to inquiry. A non-numeric amount becomes 0.0.
            qrResult.amount.isEmpty() -> {
              analytic.analyticOnSnapQRParse(qrSource, false, "P2M")
              qrViewModel.shortCode = qrResult.shortCode
              navigation.navigateToInputAmount()
            }
            else -> {
              analytic.analyticOnSnapQRParse(qrSource, isAmountQR = true, qrType = "P2M")
              qrViewModel.inputtedAmount = qrResult.amount.toDoubleOrNull() ?: 0.0
              navigation.navigateToInquiry()
            }
          }
        }
        qrResult is Qr.P2O -> {
          when {
            // Amount entry is used when either shortCode or billReference is empty; inquiry only
            // when both are present.
            qrResult.shortCode.isEmpty() or qrResult.billReference.isEmpty() -> {
              qrViewModel.shortCode = qrResult.shortCode
              analytic.analyticOnSnapQRParse(qrSource, isAmountQR = false, qrType = "P2O")
              navigation.navigateToInputAmount()
            }
            else -> {
              analytic.analyticOnSnapQRParse(qrSource, isAmountQR = true, qrType = "P2O")
              navigation.navigateToInquiry()
            }
          }
        }
        qrResult is Qr.P2P -> {
          val msisdn = qrResult.msisdn
          val amount = qrResult.amount
          // A P2P code needs a non-blank msisdn to continue. A non-blank amount marks it as an
          // amount QR in analytics.
          if (msisdn.isNotBlank()) {
            analytic.analyticOnSnapQRParse(qrSource, amount.isNotBlank(), "P2P")
            navigateToP2P(msisdn, amount)
          } else {
            restartQRRecognition()
          }
        }
        qrResult is Qr.Unrecognized -> {
          restartQRRecognition()
        }
      }
    }
    // QRIS results: Success goes to onSuccessParseQRIS, BasicService makes the activity show the
    // KYC status, and Failed shows the error sheet with the failure message.
    observeOnce(viewModel.qrParserState) { qrState ->
      when (qrState) {
        is QRParseState.Success -> onSuccessParseQRIS(qrState.qris)
        is QRParseState.BasicService -> onDisplayKYCStatus()
        is QRParseState.Failed -> restartQRRecognition(qrState.message)
      }
    }
  }

  /**
   * Chooses the next screen from the QRIS model variant after storing it as nationalQrType.
   */
  private fun onSuccessParseQRIS(qr: ModelQRIS) {
    (activity as? QRPaymentActivity)?.hideQRNavigationBar()

    qrViewModel.nationalQrType = qr

    when {
      // A fixed-amount code stores its amount, caches the product with transactionType as
      // productId, and skips amount entry.
      qr is ModelQRIS.FixAmount -> {
        analytic.analyticOnSnapQRParse(qrSource, isAmountQR = true, qrType = "QRIS")
        qrViewModel.apply {
          inputtedAmount = qr.amount
          cacheInsiderProduct(
            taxonomy = listOf(
              "purchase"
            ),
            name = "Digital Goods Channel Development",
            productId = qr.transactionType
          )
        }
        navigation.navigateToInquiry()
      }
      // Caches the same product as the fixed-amount case but leaves the amount for the user to
      // enter.
      qr is ModelQRIS.InputAmount -> {
        analytic.analyticOnSnapQRParse(qrSource, isAmountQR = false, qrType = "QRIS")
        qrViewModel.cacheInsiderProduct(
          taxonomy = listOf(
            "purchase"
          ),
          name = "Digital Goods Channel Development",
          productId = qr.transactionType
        )
        navigation.navigateToInputAmount()
      }
      qr is ModelQRIS.CBOP -> {
        analytic.analyticOnSnapQRParse(qrSource, isAmountQR = false, qrType = "QRIS")
        navigation.navigateToInputAmountCBOP()
      }
      qr is ModelQRIS.Unrecognized -> restartQRRecognition(qr.message)
      // The promo flow hides the app bar. configureView makes it visible again when this screen's
      // view is set up.
      qr is ModelQRIS.SnapQr -> {
        analytic.analyticOnSnapQRParse(qrSource, isAmountQR = false, qrType = "PROMO")
        (requireActivity() as QRPaymentActivity).appBarLayout.gone()
        navigation.navigateToSnapSurprise()
      }
    }
  }

  private fun onDisplayKYCStatus() {
    (requireActivity() as QRPaymentActivity).displayKYCStatus()
  }

  /**
   * The base handling runs first. getRingtone can return null, so the sound is played through a
   * safe call. A blank barcode is logged as a failed read but is still sent to checkQR.
   */
  override fun onGetResult(result: ScannerResult) {
    super.onGetResult(result)
    val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r = RingtoneManager.getRingtone(activity, notification)
    r?.play()
    analytic.analyticOnSnapQRRead(result.barcode.isNotBlank())
    // Camera results are labelled SCAN_QR. Any other scanner type, such as a gallery upload, is
    // labelled UPLOAD_QR.
    qrSource = if (result.scannerType is ScannerType.FromCamera) "SCAN_QR" else "UPLOAD_QR"
    viewModel.checkQR(result.barcode)
  }

  /**
   * Normalizes the msisdn with checkPhone and opens the P2P module through the activity with a
   * direct phone payload carrying the scanned amount as is.
   */
  private fun navigateToP2P(msisdn: String, amount: String) {
    val ps = msisdn.checkPhone()
    (activity as QRPaymentActivity).navigateTo(p2PModule, P2PModule.Payload.Direct.PhoneDirect("1", ps, amount)) {
      object : ModuleNavigation.ActivityCallback {}
    }
  }

  /**
   * Requests camera permission.
   */
  fun requestCameraPermission() {
    // On grant, the flash button shows and the permission block hides. On denial, the block
    // replaces the flash button, and its action asks again while a rationale may be shown;
    // otherwise it opens the app info screen where the permission can be changed.
    permissionHelper
      .request(Manifest.permission.CAMERA)
      .listenerRequestEach(object : PermissionListener.RequestEach {
        override fun granted(permission: String) {
          viewBinding.fabFlashLight.visible()
          viewBinding.permissionBlock.gone()
        }

        override fun denied(permission: String) {
          viewBinding.fabFlashLight.gone()
          viewBinding.permissionBlock.visible()
          viewBinding.permissionBlock.setActionPrimary(getString(R.string.la_qr_snapqr_emptystate_accesscamera_action)) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
              requestCameraPermission()
            } else {
              openAppInfo()
            }
          }
        }
      })
  }

  /**
   * On grant, the gallery opens for an image upload. On denial, the settings sheet appears only
   * when no rationale should be shown. A denial that still allows a rationale ends without further
   * UI.
   */
  private fun requestStoragePermission() {
    permissionHelper.request(storagePermission())
      .listenerRequestEach(object : PermissionListener.RequestEach {
        override fun granted(permission: String) {
          analytic.analyticOnUploadQR(true)
          openGallery()
        }

        override fun denied(permission: String) {
          analytic.analyticOnUploadQR(false)
          if (!shouldShowRequestPermissionRationale(storagePermission())) {
            ValidateSheet.build(requireContext(),
              getString(R.string.la_qr_snapqr_bottomsheet_accessphotos_label),
              getString(R.string.la_qr_snapqr_bottomsheet_accessphotos_desc),
              icon = R.drawable.la_qr_snapqr_bottomsheet_access_il_large_graphicon)
              .setSecondaryAction(getString(R.string.la_qr_snapqr_bottomsheet_accessphotos_cancel_action))
              .setPrimaryAction(getString(R.string.la_qr_snapqr_bottomsheet_accessphotos_settings_action)) { openAppInfo() }
              .show()
          }
        }
      })
  }

  /**
   * Android 13 (API 33) and later use READ_MEDIA_IMAGES, earlier versions READ_EXTERNAL_STORAGE.
   * The lint suppression covers referencing the newer constant, which the version check guards.
   */
  @SuppressLint("InlinedApi")
  private fun storagePermission(): String = if (Build.VERSION.SDK_INT >= 33)
    Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

  /**
   * Restarts scanning whenever the screen returns to the foreground, for example after the
   * gallery, the settings screen or a later flow step.
   */
  override fun onResume() {
    super.onResume()
    retryScanning()
  }
}
