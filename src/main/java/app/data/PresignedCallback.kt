/*
 * Hands the presigned-URL outcome, already sorted by ApiCallback's status check, to the LiveData
 * as a success or error Resource. setValue must run on the main thread, where Retrofit delivers
 * callbacks on Android.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import app.net.ApiCallback
import com.welsanex.kredivolibrary.bean.BaseBean
import com.welsanex.kredivolibrary.bean.PresignedSquid
import com.welsanex.kredivolibrary.bean.Resource

internal class PresignedCallback(private val result: MutableLiveData<Any?>) : ApiCallback<PresignedSquid>() {
    override fun onSuccess(result: BaseBean) {
        result as PresignedSquid
        this.result.setValue(Resource.success(result))
    }

    override fun onError(error: BaseBean) = result.setValue(Resource.error<PresignedSquid>(null, error))
}
