/*
 * Stores a list of locations as the search history by passing it unchanged to the repository's
 * save.
 */
package com.quararo.location.usecase

import com.quararo.location.Location
import com.quararo.location.data.LocationSearchHistoryRepository

class SaveLocationSearchHistory(private val repository: LocationSearchHistoryRepository) {

    suspend fun execute(locations: List<Location>) {
        repository.save(locations = locations)
    }

}
