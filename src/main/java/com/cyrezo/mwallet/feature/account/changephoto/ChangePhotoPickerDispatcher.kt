package com.cyrezo.mwallet.feature.account.changephoto

/**
 * Where ChangePhotoActivity's picker buttons lead: the camera or the gallery.
 */
object ChangePhotoPickerDispatcher {
    fun openCamera(activity: ChangePhotoActivity) = activity.launchCamera()

    fun openGallery(activity: ChangePhotoActivity) = activity.launchGalleryPicker()
}
