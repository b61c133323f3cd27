/*
 * Handles the backend's reversal answer for the old applet. On success, the returned message is
 * sent to the card as a command. The card's reply is then passed to reader.oldAppletUpdate inside
 * a coroutine on the reader's scope, and its resulting state resumes the caller. A card command
 * failure resumes with code 120005, and a backend failure resumes with an error carrying only the
 * backend message.
 */
package module.feature.kue.library.reader

import android.nfc.tech.IsoDep
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.MandiriReversal
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.sendCommand
import module.libraries.datacore.usecase.DataResult
import timber.log.Timber

class OldAppletReversalResultHandler(
    private val isoDep: IsoDep,
    private val reader: MandiriKueReader,
    private val cont: Continuation<KueState>,
    private val request: MandiriInquiryRequest
) : (DataResult<MandiriReversal>) -> Unit {

    override fun invoke(result: DataResult<MandiriReversal>) {

        when (result) {

            is DataResult.Success<MandiriReversal> -> {
                try {
                    // If sending throws IsoDepCommandException, the launch below never starts and
                    // the catch reports the error instead.
                    val reversalOld = sendCommand(isoDep, result.result.message)
                    Timber.tag("kue_mandiri")
                        .d("reversalBalanceOld : success command -> $reversalOld")

                    // Launched because invoke cannot suspend; the log after resume runs only once
                    // resume has returned.
                    reader.scope.launch {
                        val state = reader.oldAppletUpdate(request, reversalOld, isoDep)
                        cont.resume(state)
                        Timber.tag("kue_mandiri")
                            .d("reversalBalanceOld : update oldapplet result -> $state")
                    }
                } catch (e: IsoDepCommandException) {
                    Timber.tag("kue_mandiri")
                        .e("old applet isodep failed ${e.localizedMessage}")
                    cont.resume(
                        KueState.OnCardError(
                            code = 120005,
                            message = e.message
                        )
                    )
                }
            }

            is DataResult.Failure -> {
                Timber.tag("kue_mandiri")
                    .e("old applet reversal BE failed ${result.message}")
                // No code is passed here, so OnCardError's default code applies.
                cont.resume(
                    KueState.OnCardError(
                        message = result.message
                    )
                )
            }
        }
    }
}
