/*
 * Turns menu selections into navigation requests. Each public method builds the payload a feature
 * module expects and hands it to the injected Navigator, sometimes with a callback factory.
 * Web-view entries take one of three routes. URLs carrying getToken=true are first resolved
 * through GetApplinkUrl, whose asynchronous result drives the loading indicator and then opens the
 * payment web view. External URLs open in a Custom Tab with language and app-version parameters,
 * and the rest open the payment web view directly. Loading is shown or dismissed only when the
 * navigator is also a CustomerActivity.
 */
package module.features.menu.presentation.ui.navigation

import module.corecustomer.basedata.AppVersion
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import javax.inject.Inject
import module.common.core.domain.usecase.GetLanguage
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.addUriQueryParam
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.ApplinkModule
import module.corecustomer.customerhub.feature.BansosModule
import module.corecustomer.customerhub.feature.GenericModule
import module.corecustomer.customerhub.feature.GiftCardTransactionModule
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.corecustomer.customerhub.feature.MenuModule
import module.corecustomer.customerhub.feature.MyQrModule
import module.corecustomer.customerhub.feature.P2PModule
import module.corecustomer.customerhub.feature.PaymentWebViewModule
import module.corecustomer.customerhub.feature.PulsaDataModule
import module.corecustomer.customerhub.feature.QRModule
import module.corecustomer.customerhub.feature.QrTransportModule
import module.corecustomer.customerhub.feature.RecurringModule
import module.corecustomer.customerhub.feature.SubMenuModule
import module.corecustomer.customerhub.feature.VoucherModule
import module.corecustomer.customerhub.feature.amal.PeduliLindungiModule
import module.feature.menu.domain.usecase.GetApplinkUrl
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.datacore.usecase.DataResult

/**
 * Holds one feature module per destination, plus the use cases and app version needed to build web
 * URLs; no other state is kept between calls.
 */
class MenuExternalRouter @Inject constructor(
    private val navigator: Navigator,
    private val genericModule: GenericModule,
    private val subMenuModule: SubMenuModule,
    private val menuMoreModule: MenuModule,
    private val pulsaDataModule: PulsaDataModule,
    private val p2PModule: P2PModule,
    private val recurringModule: RecurringModule,
    private val qrModule: MyQrModule,
    private val qrTransportModule: QrTransportModule,
    private val snapQRModule: QRModule,
    private val paymentWebViewModule: PaymentWebViewModule,
    private val getApplinkUrl: GetApplinkUrl,
    private val kueTransactionModule: KueTransactionModule,
    private val applinkModule: ApplinkModule,
    private val giftcardDataModule: GiftCardTransactionModule,
    @AppVersion private val appVersion: String,
    private val getLanguage: GetLanguage,
    private val voucherModule: VoucherModule,
    private val bansosModule: BansosModule,
    private val peduliLindungi: PeduliLindungiModule
) {

    fun navigateToGeneric(
        genericData: GenericModule.GenericData,
        callback: () -> ModuleNavigation.ActivityCallback
    ) {
        navigator.navigateTo(genericModule, genericData, callback)
    }

    fun navigateToSubMenu(
        menuId: String,
        menuPath: String,
        menuTitle: String,
        callback: () -> ModuleNavigation.ActivityCallback
    ) {
        navigator.navigateTo(
            featureModule = subMenuModule,
            payload = SubMenuModule.SubmenuData(menuId, menuPath, menuTitle),
            callback = callback
        )
    }

    /**
     * A null category reaches MenuModule.Data as an empty string because of orEmpty().
     */
    fun navigateToMenuMore(categoryId: String?, callback: () -> ModuleNavigation.ActivityCallback) {
        navigator.navigateTo(
            featureModule = menuMoreModule,
            payload = MenuModule.Data(categoryId.orEmpty()),
            callback = callback
        )
    }

    /**
     * msisdn defaults to an empty string, and the origin is always MENU for calls made through
     * this router.
     */
    fun navigateToPulsaData(
        menuId: String,
        title: String,
        msisdn: String = "",
        callback: () -> ModuleNavigation.ActivityCallback,
    ) {
        navigator.navigateTo(
            featureModule = pulsaDataModule,
            payload = PulsaDataModule.Data(
                menuId = menuId,
                title = title,
                msisdn = msisdn,
                eventOrigin = PulsaDataModule.PulsaDataModuleOrigin.MENU
            ),
            callback = callback
        )
    }

    fun navigateToP2P(payload: P2PModule.Payload, callback: () -> ModuleNavigation.ActivityCallback) {
        navigator.navigateTo(
            featureModule = p2PModule,
            payload = payload,
            callback = callback
        )
    }

    /**
     * My QR opens with neither a payload nor a callback.
     */
    fun navigateToMyQR() {
        navigator.navigateTo(featureModule = qrModule)
    }

    fun navigateToAutoDebet(menuId: String, title: String, callback: () -> ModuleNavigation.ActivityCallback) {
        navigator.navigateTo(
            featureModule = recurringModule,
            payload = RecurringModule.Data(menuId, title),
            callback = callback
        )
    }

    fun navigateToWebView(web: Menu.WebView) {
        // This check runs before isExternal, so an external entry whose URL has getToken=true
        // still takes the token route. Only the exact value "true" matches: for "?getToken=TRUE"
        // the comparison is false and the entry falls through to the next branch.
        val isUserTokenNeeded = Uri.parse(web.url).getQueryParameter("getToken") == "true"
        when {
            isUserTokenNeeded -> {
                // Resolve a tokenized URL first, then open it in the payment web view
                val paramUrl =
                    web.url.addUriQueryParam("getToken" to null)
                // The result callback may be invoked more than once. Loading shows the indicator,
                // and Success or Failure dismisses it. Failure navigates nowhere, so the user
                // stays on the menu.
                getApplinkUrl(GetApplinkUrl.Params(paramUrl)) { response ->
                    when (response) {
                        is DataResult.Success -> {
                            (navigator as? CustomerActivity)?.dismissLoading()
                            // The URL opened is the one returned by the use case, not web.url.
                            // When the original URL contains "deeplink" anywhere, "type" is set to
                            // null before the token is added.
                            var url = response.result.url
                            if (web.url.contains("deeplink")) {
                                url = url.addUriQueryParam("type" to null)
                            }

                            // ifEmpty turns an empty token into null, so an empty string is never
                            // passed as the token value.
                            url = url.addUriQueryParam(
                                "token" to response.result.token.ifEmpty { null }
                            )

                            navigateToPaymentWebViewModule(web.name, url)
                        }
                        is DataResult.Loading -> (navigator as? CustomerActivity)?.showLoading()
                        is DataResult.Failure -> (navigator as? CustomerActivity)?.dismissLoading()
                    }
                }
            }

            // Only external pages get the lng and ver parameters; internal and tokenized pages are
            // opened without them.
            web.isExternal -> {
                val url = web.url.addUriQueryParam("lng" to getLanguage().value, "ver" to appVersion)

                val customTabsIntent = CustomTabsIntent.Builder().build()
                // Assigning flags replaces any flags already on the intent. FLAG_ACTIVITY_NEW_TASK
                // lets the launch start from navigator.context even when that context is not an
                // Activity.
                with(customTabsIntent.intent) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                customTabsIntent.launchUrl(navigator.context, Uri.parse(url))
            }

            else -> {
                // Internal pages open exactly as given, with no language, version or token
                // parameters added.
                navigateToPaymentWebViewModule(web.name, web.url)
            }
        }
    }

    /**
     * The callback factory returns an empty ActivityCallback object, so web-view navigation
     * reports nothing back to the caller.
     */
    private fun navigateToPaymentWebViewModule(title: String, url: String) {
        navigator.navigateTo(
            featureModule = paymentWebViewModule,
            payload = PaymentWebViewModule.Payload(title, url)
        ) { object : ModuleNavigation.ActivityCallback {} }
    }

    /**
     * An expression body returns whatever navigator.navigateTo returns, while the other methods
     * return Unit.
     */
    fun navigateToQrTransport() =
        navigator.navigateTo(
            featureModule = qrTransportModule,
            payload = QrTransportModule.Payload.Home
        )

    fun navigateToKueTransaction(
        menuId: String,
        title: String,
        cardNumber: String? = null,
        callback: () -> ModuleNavigation.ActivityCallback
    ) {
        // The origin is always KueTranscationOrigin.NULL here, and cardNumber stays null unless
        // the caller supplies one.
        navigator.navigateTo(
            featureModule = kueTransactionModule,
            payload = KueTransactionModule.Data(
                menuId, title, cardNumber, KueTransactionModule.KueTranscationOrigin.NULL
            ),
            callback = callback
        )
    }

    /**
     * Scan, pay-code and token QR all go to snapQRModule. They differ only in payload subtype, and
     * each is tagged with MENU origin.
     */
    fun navigateToScanQR() {
        navigator.navigateTo(
            featureModule = snapQRModule,
            payload = QRModule.Payload.SnapQR(QRModule.QRModuleOrigin.MENU)
        )
    }

    fun navigateToPayCodeQR() {
        navigator.navigateTo(
            featureModule = snapQRModule,
            payload = QRModule.Payload.PayCode(QRModule.QRModuleOrigin.MENU)
        )
    }

    fun navigateToTokenQR() {
        navigator.navigateTo(
            featureModule = snapQRModule,
            payload = QRModule.Payload.Token(QRModule.QRModuleOrigin.MENU)
        )
    }

    fun navigateToApplink(queryData: String, callback: () -> ModuleNavigation.ActivityCallback) {
        navigator.navigateTo(
            featureModule = applinkModule,
            payload = ApplinkModule.Data(queryData),
            callback = callback
        )
    }

    /**
     * Gift card opens without a payload; only the callback is forwarded.
     */
    fun navigateToGiftCard(callback: () -> ModuleNavigation.ActivityCallback) {
        navigator.navigateTo(
            featureModule = giftcardDataModule,
            callback = callback
        )
    }

    /**
     * Bansos and PeduliLindungi open with the module alone, with no payload or callback.
     */
    fun navigateToBansos() {
        navigator.navigateTo(bansosModule)
    }

    fun navigationToPeduliLindungi() {
        navigator.navigateTo(peduliLindungi)
    }

    /**
     * isRedirect is passed on as isDirect, and isFromDeeplink is always false for calls from this
     * menu. The callback factory yields a VoucherCallback rather than an ActivityCallback.
     */
    fun navigateToVoucher(voucherId: String, isRedirect: Boolean, callback: () -> VoucherModule.VoucherCallback) {
        navigator.navigateTo(
            featureModule = voucherModule,
            payload = VoucherModule.Data(
                selectedVoucher = voucherId,
                isDirect = isRedirect,
                isFromDeeplink = false
            ),
            callback = callback
        )
    }
}
