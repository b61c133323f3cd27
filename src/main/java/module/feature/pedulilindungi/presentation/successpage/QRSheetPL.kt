/*
 * Reuses the confirmation template as a sheet dialog that shows only a QR code image and one
 * button that closes the sheet. build creates the sheet, draws the code and shows it in a single
 * call. setIllustration returns the sheet so that calls can be chained.
 */
package module.feature.pedulilindungi.presentation.successpage

import android.content.Context
import android.view.LayoutInflater

import androidx.core.view.isVisible

import module.feature.pedulilindungi.presentation.databinding.ViewTemplateConfirmationBinding
import module.libraries.core.sheet.BaseSheetDialog
import module.libraries.widget.barcode.BarcodeType

class QRSheetPL(context: Context) :
    BaseSheetDialog<ViewTemplateConfirmationBinding>(context) {

    override fun bindLayout(inflater: LayoutInflater): ViewTemplateConfirmationBinding {
        return ViewTemplateConfirmationBinding.inflate(inflater)
    }

    /**
     * Hiding the title, description and secondary action leaves only the image and the primary
     * button, and that button just dismisses the sheet.
     */
    override fun initializeView(viewBinding: ViewTemplateConfirmationBinding) {
        viewBinding.secondaryActionConfirmation.isVisible = false
        viewBinding.descriptionConfirmation.isVisible = false
        viewBinding.titleConfirmation.isVisible = false
        viewBinding.primaryActionConfirmation.isVisible = true
        viewBinding.primaryActionConfirmation.setOnClickListener { dismiss() }
    }

    /**
     * Draws qrCode as a QR-type barcode into the confirmation image view.
     */
    fun setIllustration(qrCode: String): QRSheetPL {
        viewBinding.imageConfirmation
            .setBarcode(qrCode, BarcodeType.QRCode)
        return this
    }

    companion object {
        fun build(context: Context, qrCode: String): QRSheetPL {
            // The code is drawn before show(), so the sheet appears with the image already in
            // place.
            return QRSheetPL(context).apply {
                setIllustration(qrCode)
                show()
            }
        }
    }
}
