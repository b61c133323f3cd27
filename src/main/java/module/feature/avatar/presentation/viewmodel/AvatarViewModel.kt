/*
 * Keeps avatar state for the UI in LiveData fields that are written only from use-case callbacks
 * or the analytic setters. Reading user data tells the screen whether a local avatar exists.
 * Picking an image first saves it, then updates the user record from inside the save handler.
 * Deleting or changing the avatar and choosing an image source each publish a flag or tag for
 * observers.
 */
package module.feature.avatar.presentation.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.usecase.DeleteAvatarImage
import module.feature.user.domain.usecase.GetUserData
import module.feature.user.domain.usecase.SetAvatarImage
import module.feature.user.domain.usecase.UpdateUserDataAvatar
import module.libraries.datacore.usecase.DataResult

class AvatarViewModel @Inject constructor(
    private val getUserData: GetUserData,
    private val deleteAvatarImage: DeleteAvatarImage,
    private val setAvatarImage: SetAvatarImage,
    private val updateUserDataAvatar: UpdateUserDataAvatar
) : BaseCustomerViewModel(getUserData, deleteAvatarImage) {
    private val _hasAvatar = MutableLiveData<Boolean>()
    val hasAvatar: LiveData<Boolean> = _hasAvatar

    private val _uriAvatarImage = MutableLiveData<String>()
    val uriAvatarImage: LiveData<String> = _uriAvatarImage

    private val _isAvatarChanged = MutableLiveData<Boolean>()
    val isAvatarChanged: LiveData<Boolean> = _isAvatarChanged

    private val _imgForm = MutableLiveData<String>()
    val imageFrom: LiveData<String> = _imgForm

    fun checkAvatarUser() {
        getUserData.invoke {
            if (it is DataResult.Success) {
                with(it.result) {
                    // Only a LOCAL-sourced avatar updates hasAvatar, and a whitespace-only path
                    // counts as none; other sources or failed reads leave the last value.
                    if (avatarImagePath.type == AvatarImage.ImageSource.LOCAL) {
                        _hasAvatar.value = avatarImagePath.path.trim().isNotEmpty()
                    }
                }
            }
        }
    }

    fun deleteAvatar() {
        deleteAvatarImage.invoke {
            // The callback result is never inspected, so any completion of the delete reports a
            // change.
            _isAvatarChanged.value = true
        }
    }

    fun setUriAvatarImage(uri: Uri?) {
        // A null uri publishes null here, but the saved image below gets an empty path through
        // orEmpty.
        _uriAvatarImage.value = uri?.path
        // The user-record update starts only inside the handler that receives the saved
        // AvatarImage, with isShowLoading = false, and its Boolean becomes isAvatarChanged.
        setAvatarImage.invoke(
            AvatarImage.from(uri?.path.orEmpty(), AvatarImage.ImageSource.LOCAL),
            handleDefault { image: AvatarImage ->
                updateUserDataAvatar.invoke(image, handleDefault(isShowLoading = false) { isChange: Boolean ->
                    _isAvatarChanged.value = isChange
                })
            }
        )
    }

    fun setAnalyticFromGalery() {
        // Publishes a fixed tag through imageFrom, and the camera setter below does the same.
        _imgForm.value = "take_from_gallery"
    }

    fun setAnalyticFromCamera() {
        _imgForm.value = "take_from_camera"
    }

}
