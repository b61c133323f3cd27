// Stand-in for Fotoapparat's LensPosition (io.fotoapparat:fotoapparat, not served), called members
// only.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Back : LensPosition()
}
