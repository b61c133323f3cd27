/*
 * Application-wide setup and session hooks. initialize sets up Firebase, WorkManager with the Hilt
 * worker factory, logging by build type, and the Insider SDK. Insider's callback sends
 * notification opens, in-app views and template actions to handleInsiderKey, which opens a deep
 * link or the notification screen. userLogin and userLogout set and clear the Crashlytics user id,
 * which is a lowercase SHA-256 hex of the MSISDN.
 */
package module.common.core.presentation.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager

import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderCallbackType

import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import javax.inject.Inject

import module.common.core.domain.usecase.GetMSISDN
import module.common.core.presentation.logger.CrashlyticsTree
import module.common.notification.domain.model.Notification
import module.common.notification.domain.model.NotificationType
import module.corecustomer.baseabstraction.BuildFlavorType
import module.corecustomer.baseabstraction.BuildType
import module.corecustomer.basedata.InsiderKey
import module.corecustomer.basepresentation.application.BraneRoApp
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.ApplinkModule
import module.corecustomer.customerhub.feature.NotificationModule
import module.corecustomer.customerhub.feature.PromoModule
import module.corecustomer.customerhub.feature.SplashModule
import module.libraries.utilities.extension.toStringJson

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class BraneRoAppImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val workerFactory: HiltWorkerFactory,
    private val appLinkModule: ApplinkModule,
    private val promoModule: PromoModule,
    private val splashModule: SplashModule,
    private val notificationModule: NotificationModule,
    private val getMSISDN: GetMSISDN,
    private val buildType: BuildType,
    private val buildFlavorType: BuildFlavorType,
    private val navigator: Navigator,
    @InsiderKey private val insiderKey: String
) : BraneRoApp {

    /**
     * Defaults to true. No method in this class changes it.
     */
    override var isAppInForeground: Boolean = true

    override fun initialize() {
        // Hilt's @ApplicationContext is the Application, so this cast holds. Any other Context
        // here would throw ClassCastException.
        val application = context as Application

        // Firebase initialize
        FirebaseApp.initializeApp(application)

        // Work Manager initialize
        val configuration = Configuration.Builder().setWorkerFactory(workerFactory).build()
        // This custom configuration lets workers be built by HiltWorkerFactory with injected
        // dependencies. WorkManager throws if it is initialized twice, so initialize must run only
        // once.
        WorkManager.initialize(application, configuration)

        //Initialize timber and stetho
        if (buildType == BuildType.DEBUG) {
            // Stetho
            Stetho.initializeWithDefaults(application)
            // Timber
            Timber.plant(Timber.DebugTree())
        } else {
            //Only planted crashlytics
            Timber.plant(CrashlyticsTree(buildFlavorType))
        }

        HashSet<Class<*>>().apply {
            add(appLinkModule.activity.java)
            add(promoModule.activity.java)
        }

        // The SDK singleton is set up with the injected key before the callback and the splash
        // activity are registered on it.
        Insider.Instance.init(application, insiderKey)
        Insider.Instance.registerInsiderCallback { data, callbackType ->
            Timber.tag("insider_log").d("insider data -> ${data.toStringJson()}")
            // Only three callback types act, and all three go through handleInsiderKey. Other
            // types are logged above and otherwise ignored.
            when (callbackType) {
                InsiderCallbackType.NOTIFICATION_OPEN -> {
                    Timber.tag("insider_log").d("notif open $data")
                    handleInsiderKey(data)
                }
                InsiderCallbackType.INAPP_SEEN -> {
                    Timber.tag("insider_log").d("in app seen $data")
                    handleInsiderKey(data)
                }
                InsiderCallbackType.TEMP_STORE_CUSTOM_ACTION -> {
                    Timber.tag("insider_log").d("app template $data")
                    handleInsiderKey(data)
                }
                else -> {

                }
            }
        }

        Insider.Instance.setSplashActivity(splashModule.activity.java)
    }

    override fun userLogin() {
        // The Crashlytics user id is the hashed MSISDN: the 32-byte digest becomes 64 lowercase
        // hex characters.
        FirebaseCrashlytics.getInstance().setUserId(getMSISDN().getHash())
    }

    override fun userLogout() {
        // An empty id unlinks later crash reports from the user.
        FirebaseCrashlytics.getInstance().setUserId("")
    }

    /**
     * Hex-encodes the SHA-256 of the string's UTF-8 bytes. The result is an empty string only if
     * SHA-256 is unavailable.
     */
    private fun String.getHash(): String {
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("SHA-256")
        } catch (e1: NoSuchAlgorithmException) {
            // digest stays null, an empty hash is returned
        }

        digest?.reset()
        return digest?.digest(toByteArray())?.let {
            // The width is the byte count times two, zero-padded, so leading zero bytes survive:
            // 32 bytes give %064X. BigInteger(1, …) reads the digest as positive, so no minus sign
            // appears.
            String.format(
                "%0" + (it.size shl 1) + "X",
                BigInteger(1, it)
            ).lowercase(Locale.getDefault())
        }.orEmpty()
    }

    /**
     * A null payload does nothing. A payload without a "data" object also does nothing.
     */
    @Throws(JSONException::class)
    private fun handleInsiderKey(data: JSONObject?) {
        data?.let {
            val dataObj = it.optJSONObject("data") ?: return@let

            // A deep link key wins. The content card branch is checked only when no deep link key
            // is present.
            if (dataObj.has("insiderDeepLinkKey")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(dataObj.getString("insiderDeepLinkKey"))
                    // NEW_TASK is required because the activity is started from an application
                    // Context, not from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    Timber.tag("exception_insider").e("failed open deeplink insider ${e.localizedMessage}")
                }
            } else if (dataObj.has("insiderContentCard")) {
                try {
                    // The whole payload, not just its data object, is serialized and sent to the
                    // notification module as an INSIDER notification.
                    navigator.navigateTo(
                        notificationModule,
                        NotificationModule.Payload(
                            Notification(
                                type = NotificationType.INSIDER.tag,
                                payload = it.toString()
                            )
                        )
                    )

                } catch (e: java.lang.Exception) {
                    Timber.tag("exception_insider").e("failed open deeplink insider ${e.localizedMessage}")
                }

            }
        }

    }


}
