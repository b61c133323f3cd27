// Stand-in for Fotoapparat's results (io.fotoapparat:fotoapparat, not served), called members only.
// The stand-in camera takes its picture at once, so the pending result already holds it.
package io.fotoapparat.result

class Photo(val encodedImage: ByteArray, val rotationDegrees: Int)

class PendingResult<T>(private val result: T?) {
    fun whenAvailable(callback: (T?) -> Unit) = callback(result)
}

class PhotoResult(private val pendingResult: PendingResult<Photo>) {
    fun toPendingResult() = pendingResult
}
