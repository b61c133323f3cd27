/*
 * Names three image-source choices for an upload field, with no attached behaviour.
 */
package module.feature.dynamicform.model.type

enum class ImageUploadType {
    GALLERY,

    CAMERA,

    CAMERA_GALLERY
}
