/*
 * Hilt module of app-wide singletons. It fixes the build flavor and type, and supplies the bundle
 * worker and the WorkManager wrapper. It gathers the feature deep-link handlers into one ordered
 * list and a chosen set of feature modules into a map keyed by each module's path. It also
 * provides three String values, which consumers tell apart only by their qualifier annotations.
 * The private extension functions exist solely to turn each module into a path-to-module pair for
 * that map.
 */
package com.branero.customer

import android.content.Context
import android.util.Log

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.baseabstraction.BuildType
import module.corecustomer.basedata.AppVersion
import module.corecustomer.basedata.ApplicationId
import module.corecustomer.basedata.InsiderKey
import module.corecustomer.customerhub.CustomerFeatureModule
import module.corecustomer.customerhub.CustomerFeatureModuleWithCallback
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.NavigationModule
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.corecustomer.customerhub.feature.ApplinkModule
import module.corecustomer.customerhub.feature.AvatarModule
import module.corecustomer.customerhub.feature.BonbalModule
import module.corecustomer.customerhub.feature.CardLessWithdrawalModule
import module.corecustomer.customerhub.feature.ChangePinModule
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.FavoriteModule
import module.corecustomer.customerhub.feature.GenericErrorModule
import module.corecustomer.customerhub.feature.GenericFormModule
import module.corecustomer.customerhub.feature.GenericModule
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.GiftCardTransactionModule
import module.corecustomer.customerhub.feature.HistoryModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.KYCModule
import module.corecustomer.customerhub.feature.KueScanModule
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.MenuModule
import module.corecustomer.customerhub.feature.MerchantModule
import module.corecustomer.customerhub.feature.P2PModule
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.corecustomer.customerhub.feature.PromoModule
import module.corecustomer.customerhub.feature.PulsaDataModule
import module.corecustomer.customerhub.feature.QRModule
import module.corecustomer.customerhub.feature.QrTransportModule
import module.corecustomer.customerhub.feature.RecoveryAccountModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.corecustomer.customerhub.feature.ShariaModule
import module.corecustomer.customerhub.feature.SplashModule
import module.corecustomer.customerhub.feature.VoucherModule
import module.corecustomer.customerhub.feature.WalkThroughModule
import module.libraries.core.worker.WorkManagerInstance
import module.libraries.core.worker.util.bundle.BundleWorker
import module.libraries.core.worker.util.bundle.Data

@Module
object MainInject {

    @Provides
    @Singleton
    fun provideBuildFlavor(): BuildFlavorType {
        // The value is a constant here rather than read from build configuration, so anything
        // injecting BuildFlavorType through this binding always receives PRODUCTION.
        return BuildFlavorType.PRODUCTION
    }

    @Provides
    @Singleton
    fun provideBuildType(): BuildType {
        // Likewise constant: every injection of BuildType through this binding gets RELEASE.
        return BuildType.RELEASE
    }

    @Provides
    @Singleton
    fun provideBundleWorker(): BundleWorker {
        // Built once from two fresh Data instances; as a singleton, this single worker holder is
        // shared by every consumer.
        return BundleWorker(Data(), Data())
    }

    @Provides
    @Singleton
    fun provideWorkmanagerInstance( @ApplicationContext context: Context): WorkManagerInstance {
        // Built on the application context, so the long-lived singleton holds no reference to any
        // activity.
        return WorkManagerInstance(context)
    }


    /**
     * Each handler comes from its own Hilt binding; the ArrayList keeps the order written below,
     * so any consumer scanning it meets the home handler first and the recovery account handler
     * last.
     */
    @Provides
    @Singleton
    fun provideDeepLinkList(
        homeDeepLinkItem: HomeModule.DeepLink,
        promoDeepLinkItem: PromoModule.DeepLink,
        securityQuestionDeepLinkItem: SecurityQuestionModule.DeepLink,
        historyDeepLinkItem: HistoryModule.DeepLink,
        changePinModule: ChangePinModule.DeepLink,
        resetPinModule: ResetPinModule.DeepLink,
        merchantDeeplinkItem: MerchantModule.DeepLink,
        genericErrorDeeplink: GenericErrorModule.DeepLink,
        emailDeeplink: EmailModule.DeepLink,
        kycDeeplink: KYCModule.DeepLink,
        shariaDeeplink: ShariaModule.DeepLink,
        favoriteDeeplink: FavoriteModule.DeepLink,
        bonbalDeeplink: BonbalModule.DeepLink,
        appLinkItem: ApplinkModule.DeepLink,
        qrDeeplinkItem: QRModule.DeepLink,
        giftDeeplinkItem: GiftCardTransactionModule.DeepLink,
        formDeeplinkItem: GenericFormModule.DeepLink,
        paymentMethodDeeplinkItem: PaymentMethodModule.DeepLink,
        kueTransactionDeeplinkItem: KueTransactionModule.DeepLink,
        kueScanDeeplinkItem:KueScanModule.DeepLink,
        genericWebViewModule: GenericWebViewModule.DeepLink,
        p2PModuleItem:P2PModule.DeepLink,
        pulsaDataModuleItem: PulsaDataModule.DeepLink,
        menuModuleItem:MenuModule.DeepLink,
        qrTransportDeeplinkItem: QrTransportModule.DeepLink,
        cardLessWithdrawalItem: CardLessWithdrawalModule.DeepLink,
        voucherDeeplinkItem: VoucherModule.DeepLink,
        genericDeeplinkItem: GenericModule.Deeplink,
        recoveryAccountModule: RecoveryAccountModule.DeepLink
    ): ArrayList<DeepLinkItem> = arrayListOf(
        homeDeepLinkItem,
        promoDeepLinkItem,
        securityQuestionDeepLinkItem,
        historyDeepLinkItem,
        changePinModule,
        resetPinModule,
        merchantDeeplinkItem,
        appLinkItem,
        qrDeeplinkItem,
        giftDeeplinkItem,
        formDeeplinkItem,
        paymentMethodDeeplinkItem,
        kueTransactionDeeplinkItem,
        genericWebViewModule,
        kueTransactionDeeplinkItem,
        kueScanDeeplinkItem,
        p2PModuleItem,
        pulsaDataModuleItem,
        menuModuleItem,
        qrTransportDeeplinkItem,
        cardLessWithdrawalItem,
        emailDeeplink,
        genericErrorDeeplink,
        kycDeeplink,
        shariaDeeplink,
        favoriteDeeplink,
        bonbalDeeplink,
        voucherDeeplinkItem,
        genericDeeplinkItem,
        recoveryAccountModule
    )

    /**
     * Only the nine modules injected here can be found by path through this map; any other feature
     * module cannot be looked up this way.
     */
    @Provides
    @Singleton
    fun provideModuleMap(
        avatarModule: AvatarModule,
        homeModule: HomeModule,
        emailModule: EmailModule,
        favoriteModule: FavoriteModule,
        historyModule: HistoryModule,
        kycModule: KYCModule,
        splashModule: SplashModule,
        walkThroughModule: WalkThroughModule,
        loginModule: LoginModule
    ):HashMap<String, NavigationModule> {
        // hashMapOf keeps the last pair for a repeated key, so if the email and favorite modules
        // shared one path, only the favorite module would remain under it; iteration order of the
        // result is not fixed.
        return hashMapOf(
            avatarModule.toMap(),
            homeModule.toMap(),
            emailModule.toMap(),
            favoriteModule.toMap(),
            historyModule.toMap(),
            kycModule.toMap(),
            splashModule.toMap(),
            walkThroughModule.toMap(),
            loginModule.toMap()
        ).also {
            // Logs the entire map at debug level when the singleton is first built, printing every
            // path together with each module's toString.
            Log.d("ActivityStackManagerImp",it.toString())
        }
    }

    /**
     * The overload is picked at compile time from the argument's static type; each one returns the
     * module's path paired with the module itself, and the map's declared value type
     * NavigationModule holds them all.
     */
    private fun CustomerFeatureModule.toMap(): Pair<String, CustomerFeatureModule> {
        return path to this
    }

    private fun CustomerFeatureModuleWithCallback<*>.toMap(): Pair<String, CustomerFeatureModuleWithCallback<*>> {
        return path to this
    }

    private fun CustomerFeatureModuleWithPayload<*>.toMap(): Pair<String, CustomerFeatureModuleWithPayload<*>> {
        return path to this
    }

    /**
     * Star projections let this overload accept a module of any payload and callback types; the
     * key is still just its path.
     */
    private fun CustomerFeatureModuleWithPayloadAndCallback<*,*>.toMap(): Pair<String, CustomerFeatureModuleWithPayloadAndCallback<*,*>> {
        return path to this
    }

    /**
     * A consumer must carry the same AppVersion qualifier to receive this String, since the other
     * provided Strings share its type.
     */
    @Provides
    @Singleton
    @AppVersion
    fun provideAppVersion(): String {
        return "4.35.0"
    }

    @Provides
    @Singleton
    @ApplicationId
    fun provideApplicationId(): String {
        // Supplied as a literal under the ApplicationId qualifier, not read from the running
        // package at runtime.
        return "com.cyrezo.mwallet"
    }

    @Provides
    @Singleton
    @InsiderKey
    fun provideInsiderKey(): String {
        // Consumers receive this literal only by requesting a String marked with the InsiderKey
        // qualifier.
        return "INSIDER_PARTNER_NAME"
    }
}
