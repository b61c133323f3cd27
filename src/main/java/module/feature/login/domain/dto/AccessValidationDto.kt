/*
 * Carries the MSISDN access-validation status and user data, which may be null.
 */
package module.feature.login.domain.dto

import module.feature.login.domain.model.MSISDNAccessValidationStatus
import module.feature.user.domain.model.UserData

data class AccessValidationDto(
    val model: MSISDNAccessValidationStatus,
    val userData: UserData?,
)
