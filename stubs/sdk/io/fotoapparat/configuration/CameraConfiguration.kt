// Stand-in for Fotoapparat's CameraConfiguration (io.fotoapparat:fotoapparat, not served), called
// members only.
package io.fotoapparat.configuration

data class CameraConfiguration(val jpegQuality: Int = 90) {
    companion object {
        fun default() = CameraConfiguration()
    }
}
