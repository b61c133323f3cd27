/*
 * Routes a tapped push notification to a screen reached through the home module. initializeView
 * reads the Notification from the intent extra, or else from the payload kept by the activity data
 * manager. It extracts the "data" object of the notification's JSON payload and chooses a handler
 * by notificationType. Most handlers turn that JSON into a HomeModule.Payload and pass it to
 * openAndNavigateDestination, which reads the foreground flag captured at start to choose between
 * home and splash. Several failure paths end on the dashboard.
 */
package module.feature.notification.presentation.notificationactivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.common.notification.domain.model.Notification
import module.common.notification.domain.model.NotificationData
import module.common.notification.domain.model.NotificationType
import module.corecustomer.basepresentation.BaseCustomerActivity
import module.corecustomer.basepresentation.application.BraneRoApp
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.corecustomer.customerhub.feature.GiftCardDetailModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.InboxModule
import module.corecustomer.customerhub.feature.NotificationModule
import module.corecustomer.customerhub.feature.SplashModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.inbox.domain.usecase.ParseInbox
import module.feature.menu.domain.usecase.ParseReminder
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerActivity::class)
class NotificationActivity : Hilt_NotificationActivity() {

    companion object {
        /**
         * Intent extra key under which the launching intent is expected to carry the Notification
         * parcelable.
         */
        const val PUSH_NOTIF_DATA = "push_notif_data"
    }

    @Inject
    lateinit var splashModule: SplashModule

    @Inject
    lateinit var giftCardDetail: GiftCardDetailModule

    @Inject
    lateinit var inboxModule: InboxModule

    @Inject
    lateinit var homeModule: HomeModule

    @Inject
    lateinit var parseInbox: ParseInbox

    @Inject
    lateinit var parseReminder: ParseReminder

    @Inject
    lateinit var staticWebViewModule: StaticWebViewModule

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var braneRoApp: BraneRoApp

    @Inject
    lateinit var menuNavigation: PaymentMenuNavigator

    /**
     * Foreground state captured once when the view initializes; openAndNavigateDestination reads
     * it to choose between opening home directly and going through splash.
     */
    private var isAppRunning: Boolean = false

    override fun initializeView() {
        // Set before any handler runs, because every call to openAndNavigateDestination below
        // depends on it.
        isAppRunning = braneRoApp.isAppInForeground

        val notificationData = intent?.extras?.getParcelable<Notification>(PUSH_NOTIF_DATA) ?: run {
            // Fall back to the payload handed over through the activity data manager
            val payload: ActivityPayload? = try {
                // The payload map is keyed by the lowercased class name of this activity.
                val className = activity.javaClass.name
                // A missing entry throws, so the catch below logs the maps and yields null.
                val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                    ?: throw NullPointerException("DATA IS UNAVAILABLE")
                // Only a NotificationModule.Payload is accepted; any other payload type takes the
                // same logging path.
                if (data !is NotificationModule.Payload) {
                    throw ActivityDataManager.InvalidPayloadException()
                }
                val activityPayload: ActivityPayload = data
                // Consumable payloads are removed once read, so the same hand-over is not picked
                // up again.
                if (activityPayload is ConsumableActivityPayload) {
                    activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
                }
                activityPayload
            } catch (e: Exception) {
                // Both the payload and callback maps are logged with the exception message;
                // returning null leaves notificationData null.
                logger.log(
                    "FailedDataManager",
                    "payload" to activityDataManager.mapPayload.toString(),
                    "callback" to activityDataManager.mapCallback.toString(),
                    "exception" to e.message.toString()
                )
                null
            }
            (payload as NotificationModule.Payload?)?.notification
        }
        val notificationPayload: String

        try {
            // Only the nested "data" object is passed on. For example, {"data":{"id":"5"}} yields
            // {"id":"5"}. Invalid JSON, or JSON without a "data" object, goes to the dashboard
            // fallback.
            val jsonPayload = JSONObject(notificationData?.payload.orEmpty()).getJSONObject("data")
            notificationPayload = jsonPayload.toString()
        } catch (e: Exception) {
            Timber.tag("push_notif").e("failed get object notification")
            failedOpenNotification()
            return
        }

        Timber.tag("push_notif").d("notification activity -> ${notificationData?.notificationType}")

        // The transaction types and HISTORY_LIST call navigateTo on homeModule directly, without
        // the foreground check. An unmatched or null type falls to the else branch and opens the
        // dashboard.
        when (notificationData?.notificationType) {
            NotificationType.TRANSACTION_SUCCESS -> {
                navigateTo(homeModule, HomeModule.Payload.HistoryComplete)
            }
            NotificationType.TRANSACTION_FAILED -> {
                navigateTo(homeModule, HomeModule.Payload.HistoryComplete)
            }
            NotificationType.TRANSACTION_RECEIVE -> {
                navigateTo(homeModule, HomeModule.Payload.HistoryComplete)
            }
            NotificationType.INFO -> {
                openInboxDetail(notificationPayload)
            }
            NotificationType.REMINDER -> {
                handleReminder(notificationPayload)
            }
            NotificationType.PROMO -> {
                passingPromo(notificationPayload)
            }
            NotificationType.WEB_VIEW -> {
                openWebView(notificationPayload)
            }
            NotificationType.HISTORY_LIST -> {
                navigateTo(homeModule, HomeModule.Payload.HistoryComplete)
            }
            NotificationType.GIFT_CARD -> {
                navigateToGiftCardDetail(notificationPayload)
            }
            NotificationType.DEEP_LINK -> {
                Timber.tag("push_notif").d("open deeplink -> ${notificationData?.payload}")
                handleDeeplink(notificationPayload)
            }
            NotificationType.INSIDER -> {
                handleInsider(notificationPayload)
            }
            else -> {
                Timber.tag("push_notif").e("failed open notification")
                failedOpenNotification()
            }
        }
    }

    /**
     * A parsed inbox item with a non-empty title opens its detail. An empty title or a parse error
     * opens InboxList with "0" instead.
     */
    private fun openInboxDetail(notificationPayload: String) {
        try {
            val data = parseInbox(notificationPayload)
            if (data.title.isNotEmpty()) {
                openAndNavigateDestination(HomeModule.Payload.Inbox.InboxDetail(data))
            } else {
                openAndNavigateDestination(HomeModule.Payload.Inbox.InboxList("0"))
            }
        } catch (e: Exception) {
            openAndNavigateDestination(HomeModule.Payload.Inbox.InboxList("0"))
        }
    }

    /**
     * If the reminder cannot be parsed, the user goes to the dashboard instead of the reminder
     * detail.
     */
    private fun handleReminder(notificationPayload: String) {
        try {
            val reminderEntity = parseReminder(notificationPayload)
            openAndNavigateDestination(
                HomeModule.Payload.Reminder.ReminderDetail(
                    reminderEntity.menu,
                    reminderEntity.customerNumber
                )
            )
        } catch (e: Exception) {
            failedOpenNotification()
        }
    }

    /**
     * Gson maps the data JSON onto NotificationData.Promo. Its id is forwarded together with the
     * DEEPLINK event origin tag.
     */
    private fun passingPromo(notificationPayload: String) {
        val data = Gson().fromJson(
            notificationPayload,
            NotificationData.Promo::class.java
        )
        openAndNavigateDestination(HomeModule.Payload.OpenPromoDetail(data.id, HomeModule.EventOrigin.DEEPLINK.tag))
    }

    /**
     * The notifId, title and url fields of the parsed WebView data are forwarded unchanged to the
     * home web view payload.
     */
    private fun openWebView(notificationPayload: String) {
        val data = Gson().fromJson(
            notificationPayload,
            NotificationData.WebView::class.java
        )
        openAndNavigateDestination(HomeModule.Payload.OpenWebView(data.notifId, data.title, data.url))
    }

    private fun handleDeeplink(notificationPayload: String) {
        // The dashboard is opened first, so a deep link that the navigator does not recognise
        // still leaves the user on the dashboard.
        openAndNavigateDestination(HomeModule.Payload.Dashboard)

        val dataDeeplink = Gson().fromJson<NotificationData.DeepLink>(
            notificationPayload,
            object : TypeToken<NotificationData.DeepLink>() {}.type
        )

        val deepLinkUrl = dataDeeplink.url

        // The deep link is navigated only when the navigator reports the URL as available.
        if (deepLinkNavigator.isDeepLinkAvailable(deepLinkUrl)) {
            deepLinkNavigator.navigateToDeepLink(deepLinkUrl)
        }
    }
    private fun handleInsider(notificationPayload: String) {
        // Matching is a plain substring test on the raw JSON text, so the marker may appear in any
        // key or value. A match opens InboxList with "2"; anything else opens the dashboard.
        if(notificationPayload.contains("insiderContentCard")){
            openAndNavigateDestination(HomeModule.Payload.Inbox.InboxList("2"))
        }else{
            failedOpenNotification()
        }

    }

    /**
     * The data JSON is passed on as a string without being parsed here.
     */
    private fun navigateToGiftCardDetail(notificationPayload: String) {
        openAndNavigateDestination(
            HomeModule.Payload.GiftCard.GiftCardDetail(notificationPayload)
        )
    }

    /**
     * Shared fallback for unparseable, unknown or unmatched notifications.
     */
    private fun failedOpenNotification() {
        openAndNavigateDestination(HomeModule.Payload.Dashboard)
    }

    /**
     * Wraps the destination in SplashModule.Data when the app was not in the foreground at start,
     * so the splash flow can forward it to home afterwards.
     */
    private fun openAndNavigateDestination(homePayload: HomeModule.Payload) {
            // App already running in the foreground: go to home directly
            if (isAppRunning) {
               navigateTo(homeModule, homePayload)
            }else{
                // App not running: start through the splash screen
                navigateTo(splashModule, SplashModule.Data(homePayload))
            }
    }
}
