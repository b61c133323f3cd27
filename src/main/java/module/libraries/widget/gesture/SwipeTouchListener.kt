/*
 * Turns raw touch events on a view into swipe and click callbacks. ACTION_DOWN stores a copy of
 * the event and a timestamp. Each ACTION_MOVE compares the raw position with that copy and reports
 * onSwiping once movement passes the threshold. ACTION_UP reports onSwiped with the final
 * direction, or a click if no swipe happened and the press was short. The handlers rely on
 * ACTION_DOWN having run first, because that is what sets eventDown.
 */
package module.libraries.widget.gesture

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class SwipeTouchListener(private val onSwiped: OnSwiped? = null, private val onSwiping: OnSwiping? = null, private val onClick: OnClick? = null, ) : View.OnTouchListener {

    /**
     * Copy of the last down event, owned by this listener and recycled on the next down.
     */
    private lateinit var eventDown: MotionEvent

    private var isSwiping: Boolean = false

    private var lastActionDownPerformed: Long = 0

    companion object {
        /**
         * Raw pixels an axis must move beyond before it counts as a swipe.
         */
        private const val SWIPE_THRESHOLD: Int = 20
        const val DEFAULT_LONG_PRESS_TIMEOUT: Long = 500L
    }

    override fun onTouch(v: View, event: MotionEvent?) = if (event == null) false else when (event.action) {
        MotionEvent.ACTION_DOWN -> onActionDown(event)
        MotionEvent.ACTION_MOVE -> onActionMove(event)
        MotionEvent.ACTION_UP -> onActionUp(event, v)
        else -> false
    }

    private fun onActionUp(event: MotionEvent, v: View): Boolean {
        // A release within 500 ms of the down counts as a click: 300 ms qualifies, but 600 ms does
        // not.
        val isClick = System.currentTimeMillis() - lastActionDownPerformed <= DEFAULT_LONG_PRESS_TIMEOUT
        // If a swipe ends back within the threshold, the direction is null and nothing is
        // reported.
        if (isSwiping) getDirection(eventDown, event)?.let { direction ->
            isSwiping = false
            onSwiped?.invoke(eventDown, event, direction)
        } else if (isClick) {
            onClick?.invoke(v)
            v.performClick()
        }
        return true
    }

    private fun onActionMove(event: MotionEvent): Boolean {
        getDirection(eventDown, event)?.let { direction ->
            onSwiping?.invoke(eventDown, event, direction)
            isSwiping = true
        }
        return true
    }

    private fun onActionDown(event: MotionEvent): Boolean {
        // Recycles the previous copy first, because obtain hands back a pooled event that this
        // listener must release.
        if (::eventDown.isInitialized) eventDown.recycle()
        eventDown = MotionEvent.obtain(event)
        lastActionDownPerformed = System.currentTimeMillis()
        isSwiping = false
        return true
    }

    /**
     * Vertical is checked before horizontal. A move of dx=30, dy=-25 returns TOP, while dx=15,
     * dy=10 returns null because neither exceeds 20.
     */
    private fun getDirection(e1: MotionEvent, e2: MotionEvent) = with(Triple(e1.rawX, e1.rawY, Pair(e2.rawX, e2.rawY))) {
        val (xD, yD, p) = this
        val (xM, yM) = p
        val isHorizontalMove = abs(xM - xD) > SWIPE_THRESHOLD
        val isVerticalMove = abs(yM - yD) > SWIPE_THRESHOLD
        val isRightMove = xM > xD
        val isLeftMove = xM < xD
        val isDownMove = yM > yD
        when {
            isVerticalMove && yM < yD -> EventDirection.TOP
            isVerticalMove && isDownMove -> EventDirection.BOTTOM
            isHorizontalMove && isLeftMove -> EventDirection.LEFT
            isHorizontalMove && isRightMove -> EventDirection.RIGHT
            else -> null
        }
    }

}
