/*
 * Three step states; StepperItem draws Deactivate as a disabled step.
 */
package module.libraries.widget.stepper

sealed class State {
    object Active : State()
    object Finish : State()
    object Deactivate : State()
}
