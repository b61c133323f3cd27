// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat, not served on Maven Central), called members
// only. A camera is a device: this one has a single back lens and, for each picture taken while
// started, hands a plain grey placeholder frame encoded as JPEG at the configuration's quality.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.Photo
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import java.io.ByteArrayOutputStream

class Fotoapparat(
    context: Context,
    view: CameraView,
    focusView: FocusView? = null,
    private val lensPosition: Collection<LensPosition>.() -> LensPosition? = back(),
    scaleType: ScaleType = ScaleType.CenterCrop,
    private val cameraConfiguration: CameraConfiguration = CameraConfiguration.default(),
    private val cameraErrorCallback: (CameraException) -> Unit = {},
    private val logger: Logger
) {
    private var lens: LensPosition? = null

    fun start() {
        lens = listOf(LensPosition.Back).lensPosition()
        logger.log("start: lens $lens")
        if (lens == null) cameraErrorCallback(CameraException("No camera at the selected lens position"))
    }

    fun stop() {
        logger.log("stop")
        lens = null
    }

    fun takePicture(): PhotoResult {
        val photo = lens?.let {
            val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            frame.eraseColor(Color.GRAY)
            val out = ByteArrayOutputStream()
            frame.compress(Bitmap.CompressFormat.JPEG, cameraConfiguration.jpegQuality, out)
            Photo(out.toByteArray(), 0)
        }
        return PhotoResult(PendingResult(photo))
    }
}
