package module.feature.siomay.presentation.analytic

import com.pelteno.insider.Insider
import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.siomay.domain.model.Qr
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.orZero

/*
 * An analytic class which has main function to be used on sending event, mostly on click or page load.
 *
 * This analytic class helps the other class
 * to send specified Analytic event
 * used in the screen according to the product/design.
 *
 * This also is only generic analytic class to send event of action or click, not only for the specific click event.
 * */
class QRPaymentAnalytic @Inject constructor(private val analytic: Analytics) {
    /*
    * An injectable class usecase of Internal Balance, Branero
    * */
    @Inject
    lateinit var getLocalBalance: GetLocalBalance

    /**
     * Both use cases are field-injected. They must be set before either amount-entered method
     * runs, or the lateinit access throws.
     */
    @Inject
    lateinit var getLocalBonbal: GetLocalBonbal

    /*
    * This function is to give info to send the data analytic indidentfy the screen being used
    * */
    fun setScreenTracker(screenName: String, screenClass: String) {
        // Forwards straight to Analytics without sending any event.
        analytic.setScreen(screenName, screenClass)
    }

    /*
    * OnPageLoaded function is used to send analytic data event of page load, this is only generic page load event
    * */
    fun analyticOnPageLoaded(origin: String, merchantName: String = "") {
        // The default QR method is always reported as SNAP_QR. An empty merchant name is still
        // sent as a property.
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_PAGE_LOADED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_EVENT_ORIGIN, origin),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_MERCHANT_NAME, merchantName),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_DEFAULT_QR_METHOD, "SNAP_QR"))
    }

    /*
    * These functions are to provide analytic event according to the QR Page Tabs, that consist of three through which user can input the QRs.
    *
    * Although all this function has the same tracker name, the difference is on the value used exactly determine the tabs/section.
    * */
    fun analyticOnSnapQRPageLoad() {
        // The three selection methods share one event name. They differ only in the qr_method
        // value: SNAP_QR, PAY_CODE or TOKEN.
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_METHOD_SELECTED, Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_METHOD, "SNAP_QR"))
    }

    fun analyticOnPaycodePageLoad(){
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_METHOD_SELECTED, Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_METHOD, "PAY_CODE"))
    }

    fun analyticOnTokenPageLoad() {
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_METHOD_SELECTED, Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_METHOD, "TOKEN"))
    }

    /*
    * This function is to analytic the event clicked on gallery to obtain pictures/scan QR images
    * */
    fun analyticOnUploadQR(isPermissionGranted: Boolean) {
        // Sends the permission state as a Boolean, not as text.
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_SNAP_QR_UPLOAD,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_GALLERY_ACCESS_ALLOWED, isPermissionGranted))
    }

    /*
    * This function is to analitic wether the user succeed to read the QR in payment with SnapQR
    * */
    fun analyticOnSnapQRRead(isSuccess: Boolean) {
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_SNAP_QR_IDENTIFIED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_IS_SUCCESS_READ, isSuccess))
    }

    /*
    * This function is to analytic the app succeed to parse the QR data in payment with SnapQR
    * */
    fun analyticOnSnapQRParse(qrSource: String, isAmountQR: Boolean, qrType: String) {
        // The amount type is WITH_AMOUNT when isAmountQR is true, otherwise WITHOUT_AMOUNT.
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_SNAP_QR_PARSED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_SNAP_QR_SOURCE, qrSource),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_AMOUNT_TYPE, if (isAmountQR) "WITH_AMOUNT" else "WITHOUT_AMOUNT"),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_TRANSACTION_TYPE, qrType))
    }

    /*
    * This function is to analytic the amount of total payment by user
    * */
    fun analyticOnQRAmountEntered(amount: Double, qrType: Qr, merchantId: String = "", merchantName: String = "") {

        // Any Qr subtype other than QRIS, P2M or P2O is reported with an empty transaction type.
        val qrTransactionType = when (qrType) {
            is Qr.QRIS -> "QRIS"
            is Qr.P2M -> "P2M"
            is Qr.P2O -> "P2O"
            else -> {""}
        }

        // Balance and bonus text goes through numberOnly and then toIntOrNull. Anything that is
        // not a valid Int, including a value beyond Int range, is reported as 0 via orZero. The
        // balance and bonus are read at the moment the event is sent.
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_SNAP_QR_AMOUNT_ENTERED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT, amount),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BALANCE, getLocalBalance().value.numberOnly().toIntOrNull().orZero()),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BONUS, getLocalBonbal().total.numberOnly().toIntOrNull().orZero()),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_TRANSACTION_TYPE, qrTransactionType),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_MERCHANT_ID, merchantId),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_MERCHANT_NAME, merchantName),
        )
  }

        /**
         * Sends the same event with the same properties as analyticOnQRAmountEntered. The two
         * methods differ only in name.
         */
        fun analyticOnQRAmountEnteredCBOP(amount: Double, qrType: Qr, merchantId: String = "", merchantName: String = "") {

            val qrTransactionType= when (qrType) {
            is Qr.QRIS -> "QRIS"
            is Qr.P2M -> "P2M"
            is Qr.P2O -> "P2O"
            else -> {""}
        }

        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_SNAP_QR_AMOUNT_ENTERED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_NOMINAL_AMOUNT, amount),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BALANCE, getLocalBalance().value.numberOnly().toIntOrNull().orZero()),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_BRANERO_BONUS, getLocalBonbal().total.numberOnly().toIntOrNull().orZero()),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_TRANSACTION_TYPE, qrTransactionType),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_MERCHANT_ID, merchantId),
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_MERCHANT_NAME, merchantName),
        )
    }

    /*
    * This function is to analytic event click on the info icon of the QR payment screen.
    * */
    fun analyticOnQRInfoClicked() {
        // The origin is always SNAP_QR, whichever tab is open.
        analytic.putEvent(AnalyticConstant.LA_ANALYTIC_EVENT_QR_INFO_CLICKED,
            Pair(AnalyticConstant.LA_ANALYTIC_PROPERTY_EVENT_ORIGIN, "SNAP_QR"))
    }

    /**
     * @param taxonomy is param to identifer what event product is
     *
     * this function is using to listing pageview to insider
     */
    fun analyticListingPageInsider(taxonomy: Array<String>) {
        // Calls the Insider SDK directly, bypassing the Analytics wrapper used by every other
        // method here.
        Insider.Instance.visitListingPage(taxonomy)
    }
}
