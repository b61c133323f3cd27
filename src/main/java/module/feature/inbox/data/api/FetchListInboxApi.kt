/*
 * Declares the Retrofit GET call that fetches one page of inbox entries for a category and
 * converts each entry into a domain Inbox value. Gson fills ResponseInbox from each JSON item, and
 * RawJsonAdapter keeps the payload as raw JSON text rather than mapping it to a type. A caller
 * then runs toInbox on each item, which picks the Inbox subclass from the type string. Metadata
 * carries the paging values returned next to the list.
 */
package module.feature.inbox.data.api

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import module.feature.inbox.domain.model.Inbox
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.orZero
import retrofit2.http.GET
import retrofit2.http.Header

object FetchListInboxApi {
    const val url = "inbox/listByCategory"

    data class ResponseInbox(
        @SerializedName("id") val inboxID: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("message") val desc: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("status") var status: String?,
        @SerializedName("datetime") val date: Long?,
        @SerializedName("type") val type: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("url") val url: String?,
        @JsonAdapter(RawJsonAdapter::class)
        var payload: String?
    ) {
        /**
         * Matching on type is exact and case-sensitive, so "promo" lands in the else branch.
         * Missing text fields become empty strings. Only DEEP_LINK and WEBVIEW pass url on; the
         * other types drop it. For example, type "PROMO" with a null title gives an Inbox.Promo
         * whose title is "".
         */
        fun toInbox(): Inbox {
            return when (type) {
                "INFO" -> Inbox.Info(
                    inboxID ?: "",
                    title ?: "",
                    desc ?: "",
                    content ?: "",
                    Inbox.Status[status],
                    date.orZero(),
                    imageUrl ?: "",
                    payload ?: ""
                )
                "PROMO" -> Inbox.Promo(
                    inboxID ?: "",
                    title ?: "",
                    desc ?: "",
                    content ?: "",
                    Inbox.Status[status],
                    date.orZero(),
                    imageUrl ?: "",
                    payload ?: ""
                )
                "REMINDER" -> Inbox.Reminder(
                    inboxID ?: "",
                    title ?: "",
                    desc ?: "",
                    content ?: "",
                    Inbox.Status[status],
                    date.orZero(),
                    imageUrl ?: "",
                    payload ?: ""
                )
                "DEEP_LINK" -> Inbox.Deeplink(
                    inboxID ?: "",
                    title ?: "",
                    desc ?: "",
                    content ?: "",
                    Inbox.Status[status],
                    date.orZero(),
                    imageUrl ?: "",
                    url ?: "",
                    payload ?: ""
                )
                "GIFT_CARD_RECEIVE" -> Inbox.GiftCard(
                    inboxID ?: "",
                    title ?: "",
                    desc ?: "",
                    content ?: "",
                    Inbox.Status[status],
                    date.orZero(),
                    imageUrl ?: "",
                    payload ?: ""
                )
                "WEBVIEW" -> Inbox.WebView(
                    inboxID ?: "",
                    title ?: "",
                    desc ?: "",
                    content ?: "",
                    Inbox.Status[status],
                    date.orZero(),
                    imageUrl ?: "",
                    url ?: "",
                    payload ?: ""
                )
                else -> {
                    // A null type or any unlisted type throws here instead of returning a fallback
                    // item.
                    throw BraneRoApiException("021", "Unrecognized Type Inbox")
                }
            }
        }
    }

    /**
     * Adds the paging Metadata on top of the fields that BaseResponse already supplies.
     */
    open class BaseResponseInbox<T>(
        val metadata: Metadata
    ) : BaseResponse<T>()

    /**
     * Each field is nullable, so an absent page, total_page or limit in the JSON is read as null.
     */
    data class Metadata(
        @SerializedName("page") val page: Int?,
        @SerializedName("total_page") val total_page: Int?,
        @SerializedName("limit") val limit: Int?
    )

    // Keeps a JSON value as its raw JSON text
    class RawJsonAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter?, value: String?) {
            // Writes the string unescaped as a JSON value, so it must already be valid JSON text.
            // If out is null, nothing is written.
            out?.jsonValue(value)
        }

        override fun read(reader: JsonReader?): String {
            // Parses whatever value comes next (an object, an array or a primitive) and turns it
            // back into text. For example, {"a":1} is stored as the string {"a":1}, and a JSON
            // string "x" keeps its quotes.
            return JsonParser().parse(reader).toString()
        }
    }

    interface Api {
        /**
         * The category and paging values go in headers, not the query string. Retrofit leaves out
         * a header whose value is null.
         */
        @GET(url)
        suspend fun fetchListInbox(
            @Header("msisdn") msisdn: String,
            @Header("idCategory") idCategory: Int?,
            @Header("page") page: Int?,
            @Header("limit") limit: Int?
        ) : BaseResponseInbox<List<ResponseInbox>>
    }
}
