/*
 * Lets the user replace a profile photo by taking a picture or picking one from the gallery,
 * cropping it, and handing the cropped bitmap to the profile presenter. The picker buttons route
 * through ChangePhotoPickerDispatcher to the two launch methods. onActivityResult sends each
 * picked image to ActivitySupportCropping. When the crop returns, it decodes the image, passes it
 * on, and finishes with the cropped Uri as this activity's result. Every ContractProfile.View
 * callback here has an empty body.
 */
package com.cyrezo.mwallet.feature.account.changephoto

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.account.profile.ContractProfile
import com.cyrezo.mwallet.feature.cropping.ActivitySupportCropping
import kotlinx.android.synthetic.main.activity_change_photo.*
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.FileUriResolver
import org.koin.android.ext.android.inject
import java.io.File

class ChangePhotoActivity : BaseActivity(), ContractProfile.View {

    override fun loadProfilePhoto(url: String) {

    }

    override fun showSuccessMessage(message: String?) {

    }

    override fun showDialogMessage(message: String?) {

    }

    override fun showWarningMessage(message: String?) {

    }

    override fun showToastMessage(message: String?) {

    }

    override fun onPhotoUpdated() {

    }

    override fun onProfileUpdated() {

    }

    override fun showInfoMessage(message: String?) {

    }

    override fun onProfileLoaded() {

    }

    override fun showErrorMessage(message: String?) {

    }

    override fun showResultMessage(value: Int?, message: String?) {

    }


    override fun showVerificationMessage(message: String?, flag: Boolean?) {

    }

    override fun setLoading(flag: Boolean) {

    }

    override fun setButtonEnabled(flag: Boolean) {

    }

    override val layoutId: Int?
        get() = R.layout.activity_change_photo

    override val screenName = "Change Photo Activity"

    override fun showProfileInfo(first: String?, second: String?) {

    }

    /**
     * This is the camera output target. It is set in launchCamera and read back when request 200
     * returns, because the captured image is taken from this field rather than from the result
     * intent.
     */
    private var photoUri: Uri? = null

    /**
     * Resolved through Koin on first use, with this activity passed under the "view account" key.
     */
    val presenter: ContractProfile.Action by inject { mapOf("view account" to this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupPickerButtons()
    }

    private fun setupPickerButtons() {
        view_photo_picker_action_camera_button?.setOnClickListener { ChangePhotoPickerDispatcher.openCamera(this) }
        view_photo_picker_action_gallery_button?.setOnClickListener { ChangePhotoPickerDispatcher.openGallery(this) }
    }

    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        photoUri = FileUriResolver.getOutPutMediaUri(this)
        // The camera app writes the image to this Uri.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        startActivityForResult(takePictureIntent, 200)
    }

    fun launchGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.apply {
            type = "image/*"
            // The pick is limited to JPEG and PNG images, and the result arrives with request code
            // 100.
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        }
        startActivityForResult(Intent.createChooser(intent, getString(R.string.TCASH_TITLE_CHOOSE_IMAGE)), 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results from any of the three requests are ignored and leave the screen open.
        if(resultCode != Activity.RESULT_OK) return

        // 100: gallery pick, 200: camera capture, 600: cropped result
        val uri: Uri? = when(requestCode) {
            // The picked content Uri is resolved to a file path and wrapped as a file Uri for the
            // cropper.
            100 -> data?.data?.let { Uri.fromFile(File(FileUriResolver.getPath(it, baseContext))) }
            200 -> photoUri
            600 -> {
                // The path of the returned Uri is read directly as a file to decode the bitmap.
                val result = BitmapFactory.decodeFile(data?.data?.path)
                presenter.downloadCroppedBitmapUrl(result)
                // The cropped Uri is copied onto this activity's own intent, which goes back as
                // the result to the caller.
                intent.data = data?.data
                setResult(Activity.RESULT_OK, intent)
                finish()
                return
            }

            else -> {return}
        }

        // Both gallery and camera images reach this point, and the crop result comes back here as
        // 600.
        startActivityForResult(ActivitySupportCropping.createIntent(this, uri), 600, null)
    }

    private fun setupToolbar() {
        setSupportActionBar(view_activity_change_photo_toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.TCASH_TITLE_PICK_PHOTO_PROFILE)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }
}
