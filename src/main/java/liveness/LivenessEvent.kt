package liveness

/**
 * A trigger sent to LivenessViewModel.
 */
interface LivenessEvent
