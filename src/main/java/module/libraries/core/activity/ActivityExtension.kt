package module.libraries.core.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The [hideKeyboard] function hides the keyboard if visible.
 */
fun Activity.hideKeyboard(view: View?) {
    // The safe cast skips the call when the service is unavailable; a null view passes a null
    // window token.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * The [showKeyboard] function shows the keyboard.
 */
fun Activity.showKeyboard() {
    // Does nothing unless a view has focus and is attached to a window.
    currentFocus?.let { v ->
        v.windowToken?.let { _ ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(v, 0)
        }
    }
}

/**
 * The [hideKeyboard] function hides the keyboard.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new unattached View is used, so the call gets a null token instead
    // of a missing view.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun FragmentActivity.navigateToFragment(
    containerViewId: Int,
    fragment: Fragment,
    fragmentTag: String
) {
    // Because the replacement is added to the back stack, Back pops it and restores the previous
    // fragment. commit is asynchronous.
    supportFragmentManager.beginTransaction().apply {
        replace(containerViewId, fragment, fragmentTag)
        addToBackStack(null)
        commit()
    }
}

fun Activity.getInitialPath(uri: Uri): String {
    // use closes the cursor on every return. An empty string comes back when the query gives no
    // cursor or the value is null.
    contentResolver.query(uri, null, null, null, null).use {
        if (it != null) {
            it.moveToFirst()
            val imagePath = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
            return imagePath ?: ""
        } else {
            return ""
        }
    }
}

/**
 * The [setStatusBarColor] function sets the status bar color.
 * @param colorRes is the color resource ID.
 */
fun Activity.setStatusBarColor(@ColorRes colorRes: Int) {
    this.window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

/**
 * The [setFullscreenLayoutFlags] function sets the full-screen layout flags.
 */
fun Activity.setFullscreenLayoutFlags() {
    this.window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
}

/**
 * The [setTransparentNavBar] function clears the translucent status flag and sets the status bar
 * color to transparent.
 */
fun Activity.setTransparentNavBar() {
    // FLAG_TRANSLUCENT_STATUS must be cleared, or the window ignores statusBarColor.
    setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * isEnabled true ORs flags into the existing ones; false clears only those bits, e.g. 0b110 with
 * flags 0b010 gives 0b100. Reassigning attributes applies the change.
 */
fun Activity.setWindowFlag(flags: Int, isEnabled: Boolean) {
    val win: Window = window
    val winParams: WindowManager.LayoutParams = win.attributes
    if (isEnabled) {
        winParams.flags = winParams.flags or flags
    } else {
        winParams.flags = winParams.flags and flags.inv()
    }
    win.attributes = winParams
}
