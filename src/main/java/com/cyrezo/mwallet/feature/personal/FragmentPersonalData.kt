/*
 * Runs the personal data screen, with a name field and a profile avatar, through a presenter that
 * it starts and stops with the fragment lifecycle. A new photo goes through a permission check,
 * then the camera or the gallery, then a crop activity. The cropped file is decoded for the host
 * through PhotoCallback and also loaded into the avatar view. The request codes tie each
 * startActivityForResult to its branch in onActivityResult, and photoUri carries the camera's
 * output location from launchCamera to the camera result.
 */
package com.cyrezo.mwallet.feature.personal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import butterknife.OnClick
import butterknife.OnEditorAction
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.cropping.ActivitySupportCropping
import com.cyrezo.mwallet.feature.picker.photo.DialogPickerPhoto
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.FileUriResolver
import app.wallet.core.util.image.AvatarImageLoader
import org.koin.android.ext.android.inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.io.File

/**
 * PermissionsDispatcher generates launchCameraWithPermissionCheck, launchImagePickerWithPermissionCheck
 * and the two-argument onRequestPermissionsResult from the permission annotations below.
 */
@RuntimePermissions
open class FragmentPersonalData : BaseFragment(),
    PersonalView,
    DialogPickerPhoto.PhotoPickerListener {

    override val keepAlive: Boolean = true

    override val layoutId: Int = R.layout.fragment_support_personal

    /**
     * Resolved lazily by Koin on first access, which is the presenter.start() in onCreate, with
     * this fragment passed as the view parameter.
     */
    open val presenter: PersonalPresenter by inject { mapOf("view account" to this) }

    /**
     * Set only while attached, and null when the host does not implement PhotoCallback, so every
     * call through it becomes a no-op then.
     */
    private var photoCallback: PhotoCallback? = null
    /**
     * Written by launchCamera before the camera starts and read back when REQUEST_CODE_TAKE_IMAGE
     * returns, because the captured image goes to this location and not into the result intent.
     */
    private var photoUri: Uri? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null for a host without PhotoCallback instead of throwing.
        photoCallback = context as? PhotoCallback
    }

    override fun onDetach() {
        // Cleared before super so the fragment drops its reference to the detached activity.
        photoCallback = null
        super.onDetach()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // start runs in onCreate and again on every resume, while stop runs only in onStop, so
        // each return to the foreground restarts the presenter.
        presenter.start()
        trackScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped for every request code, so a cancelled crop
        // leaves the avatar unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // The gallery returns a content Uri; it is resolved to a file path and rewrapped as a
            // file Uri before being handed to the crop activity.
            REQUEST_CODE_PICK_IMAGE -> {
                val uri = data?.data
                val resolvedUri = uri?.run {
                    val absolutePath = FileUriResolver.getPath(uri, requireContext())
                    val resolvedUri = Uri.fromFile(File(absolutePath))
                    resolvedUri
                }
                startActivityForResult(
                    ActivitySupportCropping.createIntent(
                        requireActivity(),
                        resolvedUri
                    ),
                    REQUEST_CODE_CROP_IMAGE,
                    null
                )
            }
            // The crop result's path is decoded into a Bitmap for the host; decodeFile gives null
            // when the file cannot be decoded, and PhotoCallback accepts a nullable bitmap.
            REQUEST_CODE_CROP_IMAGE -> {
                photoCallback?.onPhotoSelected(
                    BitmapFactory.decodeFile(data?.data?.path)
                )

                // The same cropped file is shown in the avatar view, which is null when the
                // fragment has no view.
                AvatarImageLoader.load(
                    view = view?.findViewById<AppCompatImageView?>(R.id.view_profile_badge_avatar_imageview),
                    source = data?.data?.path?.let { File(it) },
                    context = requireContext(),
                    placeholder = R.drawable.ic_account_circle_black_24dp
                )
            }
            // The camera result carries no usable data here, so the Uri saved in launchCamera is
            // sent to cropping instead.
            REQUEST_CODE_TAKE_IMAGE -> {
                startActivityForResult(
                    ActivitySupportCropping.createIntent(
                        requireActivity(),
                        photoUri
                    ),
                    REQUEST_CODE_CROP_IMAGE,
                    null
                )
            }
            else -> {
                // no-op
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the generated two-argument overload, which dispatches to the
        // @NeedsPermission, @OnPermissionDenied and @OnNeverAskAgain methods; without it, a
        // granted permission would never launch the camera or picker.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onCameraSelected() {
        // Called from DialogPickerPhoto; the generated check runs launchCamera at once if the
        // permission is held, otherwise it shows the rationale or requests it.
        launchCameraWithPermissionCheck()
    }

    override fun onPickPhotoFromGallery() {
        launchImagePickerWithPermissionCheck()
    }

    @OnClick(R.id.view_support_action_clear_imagebutton)
    protected fun onClearUserNameField() {
        view?.findViewById<AppCompatEditText?>(R.id.view_support_personal_name_edittext)
            ?.text
            ?.clear()
    }

    @OnClick(R.id.view_support_personal_action_confirm_button)
    protected fun onSubmitUserPersonalInfoSelected() {
        val userName = view?.findViewById<AppCompatEditText?>(
            R.id.view_support_personal_name_edittext
        )?.text
            .toString()
        // The raw field text goes to the presenter untrimmed; judging emptiness is left to it, and
        // it reports through showNameEmptyError.
        presenter.submitUserName(userName)
    }

    @OnEditorAction(R.id.view_support_personal_name_edittext)
    protected fun onSubmitUserPersonalInfoSend(): Boolean {
        val userName = view?.findViewById<AppCompatEditText?>(
            R.id.view_support_personal_name_edittext
        )
            ?.text
            .toString()
        presenter.submitUserName(userName)
        // Returning true consumes every editor action on the field, so the keyboard's default
        // handling does not also run.
        return true
    }

    @OnClick(R.id.view_profile_action_upload_profile_picture_textview)
    protected fun onProfileBadgeSelected() {
        // The picker is not opened here; it opens when showPhotoPickerDialog is called back.
        presenter.requestProfilePhoto()
    }

    override fun showPhotoPickerDialog() {
        // This fragment is passed as the listener, so the dialog's choice comes back through
        // onCameraSelected or onPickPhotoFromGallery.
        val dialog = DialogPickerPhoto.newInstance(
            this,
            "Fragment Support Personal"
        )
        DialogFragmentShower.show(
            activity
                ?.supportFragmentManager,
                dialog,
                "Dialog Event Review"
            )
    }

    override fun showAvatar(photoUri: String) {
        // The string source is passed unchanged, unlike updateProfilePicture, which wraps a path
        // in a File.
        AvatarImageLoader.load(
            view = view?.findViewById<AppCompatImageView?>(R.id.view_profile_badge_avatar_imageview),
            source = photoUri,
            context = requireContext(),
            placeholder = R.drawable.ic_account_circle_black_24dp
        )
    }

    fun updateProfilePicture(picture: String?) {
        // A null picture gives a null source, leaving the avatar to the placeholder.
        AvatarImageLoader.load(
            view = view?.findViewById<AppCompatImageView?>(R.id.view_profile_badge_avatar_imageview),
            source = picture?.let { File(it) },
            context = requireContext(),
            placeholder = R.drawable.ic_account_circle_black_24dp
        )
    }

    override fun showName(name: String) {
        // BufferType.EDITABLE keeps the set name editable by the user.
        view?.findViewById<EditText?>(R.id.view_support_personal_name_edittext)
            ?.setText(name, TextView.BufferType.EDITABLE)
    }

    override fun showNameEmptyError() {
        view?.findViewById<EditText?>(R.id.view_support_personal_name_edittext)
            ?.error =
                getString(R.string.TCASH_SIGN_ERROR_NAME_EMPTY)
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun launchCamera() {
        // Each launch overwrites photoUri; with no activity the output Uri is null and
        // EXTRA_OUTPUT is set to null.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .run {
                activity?.let { FileUriResolver.getOutPutMediaUri(it) }
                    .also {
                        photoUri = it
                        putExtra(MediaStore.EXTRA_OUTPUT, it)
                    }

                startActivityForResult(this, REQUEST_CODE_TAKE_IMAGE)
            }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun launchImagePicker() {
        startActivityForResult(
            Intent.createChooser(
                Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png")
                    )
                }, getString(R.string.TCASH_TITLE_CHOOSE_IMAGE)
            ),
            REQUEST_CODE_PICK_IMAGE
        )
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun showCameraDeniedToast() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT)
            .show()
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showStorageDeniedToast() {
        Toast.makeText(activity, R.string.TCASH_SIGN_STORAGE_DENIED, Toast.LENGTH_SHORT)
            .show()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun showCameraNeverToast() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_NEVER, Toast.LENGTH_SHORT)
            .show()
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showStorageNeverToast() {
        Toast.makeText(activity, R.string.TCASH_SIGN_STORAGE_NEVER, Toast.LENGTH_SHORT)
            .show()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showCameraRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, request)
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showStorageRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_STORAGE_NEEDED, request)
    }

    override fun notifyPhotoCleared() {
        photoCallback?.onPhotoCleared()
    }

    companion object {

        /**
         * The three codes are distinct so onActivityResult can tell the gallery, camera and crop
         * results apart.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 100

        private const val REQUEST_CODE_TAKE_IMAGE = 200

        private const val REQUEST_CODE_CROP_IMAGE = 600
    }

    /**
     * Implemented by the host activity, which receives the cropped photo or the clearing of the
     * photo.
     */
    interface PhotoCallback {

        fun onPhotoSelected(photo: Bitmap?)

        fun onPhotoCleared()
    }

    /**
     * Non-cancelable, so the user must press Allow or Deny and the PermissionRequest is always
     * proceeded or cancelled, never left pending.
     */
    private fun showPermissionDialog(
        @StringRes message: Int,
        request: PermissionRequest
    ) {
        AlertDialog
            .Builder(requireContext(), R.style.TCASH_Dialog_Alert)
            .setPositiveButton(R.string.TCASH_ACTION_ALLOW) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.TCASH_ACTION_DENY) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(message)
            .show()
    }

    fun trackScreen() {
        // Called from onResume, so the screen is tracked on every return to the foreground, not
        // only on first display.
        screenTracker.trackScreen(requireActivity(), "Sign Up/Personal Data")
    }
}
