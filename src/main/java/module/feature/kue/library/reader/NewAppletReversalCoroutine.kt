/*
 * Runs one new-applet reversal step for the caller's continuation. It clears the reader's
 * failed-update flag and waits for the API inquiry check. It then resumes with a success state
 * (code 110001) whose card value is a fresh balance read over the same IsoDep.
 */
package module.feature.kue.library.reader

import android.nfc.tech.IsoDep
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.library.utility.MandiriReaderUtility

class NewAppletReversalCoroutine(
    private val reader: MandiriKueReader,
    private val request: MandiriInquiryRequest,
    private val isoDep: IsoDep,
    private val cont: Continuation<KueState>
) {

    // Re-checks the inquiry through the API, then reports the card balance read from the card
    suspend fun run() {
        reader.isNewAppletUpdateFailed = false
        // The state returned here is not used, so only the call's completion orders it before the
        // balance read.
        reader.checkInquiryByApi(request, isoDep)
        cont.resume(
            KueState.OnCardSuccess(
                code = 110001,
                card = MandiriReaderUtility.logBalance(isoDep, request.lastBalance, true),
                null
            )
        )
    }
}
