package liveness

/**
 * A state of one liveness run, published by LivenessViewModel.
 */
interface LivenessState
