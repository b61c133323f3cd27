/*
 * Builds an NFC card reader for the requested card type and defines what every reader must
 * provide. The caller picks the card type through the reified parameter of createKueFactory, which
 * takes the matching use cases from a KueUsecaseInjector. The reader it returns turns a scanned
 * Tag into a Flow of KueState, either for a balance check or for an inquiry, and stop ends its
 * work. getSuspendValue lets subclasses call callback-based use cases as suspend calls.
 */
package module.feature.kue.library

import android.content.Context
import android.nfc.Tag
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import module.feature.kue.domain.entity.Bni
import module.feature.kue.domain.entity.Kue
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.Mandiri
import module.feature.kue.domain.usecase.GetTransactionIdUseCase
import module.feature.kue.domain.usecase.MandiriBalanceInquiryUseCase
import module.feature.kue.domain.usecase.MandiriReversalUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceNewUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceUseCase
import module.feature.kue.library.reader.BniKueReader
import module.feature.kue.library.reader.MandiriKueReader
import module.libraries.datacore.usecase.DataResult
import module.libraries.datacore.usecase.UseCase

abstract class KueFactory {
    companion object {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        @ExperimentalStdlibApi
        inline fun <reified T : Kue> createKueFactory(context: Context, injector: KueUsecaseInjector): KueFactory =
            when (T::class) {
                // The Mandiri reader takes the transaction-id, inquiry, reversal and both
                // balance-update use cases, passed in this constructor order.
                Mandiri::class -> MandiriKueReader(
                    injector.generateTransactionIdUseCase,
                    injector.mandiriBalanceInquiryUseCase,
                    injector.mandiriReversalUseCase,
                    injector.mandiriUpdateBalanceUseCase,
                    injector.mandiriUpdateBalanceNewUseCase
                )
                // Only the BNI reader gets the Android Context. Any other Kue subtype falls to
                // else and throws without a message.
                Bni::class -> BniKueReader(context, injector.bniCredentialUseCase)
                else -> throw IllegalArgumentException()
            }
    }

    /**
     * Suspends until the use case delivers a result other than Loading.
     */
    suspend fun <B : Any> UseCase<B>.getSuspendValue() = suspendCoroutine<DataResult<B>> {
        invoke { result ->
            if (result !is DataResult.Loading) {
                it.resume(result)
            }
        }
    }

    abstract suspend fun checkBalanceCard(tag: Tag): Flow<KueState>
    abstract suspend fun inquiry(tag: Tag): Flow<KueState>
    abstract fun stop()
}
