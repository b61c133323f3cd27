/*
 * Provides, through Dagger, a singleton VoucherModule bound to VoucherListActivity and a deep-link
 * handler registered for two voucher paths. The handler matches the incoming path and routes
 * through the navigator to a voucher detail, the voucher list, or a payment web view.
 * VoucherModule.Data carries a code or id plus two flags, and the detail route differs from the
 * list route only in the first flag. Any other path does nothing.
 */
package module.features.voucher.presentation.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.PaymentWebViewModule
import module.corecustomer.customerhub.feature.VoucherModule
import module.features.voucher.presentation.R
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
object VoucherInjection {

    @Singleton
    @Provides
    fun providesVoucherModule(): VoucherModule {
        // Both the list and the detail navigation go through this one module and differ only in
        // the payload.
        return VoucherModule(VoucherListActivity::class)
    }

    /**
     * These constants are both the registered paths and the keys of the when branches, so editing
     * one keeps registration and routing in step.
     */
    private const val pathToDetail = "/applink/doger/detail"
    private const val pathToList = "/applink/doger"

    @Singleton
    @Provides
    fun provideDeeplinkVoucher(
        module: VoucherModule,
        paymentWebViewModule: PaymentWebViewModule
    ): VoucherModule.DeepLink {
        return VoucherModule.DeepLink(
            listOf(
                pathToDetail,
                pathToList,
            )
        ) { deepLinkData, navigator ->
            when (deepLinkData.path) {
                pathToDetail -> {
                    // A missing id becomes "", and any blank id, such as "  ", also falls back to
                    // the web view instead of opening a detail.
                    val id = deepLinkData.queries["id"] as String? ?: ""
                    if (id.isNotBlank()) {
                        navigateToVoucherDetail(
                            navigator,
                            module,
                            id
                        )
                    } else {
                        navigateToWebView(
                            navigator,
                            paymentWebViewModule
                        )
                    }
                }

                pathToList -> {
                    navigateToVoucherList(
                        navigator,
                        module,
                        deepLinkData.queries["code"] as String? ?: ""
                    )
                }

                else -> {
                    /*no op*/
                }
            }
        }
    }

    private fun navigateToVoucherList(
        navigator: Navigator,
        module: VoucherModule,
        voucherCode: String
    ) {
        // Data(code, false, true) here, against Data(id, true, true) for the detail route.
        navigator.navigateTo(
            featureModule = module,
            payload = VoucherModule.Data(
                voucherCode,
                false,
                true
            )
        ) {
            // The lambda's result is the callback handed to the navigator, and its empty
            // onSelectedVoucher means a selection has no effect in this flow.
            object : VoucherModule.VoucherCallback {
                override fun onSelectedVoucher(
                    voucherCode: String,
                    voucherId: String
                ) {
                }
            }
        }
    }

    private fun navigateToVoucherDetail(
        navigator: Navigator,
        module: VoucherModule,
        voucherId: String
    ) {
        navigator.navigateTo(
            featureModule = module,
            payload = VoucherModule.Data(
                voucherId,
                true,
                true
            )
        ) {
            object : VoucherModule.VoucherCallback {
                override fun onSelectedVoucher(
                    voucherCode: String,
                    voucherId: String
                ) {
                }
            }
        }
    }

    private fun navigateToWebView(
        navigator: Navigator,
        paymentWebViewModule: PaymentWebViewModule,
        url: String = "https://app.example/applink/doger"
    ) {
        navigator.navigateTo(
            featureModule = paymentWebViewModule,
            payload = PaymentWebViewModule.Payload(
                title = navigator.context.getString(R.string.la_voucher_dashboard_appbar_label),
                url = url,
            )
        ) {
            object : ModuleNavigation.ActivityCallback {

            }
        }
    }
}
