/*
 * Resolves a text key into a string in the user's current language. On every call it reads the
 * Language from UserConfigRepository, then hands the key, the language and any format arguments to
 * LanguageRepository.
 */
package module.common.core.domain.usecase

import com.branero.baseusecase.UseCaseSyncParamVararg
import module.common.core.domain.repository.LanguageRepository
import module.common.core.domain.repository.UserConfigRepository

class GetString(
    private val languageRepository: LanguageRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseSyncParamVararg<String, String>() {

    override fun build(param: String, vararg extraArgs: Any?) : String {
        // The spread operator forwards extraArgs as separate vararg values rather than as one
        // nested array.
        return languageRepository.getLanguage(
            param,
            userConfigRepository.getLanguage(),
            *extraArgs
        )
    }
}
