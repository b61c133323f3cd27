package com.cyrezo.mwallet.feature.personal

/**
 * What the personal-data presenter calls on FragmentPersonalData.
 */
interface PersonalView {
    fun showName(name: String)
    fun showNameEmptyError()
    fun showAvatar(photoUri: String)
    fun showPhotoPickerDialog()
    fun notifyPhotoCleared()
}

/**
 * What FragmentPersonalData calls on its presenter (injected under "view account").
 */
interface PersonalPresenter {
    fun start()
    fun stop()
    fun submitUserName(userName: String)
    fun requestProfilePhoto()
}
