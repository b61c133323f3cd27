/*
 * Step navigation callbacks with empty default bodies, so implementers override only the hooks
 * they need.
 */
package module.libraries.widget.stepper

interface StepCallback {
    fun onFinish() {

    }

    interface Previous : StepCallback {
        fun onPrevious(from: Int) {

        }
    }

    interface Next : StepCallback {
        fun onNext(from: Int) {

        }
    }
}
