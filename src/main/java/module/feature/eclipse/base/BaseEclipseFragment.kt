/*
 * Lets a web page ask for files and links from inside a fragment: it takes camera photos, camera
 * video, PDFs and images, and hands each result to pathCallback, then clears it. Camera actions go
 * through askPermission first. Its denial path answers pathCallback with null. The three
 * activity-result launchers are property initializers, so they are registered before the fragment
 * is created. The public takeVideo, uploadPDF and uploadImage methods only launch them. Back
 * presses are routed to onBackPressed between attach and detach, and onDestroy reports onClosePage
 * to callback.
 */
package module.feature.eclipse.base

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import java.io.InputStream
import java.net.URL

import module.feature.capture.camera.CaptureFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.preview.model.Preview
import module.feature.capture.preview.state.ImageResultState
import module.feature.eclipse.callback.EclipseWebviewCallBack
import module.libraries.core.fragment.BaseFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.transition.TransitionType
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener

abstract class BaseEclipseFragment<binding : ViewBinding> : BaseFragment<binding>() {

    companion object {
        val BRANERO_MIMETYPE_TAKE_CAMERA = arrayOf("image/jpg", "image/png")
        /**
         * A single string rather than an array, because the GetContent launcher in uploadImage
         * accepts exactly one MIME type, while the PDF array feeds OpenDocument, which accepts
         * several.
         */
        val BRANERO_MIMETYPE_IMAGE = "image/*"
        val BRANERO_MIMETYPE_VIDEO = arrayOf("video/*")
        val BRANERO_MIMETYPE_PDF = arrayOf("application/pdf")
    }

    /**
     * Holds the page's pending file request; each result handler answers it and sets it to null,
     * so a later result cannot reach an old request.
     */
    var pathCallback: ValueCallback<Array<Uri>>? = null
    var callback: EclipseWebviewCallBack? = null

    /**
     * Enabled from creation; it is added to the activity's dispatcher in onAttach and removed in
     * onDetach, so back presses reach onBackPressed only while the fragment is attached.
     */
    private val backPressedDispatcher by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    }

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(fragment = this)
    }

    /**
     * Lazy because requireActivity throws before the fragment is attached; openCamera is its first
     * user.
     */
    private val fragmentSupportManager by lazy { Host(requireActivity()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(backPressedDispatcher)
    }

    override fun onDetach() {
        super.onDetach()
        backPressedDispatcher.remove()
    }

    fun closePage() {
        // Removes only this fragment, with the start-sheet enter and exit animations; commit
        // schedules the transaction rather than running it at once.
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                TransitionType
                    .StartSheetNavigationTransition.enterTransition,
                TransitionType
                    .StartSheetNavigationTransition.exitTransition
            )
            .remove(this)
            .commit()
    }

    fun openExternalContent(url: String) {
        // If no app can handle the URI, startActivity throws, and the user sees a short toast
        // instead of a crash.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Invalid URL", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Open Camera for webview
     */
    fun onTakePictureFromCamera() {
        // The lambda runs only from granted(). A denial answers the file chooser with nothing.
        askPermission(arrayOf(CAMERA)) {
            openCamera()
        }
    }

    fun onTakeVideoFromCamera() {
        askPermission(arrayOf(CAMERA)) {
            takeVideo()
        }
    }

    /**
     * callback runs only on grant; a rationale prompt is handled the same as a denial, which
     * answers pathCallback with null and clears it.
     */
    fun askPermission(permissions: Array<String>, callback: () -> Unit) {
        permissionHelper
            .request(*permissions)
            .listener(object : PermissionListener.Request {
                override fun granted() {
                    callback()
                }

                override fun showRequestPermissionRationale() {
                    denied()
                }

                override fun denied() {
                    pathCallback?.onReceiveValue(null)
                    pathCallback = null
                }
            })
    }

    fun openCamera() {
        // getExternalFilesDir can return null when shared storage is unavailable, and then no
        // camera screen is shown.
        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
            // The photo is saved in the app's Pictures directory under a timestamped name such as
            // <dir>/<current millis>.png, so successive captures do not overwrite each other;
            // result passes the saved Uri to the page and close passes null.
            fragmentSupportManager.show(
                input = Camera.Capture(
                    cameraTitle = "Camera Title",
                    preview = Preview(
                        title = "Title",
                        primaryAction = "Done",
                        secondaryAction = "Back"
                    ),
                    targetPath = "${it.absolutePath}/${System.currentTimeMillis()}.png",
                    state = ImageResultState.Normal
                ),
                microFeature = CaptureFragment.build(),
                callback = {
                    object : ResultCallback<Uri> {
                        override fun result(result: Uri) {
                            pathCallback?.onReceiveValue(arrayOf(result))
                            pathCallback = null
                        }

                        override fun close() {
                            pathCallback?.onReceiveValue(null)
                            pathCallback = null
                        }
                    }
                }
            )
        }
    }

    /**
     * SECTION
     *
     * public activity result call back
     */

    fun takeVideo() {
        // Starts the system video-capture intent held in videoIntent; the reply arrives in the
        // takeVideo result handler below.
        takeVideo.launch(videoIntent)
    }

    fun uploadPDF() {
        uploadPDF.launch(BRANERO_MIMETYPE_PDF)
    }

    fun uploadImage() {
        uploadImageAction.launch(BRANERO_MIMETYPE_IMAGE)
    }

    //!SECTION

    /**
     * SECTION
     *
     * private activity result call back
     */

    private val takeVideo = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // On success the recorded video's Uri is read from the returned Intent's data; any
            // other result code answers the page with null.
            Activity.RESULT_OK -> result.data?.data?.let { uri ->
                pathCallback?.onReceiveValue(arrayOf(uri))
            }

            else -> pathCallback?.onReceiveValue(null)
        }
        pathCallback = null
    }

    /**
     * OpenDocument gives null when the user backs out of the picker, and that null is forwarded so
     * the page's request ends without a file.
     */
    private val uploadPDF = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        when (uri) {
            null -> pathCallback?.onReceiveValue(null)
            else -> pathCallback?.onReceiveValue(arrayOf(uri))
        }
        pathCallback = null
    }

    /**
     * Same flow as uploadPDF, but through GetContent with a single image MIME type.
     */
    private val uploadImageAction = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        when (uri) {
            null -> pathCallback?.onReceiveValue(null)
            else -> pathCallback?.onReceiveValue(arrayOf(uri))
        }
        pathCallback = null
    }

    //!SECTION

    private val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

    override fun onDestroy() {
        // Runs before super.onDestroy, so the listener is told about the close while the fragment
        // is still being torn down.
        callback?.onClosePage()
        super.onDestroy()
    }

    /**
     * Accepts only http and https URLs and returns null for any other scheme; a malformed string
     * makes the URL constructor throw. The response is read as a stream and decoded into a
     * Drawable named illustration, which is null if decoding fails.
     */
    suspend fun getIllustrationFromUrl(url: String): Drawable? {
        val source = URL(url)
        if (!source.protocol.equals("https", ignoreCase = true) &&
            !source.protocol.equals("http", ignoreCase = true)
        ) {
            return null
        }
        val stream = source.content as InputStream
        return Drawable.createFromStream(stream, "illustration")
    }
}
