/*
 * Posts the still-check outcome, as sorted by ApiCallback's status check, into the LiveData as a
 * success or error Resource. postValue lets this run off the main thread, but only the last of
 * several quick posts is seen.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import app.net.ApiCallback
import com.welsanex.kredivolibrary.bean.BaseBean
import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.StillCheckResponse

internal class StillCheckCallback(private val result: MutableLiveData<Any?>) : ApiCallback<StillCheckResponse>() {
    override fun onSuccess(result: BaseBean) {
        result as StillCheckResponse
        this.result.postValue(Resource.success(result))
    }

    override fun onError(error: BaseBean) = result.postValue(Resource.error<StillCheckResponse>(null, error))
}
