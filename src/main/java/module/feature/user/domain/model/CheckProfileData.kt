/*
 * Holds only a refId, the same field that CheckProfileStatus.Success carries.
 */
package module.feature.user.domain.model

data class CheckProfileData(val refId: String)
