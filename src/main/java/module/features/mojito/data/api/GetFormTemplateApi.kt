/*
 * Describes a Retrofit GET endpoint that loads a form template for a source: header texts, then
 * forms whose fields each carry an optional validator.
 */
package module.features.mojito.data.api

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Path

object GetFormTemplateApi {
    interface Api {
        /**
         * The source argument fills the {source} segment of url, named through the source constant
         * so the path and the annotation match.
         */
        @GET(url)
        suspend fun getFormTemplateApi(@Path(GetFormTemplateApi.source) source: String): BaseResponse<ResponseBody>
    }

    data class ResponseBody(val source: String?, val title: String?, val info: String?,
                            val buttonText: String?, val urlIconImage: String?, val forms: List<ServerForm>?)

    data class ServerForm(val id: String?, val title: String?, val imageUrl: String?, val buttonText: String?,
                          val fields: List<ServerComponent>?)

    data class ServerComponent(val title: String?, val key: String?, val hint: String?, val info: String?,
                               val type: String?, val urlGetOption: String?, val prefix: String?,
                               val options: List<String>?, val validator: ServerValidator?)

    /**
     * Only keyboard is non-null; every other validator setting may be absent.
     */
    data class ServerValidator(val required: Boolean?, val min: Int?, val max: Int?,
                               val regex: String?, val keyboard: String, val errorMessage: String?)

    const val url = "parties/form/{source}/detail"
    const val source = "source"
}
