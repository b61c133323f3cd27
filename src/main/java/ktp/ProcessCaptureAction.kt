/*
 * Suspending action that unpacks a command and forwards its directory and photo to the view
 * model's processCapture.
 */
package ktp

import kotlinx.coroutines.CoroutineScope

internal class ProcessCaptureAction(
            private val viewModel: KtpViewModel,
            private val command: CaptureCommand
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                // Precondition: the command must be a PrepareCapture, otherwise this cast throws
                // ClassCastException.
                val request = command as PrepareCapture
                viewModel.processCapture(request.cacheDir, request.photo)
            }
        }
