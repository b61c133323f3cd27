/*
 * Shows an image from the launching intent's data URI in a crop view, crops it to at most 640×640
 * on request, writes the result to a private app file and returns that file's URI to the caller.
 * The intent action picks the crop mode: a fixed square oval crop or a free rectangle preview.
 * Crop and load callbacks are attached in onStart and removed in onStop, so they reach the
 * activity only while it is started. A loading indicator is shown before each async step and
 * hidden in the matching completion callback.
 */
package com.cyrezo.mwallet.feature.cropping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import butterknife.OnClick

import com.cyrezo.mwallet.R
import com.canhub.cropper.CropImageView

import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.FragmentArgs

import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivitySupportCropping :
    BaseActivity(),
    CropImageView.OnCropImageCompleteListener,
    CropImageView.OnSetImageUriCompleteListener {
    /**
     * Created on first use by findCachedView and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Read from the launch extras; createIntent always puts this extra, defaulting it to an empty
     * string.
     */
    private val message: String? by FragmentArgs.argument(this, "argument_message")
    /**
     * createIntent never sets this extra, so it stays null unless the caller adds it, and
     * passResultToTarget then falls back to a default name.
     */
    private val filename: String? by FragmentArgs.argument(this, "argument_filename")

    override val screenName: String get() {
        return "Activity Support Cropping"
    }

    override val layoutId: Int? get() {
        return R.layout.activity_support_croping
    }

    // Looks a view up once and keeps it for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null counts as a miss, so an id with no view is looked up again on every call.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        // The cast is unchecked because of erasure, so asking for the wrong view type fails where
        // the caller uses the result, not here.
        return view as T?
    }

    private fun passResultToTarget(mBitmap: Bitmap?) {
        // Compression and file writing run on the IO dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val filename = this@ActivitySupportCropping.filename ?: "Wallet_profile.jpeg"
            // MODE_PRIVATE: an existing file with the same name is overwritten.
            val fos: FileOutputStream = openFileOutput(filename, Context.MODE_PRIVATE)
            // PNG is lossless, so the quality value 80 has no effect and the file holds PNG bytes
            // whatever its extension is. A null bitmap writes nothing, but the file is still
            // created and still returned.
            mBitmap?.compress(Bitmap.CompressFormat.PNG, 80, fos)
            fos.close()
            // Recycled only after compression, because the pixels are unusable afterwards.
            mBitmap?.recycle()
            val resultIntent = Intent()
            // Built from filesDir and the same name openFileOutput used, so the URI points at the
            // file just written.
            resultIntent.data = Uri.fromFile(File(filesDir.absolutePath, filename))
            setResult(Activity.RESULT_OK, resultIntent)
            hideLoading()
            finish()
        }
    }


    @OnClick(R.id.view_support_cropping_action_use_imagebutton)
    fun onCroppingImageSelected() {
        // Blocks a second crop request while one is running; only the failure path in
        // onCropImageComplete turns it back on.
        findCachedView<AppCompatButton>(R.id.view_support_cropping_action_use_imagebutton)?.isClickable =
            false
        showLoading()
        // RESIZE_INSIDE keeps the aspect ratio and shrinks the crop until it fits 640×640. For
        // example, a 1280×960 crop becomes 640×480. The result arrives in onCropImageComplete.
        findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.croppedImageAsync(
            Bitmap.CompressFormat.PNG, 80,
            640,
            640,
            CropImageView.RequestSizeOptions.RESIZE_INSIDE, null
        )
    }

    @OnClick(R.id.view_support_cropping_action_close_imagebutton)
    fun onCroppingImageClosed() {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish()
    }

    @OnClick(R.id.view_support_cropping_action_retake_imagebutton)
    fun onPreviewImageCancel() {
        // Behaves the same as close: it finishes with no result.
        finish()
    }

    private fun configureFromAction() {
        // Any other action leaves the crop view and button text at their layout defaults. Only the
        // description text below is set in every case.
        when (intent.action) {
            "action_image_cropping" -> {
                findCachedView<AppCompatButton>(R.id.view_support_cropping_action_use_imagebutton)?.text =
                    getString(R.string.TCASH_TITLE_CROPPING_IMAGE)
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setAspectRatio(1, 1)
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setFixedAspectRatio(true)
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.guidelines =
                    CropImageView.Guidelines.ON
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.cropShape =
                    CropImageView.CropShape.OVAL
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.scaleType =
                    CropImageView.ScaleType.FIT_CENTER
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.isAutoZoomEnabled =
                    true
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.isShowProgressBar =
                    false
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setBackgroundColor(
                    Color.WHITE
                )
            }

            "action_image_preview" -> {
                findCachedView<AppCompatButton>(R.id.view_support_cropping_action_use_imagebutton)?.text =
                    getString(R.string.TCASH_ACTION_NEXT)
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setFixedAspectRatio(false)
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.guidelines =
                    CropImageView.Guidelines.OFF
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.cropShape =
                    CropImageView.CropShape.RECTANGLE
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.scaleType =
                    CropImageView.ScaleType.FIT_CENTER
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.isAutoZoomEnabled =
                    false
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.isShowProgressBar =
                    false
                findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setBackgroundColor(
                    Color.WHITE
                )
            }
        }

        // This is null if the message extra was never supplied.
        findCachedView<AppCompatTextView>(R.id.view_support_cropping_desc_textview)?.text =
            message
    }

    private fun loadImageFromIntent() {
        // Without a URI the crop view stays empty and the activity stays open, so the user can
        // only close it.
        if (intent.data != null) {
            findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setImageUriAsync(
                intent.data
            )
        } else {
            Toast.makeText(this, "Image data not found", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Other result codes are ignored. The loading indicator shown here is hidden by
        // onSetImageUriComplete.
        if (resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data

            findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setImageUriAsync(
                imageUri
            )
            showLoading()
        }
    }

    override fun onStart() {
        super.onStart()
        findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setOnSetImageUriCompleteListener(
            this
        )
        findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setOnCropImageCompleteListener(
            this
        )
    }

    override fun onStop() {
        super.onStop()
        findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setOnSetImageUriCompleteListener(
            null
        )
        findCachedView<CropImageView>(R.id.view_support_cropping_canvas_imageview)?.setOnCropImageCompleteListener(
            null
        )
    }

    /**
     * Hides the loading indicator whether or not the load failed; the error is not examined.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        hideLoading()
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // Reads the resized bitmap from the result.
        if (!result.isSuccessful) {
            hideLoading()
            findCachedView<AppCompatButton>(R.id.view_support_cropping_action_use_imagebutton)?.isClickable = true
            Toast.makeText(this, "Image cropping failed", Toast.LENGTH_SHORT).show()
            return
        }
        // On success, the work moves on to the background write, which sets the result and
        // finishes the activity.
        passResultToTarget(result.bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The crop options are applied before the image load starts.
        configureFromAction()
        loadImageFromIntent()
    }

    companion object Launcher {
        /**
         * Always uses the cropping action, so callers of this helper get the square oval mode. A
         * null URI leads to the "Image data not found" toast.
         */
        fun createIntent(context: Activity, uri: Uri?, message: String? = ""): Intent {
            val intent = Intent(context, ActivitySupportCropping::class.java)
            intent.putExtra("argument_message", message)
            intent.action = "action_image_cropping"
            intent.data = uri
            return intent
        }
    }
}
