/*
 * Holds every use case a card reader may need, so createKueFactory takes one argument and passes
 * each reader only the fields it uses. Being a data class, it gets value equality and copy, which
 * can swap a single use case.
 */
package module.feature.kue.library

import module.feature.kue.domain.usecase.BRIReversalUseCase
import module.feature.kue.domain.usecase.GetBniCredentialUseCase
import module.feature.kue.domain.usecase.GetBriTokenUseCase
import module.feature.kue.domain.usecase.GetTransactionIdUseCase
import module.feature.kue.domain.usecase.MandiriBalanceInquiryUseCase
import module.feature.kue.domain.usecase.MandiriReversalUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceNewUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceUseCase

/**
 * The fields are not in reader-constructor order; the factory reads them by property name.
 */
data class KueUsecaseInjector(
    val briTokenUseCase: GetBriTokenUseCase,
    val mandiriReversalUseCase: MandiriReversalUseCase,
    val bniCredentialUseCase: GetBniCredentialUseCase,
    val generateTransactionIdUseCase: GetTransactionIdUseCase,
    val mandiriBalanceInquiryUseCase: MandiriBalanceInquiryUseCase,
    val briReversalUseCase: BRIReversalUseCase,
    val mandiriUpdateBalanceNewUseCase: MandiriUpdateBalanceNewUseCase,
    val mandiriUpdateBalanceUseCase: MandiriUpdateBalanceUseCase,
)
