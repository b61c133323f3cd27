/*
 * Converts product list responses to domain Product values, with toListProduct handing toProduct
 * to transform.
 */
package module.features.bansos.data.mapper

import module.features.bansos.data.api.response.GetListProductResponse
import module.features.bansos.data.api.response.ProductResponse
import module.features.bansos.domain.model.Product
import module.libraries.utilities.extension.transform

/**
 * A missing productResponse yields an empty list, so callers never get null.
 */
fun GetListProductResponse.toListProduct(): List<Product> {
    return this.productResponse?.transform { it.toProduct() } ?: listOf()
}

/**
 * Every null field, including id, becomes an empty string.
 */
fun ProductResponse.toProduct(): Product{
    return Product(
        id = this.id ?: "",
        name = this.name ?: "",
        quotaDisplay = this.quotaDisplay ?: "",
        meta = this.meta ?: "",
        bannerUrl = this.bannerUrl ?: ""
    )
}
