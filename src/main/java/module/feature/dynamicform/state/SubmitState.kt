/*
 * Three singleton states describing a submission's check and completion status.
 */
package module.feature.dynamicform.state

sealed class SubmitState {

    object IsNotChecked : SubmitState()
    object IsNotCompleted : SubmitState()
    object IsCompleted : SubmitState()
}
