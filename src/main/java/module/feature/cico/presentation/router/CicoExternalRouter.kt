/*
 * Sends the cash-in/cash-out screens to other feature modules. Each method wraps its arguments in
 * the target module's payload and passes the module and payload to the host RouterActivity's
 * navigateTo. The injected activity context is cast once at construction, so this class works only
 * inside a RouterActivity host.
 */
package module.feature.cico.presentation.router

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.customerhub.feature.CardLessWithdrawalModule
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.P2PModule
import module.corecustomer.customerhub.feature.QRModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.libraries.core.activity.RouterActivity
import module.libraries.core.navigation.contract.ModuleNavigation

class CicoExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val p2PModule: P2PModule,
    private val staticWebViewModule: StaticWebViewModule,
    private val genericWebViewModule: GenericWebViewModule,
    private val cardLessWithdrawalModule: CardLessWithdrawalModule,
    private val qrModule: QRModule,
) {
    /**
     * This cast throws ClassCastException at injection time if the activity context is any other
     * Activity type.
     */
    private val activity: RouterActivity = context as RouterActivity

    fun navigateToMenuP2P(id:String, callback: ModuleNavigation.ActivityCallback
    ) {
        // Builds a bank payload from id and passes the caller's callback inside a lambda.
        activity.navigateTo(
            p2PModule,
            P2PModule.Payload.Bank(id),
            {callback}
        )
    }

    fun navigateToWebview(url: String, title:String, ) {
        // The payload takes title first and url second, the reverse of this method's parameter
        // order.
        activity.navigateTo(
            staticWebViewModule,
            StaticWebViewModule.Payload(title, url)
        )
    }

    fun navigateToGenericWebview(url: String, title:String) {
        activity.navigateTo(
            genericWebViewModule,
            GenericWebViewModule.Payload(title, url)
        )
    }

    fun navigateCardlesswithdrawal(
        event : CardLessWithdrawalModule.CardLessWithdrawalEvent,
        callback : ModuleNavigation.ActivityCallback
    ){
        // The event goes through unchanged as the payload, so no wrapping is needed here.
        activity.navigateTo(
            cardLessWithdrawalModule,
            event,
            {callback}
        )
    }

    fun navigateToTokenGenerate( isCashOut : Boolean) {
        // true selects the CASH_OUT origin and false selects CASH_IN, so the token screen knows
        // which flow opened it.
        activity.navigateTo(
            qrModule,
            QRModule.Payload.Token(if(isCashOut) QRModule.QRModuleOrigin.CASH_OUT else QRModule.QRModuleOrigin.CASH_IN)
        )
    }
}
