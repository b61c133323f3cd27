/*
 * Callback types for SwipeTouchListener. The swipe callbacks get the down event, the current event
 * and the direction.
 */
package module.libraries.widget.gesture

import android.view.MotionEvent
import android.view.View

typealias OnClick = (View) -> Unit

typealias OnSwiped = (MotionEvent, MotionEvent, EventDirection) -> Unit

typealias OnSwiping = (MotionEvent, MotionEvent, EventDirection) -> Unit
