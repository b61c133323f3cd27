/*
 * Contract for local stores whose cached data can be cleared from a coroutine.
 */
package module.corecustomer.baseabstraction

interface BaseLocalDataSource {

    suspend fun clearCache()

}
