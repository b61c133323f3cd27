/*
 * Lists the three image upload options: GALLERY, CAMERA and CAMERA_GALLERY.
 */
package module.features.mojito.domain.model.type

enum class ImageUploadType {
    GALLERY, CAMERA, CAMERA_GALLERY
}
