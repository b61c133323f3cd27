/*
 * Runs the step after the backend answers an old-applet update: it receives the backend result and
 * resumes the suspended `cont` with a `KueState`. On success the response text is checked,
 * ignoring case, for "balance", then "done", then "finish". Any other text is taken as a hex APDU
 * and sent to the card. The card's reply is passed back to `reader.oldAppletUpdate` on
 * `reader.scope`, so rounds repeat until the backend answers with one of those words or a failure.
 * Card errors and backend failures resume `cont` with `OnCardError`.
 */
package module.feature.kue.library.reader

import android.nfc.tech.IsoDep
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.MandiriReaderUtility
import module.feature.kue.library.utility.sendCommand
import module.libraries.datacore.usecase.DataResult
import timber.log.Timber

/**
 * Used as a plain function-typed callback, so it can be handed wherever a `(DataResult<String>) ->
 * Unit` is expected; `cont` must be resumed at most once across all branches.
 */
internal class OldAppletUpdateResultHandler(
    private val isoDep: IsoDep,
    private val request: MandiriInquiryRequest,
    private val cont: Continuation<KueState>,
    private val reader: MandiriKueReader
) : (DataResult<String>) -> Unit {
    override fun invoke(dataResult: DataResult<String>) {
        when (dataResult) {
            is DataResult.Success -> {
                try {
                    val apduResult = dataResult.result
                    Timber.tag("kue_mandiri").d("oldAppletUpdate success BE response -> $apduResult")
                    // The order of the checks matters: a response containing both "balance" and
                    // "done" takes the balance branch.
                    when {
                        apduResult.contains("balance", ignoreCase = true) -> {
                            Timber.tag("kue_mandiri").d("oldAppletUpdate success contains -> balance")
                            MandiriReaderUtility.logBalance(isoDep,request.lastBalance, true)
                            cont.resume(
                                KueState.OnCardSuccess(
                                    code = 110002,
                                    card = MandiriReaderUtility.logBalance(isoDep,request.lastBalance, true),
                                    tag = null,
                                )
                            )
                        }
                        // This branch does not resume `cont` itself; it hands `cont` to
                        // `oldAppletUpdateDone` inside a coroutine, and the handler returns at
                        // once.
                        apduResult.contains("done", ignoreCase = true) -> {
                            Timber.tag("kue_mandiri").d("oldAppletUpdate success contains -> done")
                            reader.scope.launch {
                                oldAppletUpdateDone(isoDep,reader,cont)
                            }
                        }
                        apduResult.contains("finish", ignoreCase = true) -> {
                            // `isUpdated = false` leaves `lastUpdatedAmount` and `lastUpdateDate`
                            // null, unlike the balance branch, which passes true.
                            val logBalance = MandiriReaderUtility.logBalance(isoDep, request.lastBalance, false)
                            Timber.tag("kue_mandiri").d("oldAppletUpdate success contains finish")
                            cont.resume(
                                KueState.OnCardSuccess(
                                    code = 110002,
                                    card = logBalance,
                                    tag = null,
                                )
                            )
                        }
                        else -> {
                            Timber.tag("kue_mandiri").d("oldAppletUpdate failed -> $apduResult")
                            // `sendCommand` returns "" for a blank command, and throws
                            // `IsoDepCommandException` for bad hex or a lost tag, which the catch
                            // below turns into code 120005.
                            val newCommand = isoDep.sendCommand(apduResult)
                            Timber.tag("kue_mandiri").d("oldAppletUpdate failed, result newCommand -> $newCommand")
                            // When the card returns an empty reply, no next round is launched and
                            // cont is resumed with an error.
                            if (newCommand.isNotEmpty()) {
                                reader.scope.launch {
                                    // The card's reply starts the next backend round, and whatever
                                    // `KueState` that round returns becomes the result of this
                                    // one.
                                    val result = reader.oldAppletUpdate(request,newCommand,isoDep)
                                    cont.resume(result)
                                    Timber.tag("kue_mandiri").d("oldAppletUpdate failed, result newCommand -> oldApletUpdate -> $result")
                                }
                            } else {
                                cont.resume(
                                    KueState.OnCardError(
                                        message = "Empty card response"
                                    )
                                )
                            }
                        }
                    }
                } catch (e: IsoDepCommandException) {
                    cont.resume(
                        KueState.OnCardError(
                            code = 120005,
                            message = e.message
                        )
                    )
                    Timber.tag("kue_mandiri").d("oldAppletUpdate failed ${e.localizedMessage}")
                }
            }
            is DataResult.Failure -> {
                // Backend failures carry only the backend message, with no code, unlike the
                // card-communication error above.
                cont.resume(
                    KueState.OnCardError(
                        message = dataResult.message
                    )
                )
                Timber.tag("kue_mandiri").d("oldAppletUpdate failed END -> ${dataResult.message}")
            }
        }
    }
}
