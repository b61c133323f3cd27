package module.features.promo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.promo.domain.abstraction.datasource.PromoLocalDataSource
import module.features.promo.domain.abstraction.datasource.PromoRemoteDataSource
import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.model.Menu
import module.features.promo.domain.model.PromoItem

class PromoRepositoryImpl(
    private val remote: PromoRemoteDataSource,
    val local: PromoLocalDataSource
) : BaseCustomerRepositoryImpl(local), PromoRepository {

    override suspend fun requestPromoCollection(
        promoTypeId: Int,
        name: String,
        limit: Int,
        offset: Int,
    ): Flow<List<PromoItem>> = flow {
        // When cached items exist for this type's unfiltered first page they are emitted first,
        // followed by the remote result. Collectors can therefore see two lists, and a remote
        // failure ends the flow after the cached one.
        val isFirstUnfilteredPage = name.isEmpty() && offset == 0
        val hasCache = isFirstUnfilteredPage && local.getPromoCollection(promoTypeId).isNotEmpty()
        if (hasCache) { emit(local.getPromoCollection(promoTypeId)) }
        val promoItems = remote.fetchPromoCollection(
            promoTypeId,
            name,
            limit,
            offset
        )
        // An unfiltered first page is stored under this promoTypeId before it is emitted, so the
        // next such call starts from it.
        if (isFirstUnfilteredPage) { runAsync { local.cachePromoCollection(promoTypeId, promoItems) } }
        emit(promoItems)
    }

    override suspend fun requestPromoList(name: String, offset: Int): List<PromoItem> =
        remote.fetchPromoList(name, offset)

    override suspend fun getMenuById(menuId: String): Flow<Menu> = flow { emit(remote.getMenu(menuId)) }

    override suspend fun getPromoById(id: String): PromoItem = remote.getPromoById(id)

    override suspend fun clearCache() {
        super.clearCache()
        local.clearPromoCollection()
    }
}
