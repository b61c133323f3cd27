/*
 * A closed set of merchant screen states. Success carries the merchant list, and the singletons
 * mark loading variants, failure kinds and an empty result, so a when over them can be exhaustive.
 */
package module.feature.merchant.presentation

import module.feature.merchant.domain.model.Merchant

sealed class UiStateMerchant {

    data class Success(val list: List<Merchant>) : UiStateMerchant()

    object LoadingDefault : UiStateMerchant()

    object LoadingIsEmpty : UiStateMerchant()

    object LoadingIsNotEmpty : UiStateMerchant()

    object Failed : UiStateMerchant()

    object SearchFailed : UiStateMerchant()

    object LocationFailed : UiStateMerchant()

    object ConnectionFailed : UiStateMerchant()

    object NoInternet : UiStateMerchant()

    object EmptyCollection : UiStateMerchant()
}
