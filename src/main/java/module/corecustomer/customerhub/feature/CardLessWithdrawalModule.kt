/*
 * Feature module bound to an activity class whose payload is one of three singleton
 * CardLessWithdrawalEvent objects, passed directly, with the plain activity callback; it also
 * declares a deep-link item.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class CardLessWithdrawalModule(activity: KClass<*>) : CustomerFeatureModuleWithPayloadAndCallback<CardLessWithdrawalModule.CardLessWithdrawalEvent, ModuleNavigation.ActivityCallback>(activity) {
  sealed class CardLessWithdrawalEvent : ActivityPayload() {
    object CashInViaIndomaret : CardLessWithdrawalEvent()
    object CashOutViaIndomaret : CardLessWithdrawalEvent()
    object ATM : CardLessWithdrawalEvent()
  }

  data class DeepLink(override val paths: List<String>, override val deepLinkAction: DeepLinkAction) : DeepLinkItem()

  /**
   * Wraps an event as a separate payload; the module's own payload type is the event itself, not
   * Data.
   */
  data class Data(val origin: CardLessWithdrawalEvent) : ActivityPayload()
}
