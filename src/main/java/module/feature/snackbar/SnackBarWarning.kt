/*
 * Gives a warning snackbar by handing every SnackbarConfig call to either a plain Snackbar or,
 * when an action title is given, a SnackbarAction with a button.
 */
package module.feature.snackbar

import android.content.Context

import androidx.annotation.DrawableRes

import module.feature.snackbar.AbstractSnackbar.Content
import module.feature.snackbar.AbstractSnackbar.State

class SnackBarWarning(
    context: Context,
    message: String,
    @DrawableRes image: Int? = R.drawable.il_snackbar_warning_status,
    private val actionTitle: String? = null,
    marginBottom: Int? = 16,
    private val completion: ((SnackbarAction)->Unit)? = null
) : SnackbarConfig by when {
    /**
     * The choice is made once, at construction; with a null actionTitle the completion is never
     * used.
     */
    actionTitle == null -> Snackbar(context, Content(message, image, State.BASIC), marginBottom)
    else -> SnackbarAction(context, Content(message, image, State.BASIC), actionTitle, marginBottom, completion)
}
