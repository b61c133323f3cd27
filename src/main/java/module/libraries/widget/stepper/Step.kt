package module.libraries.widget.stepper

/**
 * One step of the stepper: its label and its current state, which the stepper changes as the user
 * moves between steps.
 */
class Step(
    val name: String,
    var state: State = State.Deactivate,
)
