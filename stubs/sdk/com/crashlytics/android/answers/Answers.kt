package com.crashlytics.android.answers

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Stand-in for Fabric Crashlytics Answers (com.crashlytics.sdk.android:answers, retired, not served):
 * the purchase log its callers use, sent to Firebase Analytics as its purchase event.
 */
class Answers private constructor(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)

    fun logPurchase(event: PurchaseEvent) {
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundleOf(
                FirebaseAnalytics.Param.VALUE to event.itemPrice?.toDouble(),
                FirebaseAnalytics.Param.CURRENCY to event.currency?.currencyCode,
                FirebaseAnalytics.Param.ITEM_CATEGORY to event.itemType,
                FirebaseAnalytics.Param.ITEM_NAME to event.itemName,
                FirebaseAnalytics.Param.ITEM_ID to event.itemId,
                FirebaseAnalytics.Param.SUCCESS to event.success.toString()))
    }

    companion object {
        @JvmStatic
        fun getInstance(): Answers = Answers(FirebaseApp.getInstance().applicationContext)
    }
}
