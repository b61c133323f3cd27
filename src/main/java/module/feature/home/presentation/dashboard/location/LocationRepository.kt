/*
 * Keeps location search history in memory only, for the life of this object; save adds to the list
 * and load returns the current list.
 */
package module.feature.home.presentation.dashboard.location

import com.quararo.location.Location
import com.quararo.location.data.LocationSearchHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow

class LocationRepository : LocationSearchHistoryRepository {
    private val _search = MutableStateFlow<List<Location>>(listOf())

    override suspend fun save(locations: List<Location>) {
        // Appends without removing duplicates, so saving the same location twice stores it twice.
        _search.value += locations
    }

    override suspend fun load() = _search.value
}
