/*
 * Displays the QR scan guide layout as a sheet dialog, with the base class inflating it through
 * bindLayout.
 */
package module.feature.siomay.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import module.feature.siomay.presentation.databinding.DialogGuideScanQrBinding
import module.libraries.core.sheet.BaseSheetDialog

class QRScanGuideDialog(
    context: Context
) : BaseSheetDialog<DialogGuideScanQrBinding>(context) {

    override fun bindLayout(inflater: LayoutInflater): DialogGuideScanQrBinding {
        return DialogGuideScanQrBinding.inflate(inflater)
    }

    /**
     * The guide is static, so no views are set up after inflation.
     */
    override fun initializeView(viewBinding: DialogGuideScanQrBinding) = Unit
}
