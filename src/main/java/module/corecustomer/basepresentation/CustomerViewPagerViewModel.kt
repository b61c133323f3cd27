/*
 * Holds the fragments a view pager shows and exposes them to observers only as read-only LiveData.
 */
package module.corecustomer.basepresentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CustomerViewPagerViewModel: ViewModel() {
    //LiveData
    private val _fragmentList = MutableLiveData<List<BaseCustomerBindingFragment<*>>>()
    val fragmentList: LiveData<List<BaseCustomerBindingFragment<*>>> = _fragmentList

    fun setFragmentList(fragmentList: List<BaseCustomerBindingFragment<*>>) {
        // postValue allows calls from any thread, and observers receive the list later on the main
        // thread.
        _fragmentList.postValue(fragmentList)
    }


}
