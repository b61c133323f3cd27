/*
 * Shared bonus balance with blank currency and total and no points.
 */
package module.feature.bonbal.domain.model

val BONBAL_INIT = BonusBalance("", "", emptyList())
