/*
 * Declares a GET to the gift card list path, returning entries shaped like the denomination
 * response; the list itself may be null.
 */
package module.features.giftcard.data.api

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.GET

object GetGIftCardImageApi {

    const val urlGiftCard: String = "cico/giftCard/list"

    interface Api {

        @GET(urlGiftCard)
        suspend fun requestGetGiftCardList(
        ): BaseResponse<List<GetDenomGiftCardDataApi.GiftCardResponse>?>

    }

}
