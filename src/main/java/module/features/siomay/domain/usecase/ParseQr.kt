/*
 * Parses scanned QR input into a QRParseState, combining caller-supplied msisdn and input with the
 * language from user settings before calling the repository.
 */
package module.features.siomay.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.QRParseState
import module.libraries.datacore.usecase.UseCaseParam

class ParseQr(
    private val repository: QRRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<QRParseState, ParseQr.Params>() {

    /**
     * Bundles the two caller values, because the use case takes a single params object.
     */
    data class Params(
        val msisdn: String,
        val input: String
    )

    override suspend fun build(params: Params): QRParseState {
        /**
         * The language is read on each build call, so a changed setting applies to the next parse.
         */
        val locale = userConfigRepository.getLanguage().value
        return repository.parseQr(
            params.msisdn,
            params.input,
            locale
        )
    }
}
