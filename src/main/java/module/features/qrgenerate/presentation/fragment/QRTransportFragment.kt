/*
 * Shows the user's public QR code for transport use. initializeView registers the observers, asks
 * the view model to load the public QR, and prepares a looping animation. The state observer draws
 * the QR on success or shows a snackbar on failure. The loading observer swaps between the
 * animation and the QR image. An info menu item opens a bottom sheet describing train, bus and
 * parking use.
 */
package module.features.qrgenerate.presentation.fragment

import android.animation.ValueAnimator
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.info.InfoSheet
import module.features.qrgenerate.domain.model.QRGenerateState
import module.features.qrgenerate.presentation.R
import module.features.qrgenerate.presentation.databinding.FragmentQrTransportBinding
import module.features.qrgenerate.presentation.navigation.QRGenerateNavigation
import module.features.qrgenerate.presentation.viewmodel.QRGenerateViewModel
import module.libraries.widget.barcode.BarcodeType
import module.template.collection.collection.CellItem
import module.template.info.model.InfoItem

/**
 * Hilt generates Hilt_QRTransportFragment as a subclass of BaseCustomerNavigationFragment, so this
 * class inherits the binding, navigation and observe helpers through it.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class QRTransportFragment : Hilt_QRTransportFragment<FragmentQrTransportBinding, QRGenerateNavigation>() {
    override val navigationIconId: Int = R.drawable.ic_medium_close

    /**
     * Scoped to this fragment, so the view model and its loaded QR last only as long as the
     * fragment does.
     */
    private val viewModel by viewModels<QRGenerateViewModel>()

    override fun bindLayout(container: ViewGroup?): FragmentQrTransportBinding {
        return FragmentQrTransportBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        // Without this call onCreateOptionsMenu is never invoked and the info item never appears.
        setHasOptionsMenu(true)
        // Observers are registered before the load starts, so the loading flag and result it
        // produces reach them.
        initObserver()
        viewModel.loadPublicQR()

        // The animation is only configured here; it starts playing only when isLoading emits true.
        viewBinding.layoutGenerateQrTransport.animation.setAnimation(R.raw.la_generateqr_usage_an_qr_loadfirst)
        // Loops until cancelAnimation is called in the loading observer.
        viewBinding.layoutGenerateQrTransport.animation.repeatCount = ValueAnimator.INFINITE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_info, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item opens the guide; every item, this one included, is still passed to
        // the superclass, whose result is returned.
        if (item.itemId == R.id.item_menu_info) {
            showQRTransportGuideDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showQRTransportGuideDialog() {
        InfoSheet.build(requireContext(), generateInfoItems())
            .setAction("")
    }

    private fun generateInfoItems(): List<InfoItem> {
        // Items appear in this order: a heading, then train, bus and parking cells, each with its
        // own illustration and description.
        return listOf(
            InfoItem.TitleDescription(
                getString(R.string.la_generateqr_bottomsheet_ticketinfo_label),
                ""
            ),
            InfoItem.Cell(
                CellItem.Image(
                    title = getString(R.string.la_generateqr_bottomsheet_ticketinfo_train_label),
                    image = R.drawable.la_generateqr_bottomsheet_train_il_large_graphicon
                ).apply {
                    description = getString(R.string.la_generateqr_bottomsheet_ticketinfo_train_desc)
                }
            ),
            InfoItem.Cell(
                CellItem.Image(
                    title = getString(R.string.la_generateqr_bottomsheet_ticketinfo_bus_label),
                    image = R.drawable.la_generateqr_bottomsheet_bus_il_large_graphicon
                ).apply {
                    description = getString(R.string.la_generateqr_bottomsheet_ticketinfo_bus_desc)
                }
            ),
            InfoItem.Cell(
                CellItem.Image(
                    title = getString(R.string.la_generateqr_bottomsheet_ticketinfo_parking_label),
                    image = R.drawable.la_generateqr_bottomsheet_parking_il_large_graphicon
                ).apply {
                    description = getString(R.string.la_generateqr_bottomsheet_ticketinfo_parking_desc)
                }
            ),
        )
    }

    private fun initObserver() {
        observe(viewModel.qrStatePublicQR) {
            // Any state other than Success or Failed leaves the view unchanged.
            if (it is QRGenerateState.Success) {
                viewBinding.layoutGenerateQrTransport.ivMyQr.setBarcode(it.qr, BarcodeType.QRCode)
            } else if (it is QRGenerateState.Failed) {
                showSnackBarError(it.message)
            }
        }

        // While loading, show the loading animation in place of the QR code
        observe(viewModel.isLoading) {
            if (it) {
                viewBinding.layoutGenerateQrTransport.apply {
                    animation.playAnimation()
                    // INVISIBLE rather than GONE keeps the QR's space in the layout, so swapping
                    // it with the animation doesn't shift other views.
                    ivMyQr.visibility = View.INVISIBLE
                    animation.visibility = View.VISIBLE
                }
            } else {
                viewBinding.layoutGenerateQrTransport.apply {
                    // Stops the infinite loop set in initializeView, so the animation doesn't keep
                    // running while hidden.
                    animation.cancelAnimation()
                    ivMyQr.visibility = View.VISIBLE
                    animation.visibility = View.INVISIBLE
                }
            }
        }
    }
}
