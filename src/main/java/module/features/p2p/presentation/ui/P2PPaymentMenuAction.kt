/*
 * Runs once the menu is delivered. A basic-service user gets the select-payment start page and the
 * blocking basic-account notice, and any other user is routed into P2P.
 */
package module.features.p2p.presentation.ui

import module.feature.user.domain.model.ServiceType
import module.features.menu.domain.model.Menu
import module.features.p2p.presentation.R
import module.features.p2p.presentation.databinding.ActivityP2pBinding
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel

class P2PPaymentMenuAction(
  private val model: P2PPaymentActivityViewModel,
  private val activity: P2PPaymentActivity,
  private val binding: ActivityP2pBinding,
  // runs the base-class doOnBeforeInitializeView of the activity
  private val superDoOnBeforeInitializeView: (ActivityP2pBinding) -> Unit
) : Function1<Menu, Unit> {

  override fun invoke(menu: Menu) {
    if (model.getUserType() == ServiceType.BasicService) {
      activity.startPage = R.id.fragment_select_payment
      activity.showBlockingBasicAccount()
    } else {
      activity.routingP2P()
    }
    // The base-class setup runs after either branch, so any startPage set above is already in
    // place when it runs.
    superDoOnBeforeInitializeView(binding)
  }
}
