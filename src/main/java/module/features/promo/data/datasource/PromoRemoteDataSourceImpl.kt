/*
 * Fetches promos and menus from the server. Each call builds its Retrofit API interface from the
 * shared retrofit instance and passes the raw response through validateResponse. Only then is the
 * result mapped to a domain model. fetchPromoList reuses the same endpoint as fetchPromoCollection
 * with fixed arguments.
 */
package module.features.promo.data.datasource

import module.features.promo.data.api.MenuApi
import module.features.promo.data.api.PromoApi
import module.features.promo.data.api.PromoByIdApi
import module.features.promo.data.api.toMenu
import module.features.promo.data.api.toPromo
import module.features.promo.data.api.toPromoResult
import module.features.promo.domain.abstraction.datasource.PromoRemoteDataSource
import module.features.promo.domain.model.Menu
import module.features.promo.domain.model.PromoItem
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit

internal class PromoRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit), PromoRemoteDataSource {

    override suspend fun fetchPromoCollection(
        promoTypeId: Int,
        name: String,
        limit: Int,
        offset: Int
    ): List<PromoItem> =
        retrofit.create(PromoApi.Api::class.java).run {
            // Request body arguments go in the order: type id, name, limit, offset.
            validateResponse(fetchPromoCollection(PromoApi.RequestBody(promoTypeId, name, limit, offset)))
        }.toPromoResult()

    // Always requests promo type 1 with a page size of 10
    override suspend fun fetchPromoList(name: String, offset: Int): List<PromoItem> =
        retrofit.create(PromoApi.Api::class.java).run {
            // Because the endpoint and toPromoResult mapping are shared, this returns the same as
            // fetchPromoCollection(1, name, 10, offset).
            validateResponse(fetchPromoCollection(PromoApi.RequestBody(1, name, 10, offset)))
        }.toPromoResult()

    override suspend fun getMenu(menuId: String): Menu =
        retrofit.create(MenuApi.Api::class.java).run {
            // The validated menu payload is wrapped in MenuApi.ResponseList before toMenu converts
            // it.
            MenuApi.ResponseList(validateResponse(getMenu(menuId)))
        }.toMenu()

    override suspend fun getPromoById(id: String): PromoItem =
        retrofit.create(PromoByIdApi.Api::class.java).run {
            // A single promo is mapped with toPromo, not the list mapper toPromoResult.
            validateResponse(getPromo(id))
        }.toPromo()

}
