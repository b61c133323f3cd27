/*
 * Shows a list of steps as a scrolling RecyclerView and tracks which step is current. Side padding
 * keeps the selected item centred. initializeStepper fills both a local list and the adapter's
 * list. The navigation methods change currentStep and scroll to it, most of them inside a posted
 * block so the work runs after pending UI messages. StepperLayoutManager calls back
 * onItemSelected, which marks each step as Finish, Active or Deactivate relative to the chosen
 * position and notifies the caller's listener.
 */
package module.libraries.widget.stepper

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import module.libraries.widget.utilities.toPx
import module.libraries.widget.stepper.State as StepState

class WidgetStepper : RecyclerView, StepperLayoutManager.OnItemSelectedListener {

    /**
     * The adapter's listStep is filled alongside stepCollection, but the navigation bounds checks
     * read only stepCollection.
     */
    private val stepperAdapter = StepperAdapter(context)
    /**
     * Passing this view as the listener makes the layout manager report selected positions to
     * onItemSelected.
     */
    private val linearLayoutManager = StepperLayoutManager(context, false, this)
    private val stepCollection = ArrayList<Step>()
    private var onItemSelectedListener: ((Int) -> Unit)? = null

    /**
     * Copied into the adapter by initializeStepper, and checked by onInterceptTouchEvent to decide
     * how touches are intercepted.
     */
    private var enableClickStepper: Boolean

    /**
     * Public and writable, so a value set from outside is not checked against the step count.
     */
    var currentStep: Int = 0

    /**
     * All three constructors run the same setup. Turning off clipToPadding lets items draw inside
     * the wide side padding that centralizeItem adds.
     */
    constructor(context: Context) : super(context) {
        this.enableClickStepper = true
        this.clipToPadding = false
        this.centralizeItem()
        this.initializeAdapter()
        this.layoutManager = linearLayoutManager
        this.stepCollection.clear()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.enableClickStepper = true
        this.clipToPadding = false
        this.centralizeItem()
        this.initializeAdapter()
        this.layoutManager = linearLayoutManager
        this.stepCollection.clear()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.enableClickStepper = true
        this.clipToPadding = false
        this.centralizeItem()
        this.initializeAdapter()
        this.layoutManager = linearLayoutManager
        this.stepCollection.clear()
    }

    companion object {
        private const val CENTER_ITEM_OFFSET = 40
        private const val DEFAULT_DELAY_SMOOTH_SCROLL = 100L
    }

    private fun initializeAdapter() {
        // A tap on an adapter item scrolls to that position and records it as the current step.
        this.stepperAdapter.onItemSelectedListener = {
            this.smoothScrollToPosition(it)
            this.currentStep = it
        }
        this.adapter = this.stepperAdapter
    }

    /**
     * Steps are appended rather than replaced, so a second call makes the list longer. An empty
     * list skips everything except replacing the listener. The first step is set Active only when
     * the list was empty before this call.
     */
    fun initializeStepper(steps: List<Step>, enableClickStepper: Boolean = true, onItemSelectedListener: ((Int) -> Unit)? = null) {
        steps.takeIf { it.isNotEmpty() }?.let {
            this.enableClickStepper = enableClickStepper
            val firstNewIndex = this.stepCollection.size
            this.stepCollection.addAll(it)
            if (firstNewIndex == 0) this.stepCollection[0].state = StepState.Active
            this.stepperAdapter.enableClickStepper = enableClickStepper
            this.stepperAdapter.listStep.addAll(it)
            this.stepperAdapter.notifyDataSetChanged()
            this.smoothScrollToPosition(0)
        }
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // When clicks are disabled, this returns true only while a drag is in progress, which
        // bypasses the default interception logic.
        return if (this.enableClickStepper) {
            super.onInterceptTouchEvent(e)
        } else {
            this.scrollState == SCROLL_STATE_DRAGGING
        }
    }

    /**
     * With 4 steps and layoutPosition 2, indices 0 and 1 become Finish, index 3 becomes
     * Deactivate, and index 2 becomes Active, so the listener receives 2 once.
     */
    override fun onItemSelected(layoutPosition: Int) {
        this.currentStep = layoutPosition
        stepperAdapter.listStep.forEachIndexed { index, step ->
            if ((index in 0..(layoutPosition - 1))) {
                step.state = StepState.Finish
            } else if (index in (layoutPosition + 1)..stepperAdapter.listStep.size) {
                step.state = StepState.Deactivate
            } else {
                step.state = StepState.Active
                this.onItemSelectedListener?.invoke(this.currentStep)
            }
        }
        this.stepperAdapter.notifyDataSetChanged()
    }

    private fun centralizeItem() {
        // With a 1080px screen and a density of 2, padding is 540 − 80 = 460px on each side, so an
        // item about 80px wide sits at the centre.
        val displayWidth: Int = this.getScreenWidth(this.context) / 2
        var side: Int = displayWidth - CENTER_ITEM_OFFSET.toPx(this.context)
        this.setPadding(side, 0, side, 0)
    }

    /**
     * Reads the default display's metrics, so the result is the screen width, not the width of
     * this view.
     */
    private fun getScreenWidth(context: Context): Int {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun currentStep(position: Int) {
        if (position < stepCollection.size - 1 || position > 0) {
            post {
                this.currentStep = position
                this.smoothScrollToPosition(position)
            }
        }
    }

    fun nextStep(action: ((Int) -> Unit)? = null) {
        // The bound is checked now and again inside the posted block, where the step is incremented.
        if (this.currentStep < stepCollection.size - 1) {
            post {
                if (this.currentStep < stepCollection.size - 1) {
                    // The pre-increment makes the scroll and the action both use the new index.
                    this.smoothScrollToPosition(++this.currentStep)
                    action?.invoke(this.currentStep)
                }
            }
        }
    }

    fun previousStep(action: ((Int) -> Unit)? = null) {
        // The bound is checked only before posting. The decrement runs later, inside the posted
        // block.
        if (this.currentStep > 0) {
            post {
                this.smoothScrollToPosition(--this.currentStep)
                action?.invoke(this.currentStep)
            }
        }
    }

    /**
     * Wraps around without scrolling: with 3 steps at index 2 this returns 0, and in any other
     * case it advances by one.
     */
    fun getNextPage(): Int {
        if (this.currentStep + 1 < stepCollection.size) {
            this.currentStep++
        } else if (this.currentStep + 1 == stepCollection.size) {
            this.currentStep = 0
        }
        return this.currentStep
    }

    /**
     * On the last step the index stays put and onFinish runs; otherwise onNext gets the new index.
     * In both cases currentStep(...) then posts the scroll.
     */
    fun getNextPage(callback: () -> StepCallback.Next) {
        if (this.currentStep + 1 < stepCollection.size) {
            this.currentStep++
            callback().onNext(currentStep)
        } else if (this.currentStep + 1 == stepCollection.size) {
            this.currentStep = stepCollection.size - 1
            callback().onFinish()
        }
        this.currentStep(this.currentStep)
    }

    /**
     * Clamps at 0 instead of wrapping, and does not scroll.
     */
    fun getPreviousPage(): Int {
        if (this.currentStep - 1 >= 0) {
            this.currentStep--
        } else if (this.currentStep - 1 < 0) {
            this.currentStep = 0
        }
        return this.currentStep
    }

    /**
     * At index 0 this calls onFinish in place of onPrevious, then posts a scroll to the resulting
     * index.
     */
    fun getPreviousPage(callback: () -> StepCallback.Previous) {
        if (this.currentStep - 1 >= 0) {
            this.currentStep--
            callback().onPrevious(this.currentStep)
        } else if (this.currentStep - 1 < 0) {
            this.currentStep = 0
            callback().onFinish()
        }
        this.currentStep(this.currentStep)
    }

    fun goToSpecifiedPage(position: Int, callback: () -> StepCallback.Next) {
        // onNext fires right away, before the scroll that is delayed by 100 ms. Handler() is bound
        // to the calling thread's Looper.
        callback().onNext(position)
        if (position < stepCollection.size - 1 || position > 0) {
            Handler().postDelayed({
                this.currentStep = position
                this.smoothScrollToPosition(position)
            }, DEFAULT_DELAY_SMOOTH_SCROLL)
        }
    }
}
