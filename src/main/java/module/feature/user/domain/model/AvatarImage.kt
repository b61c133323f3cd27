/*
 * Models an avatar as a remote or local image path and maps a source string to ImageSource.
 */
package module.feature.user.domain.model

sealed class AvatarImage(val path: String, val type: ImageSource) {
    class RemoteImage(path: String) : AvatarImage(path, ImageSource.REMOTE)

    class LocalImage(path: String) : AvatarImage(path, ImageSource.LOCAL)

    enum class ImageSource {
        REMOTE,
        LOCAL;

        companion object {
            /**
             * Only the exact string "LOCAL" gives LOCAL, so null, "local" or any other value gives
             * REMOTE.
             */
            fun get(param: String?): ImageSource = if (param == "LOCAL") LOCAL else REMOTE
        }
    }

    companion object {
        fun from(path: String, type: ImageSource): AvatarImage = if (type == ImageSource.REMOTE) RemoteImage(path)
        else LocalImage(path)
    }
}
