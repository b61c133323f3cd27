// Stand-in for Fotoapparat's ScaleType (io.fotoapparat:fotoapparat, not served), called members only.
package io.fotoapparat.parameter

enum class ScaleType {
    CenterCrop
}
