/*
 * Routes the gift card flow: on top of the shared payment navigation, it adds a move to the gift
 * card inquiry page.
 */
package module.features.giftcard.presentation.router

import androidx.navigation.NavController
import module.features.giftcard.presentation.GiftCardActivity
import module.features.giftcard.presentation.R
import module.features.payment.presentation.router.PaymentNavigation

class GiftCardNavigation (activity: GiftCardActivity, navController: NavController): PaymentNavigation(activity, navController){
    fun navigateToGiftInquiry() {
        navigateToPage(R.id.giftCardInquiryFragment)
    }
}
