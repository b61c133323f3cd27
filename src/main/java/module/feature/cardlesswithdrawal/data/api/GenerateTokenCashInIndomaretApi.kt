/*
 * Declares a Retrofit endpoint that posts an amount and msisdn to generate a cash-in token, and
 * maps the JSON reply into domain models. The SerializedName keys bind each field to its JSON
 * name. toCashInGenerateTokenIndomaret then converts the bill sections through toBillComponents
 * and the token through toCashInToken. The other classes map inquiry rows and their style lists
 * into CashInDetailInquiry, CashInInquiryView and CashInThemes in the same one-to-one way.
 */
package module.feature.cardlesswithdrawal.data.api

import com.google.gson.annotations.SerializedName

import module.feature.cardlesswithdrawal.model.CashInDetailInquiry
import module.feature.cardlesswithdrawal.model.CashInGenerateTokenIndomaret
import module.feature.cardlesswithdrawal.model.CashInInquiryView
import module.feature.cardlesswithdrawal.model.CashInThemes
import module.feature.cardlesswithdrawal.model.CashInToken
import module.features.payment.data.api.response.ModelBill
import module.features.payment.data.mapper.toBillComponents
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

object GenerateTokenCashInIndomaretApi {
    const val url = "cico/idm/cashin/generateToken"

    interface Api {
        /**
         * Unlike the other endpoints, this one takes no timestamp header and only declares a fixed
         * JSON content type.
         */
        @Headers("Content-type: application/json")
        @POST(url)
        suspend fun generateTokenCashInIndomaret(
            @Body param: GenerateTokenCashInIndomaretRequest
        ): BaseResponse<GenerateTokenCashInIndomaretResponse>
    }

    data class GenerateTokenCashInIndomaretRequest(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("msisdn")
        val msisdn: String
    )

    data class GenerateTokenCashInIndomaretResponse(
        @SerializedName("detail")
        val detail: ArrayList<ModelBill.BillSection>?,
        @SerializedName("token")
        val token: Token
    ) {
        /**
         * A missing detail array becomes an empty list, so callers always get a non-null component
         * list; token is passed on as is.
         */
        fun toCashInGenerateTokenIndomaret(): CashInGenerateTokenIndomaret {
            return CashInGenerateTokenIndomaret(
                detail?.toBillComponents() ?: emptyList(),
                token.toCashInToken()
            )
        }
    }

    data class DetailInquiryView(
        @SerializedName("data")
        val data: List<InquiryView>,
        @SerializedName("id")
        val id: Int,
        @SerializedName("order")
        val order: Int,
        @SerializedName("title")
        val title: String
    ) {
        fun toCashInDetailInquiry(): CashInDetailInquiry {
            return CashInDetailInquiry(
                data.map{it.toCashInInquiryView()}, id, order, title
            )
        }
    }

    data class InquiryView(
        @SerializedName("key")
        val key: String,
        @SerializedName("themes")
        val themes: Themes,
        @SerializedName("value")
        val value: String
    ) {
        fun toCashInInquiryView(): CashInInquiryView {
            return CashInInquiryView(
                key, themes.toCashInThemes(), value
            )
        }
    }

    data class Themes(
        @SerializedName("style")
        val style: List<String>
    ) {
        /**
         * Passes the style list through unchanged.
         */
        fun toCashInThemes(): CashInThemes {
            return CashInThemes(style)
        }
    }

    data class Token(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("expiredTime")
        val expiredTime: String,
        @SerializedName("fee")
        val fee: Int,
        @SerializedName("language")
        val language: String,
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("totalAmount")
        val totalAmount: Int,
        @SerializedName("type")
        val type: String
    ) {
        fun toCashInToken(): CashInToken {
            // The arguments are positional, so their order must match CashInToken's constructor;
            // swapping same-typed fields such as amount and fee would still compile but would mix
            // up the values.
            return CashInToken(
                amount, expiredTime, fee, language, msisdn, token, totalAmount, type
            )
        }
    }
}
