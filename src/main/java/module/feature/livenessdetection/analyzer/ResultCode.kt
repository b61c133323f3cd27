/*
 * Codes for task prompts, popup errors, inline errors and pre/post test validity. AnalyzerListener
 * passes codes as plain Int, so any mapping to these entries happens outside this enum.
 */
package module.feature.livenessdetection.analyzer

enum class ResultCode {
    TASK_LOOK_LEFT,
    TASK_DID_LOOK_LEFT,
    TASK_LOOK_RIGHT,
    TASK_DID_LOOK_RIGHT,
    TASK_BLINK,
    TASK_OPEN_MOUTH,
    TASK_SMILE,
    POPUP_ERROR_CHALLENGE_TIMEOUT,
    POPUP_ERROR_MOVEMENT_TOO_FAST,
    POPUP_ERROR_EMPTY_FACE,
    POPUP_ERROR_HAS_MANY_FACES,
    POPUP_ERROR_FACE_NOT_IN_CENTER,
    ERROR_EMPTY_FACE,
    ERROR_FACE_NOT_FACING_FRONT,
    ERROR_BOTH_EYES_CLOSED,
    ERROR_BOTH_EYES_CLOSED_AFTER_BLINK,
    ERROR_FACE_TOO_SMALL,
    ERROR_MOUTH_NOT_VISIBLE,
    PRE_TEST_VALID,
    POST_TEST_VALID,
}
