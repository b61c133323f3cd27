/*
 * Draws one stepper row. bindData hides the leading spacer on the first row, sets the name, and
 * wires a click that reports the row position when clicks are allowed. It then styles the row by
 * step state. Each state sets exactly one of the dot's hovered, activated or enabled flags and
 * decides whether the index number shows.
 */
package module.libraries.widget.stepper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import module.libraries.widget.databinding.ItemComponentsStepperBinding

class StepperItem(
    private val viewBinding: ItemComponentsStepperBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bindData(
        step: Step,
        onItemSelectedListener: ((position: Int) -> Unit)?,
        enableClickStepper: Boolean,
    ) {
        onFirstStep()
        viewBinding.stepperStepIndicatorName.text = step.name

        // The position is read when the row is clicked, not when it is bound, so it follows any
        // later move of the row.
        itemView.setOnClickListener {

            if (enableClickStepper)
                onItemSelectedListener?.invoke(layoutPosition)
        }

        // Deactivate falls to the else branch and is drawn as disabled.
        when (step.state) {
            State.Finish -> onStepFinish()
            State.Active -> onStepActive()
            else -> onStepDisable()
        }
    }

    private fun onStepFinish() {
        viewBinding.run {
            stepperStepIndicatorName.isEnabled = false
            // A finished step shows no number, only the hovered dot.
            stepperStepIndicatorIndex.text = ""
            stepperStepIndicatorDot.run {
                isHovered = true
                isActivated = false
                isEnabled = false
            }
        }
    }

    private fun onStepActive() {
        viewBinding.run {
            stepperStepIndicatorName.isEnabled = true
            // Positions start at zero, so row 0 shows "1".
            stepperStepIndicatorIndex.text = (layoutPosition + 1).toString()
            stepperStepIndicatorDot.run {
                isHovered = false
                isActivated = true
                isEnabled = false
            }
        }
    }

    private fun onStepDisable() {
        viewBinding.run {
            stepperStepIndicatorName.isEnabled = false
            stepperStepIndicatorIndex.text = (layoutPosition + 1).toString()
            stepperStepIndicatorDot.run {
                isHovered = false
                isActivated = false
                isEnabled = true
            }
        }
    }

    private fun onFirstStep() {
        // Only row 0 loses its spacer, so no gap comes before the first step.
        viewBinding.stepperStepIndicatorSpacer.visibility =
            if (layoutPosition == 0) View.GONE else View.VISIBLE
    }
}
