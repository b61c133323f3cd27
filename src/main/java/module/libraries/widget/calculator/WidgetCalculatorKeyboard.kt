/*
 * A calculator keypad view that forwards key taps to a CalculatorViewModel and relays the formula,
 * the limit flags and the result to listeners. attachKeyboard wires the click handlers and starts
 * collecting the formula. onAttachedToWindow starts the limit collectors and restarts the formula
 * collector, and onDetachedFromWindow cancels them all through the shared scope. Minimum and
 * maximum bounds pass straight to the view model, and the equals key hands the current result to
 * the result listener. detachKeyboard clears the formula and removes the click handlers.
 */
package module.libraries.widget.calculator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.calculator.callback.OnCalculatorResultListener
import module.libraries.widget.calculator.callback.OnFormulaChangedListener
import module.libraries.widget.calculator.callback.OnLimitReachedListener
import module.libraries.widget.calculator.contract.CalculatorLimiter
import module.libraries.widget.calculator.viewmodel.CalculatorViewModel
import module.libraries.widget.databinding.ViewComponentsCalculatorKeyboardBinding
import module.libraries.widget.utilities.layoutInflater

class WidgetCalculatorKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), CalculatorLimiter {

    /**
     * Inflated with attachToParent true, so the keypad layout becomes this view's child during
     * construction.
     */
    private val viewBinding = ViewComponentsCalculatorKeyboardBinding.inflate(
        layoutInflater,
        this,
        true
    )

    /**
     * Built directly rather than through a ViewModelProvider, so it lives as long as this view
     * object and not as long as a lifecycle owner.
     */
    private val viewModel: CalculatorViewModel by lazy {
        CalculatorViewModel()
    }

    /**
     * SupervisorJob keeps one failing collector from cancelling the others, and Main.immediate
     * runs listener calls on the main thread without re-dispatch when already there. Only children
     * of the scope are ever cancelled, so it stays usable across re-attachments.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * May be null; the equals key passes it to the result listener unchanged.
     */
    val result: BigDecimal?
        get() = viewModel.result

    private var onFormulaChangedListener: OnFormulaChangedListener? = null
    private var onCalculatorResultListener: OnCalculatorResultListener? = null
    private var onMinimumResultReachedListener: OnLimitReachedListener? = null
    private var onMaximumResultReachedListener: OnLimitReachedListener? = null
    /**
     * Null until attachKeyboard runs. Kept so onAttachedToWindow can tell whether the formula
     * collector needs a restart.
     */
    private var formulaJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are read at each emission, so they may be set after attachment. Only a true
        // emission notifies.
        viewModel.isMinimumResultReached.onEach {
            if (it) onMinimumResultReachedListener?.onReached()
        }.launchIn(scope)
        viewModel.isMaximumResultReached.onEach {
            if (it) onMaximumResultReachedListener?.onReached()
        }.launchIn(scope)
        // The formula collector started by attachKeyboard starts again after a detach stopped it.
        if (formulaJob?.isActive == false) {
            // Reads the field on each emission, so it reports to the listener last passed to
            // attachKeyboard.
            formulaJob = viewModel.formula.onEach { formula ->
                onFormulaChangedListener?.onFormulaChanged(formula)
            }.launchIn(scope)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels the limit collectors and the formula job but leaves the scope alive, so the next
        // attachment can launch into it again.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun setMaxResult(maximum: BigDecimal?) {
        viewModel.setMaxResult(maximum)
    }

    override fun setMinResult(minimum: BigDecimal?) {
        viewModel.setMinResult(minimum)
    }

    fun setOnCalculatorResultListener(onCalculatorResultListener: OnCalculatorResultListener) {
        this.onCalculatorResultListener = onCalculatorResultListener
    }

    fun setOnMaximumResultReachedListener(onMaximumResultReachedListener: OnLimitReachedListener) {
        this.onMaximumResultReachedListener = onMaximumResultReachedListener
    }

    fun setOnMinimumResultReachedListener(onMinimumResultReachedListener: OnLimitReachedListener) {
        this.onMinimumResultReachedListener = onMinimumResultReachedListener
    }

    private fun initializeEvent() {
        // The back and operator keys are matched before the TextView catch-all, so they never
        // reach addNumbers. Any other TextView child's label is appended as digits, and an
        // unmatched non-TextView child does nothing.
        setKeyboardItemOnClickListener { view ->
            when {
                view == viewBinding.viewKeyboardNumericBackTextview -> viewModel.delete()
                view == viewBinding.viewKeyboardOperatorMultiply -> viewModel.addOperator(CalculatorOperator.MULTIPLY)
                view == viewBinding.viewKeyboardOperatorMinus -> viewModel.addOperator(CalculatorOperator.MINUS)
                view == viewBinding.viewKeyboardOperatorPlus -> viewModel.addOperator(CalculatorOperator.PLUS)
                view == viewBinding.viewKeyboardOperatorEquals -> submitResult()
                view is TextView -> viewModel.addNumbers(view.text.toString())
            }
        }

        // Returning true consumes the long press, so no click, and therefore no single delete,
        // follows the full clear.
        viewBinding.viewKeyboardNumericBackTextview.setOnLongClickListener {
            viewModel.clearFormula()
            return@setOnLongClickListener true
        }
    }

    private fun setKeyboardItemOnClickListener(listener: View.OnClickListener?) {
        // Only direct children of keyboardRoot get the listener, and passing null removes it from
        // each of them.
        viewBinding.keyboardRoot.children.forEach { view ->
            view.setOnClickListener(listener)
        }
    }

    private fun submitResult() {
        onCalculatorResultListener?.onResult(result)
    }

    /**
     * Replaces the formula with the number's whole part, as the formula holds whole numbers only,
     * e.g. 1500 becomes "1500" and 1500.5 gives "1500".
     */
    fun initializeValue(number: Number) {
        viewModel.clearFormula()
        viewModel.addNumbers(number.toLong().toString())
    }

    fun attachKeyboard(onFormulaChangedListener: OnFormulaChangedListener) {
        // Runs on every attach and overwrites the existing click handlers.
        initializeEvent()
        this.onFormulaChangedListener = onFormulaChangedListener
        // Launched at once, even before the view is attached. The job is kept so a later
        // re-attachment can restart it.
        formulaJob = viewModel.formula.onEach { formula ->
            onFormulaChangedListener.onFormulaChanged(formula)
        }.launchIn(scope)
    }

    fun detachKeyboard() {
        resetKeyboard()
        // Removes the key handlers but does not cancel the formula collector.
        setKeyboardItemOnClickListener(null)
    }

    fun resetKeyboard() {
        // Clears the formula like detachKeyboard does, but leaves the key handlers in place.
        viewModel.clearFormula()
    }
}
