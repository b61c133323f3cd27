/*
 * Wraps the listener-based GuardianSDK scan in a suspend function, so callers wait for one string
 * result instead of handling callbacks. init hands the context to GuardianSDK.init, and scan
 * builds a new GuardianSDK for each call and suspends until the listener answers. Success, failure
 * and a missing token all resume with a prefixed message, so no path here throws.
 */
package module.domain.security.data.antifraud

import android.content.Context

import com.component.secure.GuardianSDK
import com.component.secure.ScanStatusListener

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import module.domain.security.domain.abstraction.antifraud.BraneroAntifraud
import module.libraries.logging.AnalyticSender

import timber.log.Timber

class BraneroAntifraudImpl(
    private val context: Context,
    private val analyticSender: AnalyticSender
) : BraneroAntifraud {
    companion object {
        const val TAG = "antifraud"
    }

    override fun init() {
        GuardianSDK.init(context)
    }

    override suspend fun scan(token: String?): String {
        // The coroutine resumes only from a listener callback or from the else branch, and until
        // then the caller stays suspended.
        return suspendCoroutine { cont ->
            when {
                // Null, empty or whitespace-only tokens skip the SDK entirely.
                !token.isNullOrBlank() && token.isNotEmpty() -> {
                    val guardianSDK = GuardianSDK()
                    guardianSDK.scanV2(
                        token,
                        object : ScanStatusListener {
                            override fun onSuccess(success: String) {
                                Timber.tag(TAG).d("antifraud scan success  : $success")
                                cont.resume("la-antifraud success : $success")
                            }

                            override fun onFailed(failed: String) {
                                cont.resume("la-antifraud failed : $failed")
                                Timber.tag(TAG).e("antifraud scan failed: $failed - $token" )
                            }

                        })

                }
                else -> {
                    cont.resume("error : token empty")
                    Timber.tag(TAG).e("gd failed scan token empty - $token" )
                }
            }
        }
    }
}
