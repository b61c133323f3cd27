/*
 * Sends a filled form to one fixed relative endpoint. Each answer travels as a SubmitFormKeyValue
 * inside SubmitFormRequest. The reply wraps a ResponseBody whose fields are all nullable, so
 * callers must cope with any of them being absent.
 */
package module.features.mojito.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object SubmitFormApi {
	const val url: String = "submission-thirdparty/submit"

	interface Api {
		@POST(url)
		suspend fun submitForm(
			@Body
			form: SubmitFormRequest
		): BaseResponse<ResponseBody>
	}

	data class SubmitFormRequest(
		val source: String,
		val msisdn: String,
		val data: List<SubmitFormKeyValue>,
		val referenceCode: String
	)

	data class SubmitFormKeyValue(
		val key: String,
		val value: String,
		val formId: String,
		val type: String
	)

	data class ResponseBody(
		val urlPayment: String?,
		val title: String?,
		val message: String?
	)
}
