/*
 * Fetches one menu by id through a Retrofit endpoint and flattens the Gson-mapped reply into a
 * single domain Menu. The reply nests categories, each holding menus, each holding templates.
 * getMenu yields that category list inside a BaseResponse, while toMenu is defined only on
 * ResponseList, which holds the same list under the "data" key. toMenu reads only the first
 * category, its first menu and that menu's first template, and replaces every missing value with
 * an empty string, empty list, false or zero.
 */
package module.features.promo.data.api

import com.google.gson.annotations.SerializedName
import module.features.promo.domain.model.Menu
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.orZero
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Holds no state; it only groups the Retrofit interface and the response models under one name.
 */
object MenuApi {
    interface Api {
        /**
         * With encoded = true, Retrofit inserts menuId into the path exactly as given, without
         * URL-encoding it, so a '/' or '?' in the id changes the requested path.
         */
        @GET("menu/show/{id}")
        suspend fun getMenu(@Path(value = "id", encoded = true) menuId: String): BaseResponse<ArrayList<ResponseCategory>>
    }

    /**
     * The whole "data" array may be absent or null, so category is nullable and toMenu starts
     * every chain with a safe call.
     */
    data class ResponseList(
        @SerializedName("data")
        val category: ArrayList<ResponseCategory>?
    )

    /**
     * Category ids are parsed as Int, while menu and template ids are Strings.
     */
    data class ResponseCategory(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("nameEN")
        val nameEN: String?,
        @SerializedName("menu")
        val menu: List<ResponseMenu>?
    )

    /**
     * The JSON key "submenuBrowse" is lower-case, unlike the property name, so renaming the
     * annotation breaks parsing. Because every parameter has a default, Kotlin generates a no-arg
     * constructor and Gson keeps the defaults for missing keys, but an explicit JSON null still
     * replaces them, which is why toMenu guards promoCode, isNew and template.
     */
    data class ResponseMenu(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("nameEN")
        val nameEN: String? = null,
        @SerializedName("categoryId")
        val categoryId: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("submenuBrowse")
        val subMenuBrowse: String? = null,
        @SerializedName("subMenuVersion")
        val subMenuVersion: String? = null,
        @SerializedName("urlPayment")
        var paymentPath: String? = null,
        @SerializedName("promoCode")
        var promoCode: List<String>? = listOf(),
        @SerializedName("urlInquiry")
        var inquiryPath: String? = null,
        @SerializedName("shortCode")
        val shortCode: String? = null,
        @SerializedName("recentType")
        val recentType: String? = null,
        @SerializedName("isNew")
        var isNew: Boolean? = false,
        @SerializedName("template")
        var template: ArrayList<ResponseTemplate>? = arrayListOf(),
        @SerializedName("imageUrl")
        val imagePath: String? = null
    )

    /**
     * No field has a default, so any key missing from the JSON stays null. order arrives as a
     * String and page as an Int.
     */
    data class ResponseTemplate(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("nameEN")
        val nameEN: String?,
        @SerializedName("browse")
        val browse: String?,
        @SerializedName("browseTitle")
        val browseTitle: String?,
        @SerializedName("browseTitleEN")
        val browseTitleEN: String?,
        @SerializedName("input")
        val input: String?,
        @SerializedName("inputEN")
        val inputEN: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("order")
        val order: String?,
        @SerializedName("inputStyle")
        val style: String?,
        @SerializedName("page")
        val page: Int?,
        @SerializedName("variable")
        val variable: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("descEN")
        val descEN: String?,
        @SerializedName("value")
        var value: String?
    )
}

/**
 * Each field repeats the same first-category, first-menu lookup, and null or empty lists at any
 * level yield the fallback. For example, category = [] gives a Menu with every string "",
 * promoCode empty, isNew false and a Template whose strings are "" and whose page is 0 after
 * orZero. Template is built even when the menu has no templates, so it is never null. Templates
 * after the first, and every menu or category after the first, are dropped.
 */
fun MenuApi.ResponseList.toMenu(): Menu = Menu(
    id = category?.firstOrNull()?.menu?.firstOrNull()?.id ?: "",
    name = category?.firstOrNull()?.menu?.firstOrNull()?.name ?: "",
    nameEN = category?.firstOrNull()?.menu?.firstOrNull()?.nameEN ?: "",
    categoryId = category?.firstOrNull()?.menu?.firstOrNull()?.categoryId ?: "",
    type = category?.firstOrNull()?.menu?.firstOrNull()?.type ?: "",
    subMenuBrowse = category?.firstOrNull()?.menu?.firstOrNull()?.subMenuBrowse ?: "",
    subMenuVersion = category?.firstOrNull()?.menu?.firstOrNull()?.subMenuVersion ?: "",
    paymentPath = category?.firstOrNull()?.menu?.firstOrNull()?.paymentPath ?: "",
    promoCode = category?.firstOrNull()?.menu?.firstOrNull()?.promoCode ?: emptyList(),
    inquiryPath = category?.firstOrNull()?.menu?.firstOrNull()?.inquiryPath ?: "",
    shortCode = category?.firstOrNull()?.menu?.firstOrNull()?.shortCode ?: "",
    recentType = category?.firstOrNull()?.menu?.firstOrNull()?.recentType ?: "",
    isNew = category?.firstOrNull()?.menu?.firstOrNull()?.isNew ?: false,
    template = Menu.Template(
        id = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.id ?: "",
        name = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.name ?: "",
        nameEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.nameEN ?: "",
        browse = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.browse ?: "",
        browseTitle = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.browseTitle ?: "",
        browseTitleEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.browseTitleEN ?: "",
        input = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.input ?: "",
        inputEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.inputEN ?: "",
        type = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.type ?: "",
        order = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.order ?: "",
        style = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.style ?: "",
        page = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.page.orZero(),
        variable = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.variable ?: "",
        desc = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.desc ?: "",
        descEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.descEN ?: "",
        value = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.value ?: "",
    ),
    imagePath = category?.firstOrNull()?.menu?.firstOrNull()?.imagePath ?: ""
)
