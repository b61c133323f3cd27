/*
 * Reads a prepaid e-money card over NFC IsoDep and, with help from a backend, settles any pending
 * top-up on it. checkBalanceCard only reads the balance, while inquiry reads card data, fetches a
 * transaction id and asks the backend which action to take. The backend answer routes to a
 * reversal or a balance update, each in an old-applet or new-applet form. Each form sends card
 * commands, calls a callback-based use case wrapped in suspendCoroutine, and resolves to a single
 * KueState. The instance keeps the connected isoDep, the balance from the last inquiry, and a
 * new-applet failure flag with an approval code between calls; coroutines launched for later steps
 * share one Job that stop cancels.
 */
package module.feature.kue.library.reader

import android.nfc.Tag
import android.nfc.tech.IsoDep
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.feature.kue.domain.entity.EMoney
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.MandiriInquiry
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.domain.entity.request.MandiriReversalRequest
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceNewRequest
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceRequest
import module.feature.kue.domain.usecase.GetTransactionIdUseCase
import module.feature.kue.domain.usecase.MandiriBalanceInquiryUseCase
import module.feature.kue.domain.usecase.MandiriReversalUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceNewUseCase
import module.feature.kue.domain.usecase.MandiriUpdateBalanceUseCase
import module.feature.kue.library.KueFactory
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.MandiriReaderUtility
import module.feature.kue.library.utility.NfcUtility
import module.feature.kue.library.utility.sendCommand
import module.libraries.datacore.usecase.DataResult
import timber.log.Timber

/**
 * Every use case reports through a callback, so each call is bridged with suspendCoroutine and
 * resumed exactly once per path. The given coroutineContext, IO by default, is combined with a
 * private Job, so all launched steps can be cancelled together.
 */
class MandiriKueReader(
    private val getTransactionIdUseCase: GetTransactionIdUseCase,
    private val mandiriBalanceInquiryUseCase: MandiriBalanceInquiryUseCase,
    private val mandiriReversalUseCase: MandiriReversalUseCase,
    private val mandiriUpdateBalanceUseCase: MandiriUpdateBalanceUseCase,
    private val mandiriUpdateBalanceNewUseCase: MandiriUpdateBalanceNewUseCase,
    coroutineContext: CoroutineContext = Dispatchers.IO
): KueFactory() {

    companion object {
        /**
         * IsoDep timeout in milliseconds, so 60000 gives each transceive up to 60 seconds; it is
         * set right after connect in checkBalanceCard and inquiry.
         */
        private const val KEY_ISODEP_TIMEOUT = 60000

        /**
         * The card number is the first 16 characters of the card info response, taken with
         * substring(START_CARD_INFO, END_CARD_INFO); a shorter response makes substring throw
         * StringIndexOutOfBoundsException.
         */
        const val START_CARD_INFO = 0
        const val END_CARD_INFO = 16

        /**
         * Number of characters cut from the end of each card response string before it is sent to
         * the backend; for example, a 10-character response keeps only its first 6.
         */
        private const val BYTE_ARRAY_SIZE = 4

        /**
         * Compared with the backend's pendingBalance by exact string equality, so only this
         * twelve-zero form ends the update path early; "0" would not match.
         */
        private const val MANDIRI_PENDING_BALANCE_ZERO = "000000000000"

        /**
         * Width the last balance is zero-padded to: a balance of 15000 becomes "00015000".
         * padStart never truncates, so a nine-digit balance is sent unchanged.
         */
        private const val MAX_DIGIT_LAST_BALANCE = 8

        const val KUE_DEBUG_TAG = "kue_mandiri"
    }

    /**
     * Assigned by checkBalanceCard and inquiry on every tap; the private steps take it as a
     * parameter, but the field must be set first or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isoDep: IsoDep

    /**
     * Set only by inquiry, from the balance read at the start of a tap; the NEW update path
     * compares it with a fresh read to decide whether the retry reversal applies.
     */
    lateinit var lastTappedEmoney: EMoney

    /**
     * Set to true only when the new-applet update backend call fails, and cleared by a successful
     * new-applet update or reversal; it survives across taps because the instance does.
     */
    private var isNewAppletUpdateFailed: Boolean = false

    /**
     * Approval code passed to newAppletReversal on the retry path; newAppletUpdate resets it
     * before each backend call and fills it only from a successful response.
     */
    private var failedApprovalCode = ""

    private val job = Job()
    /**
     * Coroutines launched here outlive the suspended caller's frame and resume its continuation
     * when done.
     */
    private val scope = CoroutineScope(coroutineContext + job)

    /**
     * Emits one state per collection: a success with the card read by logBalance, or an error
     * carrying the command failure message. connect sits outside the try, so an IOException from
     * it reaches the flow collector.
     */
    override suspend fun checkBalanceCard(tag: Tag): Flow<KueState> {
        return flow {
            // The flow is cold, so the tag is fetched and connected anew each time the flow is
            // collected.
            isoDep = IsoDep.get(tag)
            isoDep.connect()
            isoDep.timeout = KEY_ISODEP_TIMEOUT
            try {
                val emoney = MandiriReaderUtility.logBalance(isoDep, null, true)
                // 110003 is the success code every successful path in this reader uses.
                emit(
                    KueState.OnCardSuccess(
                        code = 110003,
                        card = emoney,
                        null
                    )
                )
            } catch (e: IsoDepCommandException) {
                emit(
                    KueState.OnCardError(
                        message = e.message
                    )
                )
            }
        }
    }

    /**
     * Reads the balance, card info and card attribute, gets a transaction id, and emits whatever
     * state checkInquiryByApi settles on. Only IsoDepCommandException is turned into an error
     * state here.
     */
    override suspend fun inquiry(tag: Tag): Flow<KueState> {
        return flow {
            isoDep = IsoDep.get(tag)
            isoDep.connect()
            isoDep.timeout = KEY_ISODEP_TIMEOUT
            try {
                // Stored so the NEW update path can later tell whether the card balance changed
                // during the flow.
                lastTappedEmoney = MandiriReaderUtility.logBalance(isoDep, null, true)
                // Reconnected before the next command, as each later card step also does after a
                // balance read.
                MandiriReaderUtility.reconnectIsoDep(isoDep)
                // The same response serves whole as cardInfo and, cut to its first 16 characters,
                // as cardNumber.
                val cardInfo = isoDep.sendCommand("00b300003F")

                // A Failure resumes with an empty string, so the inquiry still goes to the backend
                // with an empty transactionId; only Success and Failure resume the continuation.
                val transactionId = suspendCoroutine<String> { cont ->
                    getTransactionIdUseCase.invoke {
                        if (it is DataResult.Success) {
                            cont.resume(it.result)
                        } else if (it is DataResult.Failure) {
                            cont.resume("")
                        }
                    }
                }

                // Arguments run in order, so the card attribute command is sent while this request
                // is built. cardUUID turns each tag id byte into two upper-case hex digits, so
                // bytes 0x04 and 0xA1 give "04A1".
                val requestInquiry = MandiriInquiryRequest(
                    transactionId = transactionId,
                    cardAttribute = isoDep.sendCommand("00F210000B"),
                    cardInfo = cardInfo,
                    cardNumber = cardInfo.substring(START_CARD_INFO, END_CARD_INFO),
                    lastBalance = lastTappedEmoney.balance.toString().padStart(MAX_DIGIT_LAST_BALANCE, '0'),
                    cardUUID = tag.id.joinToString("") { "%02X".format(it) }
                )
                // Suspends until the backend and any follow-up reversal or update finish, then
                // emits their single result.
                emit(checkInquiryByApi(requestInquiry, isoDep))
            } catch (e: IsoDepCommandException) {
                emit(
                    KueState.OnCardError(
                        message = e.message
                    )
                )
            }
        }
    }

    /**
     * Suspends until the chosen handler resumes it. It is also re-entered from newAppletReversal
     * after a successful reversal, so one tap can run several inquiry rounds.
     */
    private suspend fun checkInquiryByApi(
        requestInquiry: MandiriInquiryRequest,
        isoDep: IsoDep
    ): KueState {
        return suspendCoroutine { cont ->
            val param = MandiriBalanceInquiryUseCase.Param(request = requestInquiry)
            Timber.tag(KUE_DEBUG_TAG).d("check inquiry : $param")
            mandiriBalanceInquiryUseCase.invoke(param = param) {
                if (it is DataResult.Success) {
                    val beResponse = it.result
                    Timber.tag(KUE_DEBUG_TAG).d("check inquiry BE success : $beResponse")
                    // Only one handler is invoked per successful inquiry. A matching transaction
                    // type takes the reversal path, otherwise a matching API version takes the
                    // update path, and a response matching neither is reported as an error.
                    if (beResponse.transactionType == "old" || beResponse.transactionType == "new") {
                        // transactionType is matched in lower case here, while apiVersionType
                        // below is matched in upper case; matching is case-sensitive, so "Old" in
                        // either field reaches the error branch.
                        reversalBalanceByApi(beResponse, requestInquiry, isoDep, cont)
                    } else if (beResponse.apiVersionType == "OLD" || beResponse.apiVersionType == "NEW") {
                        updateBalanceByApi(beResponse, requestInquiry, isoDep, cont)
                    } else {
                        cont.resume(
                            KueState.OnCardError(
                                message = "Unknown inquiry response type"
                            )
                        )
                    }
                } else if (it is DataResult.Failure) {
                    // A backend inquiry failure ends the flow without touching the card again.
                    cont.resume(
                        KueState.OnCardError(
                            message = it.message
                        )
                    )
                    Timber.tag(KUE_DEBUG_TAG).e("check inquiry failed : ${it.message}")
                }
            }
        }
    }

    /**
     * Not a suspend function, so each branch launches a coroutine in scope and resumes the inquiry
     * continuation with its result. The reversal code comes from the inquiry response, unlike the
     * retry path, which uses failedApprovalCode.
     */
    private fun reversalBalanceByApi(
        beResponse: MandiriInquiry,
        requestInquiry: MandiriInquiryRequest,
        isoDep: IsoDep,
        cont: Continuation<KueState>
    ) {
        if (beResponse.transactionType == "old") {
            Timber.tag(KUE_DEBUG_TAG).d("handleInquiryByTrx: trx type old")
            scope.launch {
                val result = oldAppletReversal(
                    requestInquiry = requestInquiry,
                    approvalCode = beResponse.reversalCode,
                    isoDep = isoDep
                )
                cont.resume(result)
                Timber.tag(KUE_DEBUG_TAG).d("handleInquiryByTrx : result reversal balance old : $result")
            }
        } else if (beResponse.transactionType == "new") {
            Timber.tag(KUE_DEBUG_TAG).d("handleInquiryByTrx: trx type new")
            scope.launch {
                val result = newAppletReversal(
                    requestInquiry = requestInquiry,
                    approvalCode = beResponse.reversalCode,
                    isoDep = isoDep
                )
                cont.resume(result)
                Timber.tag(KUE_DEBUG_TAG).d("handleInquiryByTrx : result reversal balance new : $result")
            }
        }
    }

    /**
     * OLD sends the inquiry card info to the backend as the update message. NEW re-reads the card
     * and picks one of three outcomes: retry reversal, stop when nothing is pending, or a
     * new-applet update.
     */
    private fun updateBalanceByApi(
        beResponse: MandiriInquiry,
        requestInquiry: MandiriInquiryRequest,
        isoDep: IsoDep,
        cont: Continuation<KueState>
    ) {
        if (beResponse.apiVersionType == "OLD") {
            scope.launch {
                val result = oldAppletUpdate(
                    requestInquiry = requestInquiry,
                    data = requestInquiry.cardInfo,
                    isoDep = isoDep
                )
                cont.resume(result)
            }
        } else if (beResponse.apiVersionType == "NEW") {

            try {
                // A fresh connection is needed before the balance is read again after the backend
                // round trip.
                MandiriReaderUtility.reconnectIsoDep(isoDep)

                val logBalanceResult = MandiriReaderUtility.logBalance(isoDep, null, true)

                // The balance from the start of this tap is compared with the current one; the
                // flag and this result together select the retry reversal below.
                val isBalanceEquals = MandiriReaderUtility.isBalanceEquals(lastTappedEmoney, logBalanceResult)

                // Both conditions must hold: a previous new-applet update failed at the backend
                // and the card balance is unchanged, so the reversal uses the stored approval code
                // instead of updating again.
                if (isNewAppletUpdateFailed && isBalanceEquals) {
                    scope.launch {
                        val result = newAppletReversal(
                            requestInquiry = requestInquiry,
                            approvalCode = failedApprovalCode,
                            isoDep = isoDep
                        )
                        cont.resume(result)
                    }
                } else if (beResponse.pendingBalance == MANDIRI_PENDING_BALANCE_ZERO) {
                    Timber.tag(KUE_DEBUG_TAG).d("check inquiry stop, pending balance 0")
                    cont.resume(
                        KueState.OnCardSuccess(
                            code = 110003,
                            card = MandiriReaderUtility.logBalance(isoDep, requestInquiry.lastBalance, true),
                            null
                        )
                    )
                } else {
                    // Otherwise the pending amount from the backend is written through the
                    // new-applet update.
                    scope.launch {
                        val result = newAppletUpdate(
                            requestInquiry = requestInquiry,
                            inquiry = beResponse,
                            isoDep = isoDep
                        )
                        cont.resume(result)
                    }
                }

            } catch (e: IsoDepCommandException) {
                // Card failures during this pre-check use code 120004, while failures inside the
                // applet steps use 120005.
                cont.resume(
                    KueState.OnCardError(
                        code = 120004,
                        message = e.message
                    )
                )
                Timber.tag(KUE_DEBUG_TAG).e("updatebalanceApi error  : ${e.localizedMessage}")
            }
        }
    }

    /**
     * Reconnects, re-reads card info for the reversal request, and calls the reversal backend.
     * Success re-reads the card balance; failure closes the connection. Command and IO failures
     * before the backend call both become code 120005.
     */
    private suspend fun oldAppletReversal(
        requestInquiry: MandiriInquiryRequest,
        approvalCode: String,
        isoDep: IsoDep
    ): KueState {
        return suspendCoroutine { cont ->
            try {
                MandiriReaderUtility.reconnectIsoDep(isoDep)

                // cardInfo is read fresh from the card here, while cardNumber is still cut from
                // the card info of the inquiry.
                val reversalRequest = MandiriReversalRequest(
                    lastBalance = requestInquiry.lastBalance,
                    transactionId = requestInquiry.transactionId,
                    approvalCode = approvalCode,
                    cardInfo = isoDep.sendCommand("00b300003F"),
                    cardNumber = requestInquiry.cardInfo.substring(START_CARD_INFO, END_CARD_INFO),
                    cardUUID = requestInquiry.cardUUID,
                    appletType = "old"
                )

                val param = MandiriReversalUseCase.Param(request = reversalRequest)
                Timber.tag(KUE_DEBUG_TAG).d("reversalBalanceOld : param $param")

                mandiriReversalUseCase.invoke(
                    param = param,
                    callback = {
                        if (it is DataResult.Success) {
                            Timber.tag(KUE_DEBUG_TAG).d("old applet reversal : BE response success")
                            // The returned card is read after the backend accepts, with the padded
                            // last balance passed along.
                            cont.resume(
                                KueState.OnCardSuccess(
                                    code = 110003,
                                    card = MandiriReaderUtility.logBalance(isoDep, requestInquiry.lastBalance, true),
                                    null
                                )
                            )
                        } else if (it is DataResult.Failure) {
                            Timber.tag(KUE_DEBUG_TAG).e("old applet reversal : BE response failure ${it.message}")
                            // Closed so no later step reuses the connection; every later card step
                            // calls reconnectIsoDep first.
                            isoDep.close()
                            cont.resume(
                                KueState.OnCardError(
                                    message = it.message
                                )
                            )
                        }
                    }
                )
            } catch (e: IsoDepCommandException) {
                Timber.tag(KUE_DEBUG_TAG).e("old applet reversal isodep failure ${e.localizedMessage}")
                cont.resume(
                    KueState.OnCardError(
                        code = 120005,
                        message = e.message
                    )
                )
            } catch (e: IOException) {
                Timber.tag(KUE_DEBUG_TAG).e("old applet reversal isodep failure ${e.localizedMessage}")
                cont.resume(
                    KueState.OnCardError(
                        code = 120005,
                        message = e.message
                    )
                )
            }
        }
    }

    /**
     * Sends the reversal command and the certificate command, strips the tail of each response and
     * sends both to the backend as dataToSam. A successful reversal does not end the tap: it runs
     * a fresh inquiry, whose state becomes this function's result.
     */
    private suspend fun newAppletReversal(
        requestInquiry: MandiriInquiryRequest,
        approvalCode: String,
        isoDep: IsoDep
    ): KueState {
        return suspendCoroutine { cont ->
            try {
                MandiriReaderUtility.reconnectIsoDep(isoDep)

                // The reversal command goes first and the certificate is read after it; both
                // responses are part of dataToSam.
                val dataCardRaw = isoDep.sendCommand("00E70000")
                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal: send command reversal -> 00E70000")

                val certificateRaw = isoDep.sendCommand("00E0000000")

                // Strip the trailing status word from each card response
                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal : data card before -> $dataCardRaw")
                val dataCard = dataCardRaw.substring(0, dataCardRaw.length - BYTE_ARRAY_SIZE)
                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal : data card after -> $dataCard")
                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal: data card  length -> ${dataCard.toByteArray().size}")

                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal : certificate before -> $certificateRaw")
                val certificate = certificateRaw.substring(0, certificateRaw.length - BYTE_ARRAY_SIZE)
                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal : certificate after -> $certificate")
                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal: certificate  length -> ${certificate.toByteArray().size}")

                // Card data comes first and the certificate after it, as in newAppletUpdate.
                val dataToSam = dataCard.plus(certificate)

                val request = MandiriReversalRequest(
                    lastBalance = requestInquiry.lastBalance,
                    transactionId = requestInquiry.transactionId,
                    approvalCode = approvalCode,
                    dataToSam = dataToSam,
                    cardNumber = requestInquiry.cardInfo.substring(START_CARD_INFO, END_CARD_INFO),
                    cardInfo = requestInquiry.cardInfo,
                    cardUUID = requestInquiry.cardUUID,
                    appletType = "new"
                )

                val param = MandiriReversalUseCase.Param(request = request)
                Timber.tag(KUE_DEBUG_TAG).d("new applet reversal : request to BE $param")

                mandiriReversalUseCase.invoke(
                    param = param,
                    callback = {
                        if (it is DataResult.Success) {
                            Timber.tag(KUE_DEBUG_TAG).d("new applet reversal : BE response success")
                            // A coroutine is launched because checkInquiryByApi suspends and this
                            // callback cannot.
                            scope.launch {
                                // Cleared before the re-inquiry so that round does not choose the
                                // retry reversal again for the same failure.
                                isNewAppletUpdateFailed = false
                                // The card is then reconnected and re-read by whichever route the
                                // new backend answer selects.
                                val state = checkInquiryByApi(requestInquiry, isoDep)
                                cont.resume(state)
                            }
                        } else if (it is DataResult.Failure) {
                            Timber.tag(KUE_DEBUG_TAG).e("new applet reversal : BE response failure ${it.message}")
                            isoDep.close()
                            cont.resume(
                                KueState.OnCardError(
                                    message = it.message
                                )
                            )
                        }
                    }
                )

            } catch (e: IsoDepCommandException) {
                Timber.tag(KUE_DEBUG_TAG).e("new applet reversal exceptions ${e.localizedMessage}")
                cont.resume(
                    KueState.OnCardError(
                        code = 120005,
                        message = e.message
                    )
                )
            } catch (e: IOException) {
                Timber.tag(KUE_DEBUG_TAG).e("new applet reversal exceptions ${e.localizedMessage}")
                cont.resume(
                    KueState.OnCardError(
                        code = 120005,
                        message = e.message
                    )
                )
            }
        }
    }


    /**
     * Only the reconnect is guarded; the request uses the inquiry card info as its message and
     * sends no new card commands. Success re-reads the balance, and failure closes the connection.
     */
    private suspend fun oldAppletUpdate(
        requestInquiry: MandiriInquiryRequest,
        data: String,
        isoDep: IsoDep
    ): KueState {
        return suspendCoroutine { cont ->
            try {
                MandiriReaderUtility.reconnectIsoDep(isoDep)
            } catch (e: IOException) {
                Timber.tag(KUE_DEBUG_TAG).e("oldAppletUpdate isodep failure ${e.localizedMessage}")
                cont.resume(
                    KueState.OnCardError(
                        code = 120005,
                        message = e.message
                    )
                )
                // Returning here keeps the backend call below from running and resuming the
                // continuation a second time, which suspendCoroutine rejects with
                // IllegalStateException.
                return@suspendCoroutine
            }

            // The card number is cut from the inquiry card info, as in the other requests.
            val request = MandiriUpdateBalanceRequest(
                transactionId = requestInquiry.transactionId,
                message = data,
                cardNumber = requestInquiry.cardInfo.substring(START_CARD_INFO, END_CARD_INFO),

            )

            val param = MandiriUpdateBalanceUseCase.Param(request = request)

            Timber.tag(KUE_DEBUG_TAG).d("oldAppletUpdate : $param")

            mandiriUpdateBalanceUseCase.invoke(
                param = param,
                callback = {
                    if (it is DataResult.Success) {
                        Timber.tag(KUE_DEBUG_TAG).d("oldAppletUpdate : BE response success")
                        // The resulting card state comes from a fresh balance read after the
                        // backend accepts the update.
                        cont.resume(
                            KueState.OnCardSuccess(
                                code = 110003,
                                card = MandiriReaderUtility.logBalance(isoDep, requestInquiry.lastBalance, true),
                                null
                            )
                        )
                    } else if (it is DataResult.Failure) {
                        Timber.tag(KUE_DEBUG_TAG).e("oldAppletUpdate : BE response failure ${it.message}")
                        // Closed after failure; the next tap's inquiry connects again.
                        isoDep.close()
                        cont.resume(
                            KueState.OnCardError(
                                message = it.message
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Builds the update command from the current date, the backend session as reference data, and
     * the pending balance as a hex amount. It sends that command and the certificate command, then
     * sends both stripped responses to the backend. The result sets isNewAppletUpdateFailed, which
     * the next NEW-path inquiry reads.
     */
    private suspend fun newAppletUpdate(
        requestInquiry: MandiriInquiryRequest,
        inquiry: MandiriInquiry,
        isoDep: IsoDep
    ): KueState {
        return suspendCoroutine { cont ->

            try {
                MandiriReaderUtility.reconnectIsoDep(isoDep)

                Timber.tag(KUE_DEBUG_TAG).d("----- new applet update start -------")

                Timber.tag(KUE_DEBUG_TAG).d("new applet: data BE -> $inquiry")

                val date = NfcUtility.getDate()
                // The session is sent twice: inside the card command as reference data and again
                // in the backend request.
                val reffData = inquiry.session

                Timber.tag(KUE_DEBUG_TAG).d("new applet: date -> $date | reffData -> $reffData")

                val amount = NfcUtility.getBalanceHexString(inquiry.pendingBalance)
                Timber.tag(KUE_DEBUG_TAG).d(
                    "new applet: pendingBalance amount -> ${inquiry.pendingBalance} | " +
                            "amount big endian -> $amount"
                )

                // The command string comes from the date, session and converted amount, so all
                // three must come from the same inquiry response.
                val commands = MandiriReaderUtility.generateCommandNewApplet(
                    date = date, reffdata = reffData, amount = amount!!
                )

                // The card receives the update command before any backend call, so a backend
                // failure later leaves the card-side step already done, which the retry reversal
                // path checks.
                val dataCardRaw = isoDep.sendCommand(commands)
                Timber.tag(KUE_DEBUG_TAG).d("new applet: send command update -> $commands")
                Timber.tag(KUE_DEBUG_TAG).d("new applet: card data before -> $dataCardRaw")

                // Same tail stripping as in newAppletReversal.
                val dataCard = dataCardRaw.substring(0, dataCardRaw.length - BYTE_ARRAY_SIZE)
                Timber.tag(KUE_DEBUG_TAG).d("new applet: card data after -> $dataCard")
                Timber.tag(KUE_DEBUG_TAG).d("new applet: card data length -> ${dataCard.toByteArray().size}")

                // The certificate is read after the update command, in the same order as the
                // reversal.
                val certificateRaw = isoDep.sendCommand("00E0000000")
                Timber.tag(KUE_DEBUG_TAG).d("new applet: send command -> 00E0000000")
                Timber.tag(KUE_DEBUG_TAG).d("new applet: certificate before -> $certificateRaw")

                val certificate = certificateRaw.substring(0, certificateRaw.length - BYTE_ARRAY_SIZE)
                Timber.tag(KUE_DEBUG_TAG).d("new applet: certificate after -> $certificate")
                Timber.tag(KUE_DEBUG_TAG).d("new applet: certificate length -> ${certificate.toByteArray().size}")


                // Card data first, certificate second, forming the payload the backend verifies.
                val dataToSam = dataCard.plus(certificate)

                Timber.tag(KUE_DEBUG_TAG).d("new applet : dataToSam -> $dataToSam")
                Timber.tag(KUE_DEBUG_TAG).d("new applet: dataToSam length -> ${dataToSam.toByteArray().size}")


                // lastBalance is the padded balance from the start of the tap, not the balance
                // after the update command.
                val request = MandiriUpdateBalanceNewRequest(
                    transactionId = requestInquiry.transactionId,
                    lastBalance = requestInquiry.lastBalance,
                    dataToSam = dataToSam,
                    session = inquiry.session,
                    cardNumber = requestInquiry.cardInfo.substring(START_CARD_INFO, END_CARD_INFO)
                )

                val param = MandiriUpdateBalanceNewUseCase.Param(request = request)
                Timber.tag(KUE_DEBUG_TAG).d("new applet : request to BE $param")

                // A backend failure carries no approval code, so none is kept from an earlier update.
                failedApprovalCode = ""
                // Both callback branches resume the continuation, so exactly one state is returned
                // per backend answer.
                mandiriUpdateBalanceNewUseCase.invoke(
                    param = param,
                    callback = {
                        if (it is DataResult.Success) {
                            Timber.tag(KUE_DEBUG_TAG).d("new applet : BE response success")
                            // Clearing the flag means a later inquiry on the NEW path updates
                            // normally.
                            isNewAppletUpdateFailed = false
                            // Kept for the retry reversal: a card read failing below reaches the
                            // Failure branch, and the next tap reverses with this approval code.
                            failedApprovalCode = it.result.approvalCode.orEmpty()
                            // The card is read again after the backend accepts, so the returned
                            // state shows the card as it is now.
                            cont.resume(
                                KueState.OnCardSuccess(
                                    code = 110003,
                                    card = MandiriReaderUtility.logBalance(isoDep, request.lastBalance, true),
                                    null
                                )
                            )
                        } else if (it is DataResult.Failure) {
                            Timber.tag(KUE_DEBUG_TAG).e("new applet : BE response failure ${it.message}")
                            // The next inquiry that reaches the NEW path with an unchanged card
                            // balance will reverse instead of updating.
                            isNewAppletUpdateFailed = true
                            isoDep.close()
                            cont.resume(
                                KueState.OnCardError(
                                    message = it.message
                                )
                            )
                        }
                    }
                )
            } catch (e: IsoDepCommandException) {
                Timber.tag(KUE_DEBUG_TAG).e("exception update new applet ${e.localizedMessage}")
                // Card command and IO failures here report code 120005 and leave the flag
                // unchanged.
                cont.resume(
                    KueState.OnCardError(
                        code = 120005,
                        message = e.message
                    )
                )
            } catch (e: IOException) {
                Timber.tag(KUE_DEBUG_TAG).e("exception update new applet ${e.localizedMessage}")
                cont.resume(
                    KueState.OnCardError(
                        code = 120005,
                        message = e.message
                    )
                )
            }
        }

    }

    /**
     * Cancelling the shared Job stops running launched steps, and any coroutine launched in scope
     * afterwards starts cancelled.
     */
    override fun stop() {
        job.cancel()
    }


}
