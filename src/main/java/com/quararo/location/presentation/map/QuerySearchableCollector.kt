/*
 * Forwards query strings downstream only while the fragment judges the search field's current text
 * searchable; all other values are dropped.
 */
package com.quararo.location.presentation.map

import com.quararo.location.databinding.ViewTemplateLocationBinding
import kotlinx.coroutines.flow.FlowCollector

internal class QuerySearchableCollector(
    private val collector: FlowCollector<String>,
    private val fragment: LocationMapFragment,
    private val binding: ViewTemplateLocationBinding
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The check uses the field's text at emit time, not the emitted value, so the two can
        // differ.
        if (fragment.isQuerySearchable(binding.searchLocation.text)) {
            collector.emit(value)
        }
    }
}
