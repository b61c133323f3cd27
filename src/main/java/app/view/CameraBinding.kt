package app.view

import android.widget.FrameLayout
import android.widget.ImageView
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

/**
 * The views of activity_ktp that KtpActivity uses: firstImage is the back button, secondImage the
 * shutter.
 */
internal class CameraBinding(
    val root: FrameLayout,
    val firstImage: ImageView,
    val secondImage: ImageView,
    val cameraView: CameraView,
    val focusView: FocusView
)
