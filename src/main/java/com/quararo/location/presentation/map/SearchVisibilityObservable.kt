/*
 * Delegated Boolean property that tells the fragment to show or hide search after every
 * assignment, even when the value is unchanged.
 */
package com.quararo.location.presentation.map

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class SearchVisibilityObservable(
    initialValue: Boolean,
    private val fragment: LocationMapFragment
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        fragment.showSearch(newValue)
    }
}
