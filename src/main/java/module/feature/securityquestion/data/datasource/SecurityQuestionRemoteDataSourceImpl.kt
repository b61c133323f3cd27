/*
 * Calls the fetch and update security-question endpoints through Retrofit and turns their
 * responses into domain results. Each response first goes through validateResponse from
 * BaseRemoteImpl. Fetch returns the response's list. Update builds a request body and maps the
 * returned status code to an UpdateSecurityQuestionStatus.
 */
package module.feature.securityquestion.data.datasource

import module.corecustomer.basedata.throwException
import module.feature.securityquestion.data.api.FetchSecurityQuestionApi
import module.feature.securityquestion.data.api.UpdateSecurityQuestionApi
import module.feature.securityquestion.domain.datasource.SecurityQuestionRemoteDataSource
import module.feature.securityquestion.domain.model.SecurityQuestion
import module.feature.securityquestion.domain.model.UpdateSecurityQuestionStatus
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit

/**
 * Status codes in the update response that map to a result; any other code ends in throwException.
 */
private const val SUCCESS = "00"
private const val INVALID_PIN = "10010006"
private const val ACCOUNT_BLOCKED = "10010009"

class SecurityQuestionRemoteDataSourceImpl(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit), SecurityQuestionRemoteDataSource {
    override suspend fun fetchSecurityQuestion(): List<SecurityQuestion> {
        val service = retrofit.create(FetchSecurityQuestionApi.Api::class.java)
        val response = service.fetchSecurityQuestion()
        validateResponse(response)
        // A response with null data gives an empty list rather than null.
        return response.data ?: emptyList()
    }
    override suspend fun updateSecurityQuestion(
        msisdn: String,
        questionId: String,
        answer: String,
        pin: String,
        timestamp: String,
        action: String
    ): UpdateSecurityQuestionStatus {
        val request = UpdateSecurityQuestionApi.RequestUpdateSecurityQuestion(
            msisdn,
            questionId,
            answer,
            pin
        )

        val service = retrofit.create(UpdateSecurityQuestionApi.Api::class.java)
        // The same timestamp value fills two separate service parameters.
        val response = service.updateSecurityQuestion(request, timestamp, timestamp, action)
        validateResponse(response)
        // For example, status "10010006" returns InvalidPin, while an unknown code such as "99"
        // reaches the else branch and throws.
        when(response.status){
            SUCCESS -> return UpdateSecurityQuestionStatus.Success
            INVALID_PIN -> return UpdateSecurityQuestionStatus.InvalidPin
            ACCOUNT_BLOCKED -> return UpdateSecurityQuestionStatus.AccountBlocked
            else -> response.throwException()
        }
    }
}
