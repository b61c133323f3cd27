/*
 * Holds the event names and property keys that QRPaymentAnalytic sends through Analytics.putEvent.
 * Each event constant is the first argument of that call, and each property constant is the key of
 * a Pair sent with it, so changing a value changes what gets recorded.
 */
package module.feature.siomay.presentation.analytic

/**
 * object interface keep all analytic constant
 */
object AnalyticConstant {
    /**
     * analytic name
     */
    const val LA_ANALYTIC_TAXONOMY_QR_INSIDER = "purchase"
    const val LA_ANALYTIC_PRODUCT_ID_INSIDER = "Digital Goods Channel Development"

    const val LA_ANALYTIC_SCREEN_SNAP_QR = "QR/Snap_QR"

    const val LA_ANALYTIC_EVENT_QR_PAGE_LOADED = "qr_page_loaded"
    /**
     * Sent by three methods, one per input tab, which differ only in the qr_method value: SNAP_QR,
     * PAY_CODE or TOKEN.
     */
    const val LA_ANALYTIC_EVENT_QR_METHOD_SELECTED = "qr_method_selected"
    const val LA_ANALYTIC_EVENT_QR_SNAP_QR_UPLOAD = "qr_snapqr_upload_clicked"
    const val LA_ANALYTIC_EVENT_QR_SNAP_QR_PARSED = "qr_code_parsed"
    const val LA_ANALYTIC_EVENT_QR_SNAP_QR_AMOUNT_ENTERED = "qr_snapqr_amount_entered"
    const val LA_ANALYTIC_EVENT_QR_SNAP_QR_IDENTIFIED = "qr_snapqr_identified"
    const val LA_ANALYTIC_EVENT_QR_INFO_CLICKED = "qr_info_clicked"

    /**
     *
     * analytic property
     */
    const val LA_ANALYTIC_PROPERTY_EVENT_ORIGIN = "event origin"
    const val LA_ANALYTIC_PROPERTY_MERCHANT_NAME = "merchant_name"
    const val LA_ANALYTIC_PROPERTY_QR_METHOD = "qr_method"
    const val LA_ANALYTIC_PROPERTY_DEFAULT_QR_METHOD = "default_qr_method"
    const val LA_ANALYTIC_PROPERTY_SNAP_QR_SOURCE = "snapqr_source"
    const val LA_ANALYTIC_PROPERTY_GALLERY_ACCESS_ALLOWED = "gallery_access_allowed"
    const val LA_ANALYTIC_PROPERTY_IS_SUCCESS_READ = "is_success_read"
    /**
     * Takes WITH_AMOUNT or WITHOUT_AMOUNT, chosen from the isAmountQR flag of the parse event.
     */
    const val LA_ANALYTIC_PROPERTY_QR_AMOUNT_TYPE = "qr_amount_type"
    /**
     * Holds QRIS, P2M or P2O, and an empty string for any other Qr subtype.
     */
    const val LA_ANALYTIC_PROPERTY_QR_TRANSACTION_TYPE = "qr_transaction_type"
    const val LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT = "nominal_amount"
    /**
     * The balance and bonus values pass through numberOnly and toIntOrNull and fall back to 0 when
     * that gives null, as for an empty string or one beyond Int range.
     */
    const val LA_ANALYTIC_PROPERTY_BRANERO_BALANCE = "branero_balance"
    const val LA_ANALYTIC_PROPERTY_BRANERO_BONUS = "branero_bonus"
    const val LA_ANALYTIC_PROPERTY_MERCHANT_ID = "merchant_id"

}
