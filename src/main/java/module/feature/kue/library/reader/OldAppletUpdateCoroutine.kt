/*
 * Restarts card reading for the old applet. It closes the IsoDep, starts a new inquiry flow on the
 * same tag, and collects that flow into the caller's continuation. An IllegalStateException on
 * this path resumes the caller with code 120005 instead.
 */
package module.feature.kue.library.reader

import android.nfc.tech.IsoDep
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import module.feature.kue.domain.entity.KueState
import timber.log.Timber

class OldAppletUpdateCoroutine(
    private val isoDep: IsoDep,
    private val reader: MandiriKueReader,
    private val cont: Continuation<KueState>
) {

    // Closes the connection and runs a fresh inquiry on the same tag, forwarding each state
    suspend fun run() {
        try {
            isoDep.close()
            reader.inquiry(isoDep.tag)
                .collect(OldAppletUpdateCollector(cont))
        } catch (e: IllegalStateException) {
            Timber.tag("kue_mandiri")
                .d("oldAppletUpdate failed update balance -> ${e.localizedMessage}")
            cont.resume(
                KueState.OnCardError(
                    code = 120005,
                    message = e.message
                )
            )
        }
    }
}
