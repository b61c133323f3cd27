/*
 * Shows the avatar menu with camera, gallery and delete options and feeds the chosen picture into
 * the activity-scoped AvatarViewModel. The camera path asks for the camera permission and then
 * opens a capture screen that crops to a circle. The gallery path asks for camera and image-read
 * permissions, launches the gallery contract, stores the returned uri in the uri field, and then
 * opens a circular crop screen. Both paths end in handleResult, which logs analytics and hands the
 * uri to the view model. When the view model reports isAvatarChanged as true, the activity is
 * finished and its callback notified.
 */
package module.feature.avatar.presentation.fragment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basedata.ApplicationId
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.avatar.R
import module.feature.avatar.databinding.FragmentAvatarMenuBinding
import module.feature.avatar.presentation.AvatarActivity
import module.feature.avatar.presentation.analytic.AvatarAnalytics
import module.feature.avatar.presentation.dialog.AlertMenuAvatarDialog
import module.feature.avatar.presentation.router.AvatarRouter
import module.feature.avatar.presentation.viewmodel.AvatarViewModel
import module.feature.capture.camera.CaptureFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.preview.CropCircleImageFragment
import module.feature.capture.preview.model.CropImageResult
import module.feature.capture.preview.model.Preview
import module.feature.capture.preview.state.ImageResultState
import module.feature.scanner.ScannerGalleryContract
import module.libraries.core.extension.getRealPathFromUri
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
internal class MenuAvatarFragment :
    Hilt_MenuAvatarFragment<FragmentAvatarMenuBinding, AvatarRouter>() {
    @Inject
    @ApplicationId
    lateinit var applicationID: String

    @Inject
    lateinit var avatarAnalytics: AvatarAnalytics

    /**
     * Scoped to the activity, so this instance is shared with the host and is also the one passed
     * into the alert dialog.
     */
    private val sharedViewModel: AvatarViewModel by activityViewModels()

    /**
     * Lazy because requireActivity throws before the fragment is attached. It is first built
     * inside a click flow, when an activity exists.
     */
    private val fragmentSupportManager: Host by lazy {
        Host(requireActivity())
    }

    /**
     * Holds the most recent captured or picked image. openGallery reads this field, so it must be
     * assigned before that call.
     */
    private var uri: Uri? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A null result leaves uri untouched and opens nothing.
     */
    private val getImageFromGalleryCropImage = registerForActivityResult(ScannerGalleryContract()) { uri ->
        uri?.let { resultUri ->
            // Below Android 10 the picked content uri is resolved to a real file path
            this.uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                context?.getRealPathFromUri(resultUri)
            } else {
                resultUri
            }
            // Called without a retakeAction, so the crop screen gets null for it.
            openGallery()
        }
    }

    /**
     * One dialog instance is reused for permission and delete alerts. Each caller sets the type
     * right before show, so the last setType decides what it displays.
     */
    private val alertMenuAvatarDialog: AlertMenuAvatarDialog by lazy {
        AlertMenuAvatarDialog.build(requireContext(), applicationID, sharedViewModel)
    }
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    override fun bindLayout(container: ViewGroup?): FragmentAvatarMenuBinding {
        return FragmentAvatarMenuBinding.inflate(layoutInflater)
    }

    override fun initializeView() {
        sharedViewModel.checkAvatarUser()
        observe(sharedViewModel.isAvatarChanged) { isUpdateAvatar ->
            if (isUpdateAvatar) {
                finishUpdateAvatar()
            }
        }
        // A missing hasAvatar value is reported as false.
        observe(sharedViewModel.imageFrom) { imageFrom ->
            avatarAnalytics.onProfileTakePhoto(isAvatarSet= sharedViewModel.hasAvatar.value ?: false, getPhotoMethod= imageFrom)
        }

        sharedViewModel.errorMessage.observes {
            showErrorMessage(it)
        }

        sharedViewModel.isLoading.observes {
            if (it) showLoading() else dismissLoading()
        }

        viewBinding.containerCamera.setOnClickListener {
            onCameraMenuClick()
        }

        viewBinding.containerGallery.setOnClickListener {
            onGalleryMenuClick()
        }

        viewBinding.containerDelete.setOnClickListener {
            onDeleteMenuClick()
        }

        observe(sharedViewModel.hasAvatar) {
        }
    }

    private fun onCameraMenuClick() {
        // The analytic source is set before the permission request, so it happens whether or not
        // permission is later granted.
        sharedViewModel.setAnalyticFromCamera()
        permissionHelper
            .request(Manifest.permission.CAMERA)
            .listener(
                object : PermissionListener.Request {
                    // Denial and the rationale case both show the same permission alert, so the
                    // user gets no system prompt from here.
                    override fun denied() {
                        alertMenuAvatarDialog.apply {
                            setType("TYPE_ALERT_PERMISSION")
                        }.show()
                    }

                    override fun showRequestPermissionRationale() {
                        alertMenuAvatarDialog.apply {
                            setType("TYPE_ALERT_PERMISSION")
                        }.show()
                    }

                    override fun granted() {
                        openCamera()
                    }
                },
            )
    }

    private fun onGalleryMenuClick() {
        sharedViewModel.setAnalyticFromGalery()

        // Camera is requested even for the gallery. From API 33 the read permission is
        // READ_MEDIA_IMAGES, so on API 34 the request is [CAMERA, READ_MEDIA_IMAGES], and on API
        // 28 it is [CAMERA, READ_EXTERNAL_STORAGE].
        val permissions = mutableListOf(Manifest.permission.CAMERA).apply {
            val readStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            add(readStoragePermission)
        }

        permissionHelper
            .request(*permissions.toTypedArray())
            .listener(
                object : PermissionListener.Request {
                    override fun denied() {
                        alertMenuAvatarDialog.apply {
                            setType("TYPE_ALERT_PERMISSION")
                        }.show()
                    }

                    override fun showRequestPermissionRationale() {
                        alertMenuAvatarDialog.apply {
                            setType("TYPE_ALERT_PERMISSION")
                        }.show()
                    }

                    override fun granted() {
                        getImageFromGalleryCropImage.launch(1)
                    }
                },
            )
    }

    private fun onDeleteMenuClick() {
        alertMenuAvatarDialog.apply {
            setType("TYPE_ALERT_DELETE")
        }.show()
    }

    private fun openCamera() {
        // getExternalFilesDir returns null when the storage is unavailable. In that case run is
        // skipped and no camera screen appears.
        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.run {
            // The target file name is the current millisecond time plus ".png" inside the pictures
            // directory, so each capture writes a new file rather than overwriting one.
            fragmentSupportManager.show(
                Camera.Capture(
                    cameraTitle = getString(R.string.la_avatar_dashboard_takephoto_label),
                    preview = Preview(
                        title = getString(R.string.la_avatar_cropscale_appbar_label),
                        primaryAction = getString(R.string.la_avatar_cropscale_done_action),
                        secondaryAction = getString(R.string.la_avatar_cropscale_back_action)
                    ),
                    targetPath = absolutePath + "/" + System.currentTimeMillis() + ".png",
                    state = ImageResultState.CropCircle
                ),
                CaptureFragment.build()
            ) {
                object : ResultCallback<Uri> {
                    override fun result(result: Uri) {
                        // The captured uri is stored in the field as well, so a later openGallery
                        // call would crop this image.
                        uri = result
                        handleResult(uri)
                    }
                }
            }
        }
    }

    private fun openGallery(
        retakeAction: (() -> Unit)? = null,
    ) {
        // With no uri nothing is shown, so a failed path lookup on older Android ends the flow
        // silently.
        uri?.let { uri ->
            val fragment = CropCircleImageFragment.build()

            // requiredSize is 100 * 1024 = 102400, passed through unchanged to the crop screen.
            fragmentSupportManager.show(
                CropImageResult(
                    Preview(
                        title = getString(R.string.la_avatar_dashboard_upload_label),
                        primaryAction = getString(R.string.la_avatar_cropscale_done_action),
                        secondaryAction = getString(R.string.la_avatar_cropscale_back_action)
                    ),
                    imagePath = uri,
                    requiredSize = 100 * 1024,
                    retakeAction = retakeAction
                ),
                fragment
            ) {
                object : ResultCallback<Uri> {
                    override fun result(result: Uri) {
                        // The result is handed off before the crop fragment closes, so the view
                        // model receives the uri even if closing fails.
                        handleResult(result)
                        fragment.closeFragment()
                    }
                }
            }
        }
    }

    private fun handleResult(result: Uri?) {
        // Analytics receive an empty string when no image source has been set.
        avatarAnalytics.onProfileUsePhoto(sharedViewModel.imageFrom.value ?: "")
        sharedViewModel.setUriAvatarImage(result)
    }

    private fun finishUpdateAvatar() {
        // finish only schedules the activity's end, so requireActivity still returns it on the
        // next line. The cast throws if the host is not AvatarActivity, and a null callback is
        // skipped.
        activity?.finish()
        val avatarCallback = (requireActivity() as AvatarActivity).callback
        avatarCallback?.onSuccess()
    }
}
