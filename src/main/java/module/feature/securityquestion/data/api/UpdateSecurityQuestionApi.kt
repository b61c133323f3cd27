/*
 * Retrofit definition for saving a security question answer. It is a POST to user/question with a
 * JSON body and three custom headers carrying a PIN timestamp, a timestamp and an action. The
 * STATUS_ constants are codes that callers can compare responses against.
 */
package module.feature.securityquestion.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object UpdateSecurityQuestionApi {
  const val url = "user/question"
  const val STATUS_WRONG_PIN_USER = "10010006"
  const val STATUS_MSISDN_LOCKED = "10010009"

  interface Api {
    @POST(url)
    suspend fun updateSecurityQuestion(
      @Body requestUpdateSecurityQuestion: RequestUpdateSecurityQuestion,
      @Header("x-koya-geheim") pinTimestamp: String,
      @Header("x-kiting") timestamp: String,
      @Header("x-jali") action: String
    ): BaseEmptyBodyResponse
  }

  /**
   * Gson writes each property under the key in its annotation, so msisdn is sent as origin and
   * questionId as id. The null defaults let callers set only some fields.
   */
  data class RequestUpdateSecurityQuestion(
    @SerializedName("origin")
    val msisdn: String? = null,

    @SerializedName("id")
    val questionId: String? = null,

    @SerializedName("qna")
    val answer: String? = null,

    @SerializedName("pin")
    val pin: String? = null
  )
}
