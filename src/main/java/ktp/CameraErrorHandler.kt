package ktp

import com.lorberex.library.ui.ktp.KtpActivity
import io.fotoapparat.exception.camera.CameraException

internal class CameraErrorHandler(
            private val activity: KtpActivity
        ) : (CameraException) -> Unit {

            /**
             * A camera that fails ends the check; the code is the contract's unknown-error code.
             */
            override fun invoke(exception: CameraException) {
                activity.finishWithError(538312703, "Camera error; ${exception.message}")
            }
        }
