/*
 * Sends a still check and returns a LiveData at once, which StillCheckCallback fills when the
 * reply arrives.
 */
package app.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.net.SquidApi
import com.welsanex.kredivolibrary.bean.StillCheckRequest

internal class SquidRepository(url: String) {
    /**
     * The service client is built on the first submitStillCheck and reused by later calls.
     */
    val api: Lazy<SquidApi> = lazy(StillCheckServiceProvider(url))

    fun submitStillCheck(
        context: Context,
        uuid: String,
        megliveData: String,
        token: String
    ): MutableLiveData<*> {
        val result = MutableLiveData<Any?>()
        api.value.stillCheck(
            StillCheckRequest(uuid, context.packageName, megliveData, token)
        ).enqueue(StillCheckCallback(result))
        return result
    }
}
