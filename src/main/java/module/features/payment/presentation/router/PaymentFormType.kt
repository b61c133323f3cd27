/*
 * Closed set of payment form screens, each holding a display title, an Int id and a fixed uri
 * string shared by every instance of that subtype. Because the class is sealed, a `when` over it
 * can cover all ten subtypes without an else branch. Data classes compare only their constructor
 * properties, so the uri declared in each body plays no part in equals, hashCode or copy.
 */
package module.features.payment.presentation.router

sealed class PaymentFormType {

    /**
     * Read-only here, but Inquiry overrides it as a var, so Inquiry is the only subtype whose
     * title can be changed after it is created.
     */
    abstract val title: String
    abstract val uri: String
    abstract val id: Int

    /**
     * Input ID
     */
    data class InputId(override val title: String, override val id: Int) :
        PaymentFormType() {
        /**
         * Each subtype has its own constant route, so two InputId objects with the same title and
         * id are equal and share this uri.
         */
        override val uri: String = "transaction_id"
    }

    /**
     * Input ID with Scanner
     */
    data class InputIdScanner(override val title: String, override val id: Int) :
        PaymentFormType() {
        override val uri: String = "transaction_id_with_scanner"
    }

    /**
     * Input Amount
     */
    data class Amount(override val title: String, override val id: Int) :
        PaymentFormType() {
        override val uri: String = "transaction_amount"
    }

    /**
     * Input Amount CBOP
     */
    data class AmountCBOP(override val title: String, override val id: Int) :
        PaymentFormType() {
        override val uri: String = "transaction_amount_cbop"
    }

    /**
     * Denom
     */
    data class Denom(override val title: String, override val id: Int) :
        PaymentFormType() {
        override val uri: String = "transaction_denom"
    }

    /**
     * Denom tab
     */
    data class DenomTab(override val title: String, override val id: Int) :
        PaymentFormType() {
        override val uri: String = "transaction_denom_tab"
    }

    /**
     * Dynamic Form
     */
    data class DynamicForm(override val title: String, override val id: Int) :
        PaymentFormType() {
        override val uri: String = "transaction_dynamic_form"
    }

    /**
     * Inquiry Page
     */
    data class Inquiry(override var title: String, override val id: Int) :
        PaymentFormType() {
        /**
         * Because title is a mutable constructor property, reassigning it also changes what equals
         * and hashCode return for this Inquiry.
         */
        override val uri: String = "transaction_inquiry"
    }

    /**
     * WebView
     */
    data class WebView(override val title: String, val url: String, override val id: Int) :
        PaymentFormType() {
        /**
         * url exists only on WebView and, as a constructor property, takes part in equality along
         * with title and id.
         */
        override val uri: String = "transaction_webview"
    }

    /**
     * QR Scanner
     */
    data class QRScanner(override val title: String, override val id: Int) :
        PaymentFormType() {
        override val uri: String = "transaction_qr_scanner"
    }
}
