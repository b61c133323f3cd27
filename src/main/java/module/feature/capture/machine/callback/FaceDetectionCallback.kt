/*
 * Reports, per analysed frame, whether each face is in frame or none was found.
 */
package module.feature.capture.machine.callback

import com.google.mlkit.vision.face.Face

interface FaceDetectionCallback {
    fun onFaceInFrame(face: Face)
    fun onFaceOutFrame(face: Face)
    fun onFaceNotDetected()
}
