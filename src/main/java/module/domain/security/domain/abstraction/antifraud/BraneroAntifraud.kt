/*
 * Antifraud contract: init, plus a suspending scan turning a nullable token into text.
 */
package module.domain.security.domain.abstraction.antifraud

interface BraneroAntifraud {
    fun init()
    suspend fun scan(token: String?): String
}
