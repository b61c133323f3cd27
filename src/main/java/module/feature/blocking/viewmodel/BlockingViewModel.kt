/*
 * Holds the current Blocking model as LiveData, written and observed by the blocking fragment.
 */
package module.feature.blocking.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import module.feature.blocking.model.Blocking

class BlockingViewModel : ViewModel() {
    val blocking: MutableLiveData<Blocking> = MutableLiveData()
}
