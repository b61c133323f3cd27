/*
 * Compose and Context helpers: one reports the scroll direction of a lazy list, the other walks
 * wrapped contexts to find the hosting activity.
 */
package module.feature.home.presentation.util.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun LazyListState.isScrollingUp(): Boolean {
    var previousIndex by remember(this) { mutableStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    // Each evaluation compares the current index and offset with the last pair seen, then stores
    // the new pair, so the result covers only the latest change; an equal index and offset counts
    // as scrolling up.
    return remember(this) {
        derivedStateOf {
            if (previousIndex != firstVisibleItemIndex) {
                // A lower first index, e.g. moving from 5 to 3, means scrolling up.
                previousIndex > firstVisibleItemIndex
            } else {
                previousScrollOffset >= firstVisibleItemScrollOffset
            }.also {
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

/**
 * Unwraps ContextWrapper layers recursively and returns null when no ComponentActivity is reached.
 */
fun Context.getActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
