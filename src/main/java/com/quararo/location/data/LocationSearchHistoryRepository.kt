/*
 * Loads and saves the list of locations kept as search history.
 */
package com.quararo.location.data

import com.quararo.location.Location

interface LocationSearchHistoryRepository {
    suspend fun load(): List<Location>

    suspend fun save(locations: List<Location>)
}
