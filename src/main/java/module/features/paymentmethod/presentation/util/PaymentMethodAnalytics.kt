/*
 * Sends payment-method (SOF) analytics events through the injected Analytics and sets the tracked
 * screen. Both event methods map the EventOrigin to a string, store it in originPage and send that
 * string as event_origin, so the field holds whatever the last event call chose. setScreenTracker
 * does not touch that field.
 */
package module.features.paymentmethod.presentation.util

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.customerhub.feature.PaymentMethodModule

class PaymentMethodAnalytics @Inject constructor(private val analytics: Analytics) {

    private var originPage: String? = null

    /**
     * PROFIL is reported as MY_ACCOUNT here but as SOF_LIST by onSofAddPaymethodClicked, and any
     * other origin value sends an empty string.
     */
    fun onSofPageLoaded(eventOrigin: PaymentMethodModule.Data.EventOrigin) {
        originPage = when (eventOrigin) {
            PaymentMethodModule.Data.EventOrigin.PROFIL -> "MY_ACCOUNT"
            PaymentMethodModule.Data.EventOrigin.HOME -> "HOME"
            PaymentMethodModule.Data.EventOrigin.DEEPLINK -> "DEEPLINK"
            else -> ""
        }
        analytics.putEvent(
            eventName = "sof_page_loaded",
            "event_origin" to originPage.orEmpty()
        )
    }

    fun onSofAddPaymethodClicked(
        eventOrigin: PaymentMethodModule.Data.EventOrigin,
        sof_payment_binded: String
    ) {
        originPage = when (eventOrigin) {
            PaymentMethodModule.Data.EventOrigin.PROFIL -> "SOF_LIST"
            PaymentMethodModule.Data.EventOrigin.HOME -> "HOME"
            PaymentMethodModule.Data.EventOrigin.DEEPLINK -> "DEEPLINK"
            else -> ""
        }
        // The caller's sof_payment_binded value is sent unchanged under the key
        // sof_paymethod_binded.
        analytics.putEvent(
            eventName = "sof_add_paymethod_clicked",
            "event_origin" to originPage.orEmpty(),
            "sof_paymethod_binded" to sof_payment_binded
        )
    }

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    companion object {
        const val SCREEN_PAYMENT_METHOD = "SOF/Payment_Method"
    }

}
