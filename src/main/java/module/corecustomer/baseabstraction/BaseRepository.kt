/*
 * Contract for repositories that clear their cache, suspending while that runs.
 */
package module.corecustomer.baseabstraction

interface BaseRepository {

    suspend fun clearCache()

}
