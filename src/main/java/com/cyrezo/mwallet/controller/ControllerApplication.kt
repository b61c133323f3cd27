/*
 * Sets up the app process: it starts dependency injection, crash reporting, remote config,
 * deep-link receiving and the analytics logger. onCreate fixes the order. Remote config defaults
 * are set before Koin starts. The injected repositories are read only in setupAnalytics, after
 * startKoin has run. The production logger is then installed globally through LoggerHolder.
 */
package com.cyrezo.mwallet.controller

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.crashlytics.android.Crashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrezo.mwallet.feature.deepLink.DeepLinkCallbackReceiver
import com.cyrezo.mwallet.handler.CrashHandler
import com.cyrezo.mwallet.handler.StartupHandler
import com.cyrezo.mwallet.injection.accountModule
import com.cyrezo.mwallet.injection.applicationModule
import com.cyrezo.mwallet.injection.authenticationModule
import com.cyrezo.mwallet.injection.balanceModule
import com.cyrezo.mwallet.injection.billerModule
import com.cyrezo.mwallet.injection.cashModule
import com.cyrezo.mwallet.injection.deepLinkModule
import com.cyrezo.mwallet.injection.historyModule
import com.cyrezo.mwallet.injection.loggerModule
import com.cyrezo.mwallet.injection.merchantModule
import com.cyrezo.mwallet.injection.networkModule
import com.cyrezo.mwallet.injection.notificationModule
import com.cyrezo.mwallet.injection.paymentModule
import com.cyrezo.mwallet.injection.profileModule
import com.cyrezo.mwallet.injection.promoModule
import com.cyrezo.mwallet.injection.repositoryModule
import com.cyrezo.mwallet.injection.transferModule
import com.cyrezo.mwallet.model.ModelCommon
import com.cyrezo.mwallet.repository.RepositorySession
import com.cyrezo.mwallet.repository.RepositorySettings
import com.cyrezo.mwallet.utilities.device.DeviceIdProvider
import com.cyrezo.mwallet.utilities.extension.UrlDecodeUtil
import com.cyrezo.mwallet.utilities.extension.toJSON
import com.cyrezo.mwallet.utilities.logging.BaseLogger
import com.cyrezo.mwallet.utilities.logging.LoggerHolder
import com.cyrezo.mwallet.utilities.logging.ProductionLogger
import io.fabric.sdk.android.Fabric
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.startKoin
import org.koin.log.EmptyLogger

class ControllerApplication : Application() {
    /**
     * Resolved by Koin on first access, so it must not be read before startKoin in onCreate.
     */
    private val repositorySettings: RepositorySettings by inject()
    private val repositorySession: RepositorySession by inject()
    /**
     * Lazy, so the ProductionLogger is only built when setupAnalytics first touches it.
     */
    private val logger: BaseLogger by lazy { ProductionLogger("log/production") }

    /**
     * Overridden base application life cycle
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs as soon as the base context is attached, before onCreate and before Koin is
        // started.
        StartupHandler.initialize()
    }

    override fun onCreate() {
        super.onCreate()

        setupRemoteConfig()
        // The module list is a property initialiser, so it is already filled when onCreate runs,
        // even though it is declared below.
        startKoin(this, injectionModules, logger = EmptyLogger())
        Fabric.with(this, Crashlytics())
        CrashHandler(this)

        setupEmpty()

        /**
         * Initialise all deep links usage in here
         * so user application can receive
         * from external or internal source
         */
        registerDeepLinks()

        /**
         * Setup analytics logger
         * in here
         */
        setupAnalytics()
    }

    /**
     * Dependency injection modules
     */
    private val injectionModules = arrayListOf(
            authenticationModule,
            notificationModule,
            applicationModule,
            promoModule,
            profileModule,
            accountModule,
            balanceModule,
            billerModule,
            cashModule,
            deepLinkModule,
            loggerModule,
            merchantModule,
            networkModule,
            paymentModule,
            repositoryModule,
            transferModule,
            historyModule
    )

    private fun setupEmpty() {
    }

    private fun registerDeepLinks() {
        // Only broadcasts sent through LocalBroadcastManager inside this process with this action
        // reach the receiver.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(DeepLinkCallbackReceiver(),
                        IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"))
    }

    private fun setupRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build()
        // This reads the settings held before the new ones are applied on the line below. It
        // yields 0 (always refetch) only if those were in developer mode; otherwise it yields 3600
        // seconds, a one-hour cache.
        val cacheExpiration = if (remoteConfig.info.configSettings.isDeveloperModeEnabled)
            0L else 3600L
        remoteConfig.setConfigSettings(remoteConfigSettings)
        // In-app default for "ServerConfig", used until a fetch succeeds and is activated.
        remoteConfig.setDefaults(mapOf(
                "ServerConfig" to ModelCommon.AppConfig(1, true).toJSON()
        ))
        // Asynchronous. Fetched values take effect only after a successful fetch calls
        // activateFetched; on failure the defaults or earlier activated values stay.
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        remoteConfig.activateFetched()
                    }
                }
    }

    private fun setupAnalytics() {
        // Given as a callback rather than a value, so the identifier is read from the session each
        // time the logger asks for it.
        logger.setUserIdentifierFetcher {
            repositorySession.getUserIdentifier()
        }

        // Set user base information
        logger.setUserProperty(mapOf(
                "deviceID" to repositorySettings.deviceKey,
                "deviceModel" to DeviceIdProvider.deviceModel,
                "deviceOS" to DeviceIdProvider.deviceOSVersion,
                "appVersion" to "4.10.0"
        ))

        // Setting extra
        logger.setExtraMapper { UrlDecodeUtil.decode(it) }

        // Installed last, after the fetcher, user properties and extra mapper are set.
        LoggerHolder.install(logger)
    }
}
