/*
 * Builds domain Tips from a tip response, mapping amount to fee and each null to 0, an empty
 * string or 0.0.
 */
package module.features.siomay.data.response

import module.features.siomay.domain.model.Tips

fun TipsResponse.toTips(): Tips {
    return Tips(
        id = this.id ?: 0,
        value = this.value ?: "",
        fee = this.amount ?: 0.0
    )
}
