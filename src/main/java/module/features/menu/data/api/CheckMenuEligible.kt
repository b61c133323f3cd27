/*
 * Declares a Retrofit POST that sends one menu id in the request body and returns the eligible
 * menus in the menu response wrapper.
 */
package module.features.menu.data.api

import com.google.gson.annotations.SerializedName

import module.features.menu.data.api.response.EligibleMenuResponse
import module.features.menu.data.api.response.ResponseMenuEligible

import retrofit2.http.Body
import retrofit2.http.POST

object CheckMenuEligible {
    interface Api {
        @POST("menu/eligible")

        suspend fun checkMenuEligible(
            @Body menuIdBody: MenuIdBody
        ): ResponseMenuEligible<List<EligibleMenuResponse>>
    }

    /**
     * Gson writes the id under the key menuID, whatever the Kotlin property is called.
     */
    data class MenuIdBody(
        @SerializedName("menuID")
        val menuId: String
    )
}
