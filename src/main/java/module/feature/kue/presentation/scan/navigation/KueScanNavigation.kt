/*
 * Moves the card-scan flow between its pages by passing fragment and action resource ids to the
 * navigation helpers inherited from CustomerRouter, which is built from the activity and
 * NavController given here.
 */
package module.feature.kue.presentation.scan.navigation

import androidx.navigation.NavController

import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.features.kue.presentation.R

class KueScanNavigation(
  customerActivity: CustomerActivity,
  navController: NavController
) : CustomerRouter(customerActivity, navController) {

  fun navigateToNotActivatedNFC() {
    navigateToPage(R.id.not_activated_nfc_fragment)
  }

  fun navigateToCardDetail() {
    navigateToPage(R.id.card_detail_fragment)
  }

  /**
   * Passes the not-activated NFC page id together with an action id; the card-scan variant below
   * differs only in the action id it passes.
   */
  fun navigateToCardSelectFromNotActivated() {
    navigateToWithPopUpToPage(
      R.id.not_activated_nfc_fragment,
      R.id.action_not_activated_nfc_fragment_to_card_select_fragment
    )
  }

  fun navigateToCardScanFromNotActivated() {
    navigateToWithPopUpToPage(
      R.id.not_activated_nfc_fragment,
      R.id.action_not_activated_nfc_fragment_to_card_scan_fragment
    )
  }

  fun navigateToCardScan() {
    navigateToPage(R.id.card_scan_fragment)
  }

  fun navigateToCardSelectFromCardDetail() {
    popBackStackToPage(R.id.card_select_fragment)
  }
}
