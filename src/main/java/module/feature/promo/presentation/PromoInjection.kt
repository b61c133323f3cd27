/*
 * Provides singleton Dagger bindings for the promo module entry, backed by PromoActivity. It also
 * provides the module's deep link, which routes the single blackforest app-link path to a Search
 * payload.
 */
package module.feature.promo.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.PromoModule

@Module
object PromoInjection {
    @Provides
    @Singleton
    fun providePromoModule(): PromoModule = PromoModule(PromoActivity::class)

    @Provides
    @Singleton
    fun provideDeeplinkItem(
        promoModule: PromoModule
    ): PromoModule.DeepLink = PromoModule.DeepLink(
        listOf(
            "/applink/blackforest",
        ),
        deepLinkAction = { data, navigator ->
            if (data.path == "/applink/blackforest") {
                // The path is checked again inside the action, so only this exact path navigates
                // and any other data does nothing.
                navigator.navigateTo(
                    promoModule,
                    PromoModule.Payload.Search("")
                )
            }
        }
    )
}
