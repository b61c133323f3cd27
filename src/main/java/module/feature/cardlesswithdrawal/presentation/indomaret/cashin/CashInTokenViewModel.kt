/*
 * Receives an injected content URL lookup, keeps it as a public property and passes it to the base
 * customer view model's constructor.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin

import javax.inject.Inject
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel

class CashInTokenViewModel @Inject constructor(
    val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel(getContentUrlByKey)
