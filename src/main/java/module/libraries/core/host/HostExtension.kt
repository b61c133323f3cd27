/*
 * Shows a dialog fragment unless one with the same tag is already added to this manager.
 */
package module.libraries.core.host

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.showDialog(fragment: DialogFragment, tag: String) {
    val fragmentShown = this.findFragmentByTag(tag)
    // showNow runs synchronously, so an immediate second call finds the tag and does nothing.
    if (fragmentShown == null || !fragmentShown.isAdded) {
        fragment.showNow(this, tag)
    }
}

fun FragmentManager.showDialog(fragment: DialogFragment) {
    // The class simple name is the tag, so two instances of one dialog class never show at the
    // same time.
    showDialog(fragment, fragment.javaClass.simpleName)
}
