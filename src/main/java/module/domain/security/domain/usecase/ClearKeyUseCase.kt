/*
 * Invokable use case that clears the stored key through the repository.
 */
package module.domain.security.domain.usecase

import module.domain.security.domain.abstraction.repository.SecurityRepository

class ClearKeyUseCase(private val securityRepository: SecurityRepository) {
    /**
     * As an operator, it lets callers write clearKeyUseCase().
     */
    operator fun invoke() {
        securityRepository.clearKey()
    }
}
