package module.corecustomer.basepresentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CustomerViewPagerViewModel: ViewModel() {
    //LiveData
    private val _fragmentList = MutableLiveData<List<BaseCustomerFragment>>()
    val fragmentList: LiveData<List<BaseCustomerFragment>> = _fragmentList

    fun setFragmentList(fragmentList: List<BaseCustomerFragment>) {
        _fragmentList.postValue(fragmentList)
    }


}
