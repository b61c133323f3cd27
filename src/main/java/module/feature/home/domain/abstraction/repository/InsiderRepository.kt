/*
 * Domain contract for loading message-center items within a date range. The data layer implements
 * it.
 */
package module.feature.home.domain.abstraction.repository

import module.corecustomer.baseabstraction.BaseRepository
import module.feature.home.domain.model.InsiderData
import java.util.Date

interface InsiderRepository: BaseRepository {
    suspend fun getInsiderData(
        totalItem: Int,
        fromDate: Date,
        toDate: Date
    ): List<InsiderData>
}
