/*
 * Builds the core use cases for Dagger, each from repository instances in the graph, so a use case
 * is a thin object over one or two shared repositories. Every provider here is @Singleton. All use
 * cases that take UserConfigRepository, such as GetLanguage, SetMSISDN and GetLocation, get the
 * very same repository object within a component. The same holds for TokenRepository across
 * SetToken, GetToken, RefreshToken, ClearToken and EndUserSession. The one provider with logic
 * gathers the feature repositories into a list, so ending a user session reaches each of them
 * alongside the token repository.
 */
package module.common.core.data.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.LanguageRepository
import module.common.core.domain.repository.ModuleConfigRepository
import module.common.core.domain.repository.RemoteConfigRepository
import module.common.core.domain.repository.ServerConfigRepository
import module.common.core.domain.repository.TokenRepository
import module.common.core.domain.repository.UserConfigRepository
import module.common.core.domain.usecase.ClearMSISDN
import module.common.core.domain.usecase.ClearToken
import module.common.core.domain.usecase.ClearUserConfig
import module.common.core.domain.usecase.EndUserSession
import module.common.core.domain.usecase.FetchLocation
import module.common.core.domain.usecase.FetchModuleConfig
import module.common.core.domain.usecase.GetAppConfig
import module.common.core.domain.usecase.GetIsLoggedIn
import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.GetLocation
import module.common.core.domain.usecase.GetMSISDN
import module.common.core.domain.usecase.GetModuleConfig
import module.common.core.domain.usecase.GetRemoteConfigString
import module.common.core.domain.usecase.GetServerConfig
import module.common.core.domain.usecase.GetString
import module.common.core.domain.usecase.GetToken
import module.common.core.domain.usecase.GetUserConfig
import module.common.core.domain.usecase.RefreshToken
import module.common.core.domain.usecase.SetFirebaseId
import module.common.core.domain.usecase.SetLanguage
import module.common.core.domain.usecase.SetMSISDN
import module.common.core.domain.usecase.SetPushId
import module.common.core.domain.usecase.SetToken
import module.corecustomer.baseabstraction.BaseRepository
import module.feature.history.domain.repository.HistoryRepository
import module.feature.inbox.domain.repository.InboxRepository
import module.feature.splash.domain.repository.SplashRepository
import module.feature.user.domain.repository.UserRepository
import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.kue.domain.abstraction.KueRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.merchant.domain.abstraction.repository.MerchantRepository
import module.features.p2p.domain.abstraction.P2PRepository
import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository
import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.voucher.domain.abstraction.VoucherRepository

@Module
object UseCases {

    @Provides
    @Singleton
    fun provideGetAppConfig(
        appConfigRepository: AppConfigRepository
    ): GetAppConfig {
        return GetAppConfig(appConfigRepository)
    }

    @Provides
    @Singleton
    fun provideGetLanguage(
        userConfigRepository: UserConfigRepository
    ): GetLanguage {
        return GetLanguage(userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideSetLanguage(
        userConfigRepository: UserConfigRepository
    ): SetLanguage {
        return SetLanguage(userConfigRepository)
    }

    /**
     * GetUserConfig is the only config use case here that reads two repositories, user config and
     * app config. Both are the singleton instances, so it shares with GetAppConfig the
     * AppConfigRepository built from the app version, device id and IMSI sources.
     */
    @Provides
    @Singleton
    fun provideGetUserConfig(
        userConfigRepository: UserConfigRepository,
        appConfigRepository: AppConfigRepository
    ): GetUserConfig {
        return GetUserConfig(userConfigRepository, appConfigRepository)
    }

    @Provides
    @Singleton
    fun provideGetModuleConfig(
        moduleConfigRepository: ModuleConfigRepository
    ): GetModuleConfig {
        return GetModuleConfig(moduleConfigRepository)
    }

    @Provides
    @Singleton
    fun provideGetServerConfig(
        serverConfigRepository: ServerConfigRepository
    ): GetServerConfig {
        return GetServerConfig(serverConfigRepository)
    }

    @Provides
    @Singleton
    fun provideFetchModuleConfig(
        moduleConfigRepository: ModuleConfigRepository
    ): FetchModuleConfig {
        return FetchModuleConfig(moduleConfigRepository)
    }

    @Provides
    @Singleton
    fun provideGetMSISDN(
        userConfigRepository: UserConfigRepository
    ): GetMSISDN {
        return GetMSISDN(userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideSetMSISDN(
        userConfigRepository: UserConfigRepository
    ): SetMSISDN {
        return SetMSISDN(userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideSetFirebaseId(
        userConfigRepository: UserConfigRepository
    ): SetFirebaseId {
        return SetFirebaseId(userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideSetPushId(
        userConfigRepository: UserConfigRepository
    ): SetPushId {
        return SetPushId(userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideClearToken(
        tokenRepository: TokenRepository
    ): ClearToken {
        return ClearToken(tokenRepository)
    }

    /**
     * Dagger binds this on the EndUserSession return type, so the name provideClearUserSession
     * need not match it. It pulls fifteen feature repositories plus TokenRepository from the
     * graph, and each feature module must bind its repository or the graph fails to compile.
     */
    @Provides
    @Singleton
    fun provideClearUserSession(
        balanceRepository: BalanceRepository,
        merchantRepository: MerchantRepository,
        historyRepository: HistoryRepository,
        inboxRepository: InboxRepository,
        promoRepository: PromoRepository,
        splashRepository: SplashRepository,
        userRepository: UserRepository,
        recurringRepository: RecurringRepository,
        voucherRepository: VoucherRepository,
        qrGenerateRepository: QRGenerateRepository,
        kueRepository: KueRepository,
        menuRepository: MenuRepository,
        p2PRepository: P2PRepository,
        paymentMethodRepository: PaymentMethodRepository,
        paymentKitRepository: TransactionRepository,
        tokenRepository: TokenRepository,
    ): EndUserSession {
        // Declaring the list as BaseRepository compiles only because every listed type is a
        // BaseRepository subtype, and that is the element type EndUserSession is handed. Adding a
        // feature repository means adding both a parameter above and an entry here; with only the
        // parameter, it is injected but left out of the list.
        val requiredDataList: List<BaseRepository> = listOf(
            balanceRepository,
            merchantRepository,
            historyRepository,
            inboxRepository,
            promoRepository,
            splashRepository,
            userRepository,
            recurringRepository,
            voucherRepository,
            qrGenerateRepository,
            kueRepository,
            menuRepository,
            p2PRepository,
            paymentMethodRepository,
            paymentKitRepository
        )
        // TokenRepository goes in as a separate argument, not as a list element, so EndUserSession
        // receives it with its own type rather than as a BaseRepository.
        return EndUserSession(
            requiredDataList, tokenRepository
        )
    }


    @Provides
    @Singleton
    fun provideSetToken(
        tokenRepository: TokenRepository
    ): SetToken {
        return SetToken(tokenRepository)
    }

    @Provides
    @Singleton
    fun provideGetToken(
        tokenRepository: TokenRepository
    ): GetToken {
        return GetToken(tokenRepository)
    }

    /**
     * GetIsLoggedIn is built on TokenRepository alone. It shares that instance with SetToken,
     * GetToken, ClearToken and RefreshToken, so all of them act on one token repository object.
     */
    @Provides
    @Singleton
    fun provideGetIsLoggedIn(
        tokenRepository: TokenRepository
    ): GetIsLoggedIn {
        return GetIsLoggedIn(tokenRepository)
    }

    @Provides
    @Singleton
    fun provideGetLocation(
        userConfigRepository: UserConfigRepository
    ): GetLocation {
        return GetLocation(userConfigRepository)
    }

    /**
     * GetLocation and FetchLocation are separate singletons over the same UserConfigRepository
     * instance.
     */
    @Provides
    @Singleton
    fun provideFetchLocation(
        userConfigRepository: UserConfigRepository
    ): FetchLocation {
        return FetchLocation(userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideRefreshToken(
        tokenRepository: TokenRepository
    ): RefreshToken {
        return RefreshToken(tokenRepository)
    }

    /**
     * GetString pairs LanguageRepository with UserConfigRepository, the same repository instance
     * that GetLanguage and SetLanguage receive.
     */
    @Provides
    @Singleton
    fun provideGetStringUseCase(
        languageRepository: LanguageRepository,
        userConfigRepository: UserConfigRepository
    ): GetString {
        return GetString(languageRepository, userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideGetRemoteConfig(
        remoteConfigRepository: RemoteConfigRepository
    ): GetRemoteConfigString {
        return GetRemoteConfigString(remoteConfigRepository)
    }

    /**
     * ClearUserConfig and ClearMSISDN, like the MSISDN, push id and Firebase id setters above, all
     * take the one UserConfigRepository instance the component holds.
     */
    @Provides
    @Singleton
    fun provideClearUserConfig(
        userConfigRepository: UserConfigRepository
    ): ClearUserConfig {
        return ClearUserConfig(userConfigRepository)
    }

    @Provides
    @Singleton
    fun provideClearMSISDN(
        userConfigRepository: UserConfigRepository
    ): ClearMSISDN {
        return ClearMSISDN(userConfigRepository)
    }
}
