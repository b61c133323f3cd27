/*
 * Turns home-screen actions into navigation toward other feature modules. Most methods build the
 * payload a destination module expects from their arguments and pass the module, that payload and
 * any callback to the hosting RouterActivity's navigateTo. Menu routes go through
 * PaymentMenuNavigator instead, and account settings and the Chucker screen are started as plain
 * Intents. The router keeps no state of its own beyond the injected dependencies and the activity
 * cast made at construction, so its methods can be called in any order.
 */
package module.feature.home.presentation.router

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Intent
import com.chuckerteam.chucker.api.Chucker

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerHomeActivity
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.corecustomer.customerhub.feature.AvatarModule
import module.corecustomer.customerhub.feature.BonbalModule
import module.corecustomer.customerhub.feature.CicoModule
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.FavoriteModule
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.GiftCardDetailModule
import module.corecustomer.customerhub.feature.HistoryModule
import module.corecustomer.customerhub.feature.InboxModule
import module.corecustomer.customerhub.feature.KYCModule
import module.corecustomer.customerhub.feature.LanguageModule
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.MerchantModule
import module.corecustomer.customerhub.feature.P2PModule
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.corecustomer.customerhub.feature.PromoModule
import module.corecustomer.customerhub.feature.PulsaDataModule
import module.corecustomer.customerhub.feature.QRModule
import module.corecustomer.customerhub.feature.QrTransportModule
import module.corecustomer.customerhub.feature.RecoveryAccountModule
import module.corecustomer.customerhub.feature.SecurityPinModule
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.corecustomer.customerhub.feature.ShariaModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.home.presentation.accountsettings.AccountSettingsActivity
import module.feature.inbox.domain.model.Inbox
import module.feature.merchant.domain.model.Merchant
import module.features.menu.domain.model.Menu
import module.libraries.core.activity.RouterActivity
import module.libraries.core.navigation.contract.ModuleNavigation

import timber.log.Timber

/**
 * Every destination arrives through constructor injection, so adding a route means adding both a
 * constructor parameter and a method here.
 */
class HomeExternalRouter @Inject constructor(
    @ActivityContext val context: Context,
    private val menuExternalRouter: PaymentMenuNavigator,
    private val loginModule: LoginModule,
    private val historyModule: HistoryModule,
    private val securityQuestionModule: SecurityQuestionModule,
    private val emailModule: EmailModule,
    private val avatarModule: AvatarModule,
    private val shariaModule: ShariaModule,
    private val kycModule: KYCModule,
    private val bonbalModule: BonbalModule,
    private val favoriteModule: FavoriteModule,
    private val pulsaDataModule: PulsaDataModule,
    private val p2PModule: P2PModule,
    private val promoModule: PromoModule,
    private val qrTransportModule: QrTransportModule,
    private val securityPinModule: SecurityPinModule,
    private val languageModule: LanguageModule,
    private val cicoModule: CicoModule,
    private val scanQrModule: QRModule,
    private val genericWebViewModule: GenericWebViewModule,
    private val merchantModule: MerchantModule,
    private val staticWebViewModule: StaticWebViewModule,
    private val paymentMethodModule: PaymentMethodModule,
    private val giftCardDetailModule: GiftCardDetailModule,
    private val inboxModule: InboxModule,
    private val recoveryAccountModule: RecoveryAccountModule
) {
    /**
     * Both casts run when the router is created, so the injected context must be an activity that
     * is at once a RouterActivity and a BaseCustomerHomeActivity; any other context makes
     * construction throw ClassCastException.
     */
    private val activity: RouterActivity = context as RouterActivity
    private val activityHome: BaseCustomerHomeActivity<*> = context as BaseCustomerHomeActivity<*>

    /**
     * Menu routing is delegated whole to PaymentMenuNavigator; this class only forwards the menu
     * and its result callback.
     */
    fun navigateToMenu(menu: Menu, callback: ModuleNavigation.ActivityCallback) {
        menuExternalRouter.goToMenu(menu, callback)
    }

    /**
     * Same destination as navigateToMenu, but through the goToMenu overload that also takes
     * customerNumber.
     */
    fun navigateToMenuReminder(menu: Menu, customerNumber: String, callback: ModuleNavigation.ActivityCallback) {
        menuExternalRouter.goToMenu(menu, customerNumber, callback)
    }

    /**
     * finishAffinity runs first so that this activity and those below it in the task are finished
     * before login opens, leaving no home screen to return to with Back.
     */
    fun navigateToLogin() {
        activityHome.finishAffinity()
        Timber.tag("finish_affinity").d("UJ - home external router finish")
        activity.navigateTo(loginModule)
    }

    fun navigateToHistoryDetail(transactionId: String, transactionStatus: String) {
        activity.navigateTo(historyModule, HistoryModule.Data(transactionId, transactionStatus))
    }

    /**
     * The callback is supplied as a function that produces it rather than as a built instance, and
     * is passed on to navigateTo unchanged.
     */
    fun navigateToEmail(
        event: EmailModule.EmailEvent,
        callback: () -> ModuleNavigation.ActivityCallback
    ) {
        activity.navigateTo(emailModule, event, callback)
    }

    fun navigateToSecurityQuestion(
        isSecurityQuestionSet: Boolean,
        callback: () -> SecurityQuestionModule.SecurityQuestionCallback
    ) {
        activity.navigateTo(
            securityQuestionModule,
            SecurityQuestionModule.Data(isSecurityQuestionSet),
            callback
        )
    }

    fun navigateToAvatar(
        callback: () -> AvatarModule.AvatarCallback
    ) {
        activity.navigateTo(avatarModule, callback)
    }

    fun navigateToSharia(url: String, callback: () -> ShariaModule.Callback) {
        activity.navigateTo(
            shariaModule,
            ShariaModule.Data(url),
            callback
        )
    }

    fun navigateToKYC(eventOrigin: KYCModule.EKYCEventOrigin) {
        activity.navigateTo(kycModule, KYCModule.Data(eventOrigin))
    }

    fun navigateToBonbal() {
        activity.navigateTo(bonbalModule)
    }

    fun navigateToFavorite() {
        activity.navigateTo(favoriteModule)
    }

    /**
     * The parameters arrive as msisdn, menuId, title, but PulsaDataModule.Data takes them as
     * menuId, title, msisdn, so mind the order when editing; the origin is always CONTACT here.
     */
    fun navigateToPulsa(msisdn: String, menuId: String, title: String, callback: () -> ModuleNavigation.ActivityCallback) {
        activity.navigateTo(
            pulsaDataModule,
            PulsaDataModule.Data(
                menuId,
                title,
                msisdn,
                PulsaDataModule.PulsaDataModuleOrigin.CONTACT
            ),
            callback
        )
    }

    /**
     * The number and menu go into a PhoneDirect payload whose third value is always the empty
     * string here.
     */
    fun navigateP2P(msisdn: String, menuId: String, callback: () -> ModuleNavigation.ActivityCallback) {
        activity.navigateTo(
            p2PModule,
            P2PModule.Payload.Direct.PhoneDirect(
                menuId,
                msisdn,
                ""
            ),
            callback
        )
    }

    /**
     * Opens the promo module with a Search payload whose query is empty.
     */
    fun navigateToSeeAllPromo() {
        activity.navigateTo(promoModule, PromoModule.Payload.Search(""))
    }

    fun navigateToWebViewExternal(url: String) {
    }

    fun navigateToQRTransport() {
        activity.navigateTo(qrTransportModule, QrTransportModule.Payload.Shake)
    }

    fun navigateToSecurityPin() {
        activity.navigateTo(securityPinModule)
    }

    fun navigateToLanguage() {
        activity.navigateTo(languageModule)
    }

    /**
     * Cash-in and cash-out share cicoModule and differ only in the CicoNav value: CASH_IN here,
     * CASH_OUT below.
     */
    fun navigateToCico() {
        activity.navigateTo(cicoModule, CicoModule.Data(cicoNav = CicoModule.CicoNav.CASH_IN))
    }

    fun navigateToCicoCashOut() {
        activity.navigateTo(cicoModule, CicoModule.Data(cicoNav = CicoModule.CicoNav.CASH_OUT))
    }

    /**
     * Scanning always starts as a SnapQR payload with origin PAY.
     */
    fun navigateToScanQR() {
        activity.navigateTo(scanQrModule, QRModule.Payload.SnapQR(QRModule.QRModuleOrigin.PAY))
    }

    /**
     * Takes title before url, the reverse of navigateToWebview, and passes false explicitly as the
     * third Payload value, which navigateToWebview leaves to its default.
     */
    fun navigateToHelpCenter(title: String, url: String) {
        activity.navigateTo(genericWebViewModule, GenericWebViewModule.Payload(title, url, false))
    }

    /**
     * Same empty-query Search pattern as the promo list, but for merchants.
     */
    fun navigateToSeeAllMerchant() {
        activity.navigateTo(merchantModule, MerchantModule.Payload.Search(""))
    }

    /**
     * Each Merchant field is copied one by one into Payload.Detail, so a field added to Merchant
     * reaches the detail screen only if it is also added here.
     */
    fun navigateToMerchantDetail(merchant: Merchant) {
        activity.navigateTo(
            merchantModule,
            MerchantModule.Payload.Detail(
                id = merchant.id,
                name = merchant.name,
                description = merchant.description,
                address = merchant.address,
                longitude = merchant.longitude,
                latitude = merchant.latitude,
                distance = merchant.distance,
                imageBanner = merchant.imageBanner,
                imageLogo = merchant.imageLogo
            )
        )
    }

    fun navigateToGiftCard(data: String) {
        activity.navigateTo(giftCardDetailModule, GiftCardDetailModule.Data(data))
    }

    fun navigateToInboxDetail(inbox: Inbox) {
        activity.navigateTo(inboxModule, InboxModule.Data(inbox))
    }

    /**
     * Same web view module as the help center, but with the Payload's third value left at its
     * default.
     */
    fun navigateToWebview(url: String, title: String) {
        activity.navigateTo(genericWebViewModule, GenericWebViewModule.Payload(title, url))
    }

    /**
     * Picks the payload by origin and flag. For example, navigatePaymentMethod(HOME) with the
     * default validateData = false opens Registration. HOME with true, or PROFIL with either
     * value, opens ListPaymentMethod.
     */
    fun navigatePaymentMethod(eventOrigin: PaymentMethodModule.Data.EventOrigin, validateData: Boolean = false) {
        when (eventOrigin) {
            PaymentMethodModule.Data.EventOrigin.HOME -> {
                if (validateData) {
                    activity.navigateTo(
                        paymentMethodModule,
                        PaymentMethodModule.Data.ListPaymentMethod(eventOrigin)
                    )
                } else {
                    activity.navigateTo(paymentMethodModule, PaymentMethodModule.Data.Registration(eventOrigin))
                }
            }
            PaymentMethodModule.Data.EventOrigin.PROFIL -> {
                activity.navigateTo(
                    paymentMethodModule,
                    PaymentMethodModule.Data.ListPaymentMethod(eventOrigin)
                )
            }
            else -> {}
        }
    }

    /**
     * Skips module navigation: it starts AccountSettingsActivity with an explicit Intent built
     * from the injected context, through the activity that RouterActivity exposes.
     */
    fun navigateToAccountSetting() {
        activity.activity.startActivity(Intent(context, AccountSettingsActivity::class.java))
    }

    fun navigateToAccountRecovery() {
        activity.navigateTo(recoveryAccountModule)
    }

    fun moveToDeveloperMenu() {
        // Chucker's HTTP inspector; the no-op build has none to open.
        if (Chucker.isOp) activity.activity.startActivity(Chucker.getLaunchIntent(context))
    }
}
