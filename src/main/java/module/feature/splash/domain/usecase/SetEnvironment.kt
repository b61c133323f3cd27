/*
 * Forwards an environment string to the repository.
 */
package module.feature.splash.domain.usecase

import android.util.Log
import module.feature.splash.domain.repository.SplashRepository

class SetEnvironment constructor(private val repo: SplashRepository) {
    operator fun invoke(env: String) {
        // Exceptions from setEnv are only debug-logged and never rethrown, so callers see no
        // failure.
        try {
            repo.setEnv(env = env)
        } catch (e: Exception) {
            Log.d("DEVTAG", "Error : ${e.message}")
        }
    }
}
