/*
 * Presentation model for the cardless denomination screen; it adds nothing of its own and passes
 * its balance and content-url use cases to BaseCustomerViewModel.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.denom

import javax.inject.Inject

import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.balance.domain.usecase.GetBalance

class CardLessDenomViewModel @Inject constructor(val getBalance: GetBalance, val getContentUrlByKey: GetContentUrlByKey) : BaseCustomerViewModel(getBalance, getContentUrlByKey) {

}
