/*
 * Repository contract around a shared CoreSecurityKey: initialize or create it, clear it, and run
 * a safety-net request returning a Result.
 */
package module.domain.security.domain.abstraction.repository

import android.content.Context

import module.libraries.coresec.model.CoreSecurityKey
import module.libraries.datacore.security.Result

interface SecurityRepository {
    var key: CoreSecurityKey
    suspend fun initializeKey()
    suspend fun createKey()
    suspend fun safetyNetRequest(context: Context, apiKey: String?, nonce: String): Result<String?>
    fun clearKey()
}
