package com.cyrezo.mwallet.feature.camera

import android.app.Activity
import android.view.WindowManager

/**
 * The capture screen's window: full screen and kept on while the camera is open.
 */
object CameraWindowHelper {
    fun configure(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
