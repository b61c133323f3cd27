/*
 * Reads the saved location search history by handing the call straight to the repository.
 */
package com.quararo.location.usecase

import com.quararo.location.Location
import com.quararo.location.data.LocationSearchHistoryRepository

class LoadLocationSearchHistory(private val repository: LocationSearchHistoryRepository) {

    suspend fun execute(): List<Location> = repository.load()

}
