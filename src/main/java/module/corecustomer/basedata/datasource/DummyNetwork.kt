/*
 * Supplies a JSON string for a key, which the dummy data sources parse.
 */
package module.corecustomer.basedata.datasource

interface DummyNetwork {
    suspend fun getJsonString(key: String): String
}
