/*
 * Nests the inquiry inputs for the P2M, QRIS and P2O calls; each inquiry method takes its own
 * nested class.
 */
package module.features.siomay.domain.model

sealed class InquiryQRParam {
    data class InquiryQRP2MParam(val origin: String, val destination: String, val currency : String = "IDR", val amount : Double= 0.0, val note : String? = "",val isUseBonbal : Boolean = false,
        val promoCodes: MutableList<String> = ArrayList()
    )
    /**
     * QRIS names the code by parseId rather than destination, has no currency, and tipId may be
     * null.
     */
    data class InquiryQRISParam(val origin: String, val parseId: String, val tipId: Int?, val amount : Double= 0.0, val isUseBonbal : Boolean=false,
        val promoCodes: MutableList<String> = ArrayList()
    )
    data class InquiryQRP2OParam(val origin: String, val destination: String, val currency : String = "IDR", val customerNumber : String, val isUseBonbal : Boolean = false,
        val promoCodes: MutableList<String> = ArrayList()
    )
}
