/*
 * Defines what a location search screen and its state holder exchange: Events in, States out, for
 * search, search history and the location permission flow. ContentEvent and ContentState carry the
 * screen title and the open-map action separately from those results.
 */
package com.quararo.location.presentation.search.contract

import com.quararo.location.Location

import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment

interface LocationSearchContract {

    sealed class State : module.libraries.stateaja.State {
        sealed class Search : State() {
            data class Success(val result: List<Location>) : Search()
            /**
             * Failed keeps the query string, so a failed search can be identified from the state
             * alone.
             */
            data class Failed(val query: String) : Search()
        }

        sealed class LoadHistory : State() {
            object Loading : LoadHistory()
            data class Success(val result: List<Location>) : LoadHistory()
            object Failed : LoadHistory()
        }

        sealed class RequestLocationPermission : State() {
            object Granted : RequestLocationPermission()
            object Denied : RequestLocationPermission()
            object Requested : RequestLocationPermission()
        }
    }

    sealed class Event : module.libraries.stateaja.Event {
        object LoadHistory : Event()
        data class Search(val query: String) : Event()
        data class SaveHistory(val location: Location) : Event()

        sealed class RequestLocationPermission : Event() {
            object Grant : RequestLocationPermission()
            object Deny : RequestLocationPermission()
            object SendRequest : RequestLocationPermission()
        }
    }

    /**
     * With both defaults, there is no title and opening the map does nothing.
     */
    data class ContentState(
        val title: CharSequence? = null,
        val onOpenMapAction: (BaseMicroFeatureFragment<*, *>) -> Unit = {}
    ) : module.libraries.stateaja.State

    sealed class ContentEvent : module.libraries.stateaja.Event {
        data class SetTitle(val title: CharSequence?) : ContentEvent()
        /**
         * Data class equality compares this function by reference, so two SetOpenMapAction events
         * holding separately created lambdas are not equal.
         */
        data class SetOpenMapAction(val action: (BaseMicroFeatureFragment<*, *>) -> Unit) : ContentEvent()
    }
}
