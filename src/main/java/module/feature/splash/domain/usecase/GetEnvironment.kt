/*
 * Callable wrapper that returns the repository's current environment string unchanged, without
 * suspending.
 */
package module.feature.splash.domain.usecase

import module.feature.splash.domain.repository.SplashRepository

class GetEnvironment constructor(private val repo: SplashRepository) {
    operator fun invoke(): String {
        return repo.getEnv()
    }
}
