/*
 * Recent transactions of a given type are loaded and every result is posted. The last successful
 * list is also cached, so that a tapped SelectionItem can be mapped back to its RecentTransaction.
 */
package module.features.payment.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.RecentTransactionType
import module.features.payment.domain.usecase.GetRecentTransaction
import module.libraries.datacore.usecase.DataResult
import module.template.collection.collection.SelectionItem

class RecentTransactionIdViewModel @Inject constructor(
    private val getRecentTransaction: GetRecentTransaction
) : BaseCustomerViewModel(getRecentTransaction) {

    private val _recentTransactionList = MutableLiveData<DataResult<List<RecentTransaction>>>()
    val recentTransactionList: LiveData<DataResult<List<RecentTransaction>>> =
        _recentTransactionList

    /**
     * This holds the last successful result. It starts empty, so lookups before any load return
     * null.
     */
    private var dataListRecentTransaction: List<RecentTransaction> = ArrayList()

    fun getRecentTransactionList(type: RecentTransactionType){
        getRecentTransaction.invoke(type){
            // Loading and failure results are posted as well, but only a success replaces the
            // cache. After a failure, the previous list is still used by getSelectionItem.
            _recentTransactionList.postValue(this)

            if(this is DataResult.Success){
                dataListRecentTransaction = this.result
            }
        }
    }

    /**
     * If the selection has an empty description, it is matched by title. Otherwise it is matched
     * by description. The first match in cache order wins, and null is returned when nothing
     * matches. For example, a cell with description "" and title "X" returns the first cached
     * transaction titled "X".
     */
    fun getSelectionItem(selection: SelectionItem<*>):RecentTransaction?{
        var record: RecentTransaction? = null
        val selectionItem = selection
        for(i in dataListRecentTransaction){
            if(selectionItem.cell.description.isEmpty()){
                if(i.title == selectionItem.cell.title){
                    record = i
                    break
                }
            }else{
                if(i.description == selectionItem.cell.description){
                    record = i
                    break
                }
            }
        }

        return record
    }
}
