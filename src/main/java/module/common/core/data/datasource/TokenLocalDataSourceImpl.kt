/*
 * Persists the current AuthorizationToken in CorePreference and keeps an in-memory copy in its
 * objectList under the same key. setToken and clearToken write both the cache and storage.
 * getToken prefers the cache and reloads from storage only when the cache holds no
 * AuthorizationToken, then caches what it loaded. Which storage form is used depends only on
 * AuthorizationToken's own class, so reads and writes pick matching branches.
 */
package module.common.core.data.datasource

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import module.common.core.data.preference.CorePreference
import module.common.core.domain.datasource.TokenLocalDataSource
import module.common.core.domain.model.AUTHORIZATION_TOKEN_INIT
import module.common.core.domain.model.AuthorizationToken
import module.libraries.utilities.extension.toStringJson
import kotlin.reflect.KClass

class TokenLocalDataSourceImpl(
    private val corePreference: CorePreference
) : TokenLocalDataSource {
    override fun setToken(token: AuthorizationToken) {
        // Every access locks on corePreference, so the cache and the stored value change together
        // and a concurrent getToken cannot see one updated without the other.
        synchronized(corePreference) {
            corePreference.objectList["AUTHORIZATION_TOKEN"] = token
            val tokenClass: KClass<*> = AuthorizationToken::class
            // Simple types are stored as they are, everything else as JSON.
            when (tokenClass) {
                String::class, Boolean::class, ArrayList::class, List::class ->
                    corePreference.set("AUTHORIZATION_TOKEN", token)
                else -> corePreference.set("AUTHORIZATION_TOKEN", token.toStringJson())
            }
        }
    }

    override fun getToken(): AuthorizationToken {
        // Starts as AUTHORIZATION_TOKEN_INIT. This value is returned when nothing usable is
        // stored, when the stored JSON fails to parse, or when any step throws.
        var token: Any? = AUTHORIZATION_TOKEN_INIT
        synchronized(corePreference) {
            try {
                // The cached value wins; otherwise the stored value is read and cached.
                val cachedToken = corePreference.objectList["AUTHORIZATION_TOKEN"]
                val currentToken: Any?
                if (cachedToken != null && cachedToken.javaClass == AuthorizationToken::class.java) {
                    currentToken = cachedToken as AuthorizationToken
                } else {
                    val tokenClass: KClass<*> = AuthorizationToken::class
                    var storedToken: Any? = when (tokenClass) {
                        String::class ->
                            corePreference.getString("AUTHORIZATION_TOKEN", token as String) as AuthorizationToken?
                        Boolean::class ->
                            corePreference.getBoolean("AUTHORIZATION_TOKEN") as AuthorizationToken?
                        ArrayList::class, List::class -> Gson().fromJson<List<AuthorizationToken>>(
                            corePreference.getString("AUTHORIZATION_TOKEN"),
                            object : TypeToken<List<AuthorizationToken>>() {}.type
                        ) as AuthorizationToken?
                        else -> try {
                            Gson().fromJson(
                                corePreference.getString("AUTHORIZATION_TOKEN"),
                                AuthorizationToken::class.java
                            )
                        } catch (e: JsonParseException) {
                            token
                        }
                    }
                    // Gson returns null for null or empty input, so a missing stored value becomes
                    // the initial token. That token is then cached, and later calls skip storage.
                    if (storedToken == null) {
                        storedToken = token
                    }
                    corePreference.objectList["AUTHORIZATION_TOKEN"] = storedToken as AuthorizationToken
                    currentToken = storedToken
                }
                token = currentToken
            } catch (e: Throwable) {
                // Any failure keeps the initial token.
            }
        }
        return token as AuthorizationToken
    }

    override fun clearToken() {
        // Resetting writes the initial token to both the cache and storage, so a following
        // getToken returns AUTHORIZATION_TOKEN_INIT.
        val initialToken = AUTHORIZATION_TOKEN_INIT
        synchronized(corePreference) {
            corePreference.objectList["AUTHORIZATION_TOKEN"] = initialToken
            val tokenClass: KClass<*> = AuthorizationToken::class
            when (tokenClass) {
                String::class, Boolean::class, ArrayList::class, List::class ->
                    corePreference.set("AUTHORIZATION_TOKEN", initialToken)
                else -> corePreference.set("AUTHORIZATION_TOKEN", initialToken.toStringJson())
            }
        }
    }
}
