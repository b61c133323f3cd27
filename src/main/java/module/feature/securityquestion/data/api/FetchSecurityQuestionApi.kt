/*
 * Retrofit endpoint definition: a GET to the relative path onboard/question that returns the
 * security question list wrapped in the shared response type.
 */
package module.feature.securityquestion.data.api

import module.feature.securityquestion.domain.model.SecurityQuestion
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object FetchSecurityQuestionApi {
  const val url = "onboard/question"

  interface Api {
    @GET(url)
    suspend fun fetchSecurityQuestion(): BaseResponse<List<SecurityQuestion>>
  }
}
