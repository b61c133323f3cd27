/*
 * Maps an integer index to a barcode type that carries its ZXing format. getType matches the index
 * against CodaBar (0) and QRCode (1).
 */
package module.libraries.widget.barcode

import com.google.zxing.BarcodeFormat

sealed class BarcodeType(private val index: Int) {
    abstract val format: BarcodeFormat

    /**
     * QRCode type.
     */
    object QRCode : BarcodeType(1) {
        override val format: BarcodeFormat
            get() = BarcodeFormat.QR_CODE
    }

    object CodaBar : BarcodeType(0) {
        /**
         * Index 0 yields BarcodeFormat.CODE_128.
         */
        override val format: BarcodeFormat
            get() = BarcodeFormat.CODE_128
    }

    companion object {
        /**
         * Any other index, such as 2, throws IllegalArgumentException with no message.
         */
        fun getType(index: Int): BarcodeType {
            listOf(CodaBar, QRCode).forEach {
                if (it.index == index) return it
            }; throw IllegalArgumentException()
        }
    }
}
