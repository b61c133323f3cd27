/*
 * Routes an incoming launch intent to the matching screen and then closes itself, so the
 * dispatcher never shows a screen of its own. On creation it passes deep-link data to AppsFlyer
 * and starts the injected presenter. The DeepLinkView overrides (dispatchIntent, openSplash,
 * openHomeScreen, openPromoDetail) are the entry points for that route. dispatchIntent branches on
 * the intent action: notifications are parsed from JSON extras by type, NFC tag discovery opens
 * card info, and anything else goes through DispatchInjector. Most routes start the home screen
 * first and open the target above it, so leaving the target lands on home.
 */
package com.cyrezo.mwallet.feature.deepLink

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.feature.kue.ActivityCardInfo
import com.cyrezo.mwallet.feature.kue.chipbased.ActivityChipTopup
import com.cyrezo.mwallet.feature.picker.payment.ActivityOTP
import com.cyrezo.mwallet.feature.promo.ActivityPromoDetail
import com.cyrezo.mwallet.feature.splash.ActivitySupportSplash
import com.cyrezo.mwallet.feature.transaction.direct.ActivityDirectTransaction
import com.cyrezo.mwallet.feature.transaction.generic.ActivityGenericTransaction
import com.cyrezo.mwallet.feature.transaction.giftcard.detail.ActivityGiftCardDetail
import com.cyrezo.mwallet.feature.transaction.notification.ActivityPartnerTransactionSuccess
import com.cyrezo.mwallet.injection.AppInjectionModule
import com.cyrezo.mwallet.model.ModelGift
import com.cyrezo.mwallet.model.ModelInbox
import com.cyrezo.mwallet.model.ModelOneTimePass
import com.cyrezo.mwallet.model.ModelPromo
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.ifNotNull
import app.wallet.core.util.extension.normalize
import org.koin.android.ext.android.inject

class ActivityDispatcher : BaseActivity(), DeepLinkView {

    /**
     * Returns null, so this activity supplies no layout resource; it only routes.
     */
    override val layoutId: Int?
        get() = null

    override val screenName: String = "Activity Dispatcher"

    /**
     * Injected lazily through Koin, with this activity passed under the key "view push". The
     * presenter is first built when onCreate touches it.
     */
    val presenter by inject<ContractDispatcher.Action>(parameters = { mapOf("view push" to this) })

    override fun openSplash() {

        ActivitySupportSplash.launch(this)

        finish()

    }

    override fun openPromoDetail(promo: ModelPromo.Promo?) {

        screenTracker.trackEvent("Select Notification", Pair("Open", "Promo Detail"))

        // Home is launched before the promo detail so that the detail sits above home in the back
        // stack.
        ActivityHome.Launcher.startWithAction(this, screenName)

        ActivityPromoDetail.start(this, promo, -2)

        finish()

    }

    override fun openHomeScreen() {

        screenTracker.trackEvent("Select Notification", Pair("Open", "Home Screen"))

        ActivityHome.Launcher.startWithAction(this, screenName)

        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Hands this activity to AppsFlyer before the presenter starts, so deep-link data is
        // reported on every launch.
        AppsFlyerLib.getInstance().sendDeepLinkData(this)

        presenter.onViewCreated()

    }

    override fun onDestroy() {

        // The presenter is stopped before the base teardown runs.
        presenter.stop()

        super.onDestroy()

    }

    private fun showInbox(inbox: ModelInbox.Inbox) {

        screenTracker.trackEvent("Select Notification", Pair("Open", "Inbox"))

        // Home is started with the extra argument "Inbox" rather than with the parsed inbox
        // object.
        ActivityHome.Launcher.startWithAction(this, screenName, "Inbox")

        finish()

    }

    private fun openPromo(promo: ModelPromo.Promo?) {

        presenter.fetchPromoDetail(promo?.id)

    }

    private fun handleReminder(reminder: ModelPromo.Reminder) {

        // The menu type and each constant below both pass through normalize, so they are compared
        // in the same form. A null type gives a null menuId, which matches no branch: nothing is
        // launched, yet the activity still finishes.
        val menuId = reminder.menu.type?.normalize()

        when (menuId) {

            "DIRECT".normalize() -> ActivityGenericTransaction.launch(this, reminder.menu, reminder.customerNumber, isReminder = true)

            "KUE".normalize() -> ActivityChipTopup.launchChipInput(this, reminder.menu, reminder.customerNumber, reminder = true)

            "AIRTIME_DATA".normalize() -> ActivityDirectTransaction.start(this, reminder.menu, reminder.customerNumber, reminder = true)

        }

        finish()

    }

    private fun openGiftCard(giftCard: ModelGift.GiftCardDetail) {

        ActivityHome.Launcher.startWithAction(this, screenName)

        // Home is started first, and the gift card detail is then pushed above it.
        ActivityGiftCardDetail.companion.launch(this, giftCard)

        finish()

    }

    private fun handlePaymentConfirm(payment: ModelOneTimePass.PaymentConfirm) {

        // This method does not finish the activity itself; the finish at the end of
        // handleNotification closes the dispatcher.
        ActivityOTP.start(this, payment)

    }

    private fun openFailedTransaction(confirm: ModelTransaction.Confirm?) {

        screenTracker.trackEvent("Select Notification", Pair("Open", "Failed Transaction"))

        ActivityHome.Launcher.startWithAction(this, screenName)

        ActivitySupportBlocking.startBlocking(this, -37L, confirm?.destinationName)

        finish()

    }

    private fun openIncomeTransaction(confirm: ModelTransaction.Confirm?) {

        screenTracker.trackEvent("Select Notification", Pair("Open", "Inbox"))

        ActivityHome.Launcher.startWithAction(this, screenName)

        // The block runs with the Confirm as receiver, so isRedirect and action belong to it. The
        // partner success screen opens only when isRedirect is exactly true and action is
        // non-blank; otherwise the notification intent opens. A null confirm leaves only home
        // open.
        confirm.ifNotNull {

            if (isRedirect == true && !action.isNullOrBlank()) {

                ActivityPartnerTransactionSuccess.companion.launch(this@ActivityDispatcher, this)

            } else {

                ActivitySupportBlocking.startNotificationIntent(this@ActivityDispatcher, this)

            }

        }

        finish()

    }

    private fun openReceiveTransaction(confirm: ModelTransaction.Confirm?) {

        // Tracked under a different event name from the other transaction routes, although the
        // branching below is the same.
        screenTracker.trackEvent("Send Money/Receive Success", Pair("Open", "QRCode/Pay Merchant/Receive"))

        ActivityHome.Launcher.startWithAction(this, screenName)

        confirm.ifNotNull {

            if (isRedirect == true && !action.isNullOrBlank()) {

                ActivityPartnerTransactionSuccess.companion.launch(this@ActivityDispatcher, this)

            } else {

                ActivitySupportBlocking.startNotificationIntent(this@ActivityDispatcher, this)

            }

        }

        finish()

    }

    private fun openSuccessTransaction(confirm: ModelTransaction.Confirm?) {

        screenTracker.trackEvent("Select Notification", Pair("Open", "Success Transaction"))

        ActivityHome.Launcher.startWithAction(this, screenName)

        confirm.ifNotNull {

            if (isRedirect == true && !action.isNullOrBlank()) {

                ActivityPartnerTransactionSuccess.companion.launch(this@ActivityDispatcher, this)

            } else {

                ActivitySupportBlocking.startNotificationIntent(this@ActivityDispatcher, this)

            }

        }

        finish()

    }

    private fun openDefaultFlow() {

        // This is the fallback for any action that is neither a notification nor NFC tag
        // discovery.
        DispatchInjector(AppInjectionModule()).dispatchFrom(this)

        finish()

    }

    private fun openCardInfo() {

        ActivityHome.Launcher.startWithAction(this, screenName)

        // The tag is read from the NFC extra and may be null if the intent carries none.
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)

        ActivityCardInfo.companion.start(this, tag)

        finish()

    }

    // Opens the screen matching the notification type, parsing its JSON payload.
    private fun handleNotification() {

        // Both extras are read up front. A missing payload sends the user home whatever the type
        // is, so types that ignore the payload, such as TRANSACTION_HISTORY_LIST, still need one.
        val payload = intent.extras?.getString("argument_payload")

        val action = intent.extras?.getString("argument_type")

        if (payload == null) {

            openHomeScreen()

            return

        }

        // When the type extra is null, or matches no branch below, nothing is opened and only the
        // final finish runs.
        action?.let {

            when (it) {

                "REMINDER" -> {

                    // Only the reminder parse is wrapped. If a malformed reminder payload throws,
                    // the error is printed and control falls through to the final finish.
                    try {

                        val reminder = Gson().fromJson(payload, ModelPromo.Reminder::class.java)

                        handleReminder(reminder)

                    } catch (ex: Exception) {

                        ex.printStackTrace()

                    }

                }

                "PROMO" -> {

                    val promo = Gson().fromJson(payload, ModelPromo.Promo::class.java)

                    promo?.let { openPromo(it) }

                }

                "TRANSACTION_FAILED" -> {

                    val confirm = Gson().fromJson(payload, ModelTransaction.ResponseConfirm::class.java)

                    // The inner data is passed on and may be null. In that case
                    // openFailedTransaction still shows the blocking screen, with a null
                    // destination name.
                    confirm?.let { openFailedTransaction(it.data) }

                }

                "GIFT_CARD_RECEIVE" -> {

                    val giftCard = Gson().fromJson(payload, ModelGift.GiftCardDetail::class.java)

                    giftCard?.let { openGiftCard(it) }

                }

                "INFO" -> {

                    val inbox = Gson().fromJson(payload, ModelInbox.Inbox::class.java)

                    // The inbox is parsed, but showInbox only starts home with the "Inbox"
                    // argument. WEBVIEW below takes the same path.
                    inbox?.let { showInbox(inbox) }

                }

                "TRANSACTION_VALIDATION" -> {

                    val payment = Gson().fromJson(payload, ModelOneTimePass.PaymentConfirm::class.java)

                    payment?.let { handlePaymentConfirm(it) }

                }

                "TRANSACTION_INCOME" -> {

                    val confirm = Gson().fromJson(payload, ModelTransaction.ResponseConfirm::class.java)

                    // Income, receive and success all parse the same response wrapper. They differ
                    // only in tracking and in which open method is called.
                    confirm?.let { openIncomeTransaction(it.data) }

                }

                "TRANSACTION_RECEIVE" -> {

                    val confirm = Gson().fromJson(payload, ModelTransaction.ResponseConfirm::class.java)

                    confirm?.let { openReceiveTransaction(it.data) }

                }

                "TRANSACTION_SUCCESS" -> {

                    val confirm = Gson().fromJson(payload, ModelTransaction.ResponseConfirm::class.java)

                    confirm?.let { openSuccessTransaction(it.data) }

                }

                "TRANSACTION_HISTORY_LIST" -> {

                    // This route does not use the payload, but it is reached only when the payload
                    // is non-null.
                    openTransactionHistory()

                }

                "WEBVIEW" -> {

                    val inbox = Gson().fromJson(payload, ModelInbox.Inbox::class.java)

                    inbox?.let { showInbox(inbox) }

                }
            }

        }

        // This runs after every branch, so the dispatcher closes even when no target was opened or
        // the target method did not finish.
        finish()

    }

    private fun openTransactionHistory() {

        screenTracker.trackEvent("Select Notification", Pair("Open", "History/Complete"))

        // Home is started with the "History" argument instead of a separate history screen.
        ActivityHome.Launcher.startWithAction(this, screenName, "History")

        finish()

    }

    override fun dispatchIntent() {

        // Routes on the intent action string. Any other action, including a null one, goes to the
        // default flow.
        when (intent.action) {

            "action_notification" -> handleNotification()

            NfcAdapter.ACTION_TECH_DISCOVERED -> openCardInfo()

            else -> openDefaultFlow()

        }

    }

    companion object
}
