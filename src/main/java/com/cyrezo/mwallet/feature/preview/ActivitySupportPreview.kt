/*
 * Previews a captured image and, when the user accepts it, saves it to app-private storage and
 * returns its file URI as the activity result. The caller builds the launch intent with
 * createIntent. Its extras feed the argument-delegated properties, and its data URI is the image
 * source. The filename extra picks how onCreate loads the preview and also names the output file.
 * Accepting a selfie first goes through a confirmation dialog whose positive callback does the
 * save, while close and retake both finish without a result.
 */
package com.cyrezo.mwallet.feature.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import butterknife.OnClick

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation

import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument

import kotlinx.android.synthetic.main.activity_support_preview.*

import java.io.File

class ActivitySupportPreview : BaseActivity(), DialogConfirmation.ConfirmationListener {

    private val title: String? by argument("argument_title")
    private val message: String? by argument("argument_message")
    private val warning: String? by argument("argument_warning")
    private val filename: String? by argument("argument_filename")

    override val layoutId: Int? = R.layout.activity_support_preview
    override val screenName: String = "Activity Support Preview"

    companion object {
        /**
         * The uri becomes the intent data that loadPreviewImage reads through the content
         * resolver; each extra key must match an argument delegate declared above.
         */
        fun createIntent(context: Activity, title: String, uri: Uri?, filename: String, warning: String?, message: String?): Intent {
            val intent = Intent(context, ActivitySupportPreview::class.java)

            intent.putExtra("argument_title", title)
            intent.putExtra("argument_message", message)
            intent.putExtra("argument_warning", warning)
            intent.putExtra("argument_filename", filename)
            intent.action = "action_image_preview"
            intent.data = uri
            return intent
        }
    }

    @OnClick(R.id.view_support_preview_action_close_imagebutton)
    fun onCroppingImageClosed() {
        finish()
    }

    @OnClick(R.id.view_support_preview_action_use_imagebutton)
    fun onCroppingImageSelected() {
        trackEvent("EKYC Use Photo")
        if (filename == "action_capture_selfie") {
            // A selfie is confirmed first; the result comes back through onPositive with the same id
            showConfirmation(-12L)
        } else {
            // Reads back the bitmap that loadPreviewImage put on the image view, not the original
            // URI.
            saveBitmapResult((view_support_preview_imageview.drawable as BitmapDrawable).bitmap)
        }
    }

    @OnClick(R.id.view_support_preview_action_retake_imagebutton)
    fun onPreviewImageCancel() {
        trackEvent("EKYC Retake")
        finish()
    }

    override fun onPositive(id: Long?) {
        // Only the selfie confirmation id leads to a save; other ids, and the negative and dismiss
        // callbacks below, leave the preview open.
        if (id == -12L) {
            // This is the same read-back as the direct path, so a selfie is saved at the
            // three-quarter size made in loadPreviewImage.
            saveBitmapResult((view_support_preview_imageview.drawable as BitmapDrawable).bitmap)
        }
    }

    override fun onNegative(confirmType: Long?) {}

    override fun onDismiss(confirmType: Long?, origin: String?) {}

    private fun showConfirmation(confirmType: Long) {
        DialogConfirmation.companion.newStyledConfirmation(null, screenName, confirmType, "", "")
                .show(supportFragmentManager, "Dialog Confirmation")
    }

    private fun trackEvent(event: String) {
        screenTracker.trackEvent(event, Pair("Screen", "Activity Support Camera"), Pair("Type", filename))
    }

    private fun saveBitmapResult(bitmap: Bitmap?) {
        // Writes to the files directory under the filename extra, or a fixed fallback name when it
        // is absent. The result URI below is built from the same name, so the caller gets the file
        // just written. The stream is closed before the result is set so the data is flushed
        // first, and a null bitmap leaves an empty file.
        val outputStream = openFileOutput(filename
                ?: "AcmePay_profile.jpeg", Context.MODE_PRIVATE)

        bitmap?.compress(Bitmap.CompressFormat.PNG, 80, outputStream)

        outputStream.close()
        val intent = Intent()

        intent.data = Uri.fromFile(File(filesDir.absolutePath, filename ?: "AcmePay_profile.jpeg"))
        setResult(Activity.RESULT_OK, intent)
        hideLoading()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadPreviewImage()
        bindTexts()
    }

    private fun loadPreviewImage() {
        // Only the two capture modes load an image; any other filename leaves the image view as
        // the layout defines it.
        when (filename) {
            "action_capture_id_card" -> {
                view_support_preview_imageview.setImageBitmap(MediaStore.Images.Media.getBitmap(contentResolver, intent.data))
            }
            "action_capture_selfie" -> {
                var capturedImageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, intent.data)
                // Integer scaling to three quarters with no filtering, so a 1200 by 1600 capture
                // becomes 900 by 1200.
                capturedImageBitmap = Bitmap.createScaledBitmap(capturedImageBitmap, capturedImageBitmap.width * 3 / 4,
                        capturedImageBitmap.height * 3 / 4, false)
                view_support_preview_imageview.setImageBitmap(capturedImageBitmap)
            }
        }
    }

    private fun bindTexts() {
        view_support_preview_title_textview?.text = title
        view_support_preview_desc_textview?.text = message
        view_support_preview_warning_textview?.text = warning
    }
}
