/*
 * Turns the Insider SDK's callback-based message-center fetch into a suspending call that returns
 * domain items. getInsiderData registers a listener, passes it to the SDK, and stays suspended
 * until the listener receives a JSON array. The listener parses the array with Gson, keeps entries
 * whose content card is not blank, maps them and resumes with at most ten.
 */
package module.feature.home.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelteno.insider.Insider
import com.pelteno.insider.MessageCenterData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.home.data.api.response.ResponseInsider
import module.feature.home.data.mapper.toInsiderData
import module.feature.home.domain.abstraction.repository.InsiderRepository
import module.feature.home.domain.model.InsiderData
import org.json.JSONArray
import java.util.Date

class InsiderRepositoryImpl : BaseCustomerRepositoryImpl(), InsiderRepository {

    companion object {
        /**
         * Caps the returned list no matter what totalItem was requested.
         */
        private const val TOTAL_ITEM_VIEW = 10
    }

    override suspend fun getInsiderData(
        totalItem: Int,
        fromDate: Date,
        toDate: Date
    ): List<InsiderData> {
        // The coroutine resumes only when the SDK invokes the listener, and a continuation may be
        // resumed just once.
        return suspendCoroutine { continuation ->
            val messageCenterData = object : MessageCenterData {
                override fun loadMessageCenterData(array: JSONArray) {
                    val responseData = ArrayList<InsiderData>()
                    val items = Gson().fromJson<List<ResponseInsider>>(
                        array.toString(),
                        object : TypeToken<List<ResponseInsider>>() {}.type
                    )
                    // Only messages that carry a content card are shown
                    items.forEach { response ->
                        if (!response.deepLinks?.insiderContentCard.isNullOrBlank()) {
                            responseData.add(response.toInsiderData())
                        }
                    }
                    // For example, 15 entries with content cards yield the first 10, in the SDK's
                    // array order.
                    continuation.resume(responseData.take(TOTAL_ITEM_VIEW))
                }
            }
            // totalItem and the dates go straight to the SDK. The ten-item cap above is applied
            // afterwards.
            Insider.Instance.getMessageCenterData(totalItem, fromDate, toDate, messageCenterData)
        }
    }
}
