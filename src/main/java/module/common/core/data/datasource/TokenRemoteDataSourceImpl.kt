/*
 * Calls the refresh-token API synchronously and turns the answer into a new AuthorizationToken or
 * an exception. A failure of the call itself becomes BraneRoApiException. A 200 response yields
 * the token built from the body's data. Any other status is parsed from the error body into a
 * BraneRoApiException carrying its status and message. execute blocks the calling thread until the
 * response arrives.
 */
package module.common.core.data.datasource

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.net.HttpURLConnection
import module.common.core.data.api.RefreshTokenApi
import module.common.core.data.api.toAuthorizationToken
import module.common.core.domain.datasource.TokenRemoteDataSource
import module.common.core.domain.model.AuthorizationToken
import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.toStringJson
import retrofit2.Retrofit

class TokenRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit),
    TokenRemoteDataSource {
    override fun refreshToken(token: AuthorizationToken): AuthorizationToken {
        Log.d("TOKEN","5. Refreshing token")
        val response = try {
            retrofit.create(RefreshTokenApi.Api::class.java)
                .refreshTokenSync(token)
                .execute()
        } catch (e: Exception) {
            // Every failure surfaces as BraneRoApiException. Other exceptions get code "03" and
            // their message; API exceptions keep their code and message.
            if (e !is BraneRoApiException) {
                throw BraneRoApiException("03", e.message ?: "")
            } else {
                throw BraneRoApiException(e.code.toString(), e.apiMessage)
            }
        }

        // Only exactly 200 counts as success; other 2xx codes take the error branch.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            Log.d("TOKEN","6. response = $response")
            // An absent body throws IoException with code 3. A body without data throws the body's
            // status, or "3" when that status is null.
            val responseBody = response.body() ?: throw IoException("Token Empty", 3)
            Log.d("TOKEN","7. response = $response")
            val data = responseBody.data
                ?: throw BraneRoApiException(
                    responseBody.status ?: "3",
                    responseBody.message.toString()
                )
            return data.toAuthorizationToken()
        } else {
            Log.d("TOKEN","8. response = $response")
            val defaultErrorBody = BaseEmptyBodyResponse("token invalid", "03")
            // When there is no error body, an empty BaseEmptyBodyResponse serialized to JSON is
            // parsed instead.
            val errorBodyString = response.errorBody()?.string() ?: BaseEmptyBodyResponse().toStringJson()
            Log.d("TOKEN","9. response = ${response.errorBody()?.string()}")
            val errorBody = try {
                // An unparseable body, or a parse that returns null, falls back to "token invalid"
                // with code "03". A parsed body with a null status is reported as "3".
                Gson().fromJson(errorBodyString, BaseEmptyBodyResponse::class.java) ?: defaultErrorBody
            } catch (ignored: JsonParseException) {
                defaultErrorBody
            }

            throw BraneRoApiException(errorBody.status ?: "3", errorBody.message.toString())
        }
    }
}
