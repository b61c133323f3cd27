/*
 * Uploads a file with retries. A non-2xx reply or a network failure sends the same file to the
 * same URL again, with a new callback whose count is one higher. The LiveData gets a single value,
 * set by the final attempt: success with an empty BaseBean, or an error.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import com.welsanex.kredivolibrary.bean.BaseBean
import com.welsanex.kredivolibrary.bean.ErrorBean
import com.welsanex.kredivolibrary.bean.Resource
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UploadRetryCallback(
    private val result: MutableLiveData<Any?>,
    private val retryCount: Int,
    private val maxRetries: Int,
    private val api: SquidRepository,
    private val url: String,
    private val file: File
) : Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            result.setValue(Resource.success(BaseBean()))
        } else {
            val error = ErrorBean()
            // With maxRetries 2 and a first call made with retryCount 0, attempts run at counts 0,
            // 1 and 2. That makes three uploads in all before the error is set.
            if (retryCount < maxRetries) {
                // Each attempt builds a fresh request body from the file, so the file must still
                // exist when a retry runs.
                api.api.value.uploadFile(url, file.asRequestBody("application/octet-stream".toMediaType()))
                    .enqueue(
                        UploadRetryCallback(
                            result,
                            retryCount + 1,
                            maxRetries,
                            api,
                            url,
                            file
                        )
                    )
            } else {
                result.setValue(Resource.error<BaseBean>(null, error))
            }
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        val error = ErrorBean(t)
        if (retryCount < maxRetries) {
            api.api.value.uploadFile(url, file.asRequestBody("application/octet-stream".toMediaType()))
                .enqueue(
                    UploadRetryCallback(
                        result,
                        retryCount + 1,
                        maxRetries,
                        api,
                        url,
                        file
                    )
                )
        } else {
            result.setValue(Resource.error<BaseBean>(null, error))
        }
    }
}
