/*
 * Configures a BottomSheetDialog's behaviour. It first registers a state callback that swaps the
 * sheet background on expansion unless the sheet is fullscreen-only. It then finds the
 * design_bottom_sheet frame and applies draggability. Finally it either opens the sheet collapsed
 * at half the screen height or opens it expanded, and the fullscreen-only case makes it fill the
 * parent and locks dragging.
 */
package module.libraries.core.extension

import android.util.DisplayMetrics
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import module.libraries.core.R
import module.libraries.core.sheet.addCallback
import module.libraries.core.sheet.createShapeDrawable

fun BottomSheetDialog.setSheetBehaviour(
    isFullscreenOnly: Boolean,
    isExpandableSheet: Boolean,
    isDraggable: Boolean,
    displayMetrics: DisplayMetrics,
) {
    addCallback(isFullscreenOnly)
    // When the frame is not found, only the callback is registered and no behaviour settings are
    // applied.
    val frameLayout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
    frameLayout?.let {
        BottomSheetBehavior.from(it).run {
            // This runs before checkIsExpandable, so the fullscreen-only path can still override
            // it to false.
            this.isDraggable = isDraggable
            checkIsExpandable(isExpandableSheet, displayMetrics, isFullscreenOnly, it)
        }
    }
}

private fun BottomSheetDialog.addCallback(isFullscreenOnly: Boolean) {
    // The lambda form resolves to the imported sheet addCallback, not to this Boolean overload.
    addCallback { view, state ->
        if (state == BottomSheetBehavior.STATE_EXPANDED && !isFullscreenOnly) {
            ViewCompat.setBackground(view, view.createShapeDrawable())
        }
    }
}

private fun BottomSheetBehavior<FrameLayout>.checkIsExpandable(
    isExpandableSheet: Boolean,
    displayMetrics: DisplayMetrics,
    isFullscreenOnly: Boolean,
    it: FrameLayout
) {
    // An expandable sheet skips the fullscreen setup even when isFullscreenOnly is true, so that
    // flag then affects only the background callback.
    if (isExpandableSheet) {
        onExpandableSheet(displayMetrics)
    } else {
        if (isFullscreenOnly) onFullScreenOnly(displayMetrics, it)
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}

private fun BottomSheetBehavior<FrameLayout>.onExpandableSheet(displayMetrics: DisplayMetrics) {
    state = BottomSheetBehavior.STATE_COLLAPSED
    // On a display 2400 px tall, the peek height is 2400 * 0.5 = 1200 px.
    peekHeight = (displayMetrics.heightPixels * HEIGHT_RATIO).toInt()
}

private fun BottomSheetBehavior<FrameLayout>.onFullScreenOnly(
    displayMetrics: DisplayMetrics,
    it: FrameLayout
) {
    peekHeight = displayMetrics.heightPixels
    it.layoutParams.height = MATCH_PARENT
    // Switching off fit-to-contents lets the MATCH_PARENT sheet take the full parent height
    // instead of its content height.
    isFitToContents = false
    isDraggable = false
}

private const val HEIGHT_RATIO = 0.5
