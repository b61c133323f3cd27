/*
 * Turns a biz-token reply into a Resource posted to the given LiveData. A body on a 2xx reply
 * becomes success, and any other outcome becomes an error with a null payload. Cancelled calls
 * post nothing, so observers keep their last value.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import com.welsanex.kredivolibrary.bean.BaseBean
import com.welsanex.kredivolibrary.bean.BizTokenResponse
import com.welsanex.kredivolibrary.bean.ErrorBean
import com.welsanex.kredivolibrary.bean.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BizTokenCallback(private val result: MutableLiveData<Resource<BizTokenResponse>>) : Callback<BizTokenResponse> {
    override fun onResponse(call: Call<BizTokenResponse>, response: Response<BizTokenResponse>) {
        if (call.isCanceled) return
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // postValue works from any thread, but if several posts land before the main
                // thread runs, observers see only the last one.
                result.postValue(Resource.success(body))
            } else {
                result.postValue(Resource.error<BizTokenResponse>(null, BaseBean("error", message = "missing response body")))
            }
        } else {
            // The raw error text becomes the message, and it is null when the reply has no error
            // body.
            result.postValue(
                Resource.error<BizTokenResponse>(null, BaseBean("error", message = response.errorBody()?.string()))
            )
        }
    }

    override fun onFailure(call: Call<BizTokenResponse>, t: Throwable) {
        if (call.isCanceled) return
        result.postValue(Resource.error<BizTokenResponse>(null, ErrorBean(t)))
    }
}
