/*
 * Drives a location search screen by turning each incoming event into a new screen state. It loads
 * and saves search history, runs address searches, and records the outcome of a location
 * permission request. Work runs on the IO executor inside viewModelScope, and results come back
 * through setState. Searches are tracked in one job, so a newer query cancels an older one;
 * history loads are not tracked. A nested factory builds the view model from its four use cases.
 */
package com.quararo.location.presentation.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quararo.location.Location
import com.quararo.location.presentation.search.contract.LocationSearchContract
import com.quararo.location.usecase.GetLocationAddressByPlaceId
import com.quararo.location.usecase.GetLocationAddresses
import com.quararo.location.usecase.LoadLocationSearchHistory
import com.quararo.location.usecase.SaveLocationSearchHistory
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.libraries.stateaja.viewmodel.StateEventViewModel
import module.libraries.utilities.concurrency.CoroutineExecutors

class LocationSearchViewModel(
    private val saveLocationSearchHistory: SaveLocationSearchHistory,
    private val loadLocationSearchHistory: LoadLocationSearchHistory,
    private val getLocationAddresses: GetLocationAddresses,
    private val getLocationAddressByPlaceId: GetLocationAddressByPlaceId
) : StateEventViewModel<LocationSearchContract.Event, LocationSearchContract.State>(
    LocationSearchContract.State.LoadHistory.Loading
) {

    override suspend fun mapEventToState(
        currentState: LocationSearchContract.State,
        event: LocationSearchContract.Event
    ) {
        // Search and LoadHistory return as soon as their coroutine is launched. SaveHistory
        // suspends here until the write finishes.
        when (event) {
            is LocationSearchContract.Event.LoadHistory -> loadHistory()
            is LocationSearchContract.Event.Search -> search(query = event.query)
            is LocationSearchContract.Event.SaveHistory -> saveHistory(address = event.location)
            is LocationSearchContract.Event.RequestLocationPermission.Grant -> {
                // The three permission events do no work of their own; each only publishes the
                // matching permission state.
                setState { LocationSearchContract.State.RequestLocationPermission.Granted }
            }
            is LocationSearchContract.Event.RequestLocationPermission.Deny -> {
                setState { LocationSearchContract.State.RequestLocationPermission.Denied }
            }
            is LocationSearchContract.Event.RequestLocationPermission.SendRequest -> {
                setState { LocationSearchContract.State.RequestLocationPermission.Requested }
            }
        }
    }

    /**
     * Holds the most recent search. Only search reads and replaces it.
     */
    private var searchJob: Job? = null

    private fun search(query: String) {
        // Cancelling the earlier search keeps an older query that finishes late from overwriting
        // the results of a newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                val location = withContext(CoroutineExecutors.io()) {
                    // Each match from the text search gets a second lookup by its identifier, one
                    // after another. For example, three matches mean four use-case calls in total.
                    // A null identifier makes requireNotNull throw, and the whole query then ends
                    // as Failed.
                    getLocationAddresses.execute(query).map {
                        val placeId = requireNotNull(it.identifier)
                        getLocationAddressByPlaceId
                            .execute(placeId)
                    }
                }

                setState { LocationSearchContract.State.Search.Success(result = location) }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                exception.printStackTrace()
                setState { LocationSearchContract.State.Search.Failed(query = query) }
            }
        }
    }

    /**
     * The single location is wrapped in a one-element list. Only IOException is caught, and it
     * leaves the state unchanged. Other exceptions propagate out of mapEventToState.
     */
    private suspend fun saveHistory(address: Location) {
        try {
            withContext(CoroutineExecutors.io()) {
                saveLocationSearchHistory.execute(listOf(address))
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }

    private fun loadHistory() {
        // Loading is published before the coroutine starts, so the screen shows it at once. Only
        // IOException turns into Failed.
        setState { LocationSearchContract.State.LoadHistory.Loading }
        viewModelScope.launch {
            try {
                val history = withContext(CoroutineExecutors.io()) {
                    loadLocationSearchHistory.execute()
                }
                setState { LocationSearchContract.State.LoadHistory.Success(result = history) }
            } catch (exception: IOException) {
                exception.printStackTrace()
                setState { LocationSearchContract.State.LoadHistory.Failed }
            }
        }
    }

    class Factory(
        private val saveLocationSearchHistory: SaveLocationSearchHistory,
        private val loadLocationSearchHistory: LoadLocationSearchHistory,
        private val getLocationAddresses: GetLocationAddresses,
        private val getLocationAddressByPlaceId: GetLocationAddressByPlaceId
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws IllegalArgumentException when the requested class is not
            // LocationSearchViewModel or one of its supertypes. The cast to T below relies on this
            // check.
            require(modelClass.isAssignableFrom(LocationSearchViewModel::class.java)) {
                "Cannot create an instance of $modelClass"
            }

            return LocationSearchViewModel(
                saveLocationSearchHistory = saveLocationSearchHistory,
                loadLocationSearchHistory = loadLocationSearchHistory,
                getLocationAddresses = getLocationAddresses,
                getLocationAddressByPlaceId = getLocationAddressByPlaceId
            ) as T
        }
    }
}
