/*
 * Refreshes the bearer token when OkHttp hands this authenticator a rejected response, and returns
 * the request rebuilt with a usable token. Requests without a bearer header are left alone. The
 * refresh runs under a lock and re-reads the stored token, so a refresh already done by another
 * thread is reused rather than repeated. If the stored token is in its initial state, or the
 * refresh fails, the error is thrown; a failed refresh also opens the generic error screen.
 */
package module.common.core.data.interceptor

import android.content.Context
import android.util.Log
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import module.common.core.domain.model.AUTHORIZATION_TOKEN_INIT
import module.common.core.domain.model.AuthorizationToken
import module.common.core.domain.usecase.GetToken
import module.common.core.domain.usecase.RefreshToken
import module.corecustomer.basedata.interceptor.TokenAuthenticator
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.GenericErrorModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.datacore.neworkdata.BraneRoApiException
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class TokenAuthenticatorImpl(
    private val reentrantLock: ReentrantLock,
    private val getToken: GetToken,
    private val refreshToken: RefreshToken,
    internal val context: Context,
    internal val activityDataManager: ActivityDataManager,
    private val genericErrorModule: GenericErrorModule
) : TokenAuthenticator {

    /**
     * Built only on first use, which happens only when a refresh call fails.
     */
    private val navigator by lazy { NavigatorImpl(activity = this) }

    override fun authenticate(route: Route?, response: Response): Request? {

        // Read before locking: comparing it with the value re-read inside the lock shows whether
        // another thread refreshed in the meantime.
        val currentToken = getToken()
        Log.d("REFRESHTOKEN", "1. response = ${response.networkResponse}")

        //request without a bearer token
        if(!isRequestWithToken(response)){
            Log.d("REFRESHTOKEN","2. response = ${response.networkResponse}")
            // Returning null tells OkHttp to give up and pass the rejected response back to the
            // caller unchanged.
            return null
        }

        // A bearer request while the store still holds the initial token cannot be refreshed, so
        // the status and message from the response body are thrown instead.
        if (currentToken == AUTHORIZATION_TOKEN_INIT && isRequestWithToken(response)) {
            throwException(response)
        }

        // Both this object's monitor and the shared lock are held, so concurrent rejected calls
        // reach the refresh one at a time.
        synchronized(this) {
            reentrantLock.withLock {
                // Example: two calls both fail with token T1. The first refreshes to T2; the
                // second then reads T2, sees it differs from T1, and retries with T2 without a
                // second refresh.
                val newToken = getToken()
                Log.d("REFRESHTOKEN", "3. response = ${response.networkResponse}")

                //the token was already refreshed
                if(currentToken != newToken) {
                    Log.d("REFRESHTOKEN","4. response = ${response.networkResponse}")
                    return newRequestWithAccessToken(response.request, newToken)
                }

                //the token is back in its initial state, so it is not refreshed
                if(newToken == AUTHORIZATION_TOKEN_INIT) throwException(response)

                //the access token in the request header does not match the stored token
                if (response.request.header("Authorization")?.contains(currentToken.token) == false) {
                    return newRequestWithAccessToken(response.request, newToken)
                }

                // A BraneRoApiException from the refresh opens the generic error screen with its
                // code and message, then is rethrown so the call fails.
                try{
                    //call refresh token
                    val newAuthorizationToken = refreshToken.invoke()
                    Log.d("REFRESHTOKEN", "10. response = ${response.networkResponse}")
                    return newRequestWithAccessToken(response.request, newAuthorizationToken)
                } catch (e: BraneRoApiException){
                    Log.d("REFRESHTOKEN", e.toString())
                    navigator.navigateTo(genericErrorModule, GenericErrorModule.Payload(e.code, e.apiMessage))
                    throw e
                }

            }
        }

    }

    /**
     * Throws the API error described by the status and message of the response body.
     */
    private fun throwException(response: Response): Nothing {
        // Consumes the whole body as a string. The fields status and message must both be present
        // and be strings, or a JSON or cast exception is thrown in place of the API error.
        val responseJson = response.body?.string().let { JSONObject(it) }
        val code = responseJson["status"] as String
        val message = responseJson["message"] as String
        throw BraneRoApiException(code, message)
    }

    private fun newRequestWithAccessToken(request: Request, authorizationToken: AuthorizationToken): Request {
        // header replaces any Authorization value already on the request instead of adding a
        // second one.
        return request.newBuilder()
            .header("Authorization", "Bearer ${authorizationToken.token}")
            .build()
    }

    private fun isRequestWithToken(response: Response): Boolean {
        // False when the header is absent or does not start with Bearer.
        val authHeader = response.request.header("Authorization")
        return (authHeader?.startsWith("Bearer") == true)
    }

    /**
     * Passes the authenticator's context and activity data manager to Navigator so that navigateTo
     * can be called from here.
     */
    private class NavigatorImpl(activity: TokenAuthenticatorImpl) : Navigator {
        override val context: Context = activity.context
        override var activityDataManager: ActivityDataManager = activity.activityDataManager
    }
}
