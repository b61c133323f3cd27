/*
 * Dagger module that binds the KUE top-up and scan screens to singleton navigation modules and
 * registers deep-link handlers that route incoming links to them. The transaction handler picks
 * its target from the action query first and the path second. It opens the scan screen, the top-up
 * screen, or a web view of a guide whose URL is fetched by key. The scan handler always opens the
 * scan screen. Both handlers navigate only through the Navigator they receive.
 */
package module.feature.kue.presentation

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.domain.usecase.GetString
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.customerhub.deeplink.DeepLinkData
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.KueScanModule
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.kue.presentation.scan.ScanActivity
import module.feature.kue.presentation.transaction.KueActivity
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.datacore.usecase.DataResult

@Module
object KueInjection {

    // deeplink
    private const val KUE_DEEPLINK_SCAN_PATH = "/kue"
    private const val KUE_TRANSACTION_ACTION = "emc_topup"
    private const val KUE_SCAN_ACTION = "emc_scan"
    private const val KUE_APPLINK_PATH = "/applink/kue"
    private const val KUE_SCAN_APPLINK_PATH = "/applink/kue/scan"
    private const val CHIP_TOP_UP_GUIDE_URL_KEY = "INFO_TOPUP_KUE"
    private const val KUE_TOPUP_APPLINK_PATH = "/applink/kue/topupguide"

    /**
     * A single empty callback overriding nothing, shared by every top-up navigation below.
     */
    private val callback = object : ModuleNavigation.ActivityCallback {}

    /**
     * Ties the top-up navigation module to KueActivity; as a singleton, the deep-link handler and
     * every injection point share one instance.
     */
    @Provides
    @Singleton
    fun provideKueTransactionModule() = KueTransactionModule(KueActivity::class)

    @Provides
    @Singleton
    fun provideKueScanModule() = KueScanModule(ScanActivity::class)

    /**
     * All three paths share this handler. Because action is compared with equals on a nullable
     * String, a missing action fails both action checks and falls through to the path check.
     */
    @Provides
    @Singleton
    fun provideKueTransactionDeeplinkItem(
        kueTransactionModule: KueTransactionModule,
        kueScanModule: KueScanModule,
        staticWebViewModule: StaticWebViewModule,
        getContentUrlByKey: GetContentUrlByKey,
        getString: GetString
    ) = KueTransactionModule.DeepLink(
        paths = listOf(KUE_DEEPLINK_SCAN_PATH, KUE_APPLINK_PATH, KUE_TOPUP_APPLINK_PATH)
    ) { deepLinkData: DeepLinkData, navigator: Navigator ->
        val action = deepLinkData.queries["action"] as String?
        when {
            // The action is checked before the path, so, for example,
            // /applink/kue/topupguide?action=emc_scan still opens the scan screen.
            action.equals(KUE_TRANSACTION_ACTION) ->
                navigator.navigateTo(kueTransactionModule, KueTransactionModule.Data("768", "title", null, KueTransactionModule.KueTranscationOrigin.NULL)) { callback }

            action.equals(KUE_SCAN_ACTION) ->
                navigator.navigateTo(kueScanModule, KueScanModule.Payload.WithoutCardNumber(KueScanModule.KueScanOrigin.NULL))

            // Uses contains rather than equality, so any path holding the guide path matches;
            // plain /kue or /applink/kue without a known action reaches the else branch.
            deepLinkData.path.contains(KUE_TOPUP_APPLINK_PATH) -> {
                // The URL lookup reports through a callback. Only a Success navigates, passing a
                // title from a string key and the fetched value; any other result is dropped and
                // no screen opens.
                getContentUrlByKey(CHIP_TOP_UP_GUIDE_URL_KEY) {
                    when (it) {
                        is DataResult.Success -> {
                            navigator.navigateTo(staticWebViewModule, StaticWebViewModule.Payload(getString("la_kue_guide_appbar_label"), it.result.value))
                        }
                        else -> {}
                    }
                }
            }

            else ->
                navigator.navigateTo(kueTransactionModule, KueTransactionModule.Data("768", "title", null, KueTransactionModule.KueTranscationOrigin.NULL)) { callback }
        }
    }

    /**
     * Ignores the link data entirely: any match on the scan applink path opens the scan screen
     * without a card number.
     */
    @Provides
    @Singleton
    fun provideKueScanDeeplinkItem(
        kueScanModule: KueScanModule
    ) = KueScanModule.DeepLink(
        paths = listOf(KUE_SCAN_APPLINK_PATH)
    ) { _: DeepLinkData, navigator: Navigator ->
        navigator.navigateTo(kueScanModule, KueScanModule.Payload.WithoutCardNumber(KueScanModule.KueScanOrigin.NULL))
    }
}
