/*
 * Lets a face-detection camera register its callback, track and reset its detection state, and
 * trigger a capture.
 */
package module.feature.capture.machine.contract

import module.feature.capture.machine.callback.FaceDetectionCallback
import module.feature.capture.machine.state.FaceDetectionState

interface FaceDetectionConfig {

    fun setFaceDetectionCallback(faceDetectionCallback: FaceDetectionCallback)
    var faceDetectionState: FaceDetectionState
    fun resetState(text: String)
    fun capture()

}
