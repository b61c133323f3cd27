/*
 * Supplies the home feature's module descriptor and the handler that turns incoming app links into
 * home-screen navigation. provideHomeModule binds HomeModule to HomeActivity, and that singleton
 * is injected into provideDeeplinkHome as the target of most navigations. The DeepLinkAction
 * checks the "action" query first and matches the path only when that query is missing or
 * unrecognised. Paths with no specific branch open the dashboard, and the reset-pin email journey
 * is handed to the email module instead of home.
 */
package module.feature.home.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.common.core.domain.usecase.GetToken
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkData
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.GenericErrorModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.home.presentation.home.HomeActivity
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
object HomeInjection {

    /**
     * This ActivityCallback overrides nothing, so every default stays in place; it is the callback
     * given for the reset-pin email navigation.
     */
    val callback = object : ModuleNavigation.ActivityCallback {}

    @Provides
    @Singleton
    fun provideHomeModule(): HomeModule {
        // As a singleton, this same instance is the featureModule passed to every home navigateTo
        // call in the deep-link action.
        return HomeModule(activity = HomeActivity::class)
    }

    @Provides
    @Singleton
    fun provideDeeplinkHome(
        homeModule: HomeModule,
        emailModule: EmailModule,
        resetPinModule: ResetPinModule,
        loginModule: LoginModule,
        genericErrorModule: GenericErrorModule,
        getToken: GetToken,
    ): HomeModule.DeepLink {
        // These paths are listed for this handler. Query-driven branches fire on any of them, so
        // "/applink/blackforest?action=promo&promoid=7" opens promo detail "7".
        return HomeModule.DeepLink(
            paths = listOf(
                "/applink/aci/dashboard",
                "/applink/aci/history/pending",
                "/applink/aci/history",
                "/applink/aci/history/complete",
                "/applink/aci/inbox",
                "/applink/aci/account",
                "/applink/blackforest",
                "/applink/blackforest/detail",
                "/applink/gudeg/verify",
                "/applink/yosan/list",
                "/applink/pepes/inbox",
            ),
            false,
            deepLinkAction = object : DeepLinkAction {
                override fun onAction(data: DeepLinkData, navigator: Navigator) {
                    // The "action" query takes precedence over the path, so
                    // "/applink/aci/inbox?action=pending" opens pending history, not the inbox.
                    when (data.queries["action"]) {
                        "pending" -> navigator.navigateTo(homeModule, HomeModule.Payload.HistoryPending)
                        "complete" -> navigator.navigateTo(homeModule, HomeModule.Payload.HistoryComplete)
                        "upgrade" -> {
                            val method = data.path
                            // The "upgrade" action opens account upgrade whatever the path is.
                            navigator.navigateTo(homeModule, HomeModule.Payload.UpgradeAccount)
                        }
                        "promo" -> navigator.navigateTo(
                            homeModule, HomeModule.Payload.OpenPromoDetail(
                                promoId = data.queries["promoid"].orEmpty(),
                                eventOrigin = HomeModule.EventOrigin.DEEPLINK.tag,
                            )
                        )
                        else -> {
                            // This fallback uses exact string matches. A trailing slash or an
                            // unlisted variant falls to the else branch and opens the dashboard.
                            when (data.path) {
                                "/applink/aci/inbox" -> {
                                    // The category is fixed at "1" here and any "tab" query is
                                    // ignored. The pepes inbox below reads "tab" instead and
                                    // defaults to "1".
                                    navigator.navigateTo(
                                        homeModule, HomeModule.Payload.Inbox.InboxList(
                                            categoryId = "1",
                                        )
                                    )
                                }
                                "/applink/pepes/inbox" -> navigator.navigateTo(
                                    homeModule, HomeModule.Payload.Inbox.InboxList(
                                        categoryId = data.queries["tab"] ?: "1",
                                    )
                                )
                                "/applink/aci/history" -> {
                                    // The bare history path opens the completed list, the same as
                                    // "/history/complete".
                                    navigator.navigateTo(homeModule, HomeModule.Payload.HistoryComplete)

                                }
                                "/applink/aci/history/pending" -> {
                                    navigator.navigateTo(homeModule, HomeModule.Payload.HistoryPending)
                                }
                                "/applink/aci/history/complete" -> {
                                    navigator.navigateTo(homeModule, HomeModule.Payload.HistoryComplete)
                                }
                                "/applink/yosan/list" -> {
                                    // Only tab values "pending" and "complete" navigate. A missing
                                    // or other tab matches no branch, so the link does nothing.
                                    when (data.queries["tab"]) {
                                        "pending" -> navigator.navigateTo(
                                            homeModule,
                                            HomeModule.Payload.HistoryPending
                                        )
                                        "complete" -> navigator.navigateTo(
                                            homeModule,
                                            HomeModule.Payload.HistoryComplete
                                        )
                                    }
                                }
                                "/applink/gudeg/verify" -> {
                                    // This is true only for exactly lowercase "success". A missing
                                    // query gives null, and null.equals("success") is false.
                                    val status = data.queries["status"]
                                        .equals(other = "success", ignoreCase = false)
                                    // A literal "null" string and a missing query both become
                                    // "{}", so the receiver always gets a JSON-object string.
                                    val payload = if (data.queries["payload"] == "null") {
                                        "{}"
                                    } else {
                                        data.queries["payload"] ?: "{}"
                                    }

                                    val journey = data.queries["journey"]
                                    // Only journey "reset-pin" goes to the email module with the
                                    // reset-pin redirect. Any other value, or none, shows the
                                    // result on home.
                                    if (journey == "reset-pin") navigator.navigateTo(
                                        featureModule = emailModule,
                                        payload = EmailModule.EmailEvent.SuccessVerificationEmail(
                                            payload = payload,
                                            isSuccess = status,
                                            isRedirectToResetPin = true,
                                        ), callback = { callback },
                                    ) else navigator.navigateTo(
                                        homeModule, HomeModule.Payload.SuccessVerificationEmail(
                                            payload = payload,
                                            isSuccessVerificationEmail = status,
                                        )
                                    )
                                }
                                "/applink/aci/account" -> {
                                    navigator.navigateTo(homeModule, HomeModule.Payload.Account)
                                }
                                "/applink/blackforest/detail" -> {
                                    // This path reads the promo id from "id", not "promoid" as the
                                    // promo action does. A missing id becomes an empty string.
                                    navigator.navigateTo(
                                        homeModule,
                                        HomeModule.Payload.OpenPromoDetail(
                                            promoId = data.queries["id"].orEmpty(),
                                            eventOrigin = HomeModule.EventOrigin.DEEPLINK.tag
                                        )
                                    )
                                }
                                else -> {
                                    // This handles listed paths with no own branch, such as
                                    // "/applink/aci/dashboard" and "/applink/blackforest".
                                    navigator.navigateTo(homeModule, HomeModule.Payload.Dashboard)
                                }
                            }
                        }
                    }
                }
            },
        )
    }
}
