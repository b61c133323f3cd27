/*
 * Wraps an upstream query flow so that each collector receives values through the searchable-text
 * filter; the upstream is collected anew for every downstream collection.
 */
package com.quararo.location.presentation.map

import com.quararo.location.databinding.ViewTemplateLocationBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class QuerySearchableFlow(
    private val upstream: Flow<String>,
    private val fragment: LocationMapFragment,
    private val binding: ViewTemplateLocationBinding
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(QuerySearchableCollector(collector, fragment, binding))
    }
}
