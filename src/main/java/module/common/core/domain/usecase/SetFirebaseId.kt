/*
 * Passes the given string to the user config repository as the Firebase id; nothing is returned.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseSyncParamEmptyBody

class SetFirebaseId(
    private val repo: UserConfigRepository
) : UseCaseSyncParamEmptyBody<String>() {

    override fun build(param: String) {
        repo.setFirebaseId(param)
    }

}
