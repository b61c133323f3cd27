package app.view

import android.widget.FrameLayout
import android.widget.ImageView
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

/**
 * The views of activity_ktp that KtpActivity uses: btnBack is the back button, btnTake the
 * shutter.
 */
internal class CameraBinding(
    val root: FrameLayout,
    val btnBack: ImageView,
    val btnTake: ImageView,
    val cameraView: CameraView,
    val focusView: FocusView
)
