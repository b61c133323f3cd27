/*
 * Defines a closed set of form steps, each pairing a caller-given title with a fixed uri string
 * and a fixed resource id from R. Every case declared here extends BaseGenericForm, so code
 * holding any of them can read id, title and uri through getBase. Only TransactionWebView carries
 * extra data, a url.
 */
package module.features.generic.presentation.data

import module.features.generic.presentation.R

@Deprecated("Move to PaymentFormType")
sealed class GenericFormType {
    abstract class BaseGenericForm : GenericFormType() {
        abstract val id : Int
        abstract val title : String
        abstract val uri : String
    }
    /**
     * Data class equality and hashCode use only constructor values, the title and the url for the
     * web view, never uri or id.
     */
    data class TransactionId(override val title: String) : BaseGenericForm() {
        override val uri: String = "generic_transaction_id"
        override val id: Int = R.id.generic_transaction_ID_fragment
    }
    data class TransactionIdScanner(override val title: String) : BaseGenericForm() {
        override val uri: String = "generic_transaction_id_with_scanner"
        override val id: Int = R.id.generic_transaction_ID_with_scanner_fragment
    }
    data class TransactionAmount(override val title: String) : BaseGenericForm() {
        override val uri: String = "generic_amount"
        override val id: Int = R.id.generic_amount_fragment
    }

    data class TransactionDenom(override val title: String) : BaseGenericForm() {
        override val uri: String = "denom"
        override val id: Int = R.id.transaction_denom_fragment
    }
    data class TransactionDynamicForm(override val title: String) : BaseGenericForm() {
        override val uri: String = "dynamic_form"
        override val id: Int = R.id.transaction_dynamic_form_fragment
    }
    data class TransactionInquiry(override val title: String) : BaseGenericForm() {
        override val uri: String = "inquiry"
        override val id: Int = R.id.transaction_inquiry_fragment
    }
    data class TransactionWebView(override val title: String,val url : String) : BaseGenericForm() {
        override val uri: String = "webview"
        override val id: Int = R.id.transaction_webview_fragment
    }
}

/**
 * This is an unchecked cast, so it throws ClassCastException for any GenericFormType that is not a
 * BaseGenericForm.
 */
fun GenericFormType.getBase():GenericFormType.BaseGenericForm = this as GenericFormType.BaseGenericForm
