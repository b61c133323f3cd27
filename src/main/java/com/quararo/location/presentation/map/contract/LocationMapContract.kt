/*
 * Declares what the location map screen can receive and show: events it can raise, states it can
 * be in, and a renderer whose callbacks take the same data as those states. Events and states
 * extend the stateaja library's base types, so both plug into that library. Three of the five
 * event kinds have a matching state family with loading, success and failed variants.
 */
package com.quararo.location.presentation.map.contract

import com.quararo.location.Location
import com.google.android.gms.maps.model.LatLng

interface LocationMapContract {

    /**
     * Each callback's parameters match the fields of the State variant with the same name. For
     * example, onGetLocationAddressFailed takes the latitude and longitude held by
     * GetLocationAddress.Failed.
     */
    interface Renderer {
        fun onInit()

        fun onLocationSettingEnabled()

        fun onLocationSettingDisabled(exception: Exception)

        fun onFetchLatLngLoading()

        fun onFetchLatLngSuccess(location: Location)

        /**
         * The failure reports the placeId that was requested, so the failed lookup can be
         * identified.
         */
        fun onFetchLatLngFailed(placeId: String)

        fun onGetLocationAddressLoading()

        fun onGetLocationAddressSuccess(location: Location)

        fun onGetLocationAddressFailed(latitude: Double, longitude: Double)

        fun onGetLatLngSuccess(latLng: LatLng)

        fun onGetLatLngFailed()

        fun onRequestLocationServiceAllowed()

        fun onRequestLocationServiceDenied()
    }

    sealed class Event: module.libraries.stateaja.Event {

        data class FetchLatLng(val placeId: String): Event()

        data class GetLocationAddress(val latitude: Double, val longitude: Double): Event()

        object GetLatLng: Event()

        object CheckLocationSetting: Event()

        /**
         * Groups the user's answer to the location request; Allow and Deny are objects because
         * they carry no data.
         */
        sealed class RequestLocation: Event() {
            object Allow: RequestLocation()

            object Deny: RequestLocation()
        }
    }

    sealed class State: module.libraries.stateaja.State {

        object Init: State()

        sealed class CheckLocationSetting: State() {
            object Enabled: CheckLocationSetting()

            /**
             * Keeps the exception so it can reach onLocationSettingDisabled.
             */
            data class Disabled(val exception: Exception): CheckLocationSetting()
        }

        sealed class FetchLatLng: State() {
            object Loading: FetchLatLng()

            data class Success(val location: Location): FetchLatLng()

            data class Failed(val placeId: String): FetchLatLng()
        }

        sealed class GetLocationAddress: State() {
            object Loading: GetLocationAddress()

            data class Success(val location: Location): GetLocationAddress()

            /**
             * Echoes the requested coordinates, since no address came back.
             */
            data class Failed(val latitude: Double, val longitude: Double): GetLocationAddress()
        }

        sealed class GetLatLng: State() {
            object Loading: GetLatLng()

            data class Success(val latLng: LatLng): GetLatLng()

            /**
             * Holds no data, matching onGetLatLngFailed, which takes no parameters.
             */
            object Failed: GetLatLng()
        }

        sealed class RequestLocationService: State() {
            object Allowed: RequestLocationService()

            object Denied: RequestLocationService()
        }
    }
}
