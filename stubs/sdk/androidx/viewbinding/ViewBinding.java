// Stand-in for androidx.viewbinding:viewbinding (the ViewBinding runtime that Android's build tools bring; not served on Maven Central).
package androidx.viewbinding;

import android.view.View;

/** A class generated for a layout that holds its root view. */
public interface ViewBinding {
    View getRoot();
}
