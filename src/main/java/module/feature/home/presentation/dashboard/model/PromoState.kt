/*
 * Promo state: initial, empty, or loaded promo items alongside a separate list of id strings.
 */
package module.feature.home.presentation.dashboard.model

import module.features.promo.domain.model.PromoItem

sealed class PromoState {
  object Init: PromoState()
  object EmptyData: PromoState()
  data class DataLoaded(val data: List<PromoItem>, val ids: List<String>): PromoState()
}
