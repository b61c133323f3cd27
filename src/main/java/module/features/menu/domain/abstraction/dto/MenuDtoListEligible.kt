/*
 * Holds an eligibility count together with a list of eligible menu entries.
 */
package module.features.menu.domain.abstraction.dto

import module.features.menu.domain.model.Menu

data class MenuDtoListEligible(
    val eligibleCount: Int,
    val listMenuEligible: List<Menu.Eligible>
)
