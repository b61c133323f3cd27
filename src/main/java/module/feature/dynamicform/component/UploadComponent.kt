/*
 * Lets a dynamic form field get an image from the camera or the gallery and write the image's path
 * back into the form item. initializeForm binds the item to the upload template and sets the pick
 * listener; a tap can first show an info sheet, then shows a selection sheet built from the item's
 * upload type. The camera branch asks for the camera permission, sets masking from the item and
 * opens a capture screen whose result is shown directly. The gallery branch asks for the storage
 * permission and launches a contract through a headless fragment, then sends the picked file
 * through a preview screen. Both paths end in showImage; openUploadMenu must store the identifier,
 * component and template first, because the gallery callback reads them later.
 */
package module.feature.dynamicform.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.io.File
import module.feature.capture.camera.CaptureFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.preview.PreviewFragment
import module.feature.capture.preview.model.ImageResult
import module.feature.capture.preview.model.Preview
import module.feature.capture.preview.state.ImageResultState
import module.feature.confirmation.ui.ValidateSheet
import module.feature.dynamicform.R
import module.feature.dynamicform.component.base.BaseFormComponent
import module.feature.dynamicform.contract.GalleryContract
import module.feature.dynamicform.databinding.ViewUploadBinding
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.type.ImageUploadType
import module.feature.dynamicform.model.type.MaskingType
import module.feature.dynamicform.view.fragment.ActivityResultContractFragment
import module.feature.info.InfoSheet
import module.feature.selection.menu.MenuSelectionSheet
import module.libraries.core.extension.fragmentActivity
import module.libraries.core.extension.getRealPathFromUri
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.host.showDialog
import module.libraries.core.navigation.Router
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.field.model.Message
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.input.UploadImageTemplate
import module.template.info.model.InfoItem

/**
 * The context must resolve to a FragmentActivity, because the lazy helpers below dereference
 * activity with !! and throw on first use otherwise; buildId is used only to build the app
 * settings URI.
 */
internal class UploadComponent(private val context: Context, buildId: String) : BaseFormComponent<ViewUploadBinding, Form.ImageUpload>() {

    private var identifier: String? = null
    private var component: Form.ImageUpload? = null
    private var uploadImage: UploadImageTemplate? = null
    /**
     * Keyed on the class hash, so every UploadComponent instance shares the same binding key.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    /**
     * Last image URI from the camera or the gallery picker; openPreview does nothing while it is
     * null.
     */
    internal var uri: Uri? = null
    internal val activity = context.fragmentActivity()

    private val permissionHelper by lazy { PermissionHelper(activity!!) }
    private val host by lazy { Host(activity!!) }

    private val labelTakeFromCamera by lazy { context.getString(R.string.cu_dynamic_label_take_from_camera) }
    private val labelTakeFromGallery by lazy { context.getString(R.string.cu_dynamic_label_take_from_gallery) }
    private val labelCameraPermission by lazy { context.getString(R.string.cu_dynamic_label_camera_permission) }
    private val labelOk by lazy { context.getString(R.string.cu_dynamic_label_ok) }
    private val labelCancel by lazy { context.getString(R.string.cu_dynamic_label_cancel) }
    private val labelAlert by lazy { context.getString(R.string.cu_dynamic_label_permission_title) }
    private val labelTakePicture by lazy { context.getString(R.string.cu_dynamic_label_take_picture) }

    /**
     * Rebuilt on each pick from the item's upload type; for any type outside the three handled
     * cases, the list from the previous pick stays in place.
     */
    private var menus: java.util.ArrayList<SelectionItem<CellItem.Icon>> = arrayListOf()

    /**
     * These four capture settings are filled by configureView before each camera launch and copied
     * into the Camera.Capture model.
     */
    private var description: String = ""
    private var masking: Int = 0
    private var visibilityFacingCamera = true
    private var state: ImageResultState = ImageResultState.Normal

    /**
     * identityHashCode makes the tag distinct for each component instance, so several upload
     * fields on one screen each find their own result fragment.
     */
    private val tag = "ActivityResultContractFragment${System.identityHashCode(this)}"
    /**
     * Created on the first granted gallery request, which attaches the fragment to the activity at
     * that moment.
     */
    private val activityResultContractFragment by lazy {
        createActivityResultContract(activity!!)
    }

    /**
     * Shown from showRequestPermissionRationale; it only confirms and has no follow-up action.
     */
    private val dialogPermission by lazy {
        ValidateSheet.build(
            context, labelAlert, labelCameraPermission,
            R.drawable.il_large_graphicon_search_not_found
        ).setPrimaryAction(labelOk)
    }

    private val dialogPermissionWithAction by lazy {
        ValidateSheet.build(
            context, labelAlert, labelCameraPermission,
            R.drawable.il_large_graphicon_search_not_found
        ).setPrimaryAction(labelOk) {
            // Opens the system app details screen for the package named by buildId, so the user
            // can grant a permission that was denied.
            activity?.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$buildId")))
        }.setSecondaryAction(labelCancel)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewUploadBinding {
        return ViewUploadBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("CheckResult")
    override fun initializeForm(item: Form.ImageUpload, identifier: String): Unit = viewBinding.uploadImage.run {
        configureDisplayImage(this, item)
        setLabel(item.title)
        setMessage(Message(item.error, item.info))
        configurePickerListener(this, item, identifier)
        setAttributeValidation(this, item)
        sendEvent(identifier, item, this)
    }

    /**
     * An empty value leaves isValid and isShowErrorMessage as they were; a non-empty value is
     * treated as an image path that was already uploaded.
     */
    private fun configureDisplayImage(uploadImage: UploadImageTemplate, item: Form.ImageUpload) {
        val value = item.value
        if (value.isNotEmpty()) {
            item.isShowErrorMessage = false
            uploadImage.setImage(value)
            item.isValid = true
        }
    }

    /**
     * When infoItems is non-empty, the upload menu opens only through the info sheet's
     * take-picture action.
     */
    private fun configurePickerListener(uploadImage: UploadImageTemplate, item: Form.ImageUpload, identifier: String) = uploadImage.onPickImageListener {
        if (item.infoItems.isNotEmpty()) {
            showInfoTakePicture(item.infoItems) {
                doOnPickImage(uploadImage, item, identifier)
            }
        } else {
            doOnPickImage(uploadImage, item, identifier)
        }
    }

    private fun doOnPickImage(uploadImage: UploadImageTemplate, item: Form.ImageUpload, identifier: String) {
        when (item.imageUploadType) {
            ImageUploadType.CAMERA_GALLERY -> {
                menus = arrayListOf(
                    SelectionItem(cell = CellItem.Icon(labelTakeFromCamera, R.drawable.ic_medium_outlinetint_camera)),
                    SelectionItem(cell = CellItem.Icon(labelTakeFromGallery, R.drawable.ic_medium_outlinetint_upload_image))
                )
            }
            ImageUploadType.CAMERA -> {
                menus = arrayListOf(
                    SelectionItem(cell = CellItem.Icon(labelTakeFromCamera, R.drawable.ic_medium_outlinetint_camera))
                )
            }
            ImageUploadType.GALLERY -> {
                menus = arrayListOf(
                    SelectionItem(cell = CellItem.Icon(labelTakeFromGallery, R.drawable.ic_medium_outlinetint_upload_image))
                )
            }
            else -> Unit
        }

        // Called for every upload type, including unhandled ones, which reuse whatever menus
        // already holds.
        openUploadMenu(identifier, item, uploadImage)
    }

    private fun openUploadMenu(identifier: String, component: Form.ImageUpload, uploadImage: UploadImageTemplate) {
        // Saved into fields because the gallery result arrives later in the callback from
        // createActivityResultContract, which has no other way to reach these values.
        this.identifier = identifier
        this.component = component
        this.uploadImage = uploadImage
        context.fragmentActivity()?.supportFragmentManager?.let {
            it.showDialog(
                MenuSelectionSheet.build(
                    context.getString(R.string.cu_dynamic_label_upload_photo),
                    menus
                ) {
                    // The tapped title text is compared with the label strings, so the camera and
                    // gallery labels must differ; any other title does nothing.
                    it.cell.title.let { text ->
                        when (text) {
                            labelTakeFromCamera -> openCamera(identifier, component, uploadImage)
                            labelTakeFromGallery -> openGallery()
                        }
                    }
                }
            )
        }
    }

    /**
     * A grant launches the gallery contract, a rationale request shows the plain dialog, and a
     * denial shows the dialog that links to settings.
     */
    private fun openGallery() {
        val permissions = permissionHelper.request("android.permission.READ_EXTERNAL_STORAGE")
        permissions.listener(object : PermissionListener.Request {
            override fun granted() {
                // The Int input 1 is passed to GalleryContract; the result comes back in the
                // callback registered in createActivityResultContract.
                activityResultContractFragment?.show(1)
            }

            override fun showRequestPermissionRationale() {
                dialogPermission.show()
            }

            override fun denied() {
                dialogPermissionWithAction.show()
            }

        })
    }

    /**
     * Handles the permission the same way as openGallery, but a grant goes straight to the capture
     * screen, with the values captured in closures instead of fields.
     */
    private fun openCamera(identifier: String, component: Form.ImageUpload, uploadImage: UploadImageTemplate) {
        val permissions = permissionHelper.request("android.permission.CAMERA")
        permissions.listener(object : PermissionListener.Request {
            override fun granted() {
                activity?.let {
                    onPermissionTakeFromCameraGranted(it, identifier, component, uploadImage)
                }
            }

            override fun denied() {
                dialogPermissionWithAction.show()
            }

            override fun showRequestPermissionRationale() {
                dialogPermission.show()
            }
        })
    }

    /**
     * No capture screen is shown when getExternalFilesDir returns null, which it does when shared
     * storage is unavailable; configureView still updates the masking fields.
     */
    private fun onPermissionTakeFromCameraGranted(activity: FragmentActivity, identifier: String, component: Form.ImageUpload, uploadImage: UploadImageTemplate) {
        val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        configureView(component, activity)
        externalFilesDir?.let {
            val captureFragment: CaptureFragment<Router> = CaptureFragment.build()
            captureFragment.setVisibilityFacingCamera(visibilityFacingCamera)
            host.show(createCameraCaptureModel(activity, it), captureFragment) {
                object : ResultCallback<Uri> {
                    override fun result(result: Uri) {
                        // Camera results skip the preview screen and are shown at once; uri is
                        // kept so that openPreview could reuse it.
                        uri = result
                        showImage(result, identifier, component, uploadImage)
                    }
                }
            }
        }
    }

    /**
     * With directory "/files/Pictures" and currentTimeMillis 1234, targetPath is
     * "/files/Pictures/1234.png", so each capture gets a new file name.
     */
    private fun createCameraCaptureModel(activity: FragmentActivity, it: File) = Camera.Capture(
        cameraTitle = activity.getString(R.string.cu_dynamic_label_id_picture),
        preview = Preview(activity.getString(R.string.cu_dynamic_label_id_picture_confirmation)),
        targetPath = "${it.absolutePath}/${System.currentTimeMillis()}.png",
        description = description,
        state = this.state,
        masking = this.masking
    )

    /**
     * KTP sets the capture library's overlay drawable and a description text, and hides the camera
     * facing switch; NORMAL sets the overlay to 0 and shows the switch again.
     */
    private fun configureView(component: Form.ImageUpload, activity: FragmentActivity) {
        when (component.maskingType) {
            MaskingType.KTP -> {
                masking = module.feature.capture.R.drawable.ic_img_large_capture_ktp
                description = activity.getString(R.string.cu_dynamic_label_ktp_description)
                visibilityFacingCamera = false
            }
            MaskingType.NORMAL -> {
                masking = 0
                visibilityFacingCamera = true
            }
        }
        // state is copied from the item whatever the masking type is.
        state = component.state
    }

    /**
     * Returns null and shows nothing when no uri has been stored; retakeAction is passed to the
     * preview model unchanged.
     */
    private fun openPreview(identifier: String, component: Form.BaseInput, uploadImage: UploadImageTemplate, retakeAction: (() -> Unit)? = null) =
        uri?.let { onPermissionTakeFromGalleryGranted(it, identifier, component, uploadImage, retakeAction) }

    /**
     * Reached from the gallery result through openPreview; the URI confirmed in the preview screen
     * is shown, and then the preview fragment is closed.
     */
    private fun onPermissionTakeFromGalleryGranted(uri: Uri, identifier: String, component: Form.BaseInput, uploadImage: UploadImageTemplate, retakeAction: (() -> Unit)?) {
        val previewFragment = PreviewFragment.build()
        host.show(createImageResult(uri, retakeAction), previewFragment) {
            object : ResultCallback<Uri> {
                override fun result(result: Uri) {
                    showImage(result, identifier, component, uploadImage)
                    previewFragment.closeFragment()
                }
            }
        }
    }

    private fun createImageResult(uri: Uri, retakeAction: (() -> Unit)?) = ImageResult(
        preview = Preview(context.getString(R.string.cu_dynamic_label_id_picture_confirmation)),
        imagePath = uri,
        retakeAction = retakeAction
    )

    /**
     * A URI without a path is ignored, and the form value, image and validity stay unchanged.
     */
    private fun showImage(result: Uri, identifier: String, component: Form.BaseInput, uploadImage: UploadImageTemplate) {
        result.path?.let {
            component.value = it
            uploadImage.setImage(component.value)
            uploadImage.clearErrorMessage()
            updateValidationComponent(uploadImage, component)
            sendEvent(identifier, component, uploadImage)
        }
    }

    /**
     * Validity comes from the template's own check on the newly set image, and the error flag is
     * cleared so a later rebind through setAttributeValidation shows no error.
     */
    private fun updateValidationComponent(uploadImage: UploadImageTemplate, component: Form.BaseInput) {
        component.isValid = uploadImage.valid()
        component.isShowErrorMessage = false
    }

    private fun setAttributeValidation(uploadImage: UploadImageTemplate, form: Form.ImageUpload) {
        if (form.isShowErrorMessage) {
            uploadImage.showError(true)
        } else {
            uploadImage.showError(false)
        }
    }

    private fun showInfoTakePicture(infoItems: List<InfoItem>, listener: () -> Unit) {
        InfoSheet.run {
            build(context, infoItems).setAction(labelTakePicture) {
                listener.invoke()
            }.show()
        }
    }

    /**
     * A fragment that already exists under this tag is reused, so the contract callback is not
     * registered twice; otherwise a new fragment registers GalleryContract and is attached.
     */
    private fun createActivityResultContract(activity: FragmentActivity): ActivityResultContractFragment<Int, Uri?>? {
        val fragmentManager = activity.supportFragmentManager
        return findActivityResultContract(fragmentManager) ?: ActivityResultContractFragment<Int, Uri?>().apply {
            request(GalleryContract(), ActivityResultCallback {
                it?.let {
                    // The picked URI is passed through getRealPathFromUri, and the returned value
                    // is stored as uri, which openPreview then reads.
                    uri = this@UploadComponent.context.getRealPathFromUri(it)

                    // Depends on openUploadMenu having stored these three fields; !! throws if a
                    // result arrives before any menu was opened.
                    openPreview(identifier!!, component!!, uploadImage!!)
                }
            })
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(this, this@UploadComponent.tag)
            // commitNow attaches the fragment synchronously, so it is in place before show(1) is
            // called on it.
            fragmentTransaction.commitNow()
        }
    }

    private fun findActivityResultContract(fragmentManager: FragmentManager): ActivityResultContractFragment<Int, Uri?>? {
        val fragment = fragmentManager.findFragmentByTag(tag)
        // Any fragment under the tag that is an ActivityResultContractFragment is cast, without a
        // type check, to the Int and Uri? form; anything else gives null, and a new fragment is
        // created.
        return if (fragment is ActivityResultContractFragment<*, *>) fragment as ActivityResultContractFragment<Int, Uri?> else null
    }
}
