/*
 * Asks the FetchDataInsider use case for up to 50 InsiderData entries covering the seven days
 * before now, and republishes each DataResult it delivers through dataInsider.
 */
package module.feature.home.presentation.inbox.insider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.home.domain.FetchDataInsider
import module.feature.home.domain.model.InsiderData
import module.libraries.datacore.usecase.DataResult

class InsiderViewModel @Inject constructor(
    private val fetchDataInsider: FetchDataInsider
): BaseCustomerViewModel() {
    private val _dataInsider = MutableLiveData<DataResult<List<InsiderData>>>()
    val dataInsider: LiveData<DataResult<List<InsiderData>>> = _dataInsider
    fun fetchDataInsider() {
        val endDate = Date()
        val calendar = Calendar.getInstance()
        // Going back seven calendar days keeps the time of day, so a call at 15:00 asks for data
        // from 15:00 a week earlier up to the current moment.
        calendar.add(Calendar.DATE, -7)
        val startDate = Date(calendar.timeInMillis)
        fetchDataInsider.invoke(
            FetchDataInsider.Param(
                totalItem = 50,
                fromDate = startDate,
                toDate = endDate
            )
        ) {
            // LiveData accepts value assignments only on the main thread, so this callback must be
            // delivered there.
            _dataInsider.value = it
        }
    }

}
