/*
 * A product entry with an id and meta, plus quota text and a banner URL.
 */
package module.features.bansos.domain.model

data class Product(val id: String, val name: String, val quotaDisplay: String, val meta: String, val bannerUrl: String)
