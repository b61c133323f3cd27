/*
 * Runs a camera screen that captures either an ID card photo or a selfie, picked by the launching
 * intent's action, and returns the saved file's path to the caller. onCreate requests the mode's
 * orientation, binds the CameraView to the activity lifecycle and calls setupCaptureMode, which
 * sets facing, texts and mask and registers the picture listener. A capture click shows loading
 * and takes a picture. The listener turns it into a bitmap, resizes it to bytes and hands them to
 * one of two coroutines on the IO dispatcher. Each coroutine overwrites a file named after the
 * action, hides loading and finishes with RESULT_OK. With any other action, the default camera
 * settings stay and a capture writes no file and returns no result.
 */
package com.cyrezo.mwallet.feature.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import butterknife.OnClick
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.PictureResult
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.image.ImageLoader
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActivitySupportCamera: BaseActivity() {

    companion object {}

    override val screenName: String? = "Activity Support Camera"

    override val layoutId: Int? = R.layout.activity_support_camera

    /**
     * This is the only path that sets RESULT_OK. The saved file's absolute path travels in the
     * "argument_url" extra.
     */
    private fun finishWithUrl(url: String) {
        // Create an intent
        val output = Intent().apply {
            this.putExtra("argument_url", url)
        }
        setResult(Activity.RESULT_OK, output )

        // Finish the activity
        finish()
    }

    /**
     * The ID-card bytes were already resized once in the listener, and they pass through
     * ImageLoader.resizeImageBytes again before being written. Both savers use the same path,
     * filesDir plus a fixed folder plus "<action>.jpg", so each action keeps a single file that
     * every capture replaces.
     */
    private fun encodeAndSaveIdCard(byteArray: ByteArray?): Job {
        return GlobalScope.launch(dispatcher) {
            // for preserving
            val directory = File(application.filesDir, "ExamplePay_KYC/${intent.action}.jpg")
            // The parent folder is created only when it does not exist yet. The mkdirs result is
            // not checked.
            directory.parentFile?.takeUnless { it.exists() }?.apply { mkdirs() }
            // Removes the previous capture for this action before the new bytes are written.
            directory.delete()

            val fileOutputStream = FileOutputStream(directory.absolutePath)
            // The array must be non-null here. The listener only calls this with bytes taken from
            // a non-null bitmap.
            fileOutputStream.write(ImageLoader.resizeImageBytes(byteArray!!))
            fileOutputStream.close()
            hideLoading()

            // finish with result
            finishWithUrl(directory.absolutePath)
        }
    }

    /**
     * Same path and result flow as the ID-card saver, but the bytes are written exactly as
     * received, with no second resize.
     */
    private fun saveRawPhoto(byteArray: ByteArray?): Job {
        return GlobalScope.launch(dispatcher) {
            // for preserving
            val directory = File(application.filesDir, "ExamplePay_KYC/${intent.action}.jpg")
            directory.parentFile?.takeUnless { it.exists() }?.apply { mkdirs() }
            directory.delete()

            // write photo
            val fileOutputStream = FileOutputStream(directory.absolutePath)
            fileOutputStream.write(byteArray)
            fileOutputStream.close()
            hideLoading()

            // finish with result
            finishWithUrl(directory.absolutePath)
        }
    }

    private fun setupCaptureMode() {
        when(intent.action) {
            "action_capture_id_card" -> {
                // back camera and landscape orientation for KTP
                findViewById<CameraView>(R.id.view_vision_camera_view)?.facing = Facing.BACK
                // Any exception from the orientation request is ignored, so the title, label and
                // mask are still set.
                try {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } catch (err: Exception) { }
                findViewById<AppCompatTextView>(R.id.view_vision_camera_title_textview)?.also {
                    it.text = getString(R.string.TCASH_TITLE_CAPTURE_ID_CARD)
                }
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_label)?.also {
                    it.text = getString(R.string.TCASH_SIGN_MAKE_SURE_PHOTO_CLEARLY)
                }

                // make sure to masking
                findViewById<AppCompatImageView>(R.id.view_vision_camera_masking_imageview)?.also {
                    it.setImageResource(R.drawable.ic_kyc_masking_card_black_24dp)
                }
            }

            "action_capture_selfie" -> {
                // front camera and portrait orientation for Selfie
                findViewById<CameraView>(R.id.view_vision_camera_view)?.facing = Facing.FRONT
                try {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } catch (err: Exception) {  }
                findViewById<AppCompatTextView>(R.id.view_vision_camera_title_textview)?.also {
                    it.text = getString(R.string.TCASH_TITLE_CAPTURE_SELFIE)
                }
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_label)?.also {
                    it.text = getString(R.string.TCASH_SIGN_MAKE_SURE_PHOTO_SELFIE_CLEARLY)
                }

                // make sure to masking
                findViewById<AppCompatImageView>(R.id.view_vision_camera_masking_imageview)?.also {
                    it.setImageResource(R.drawable.ic_kyc_masking_selfie_black_24dp)
                }
            }
        }

        // Set camera listener
        findViewById<CameraView>(R.id.view_vision_camera_view)?.addCameraListener(object : CameraListener() {

            // toBitmap decodes asynchronously, and a null bitmap ends the capture without saving.
            // The second argument to getBitmapResizeByte is true for ID cards and false for
            // selfies.
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)

                // read Capture mode
                result.toBitmap { bitmap ->
                    bitmap?.also {
                        // The action is read again at capture time, so the saver always matches
                        // the mode chosen in setupCaptureMode.
                        when (intent.action) {
                            "action_capture_id_card" -> {
                                // save photo
                                this@ActivitySupportCamera.encodeAndSaveIdCard(
                                    ImageLoader.getBitmapResizeByte(it, true).toByteArray()
                                )
                            }

                            "action_capture_selfie" -> {
                                // save photo
                                this@ActivitySupportCamera.saveRawPhoto(
                                    ImageLoader.getBitmapResizeByte(it, false).toByteArray()
                                )
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * The orientation comes from the action alone: landscape for ID cards, portrait for selfies,
     * and unchanged for anything else.
     */
    private fun applyActionOrientation() {
        when(intent.action) {
            "action_capture_id_card" -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            "action_capture_selfie" -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * The orientation is requested before super.onCreate. The views are found right after it, so
     * the content view exists only once super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // honor screen orientation
        applyActionOrientation()
        super.onCreate(savedInstanceState)

        findViewById<CameraView>(com.cyrezo.mwallet.R.id.view_vision_camera_view)?.apply {
            // Lets CameraView follow this activity's lifecycle, so the camera opens and closes
            // with it.
            setLifecycleOwner(this@ActivitySupportCamera)
        }

        // Setup capture mode
        setupCaptureMode()
    }

    /**
     * Logs a screen name for the two known actions and nothing for any other. It is called from
     * onResume, so every return to the foreground logs again.
     */
    fun trackCaptureEvent() {
        when(intent.action) {
            "action_capture_id_card" -> screenTracker.trackScreen(this, "KTP Capture")
            "action_capture_selfie" -> screenTracker.trackScreen(this, "KTP Selfie")
        }
    }

    @OnClick(R.id.view_vision_camera_action_capture_fab)
    fun onCameraCaptureSelected() {
        // Loading is shown before the picture is taken. Only a saver hides it, once the file is
        // written.
        showLoading()
        findViewById<CameraView>(R.id.view_vision_camera_view)?.apply {
            takePicture()
        }
    }

    @OnClick(R.id.view_vision_camera_action_facing_imagebutton)
    fun onCameraFacingChangeSelected() {
        // Swaps the lens freely, so the facing set per mode is only the starting one.
        findViewById<CameraView>(R.id.view_vision_camera_view)?.apply {
            toggleFacing()
        }
    }

    override fun onResume() {
        super.onResume()

        /** Fire event **/
        this.trackCaptureEvent()
    }

    @OnClick(R.id.view_vision_camera_action_close_imagebutton)
    fun onCameraCaptureClosed() { finish() }

    /** Dispatcher for saving the photo **/
    private val dispatcher = Dispatchers.IO
}
