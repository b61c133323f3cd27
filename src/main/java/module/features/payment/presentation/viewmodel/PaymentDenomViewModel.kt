/*
 * Denominations for a menu are loaded through GetTransactionDenom, and each load result becomes a
 * DenomPaymentState status. Non-empty successes are also turned into adapter items, each paired
 * with a view-binding class chosen from the denomination's subtype. Both LiveData streams are
 * updated with postValue, so the callback may run off the main thread.
 */
package module.features.payment.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.domain.usecase.GetTransactionDenom
import module.features.payment.presentation.databinding.HolderDenomCardLessBinding
import module.features.payment.presentation.databinding.HolderDenomChipBinding
import module.features.payment.presentation.databinding.HolderDenomGenericBinding
import module.features.payment.presentation.databinding.HolderDenomGiftCardBinding
import module.features.payment.presentation.viewholder.DenomPaymentState
import module.libraries.datacore.usecase.DataResult
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem
import module.libraries.widget.adapter.toBindingClass

class PaymentDenomViewModel @Inject constructor(
    private val getTransactionDenom: GetTransactionDenom
) : BaseCustomerViewModel(getTransactionDenom) {

    private val _transactionListDenomination =
        MutableLiveData<List<BindingCollectionItem<TransactionDenomination>>>()
    val transactionListDenomination: LiveData<List<BindingCollectionItem<TransactionDenomination>>> get() = _transactionListDenomination

    private val _transactionDenomListStatus = MutableLiveData<DenomPaymentState>()
    val transactionDenomListStatus: LiveData<DenomPaymentState> get() = _transactionDenomListStatus


    /**
     * Every DataResult from the use case becomes exactly one status post. Loading, failure, empty
     * and success each map to their own state.
     */
    fun getTransactionDenomList(menu: Menu) {
        getTransactionDenom.invoke(menu) {
            when (this) {
                is DataResult.Failure -> {
                    // Error code 502 is shown as Offline. Any other failure code becomes the
                    // generic Error state.
                    _transactionDenomListStatus.postValue(
                        if (this.errorCode == 502) DenomPaymentState.Offline
                        else DenomPaymentState.Error
                    )
                }
                is DataResult.Success -> {
                    // An empty result posts Empty and leaves transactionListDenomination
                    // untouched, so any earlier list stays in place.
                    if (this.result.isNotEmpty()) {
                        // The item list is posted before the Success status, which carries the
                        // same raw denominations.
                        populateDenomData(this.result)
                        _transactionDenomListStatus.postValue(
                            DenomPaymentState.Success(
                                this.result
                            )
                        )
                    } else {
                        _transactionDenomListStatus.postValue(DenomPaymentState.Empty)
                    }


                }
                is DataResult.Loading -> {
                    _transactionDenomListStatus.postValue(DenomPaymentState.Loading)
                }
            }
        }
    }


    /**
     * Each denomination becomes one item in input order, keyed by its id. For example, [Generic
     * "a", Cardless "b"] becomes two items bound to HolderDenomGenericBinding and
     * HolderDenomCardLessBinding.
     */
    private fun populateDenomData(listDenomination: List<TransactionDenomination>) {
        val listDenom =
            arrayListOf<BindingCollectionItem<TransactionDenomination>>()


        val dataList = listDenomination.map {
            when (it) {
                is TransactionDenomination.GenericDenomination -> {
                    listDenom.add(
                        BindingCollectionItem(
                            it.id,
                            HolderDenomGenericBinding::class.toBindingClass(),
                            it
                        ))
                }
                is TransactionDenomination.CardlessDenomination -> {
                    listDenom.add(
                        BindingCollectionItem(
                            it.id,
                            HolderDenomCardLessBinding::class.toBindingClass(),
                            it
                        ))
                }
                is TransactionDenomination.GiftCardDenomination -> {
                    listDenom.add(
                        BindingCollectionItem(
                            it.id,
                            HolderDenomGiftCardBinding::class.toBindingClass(),
                            it
                        ))
                }
                is TransactionDenomination.ChipDenomination -> {
                    listDenom.add(
                        BindingCollectionItem(
                            it.id,
                            HolderDenomChipBinding::class.toBindingClass(),
                            it
                        ))
                }
                else -> {
                    listDenom.add(
                        BindingCollectionItem(
                            it.id,
                            HolderDenomChipBinding::class.toBindingClass(),
                            it
                        ))
                }
            }
        }
        _transactionListDenomination.postValue(listDenom)
    }
}
