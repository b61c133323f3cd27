/*
 * Handles the backend's answer to a new-applet balance update and resumes a suspended caller with
 * the outcome. On success, the SAM response is sent to the card as an APDU and the balance is read
 * again, and the caller gets code 110002. If that card command throws, the reader is marked failed
 * with the approval code, and a later API inquiry supplies the state. A backend failure closes the
 * connection and resumes with code 120002.
 */
package module.feature.kue.library.reader

import android.nfc.tech.IsoDep
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.MandiriBalanceUpdateResponse
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceNewRequest
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.MandiriReaderUtility
import module.feature.kue.library.utility.sendCommand
import module.libraries.datacore.usecase.DataResult
import timber.log.Timber

class NewAppletUpdateResultHandler(
    private val isoDep: IsoDep,
    private val req: MandiriUpdateBalanceNewRequest,
    private val reader: MandiriKueReader,
    private val cont: Continuation<KueState>,
    private val request: MandiriInquiryRequest
) : (DataResult<MandiriBalanceUpdateResponse>) -> Unit {

    override fun invoke(result: DataResult<MandiriBalanceUpdateResponse>) {

        // Results that are neither Success nor Failure fall into the empty else branch, which
        // resumes nothing.
        when (result) {

            is DataResult.Success -> {

                try {
                    Timber.tag("kue_mandiri").d("new applet: update success BE: ${result.result}")
                    Timber.tag("kue_mandiri").d("send command apdu update balance : ${result.result.responseFromSam}")
                    // If this send throws IsoDepCommandException, the flag is not cleared and no
                    // success is resumed, because control goes straight to the catch branch.
                    val apduUpdateBalanceResult = sendCommand(isoDep, result.result.responseFromSam)
                    Timber.tag("kue_mandiri").d("send command apdu update balance  result : $apduUpdateBalanceResult")
                    val money =
                        MandiriReaderUtility.logBalance(isoDep, req.lastBalance, true)
                    Timber.tag("kue_mandiri").d("new applet: update success card $money")

                    // This is cleared only after the card write and the balance read have both
                    // returned.
                    reader.isNewAppletUpdateFailed = false

                    cont.resume(
                        KueState.OnCardSuccess(
                            code = 110002,
                            card = money,
                            null
                        )
                    )

                } catch (e: IsoDepCommandException) {
                    Timber.tag("kue_mandiri").e("new applet: update isoDep exceptions ${e.localizedMessage}")

                    // Card write failed after the backend approved: remember the approval code and re-check via the API
                    reader.isNewAppletUpdateFailed = true
                    // orEmpty stores an empty string when the backend sent no approval code.
                    reader.failedApprovalCode = result.result.approvalCode.orEmpty()

                    // invoke cannot suspend, so the inquiry runs in a coroutine on the reader's
                    // scope, and the continuation is resumed from there once the inquiry returns.
                    reader.scope.launch {
                        val state =
                            reader.checkInquiryByApi(request, isoDep)
                        cont.resume(state)
                    }

                }
            }

            is DataResult.Failure -> {

                Timber.tag("kue_mandiri").e("new applet: update BE failure ${result.message}")

                // The connection is closed before the error is reported, so the card is released
                // on a backend failure.
                isoDep?.close()

                cont.resume(
                    KueState.OnCardError(
                        code = 120002,
                        message = result.message
                    )
                )
            }

            else -> {

            }
        }
    }
}
