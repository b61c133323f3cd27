/*
 * Drives a map screen's location flow by turning incoming events into a series of states.
 * mapEventToState hands each event to a private handler. Most handlers first publish a Loading
 * state, launch a coroutine in viewModelScope, call one use case, and then publish Success or
 * Failed. The address and place-ID lookups move their use case call onto the io executor.
 * Exceptions are caught inside each coroutine and become failure states.
 */
package com.quararo.location.presentation.map.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quararo.location.presentation.map.contract.LocationMapContract.Event
import com.quararo.location.presentation.map.contract.LocationMapContract.State
import com.quararo.location.usecase.CheckLocationSetting
import com.quararo.location.usecase.GetLatLng
import com.quararo.location.usecase.GetLocationAddress
import com.quararo.location.usecase.GetLocationAddressByPlaceId
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.libraries.stateaja.viewmodel.StateEventViewModel
import module.libraries.utilities.concurrency.CoroutineExecutors

internal class LocationMapViewModel(
  private val getLocationAddress: GetLocationAddress,
  private val getLocationAddressByPlaceId: GetLocationAddressByPlaceId,
  private val checkLocationSetting: CheckLocationSetting,
  private val getLatLng: GetLatLng
) : StateEventViewModel<Event, State>(State.Init) {
  /**
   * Builds LocationMapViewModel through ViewModelProvider, passing on the four use cases it was
   * given.
   */
  class Factory(
    private val getLocationAddress: GetLocationAddress,
    private val getLocationAddressByPlaceId: GetLocationAddressByPlaceId,
    private val checkLocationSetting: CheckLocationSetting,
    private val getLatLng: GetLatLng
  ) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because this branch runs only when modelClass is assignable from
     * LocationMapViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      if (modelClass.isAssignableFrom(LocationMapViewModel::class.java)) {
        LocationMapViewModel(
          getLocationAddress,
          getLocationAddressByPlaceId,
          checkLocationSetting,
          getLatLng
        ) as T
      } else {
        // A request for any other ViewModel class fails here instead of returning a wrong type.
        throw IllegalArgumentException("Cannot create an instance of $modelClass")
      }
  }
  
  /**
   * Handlers launch their own coroutines and return at once, so this returns before any result
   * arrives. If requests overlap, whichever coroutine finishes last sets the final state.
   */
  override suspend fun mapEventToState(currentState: State, event: Event) {
    when (event) {
      is Event.FetchLatLng -> fetchLatLng(event.placeId)
      is Event.GetLocationAddress -> getLocationAddress(event.latitude, event.longitude)
      is Event.CheckLocationSetting -> checkIsLocationUsable()
      is Event.GetLatLng -> getLastKnownLatLng()
      is Event.RequestLocation.Allow -> setState { State.RequestLocationService.Allowed }
      is Event.RequestLocation.Deny -> setState { State.RequestLocationService.Denied }
      
    }
  }
  
  private fun getLastKnownLatLng() {
    setState { State.GetLatLng.Loading }
    // There is no withContext here, so getLatLng.execute runs on viewModelScope's own dispatcher.
    viewModelScope.launch {
      try {
        val lng = getLatLng.execute()
        setState { State.GetLatLng.Success(lng) }
      } catch (e: Exception) {
        e.printStackTrace()
        setState { State.GetLatLng.Failed }
      }
    }
  }
  
  /**
   * No Loading state is set. Enabled means only that execute returned without throwing, and the
   * caught exception is kept inside Disabled.
   */
  private fun checkIsLocationUsable() {
    viewModelScope.launch {
      try {
        checkLocationSetting.execute()
        setState { State.CheckLocationSetting.Enabled }
      } catch (e: Exception) {
        setState { State.CheckLocationSetting.Disabled(e) }
      }
    }
  }
  
  private fun getLocationAddress(latitude: Double, longitude: Double) {
    setState { State.GetLocationAddress.Loading }
    viewModelScope.launch {
      try {
        val location = withContext(CoroutineExecutors.io()) {
          getLocationAddress.execute(LatLng(latitude, longitude))
        }
        setState {
          // A null result also counts as failure. For example, a lookup of (-6.2, 106.8) that
          // returns null sets Failed(-6.2, 106.8), so the coordinates are kept.
          if (location != null) {
            State.GetLocationAddress.Success(location)
          } else {
            State.GetLocationAddress.Failed(latitude, longitude)
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        setState {
          State.GetLocationAddress.Failed(latitude, longitude)
        }
      }
    }
  }
  
  /**
   * Public entry point that runs the same lookup as the GetLocationAddress event, without going
   * through mapEventToState.
   */
  fun getAddress(latitude: Double, longitude: Double) {
    setState { State.GetLocationAddress.Loading }
    viewModelScope.launch {
      try {
        val location = withContext(CoroutineExecutors.io()) {
          getLocationAddress.execute(LatLng(latitude, longitude))
        }
        setState {
          if (location != null) {
            State.GetLocationAddress.Success(location)
          } else {
            State.GetLocationAddress.Failed(latitude, longitude)
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        setState {
          State.GetLocationAddress.Failed(latitude, longitude)
        }
      }
    }
  }
  
  private fun fetchLatLng(placeId: String) {
    setState { State.FetchLatLng.Loading }
    viewModelScope.launch {
      try {
        val location = withContext(CoroutineExecutors.io()) {
          getLocationAddressByPlaceId.execute(placeId)
        }
        setState {
          // The result is passed on without a null check. Only an exception produces Failed, which
          // keeps the placeId that was asked for.
          State.FetchLatLng.Success(location)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        setState {
          State.FetchLatLng.Failed(placeId)
        }
      }
    }
  }
  
  
}
