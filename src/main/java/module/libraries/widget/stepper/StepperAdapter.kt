/*
 * Feeds stepper rows to a RecyclerView. Each Step in the list is bound into a StepperItem together
 * with the selection listener and the click flag.
 */
package module.libraries.widget.stepper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.libraries.widget.databinding.ItemComponentsStepperBinding

class StepperAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val steps = arrayListOf<Step>()

    /**
     * Returns the backing list itself. Callers that change it must notify the adapter, because
     * nothing here does.
     */
    val listStep: ArrayList<Step>
        get() = steps

    /**
     * This flag and the listener below are read at bind time, so a change reaches a row only when
     * that row is bound again.
     */
    var enableClickStepper = false
    var onItemSelectedListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemComponentsStepperBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        return StepperItem(binding)
    }

    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips positions past the end of the list, and the safe cast skips holders that
        // are not StepperItem.
        steps.getOrNull(position)?.let {
            (holder as? StepperItem)?.bindData(it, onItemSelectedListener, enableClickStepper)
        }
    }
}
