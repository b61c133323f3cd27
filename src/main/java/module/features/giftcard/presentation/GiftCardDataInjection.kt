/*
 * Dagger module that provides three singleton gift card navigation objects: a transaction module
 * bound to GiftCardActivity, a deep link handler, and a detail module bound to
 * DetailGiftCardActivity. The deep link provider takes the transaction module from the graph, so
 * every matching link opens the same GiftCardActivity entry.
 */
package module.features.giftcard.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import module.corecustomer.customerhub.feature.GiftCardDetailModule
import module.corecustomer.customerhub.feature.GiftCardTransactionModule
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
object GiftCardDataInjection {

    @Provides
    @Singleton
    fun provideGiftCardTransactionFeature(): GiftCardTransactionModule {
        return GiftCardTransactionModule(GiftCardActivity::class)
    }

    /**
     * Both paths are registered with the DeepLink and matched again in the when below, so a path
     * must appear in both places to be handled.
     */
    private val newPath = "/applink/tumpeng"
    private val path = "/home/dashboard"

    // Relies on the interface's default callback behaviour
    private val callback = object : ModuleNavigation.ActivityCallback {}

    @Provides
    @Singleton
    fun provideDeeplinkGiftCard(
        giftCardTransactionModule: GiftCardTransactionModule
    ): GiftCardTransactionModule.DeepLink {
        return GiftCardTransactionModule.DeepLink(listOf(path, newPath)) { deepLinkData, navigator ->
            when (deepLinkData.path) {
                path -> {
                    // The dashboard path is shared, so it opens gift cards only when the query
                    // action equals "gift". A missing or different action does nothing.
                    if (deepLinkData.queries["action"] == "gift") {
                        navigator.navigateTo(giftCardTransactionModule, { callback })
                    }
                }

                // The dedicated link path opens the gift card screen without checking any query.
                newPath -> {
                    navigator.navigateTo(giftCardTransactionModule, { callback })
                }
            }
        }
    }

    @Provides
    @Singleton
    fun provideGiftCardDetail(): GiftCardDetailModule {
        return GiftCardDetailModule(DetailGiftCardActivity::class)
    }
}
