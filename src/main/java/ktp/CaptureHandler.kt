package ktp

import com.lorberex.library.ui.ktp.KtpActivity
import io.fotoapparat.result.Photo

internal class CaptureHandler(
            private val activity: KtpActivity
        ) : (Photo?) -> Unit {

            /**
             * A failed capture gives no photo and leaves the camera open for another try.
             */
            override fun invoke(photo: Photo?) {
                if (photo != null) {
                    activity.viewModel.sendTrigger(PrepareCapture(activity.cacheDir, photo))
                }
            }
        }
