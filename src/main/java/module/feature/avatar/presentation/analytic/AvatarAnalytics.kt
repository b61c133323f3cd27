/*
 * Sends the avatar feature's two analytics events through the shared Analytics service, each
 * tagged with how the photo was obtained.
 */
package module.feature.avatar.presentation.analytic

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class AvatarAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Also records whether an avatar is set; the use-photo event below carries only the method.
     */
    fun onProfileTakePhoto(
        isAvatarSet: Boolean,
        getPhotoMethod: String
    ) {
        analytics.putEvent(
            "profile_take_photo",
            "take_photo_method" to getPhotoMethod,
            "is_avatar_set" to isAvatarSet
        )
    }

    fun onProfileUsePhoto(
        getPhotoMethod: String
    ) {
        analytics.putEvent(
            "profile_use_photo",
            "take_photo_method" to getPhotoMethod,
        )
    }
}
