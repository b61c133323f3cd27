/*
 * Turns touches on an onboarding page into navigation. Pressing down calls onHold and records the
 * time. Lifting up either goes back, goes forward or releases the hold, depending on how long the
 * press lasted and where it ended.
 */
package module.feature.onboarding.item

import android.view.MotionEvent
import android.view.View
import module.libraries.core.extension.screenWidth

class OnboardingItemTouchListener(
    private val nextAction: () -> Unit,
    private val prevAction: () -> Unit,
    private val onHold: () -> Unit,
    private val onUnHold: () -> Unit,
) : View.OnTouchListener {

  /**
   * Time of the last ACTION_DOWN in milliseconds, or zero before any press.
   */
  private var lastActionDownPerformed = 0L

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> onActionDown()
      MotionEvent.ACTION_UP -> onActionUp(v, event) { v.performClick() }
      else -> {}
    }
    // Every event is consumed. Clicks reach the view only through performClick.
    return true
  }

  // A short tap on the left part of the screen goes back, elsewhere forward; a long press releases the hold.
  private fun onActionUp(v: View, event: MotionEvent, onClicked: () -> Unit) {
    // Fraction of the screen width where the finger lifted. For example, rawX 200 on a 1000-pixel
    // screen gives 0.2, which falls in the left area.
    val x = event.rawX / v.context.screenWidth()
    // A press of at most 500 ms, including exactly 500 ms, counts as a tap. A tap calls prev or
    // next but not onUnHold.
    val timeout = (System.currentTimeMillis() - lastActionDownPerformed) <= DEFAULT_LONG_PRESS_TIMEOUT
    when {
      timeout && x <= LEFT_AREA_PERCENTAGE_THRESHOLD -> {
        onClicked()
        prevAction()
      }
      timeout -> {
        onClicked()
        nextAction()
      }
      else -> {
        onUnHold()
      }
    }
  }

  private fun onActionDown() {
    onHold()
    lastActionDownPerformed = System.currentTimeMillis()
  }

  private companion object {
    const val DEFAULT_LONG_PRESS_TIMEOUT = 500L
    const val LEFT_AREA_PERCENTAGE_THRESHOLD = 0.25
  }
}
