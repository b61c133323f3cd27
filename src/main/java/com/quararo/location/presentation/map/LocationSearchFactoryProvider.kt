/*
 * Builds the location search view model factory on demand. The history repository feeds both the
 * save and the load use cases, and the fragment's place client feeds both address lookups.
 */
package com.quararo.location.presentation.map

import androidx.lifecycle.ViewModelProvider
import com.quararo.location.data.LocationSearchHistoryRepository
import com.quararo.location.presentation.search.viewmodel.LocationSearchViewModel
import com.quararo.location.usecase.GetLocationAddressByPlaceId
import com.quararo.location.usecase.GetLocationAddresses
import com.quararo.location.usecase.LoadLocationSearchHistory
import com.quararo.location.usecase.SaveLocationSearchHistory

internal class LocationSearchFactoryProvider(
    private val repository: LocationSearchHistoryRepository,
    private val fragment: LocationMapFragment
) : () -> ViewModelProvider.Factory {
    /**
     * Each call makes fresh use case instances and reads the fragment's placeClient at that
     * moment, so the factory uses the value current when it is requested.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return LocationSearchViewModel.Factory(
            saveLocationSearchHistory = SaveLocationSearchHistory(repository),
            loadLocationSearchHistory = LoadLocationSearchHistory(repository),
            getLocationAddresses = GetLocationAddresses(fragment.placeClient),
            getLocationAddressByPlaceId = GetLocationAddressByPlaceId(
                placesClient = fragment.placeClient
            )
        )
    }
}
