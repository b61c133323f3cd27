/*
 * Shows the user's QR code and username, and lets the user share a snapshot of them as an image.
 * Setup wires the share button and the observers, and only then asks the view model to load the
 * username and the QR payload. Sharing runs through a storage permission check, then draws the
 * share container into a bitmap. ShareUtils writes that bitmap to a temp file, and a chooser
 * starts with a read-granted URI. If the permission is denied, a sheet appears instead, and it can
 * open the app's system settings.
 */
package module.features.qrgenerate.presentation.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.confirmation.ui.ValidateSheet
import module.features.qrgenerate.domain.model.QRGenerateState
import module.features.qrgenerate.presentation.ShareUtils
import module.features.qrgenerate.presentation.R
import module.features.qrgenerate.presentation.databinding.FragmentMyQrBinding
import module.features.qrgenerate.presentation.navigation.QRGenerateNavigation
import module.features.qrgenerate.presentation.viewmodel.QRGenerateViewModel
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.barcode.BarcodeType

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class MyQRFragment : Hilt_MyQRFragment<FragmentMyQrBinding, QRGenerateNavigation>() {

    /**
     * Scoped to this fragment through viewModels(), so the load results and the loading flag are
     * held by the fragment's view model store.
     */
    private val viewModel: QRGenerateViewModel by viewModels()

    /**
     * Built on first access. On Android 13 and later the share path never touches it, so it is
     * never created there.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    override fun bindLayout(container: ViewGroup?): FragmentMyQrBinding {
        return FragmentMyQrBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The observers are registered before loadUsername and loadUserQRIS start.
     */
    override fun initializeView() {
        initView()
        initObserver()
        viewModel.loadUsername()
        viewModel.loadUserQRIS()
    }

    private fun initView() {
        // The bitmap is taken only after permission is granted, and it shows the container as
        // drawn at click time, so it matches the visible QR and username.
        viewBinding.buttonShareQr.setOnClickListener {
            requestPermissionWriteStorage {
                val bitmap =
                    getBitmapFromView(viewBinding.layoutGenerateMyQr.shareContainer)

                bitmap?.let {
                    shareUserMyQR(it)
                }
            }
        }
    }

    /**
     * Runs onGranted either at once or only after the helper reports a grant. On denial the
     * callback is dropped and a sheet is shown instead.
     */
    private fun requestPermissionWriteStorage(onGranted: () -> Unit) {
        // The storage permission is not requested from Android 13 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onGranted()
        } else {
            permissionHelper.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .listener(object : PermissionListener.Request {
                    override fun showRequestPermissionRationale() {
                        super.showRequestPermissionRationale()
                    }

                    override fun granted() {
                        onGranted()
                    }

                    // A denial does not retry the request. The primary action sends the user to
                    // this app's system details page, while the secondary action is given no
                    // handler here.
                    override fun denied() {
                        super.denied()
                        ValidateSheet.build(
                            requireContext(),
                            getString(R.string.la_generateqr_myqr_bottomsheet_accessstorage_android_label),
                            getString(R.string.la_generateqr_myqr_bottomsheet_accessstorage_android_desc),
                            R.drawable.la_generateqr_bottomsheet_allowaccess_il_large_graphicon
                        ).setSecondaryAction(
                            getString(R.string.la_generateqr_myqr_bottomsheet_accessstorage_android_cancel_action)
                        )
                            .setPrimaryAction(getString(R.string.la_generateqr_myqr_bottomsheet_accessstorage_android_settings_action)) {
                                openAppInfo()
                            }.show()
                    }
                })
        }
    }

    private fun initObserver() {
        // Only Success and Failed change the view, and any other state is ignored here. Visibility
        // of the QR card is driven by isLoading instead.
        observe(viewModel.qrStateUserQRIS) {
            when (this) {
                is QRGenerateState.Success -> {
                    viewBinding.layoutGenerateMyQr.ivMyQr.setBarcode(qr, BarcodeType.QRCode)
                }
                is QRGenerateState.Failed -> {
                    showErrorMessage(message)
                }
                else -> {}
            }
        }
        observe(viewModel.username) {
            viewBinding.layoutGenerateMyQr.username.text = this
        }

        // INVISIBLE rather than GONE keeps the space of the QR card and the button in the layout,
        // so the screen does not shift when loading ends.
        observe(viewModel.isLoading) {
            if (this) {
                viewBinding.layoutGenerateMyQr.layoutQrCode.visibility = View.INVISIBLE
                viewBinding.buttonShareQr.visibility = View.INVISIBLE
                showLoading()
            } else {
                viewBinding.layoutGenerateMyQr.layoutQrCode.visibility = View.VISIBLE
                viewBinding.buttonShareQr.visibility = View.VISIBLE
                dismissLoading()
            }
        }
    }

    fun shareUserMyQR(bitmap: Bitmap) {
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // getExternalFilesDir can return null when shared storage is unavailable. createTempFile
        // then falls back to the system temp directory.
        storageDir?.mkdirs()

        // Each share creates a new file with a generated part between the MY_QR prefix and the
        // .jpg suffix, so earlier files are not overwritten.
        val file = File.createTempFile("MY_QR", ".jpg", storageDir)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        val uri =
            ShareUtils.getImageUri(requireContext(), bitmap, file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TITLE, "images")
        // Lets the receiving app read the URI from ShareUtils without holding a storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        requireContext().startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.la_label_action_share)
            )
        )
    }

    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap at 4 bytes per pixel.
     * For example, a 600 by 800 view takes 1,920,000 bytes.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Opens the system App info screen for this app through a package: URI built from its own
     * package name, so the user can grant storage access by hand.
     */
    fun openAppInfo() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
