/*
 * Extension functions on View that show and hide the soft keyboard through InputMethodManager and
 * report keyboard visibility. The visibility check compares the root view's height with the bottom
 * of the window's visible frame on every global layout. A lifecycle observer keeps that layout
 * listener registered only between ON_START and ON_STOP.
 */
@file:JvmName("ViewExtensionKt")

package module.libraries.core.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import module.libraries.widget.utilities.toPx

/**
 * This open the keyboard using the [InputMethodManager]
 *
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    requestFocus()
    imm.showSoftInput(this, 0)
}

/**
 * This hide the keyboard using the [InputMethodManager]
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Add a Keyboard [KeyboardVisibilityListener] for [Lifecycle.Event.ON_START] and [Lifecycle.Event.ON_STOP]
 */

fun View.addKeyboardVisibilityListener(
    lifecycleOwner: LifecycleOwner,
    minKeyboardHeight: Int = 100.toPx(context),
    listener: KeyboardVisibilityListener
) {
    val safeListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        this@addKeyboardVisibilityListener.getWindowVisibleDisplayFrame(r)
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, which counts as
        // open when it exceeds minKeyboardHeight; the listener fires on every layout, so it may
        // receive the same value repeatedly.
        val heightDiff = this@addKeyboardVisibilityListener.rootView.height - r.bottom
        listener.onVisibilityChanged(heightDiff > minKeyboardHeight)
    }
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> viewTreeObserver.addOnGlobalLayoutListener(safeListener)
            Lifecycle.Event.ON_STOP -> viewTreeObserver.removeOnGlobalLayoutListener(safeListener)
            else -> Unit
        }
    })
}
