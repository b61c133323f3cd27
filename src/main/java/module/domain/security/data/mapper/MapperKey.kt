/*
 * Converts a possibly null KeyAgreementResponse into a CoreSecurityKey, using an empty string for
 * each part that is null, or for all three when the response is null.
 */
package module.domain.security.data.mapper

import module.domain.security.data.api.response.KeyAgreementResponse
import module.libraries.coresec.model.CoreSecurityKey

class MapperKey {
    fun mapResponseToModel(response: KeyAgreementResponse?): CoreSecurityKey {
        return CoreSecurityKey(
            keyAgreementFirst = response?.keyAgreementFirst.orEmpty(),
            keyAgreementSecond = response?.keyAgreementSecond.orEmpty(),
            keyAgreementThird = response?.keyAgreementThird.orEmpty()
        )
    }
}
