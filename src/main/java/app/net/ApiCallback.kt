/*
 * A base Retrofit callback that routes each reply to onSuccess or onError by the status field of a
 * BaseBean body. Subclasses only decide where each result goes. A cancelled call reaches neither.
 */
package app.net

import com.welsanex.kredivolibrary.bean.BaseBean
import com.welsanex.kredivolibrary.bean.ErrorBean
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal abstract class ApiCallback<T> : Callback<T> {

    abstract fun onSuccess(result: BaseBean)
    abstract fun onError(error: BaseBean)

    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        if (call.isCanceled) return
        if (response.isSuccessful) {
            // T must be a BaseBean type, or this cast throws.
            val body = response.body() as BaseBean?
            // An empty or "OK" status counts as success
            if (body != null && (body.status == "" || body.status == "OK")) {
                onSuccess(body)
            } else {
                onError(ErrorBean(body))
            }
        } else {
            val body = try {
                // An absent error body passes null to Gson, which returns null, so onError gets an
                // empty ErrorBean. Unparseable JSON takes the same path through the catch.
                Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseBean::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            onError(body ?: ErrorBean())
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (call.isCanceled) return
        onError(ErrorBean(t))
    }
}
