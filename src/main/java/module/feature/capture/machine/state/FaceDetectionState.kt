package module.feature.capture.machine.state

import com.google.mlkit.vision.face.Face

/**
 * Represent on state do processor the face detect in the camera frame.
 *
 * Used to notify state inside and outside the face detect
 */
sealed class FaceDetectionState {

    data class OnFaceInFrame(val face: Face): FaceDetectionState()

    data class OnFaceOutFrame(val face: Face): FaceDetectionState()

    /**
     * Unlike OnFaceOutFrame, this state carries no face to inspect.
     */
    object OnFaceNotDetected: FaceDetectionState()
}
