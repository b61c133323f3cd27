/*
 * Suspending action that unpacks a command and hands its directory and image target to
 * processStoreResizedPhoto.
 */
package ktp

import kotlinx.coroutines.CoroutineScope

internal class StoreResizedPhotoAction(
            private val viewModel: KtpViewModel,
            private val command: CaptureCommand
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                // Precondition: the command must be a StoreResizedPhoto, otherwise this cast
                // throws ClassCastException.
                val request = command as StoreResizedPhoto
                viewModel.processStoreResizedPhoto(request.cacheDir, request.photo)
            }
        }
