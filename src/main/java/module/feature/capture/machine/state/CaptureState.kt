/*
 * Idle and capturing states for the capture state machine.
 */
package module.feature.capture.machine.state

sealed class CaptureState {

    object OnIdle: CaptureState()
    object OnCapture: CaptureState()
}
