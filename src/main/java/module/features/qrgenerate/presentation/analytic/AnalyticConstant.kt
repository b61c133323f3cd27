/*
 * Holds the event names, property keys and screen names for QR screen analytics;
 * QRGenerateAnalytic reads the event and property keys from here.
 */
package module.features.qrgenerate.presentation.analytic

object AnalyticConstant {
    const val LA_ANALYTIC_PROPERTY_EVENT_ORIGIN = "event origin"
    const val LA_ANALYTIC_PROPERTY_QR_METHOD = "qr_method"

    const val LA_ANALYTIC_EVENT_QR_CODESCREEN_CREATED = "qr_codescreen_created"

    const val LA_ANALYTIC_PROPERTY_KEY_GENERATE_COUNT = "key_generate_count"

    const val LA_ANALYTIC_EVENT_QR_INFO_CLICKED = "qr_info_clicked"


    const val LA_ANALYTIC_SCREEN_PAY_CODE = "QR/Pay_Code"
    const val LA_ANALYTIC_SCREEN_PAY_TOKEN = "QR/Pay_Token"
}
