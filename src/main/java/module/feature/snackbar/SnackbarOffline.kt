/*
 * Shows an offline notice as a plain Snackbar with a fixed no-connection icon and BASIC state, and
 * hands every SnackbarConfig call to it.
 */
package module.feature.snackbar

import android.content.Context

import module.feature.snackbar.AbstractSnackbar.Content
import module.feature.snackbar.AbstractSnackbar.State

class SnackbarOffline(
    context: Context,
    message: String,
    marginBottom: Int? = 16,
    private val completion: ((SnackbarAction)->Unit)? = null
) : SnackbarConfig by Snackbar(
    context,
    Content(message, R.drawable.il_no_internet_connection, State.BASIC), marginBottom
)
