/*
 * Wraps the injected Analytics service so QR screens can report a screen view and two events,
 * using fixed keys from AnalyticConstant. Each method forwards straight to the service and keeps
 * no state of its own, so the calls need no particular order.
 */
package module.features.qrgenerate.presentation.analytic

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.customerhub.feature.QRModule
import module.features.qrgenerate.presentation.analytic.AnalyticConstant.LA_ANALYTIC_EVENT_QR_CODESCREEN_CREATED
import module.features.qrgenerate.presentation.analytic.AnalyticConstant.LA_ANALYTIC_EVENT_QR_INFO_CLICKED
import module.features.qrgenerate.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_EVENT_ORIGIN
import module.features.qrgenerate.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_KEY_GENERATE_COUNT
import module.features.qrgenerate.presentation.analytic.AnalyticConstant.LA_ANALYTIC_PROPERTY_QR_METHOD

class QRGenerateAnalytic @Inject constructor(private val analytic: Analytics) {

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytic.setScreen(screenName, screenClass)
    }

    /**
     * Sends the QR-screen-created event with three properties: the origin enum's constant name as
     * text, the given method string, and the counter passed as an Int rather than converted to
     * text.
     */
    fun analyticOnGenerateQR(
        eventOrigin: QRModule.QRModuleOrigin,
        counter: Int,
        qrMethod: String
    ) {
        with(analytic) {
            putEvent(
                LA_ANALYTIC_EVENT_QR_CODESCREEN_CREATED,
                (LA_ANALYTIC_PROPERTY_EVENT_ORIGIN to eventOrigin.name),
                (LA_ANALYTIC_PROPERTY_QR_METHOD to qrMethod),
                (LA_ANALYTIC_PROPERTY_KEY_GENERATE_COUNT to counter)
            )
        }
    }

    /**
     * The origin property is always the literal TOKEN here, whichever screen makes the call, and
     * no method or count is attached.
     */
    fun analyticOnQRInfoClicked() {
        with(analytic) {
            putEvent(LA_ANALYTIC_EVENT_QR_INFO_CLICKED, (LA_ANALYTIC_PROPERTY_EVENT_ORIGIN to "TOKEN"))
        }
    }
}
