/*
 * Declares the feature module for an activity class, whose launch payload is a sealed family of
 * destinations and actions. It also holds a string-tagged enum of event origins and a deep-link
 * item type. Callers pick a Payload subtype, and its fields carry the data that destination needs.
 */
package module.corecustomer.customerhub.feature

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.data.ConsumableActivityPayload
import kotlin.reflect.KClass

class HomeModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayload<HomeModule.Payload>(activity) {
    enum class EventOrigin(val tag: String) {
        HOMEPAGE("HOMEPAGE"),
        INBOX("INBOX"),
        DEEPLINK("DEEPLINK");

        companion object {
            /**
             * Exact, case-sensitive match over all constants, so "homepage" or an unknown tag
             * gives null rather than throwing.
             */
            fun get(tag: String) = values().firstOrNull { it.tag == tag }
        }
    }

    /**
     * Because the class is sealed, a `when` over Payload must cover every subtype. Inbox, Reminder
     * and GiftCard nest their own sealed list and detail cases.
     */
    sealed class Payload : ConsumableActivityPayload() {
        object Dashboard : Payload()
        object HistoryPending : Payload()
        object HistoryComplete : Payload()
        object Account : Payload()
        sealed class Inbox : Payload() {
            data class InboxList(val categoryId: String) : Inbox()
            /**
             * Fully qualified because the nested sealed class Inbox shadows the domain model's
             * name here.
             */
            data class InboxDetail(val inbox: module.feature.inbox.domain.model.Inbox) :
                Inbox()
        }
        sealed class Reminder : Payload() {
            object ReminderList : Reminder()
            data class ReminderDetail(val reminderMenu: Menu, val custNumber: String) :
                Reminder()
        }
        sealed class GiftCard : Payload() {
            object GiftCardList : GiftCard()
            data class GiftCardDetail(val payload: String) :
                GiftCard()
        }
        object BlockerUpgrade : Payload()
        object UpgradeAccount : Payload()
        data class ValidateSharia(val isShariaSuccess: Boolean) : Payload()
        data class OpenPromoDetail(val promoId: String, val eventOrigin: String) :
            Payload() {
            /**
             * Recomputed from the raw string on each access; null whenever the string matches no
             * tag.
             */
            val eventOriginEnum: EventOrigin?
                get() = EventOrigin.get(eventOrigin)
        }
        data class OpenWebView(val id: String, val title: String, val url: String) :
            Payload()

        data class SuccessVerificationEmail(
            val payload: String,
            val isSuccessVerificationEmail: Boolean
        ) : Payload()
    }

    data class DeepLink(
        override val paths: List<String>,
        override val doesNeedHome: Boolean,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
