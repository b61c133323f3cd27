/*
 * Maps a scan-reference check reply into a Resource on the given LiveData with setValue, so
 * callbacks must arrive on the main thread. Success needs both a 2xx reply and a status field of
 * 200 in the body. Every other case becomes an error whose ErrorBean wraps status ERROR, and
 * cancelled calls set nothing.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import com.welsanex.kredivolibrary.bean.BaseBean
import com.welsanex.kredivolibrary.bean.ErrorBean
import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.SquidRefCheckResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SquidRefCallback(private val result: MutableLiveData<Resource<*>>) : Callback<SquidRefCheckResponse> {
    override fun onResponse(call: Call<SquidRefCheckResponse>, response: Response<SquidRefCheckResponse>) {
        if (call.isCanceled) return
        if (response.isSuccessful) {
            val refResponse = response.body()
            // The status in the body is checked apart from the HTTP code. A 2xx reply whose body
            // says 201, or that has no body at all, is still an error, with an empty message in
            // the latter case.
            if (refResponse != null && refResponse.status == 200) {
                result.setValue(Resource.success(refResponse))
            } else {
                result.setValue(
                    Resource.error(
                        null,
                        ErrorBean(
                            BaseBean(
                                "ERROR",
                                message = refResponse?.message.orEmpty()
                            )
                        )
                    )
                )
            }
        } else {
            var error: SquidRefCheckResponse? = null
            try {
                // If the error body is missing, the !! throws, the catch below absorbs it, and
                // error stays null.
                error = Gson()
                    .fromJson(response.errorBody()!!.string(), SquidRefCheckResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An unparsed error body reports status ERROR, while a parsed body reports status
            // ERROR together with its message.
            if (error == null) {
                result.setValue(Resource.error(null, ErrorBean(BaseBean("ERROR"))))
            } else
                result.setValue(Resource.error(null, ErrorBean(BaseBean("ERROR", message = error.message.orEmpty()))))
        }
    }

    override fun onFailure(call: Call<SquidRefCheckResponse>, t: Throwable) {
        if (call.isCanceled) return
        result.setValue(Resource.error(null, ErrorBean(t)))
    }
}
