/*
 * An error-styled snackbar that implements SnackbarConfig by forwarding every call to one inner
 * snackbar, chosen once at construction. A null actionTitle selects a plain Snackbar; any other
 * value selects a SnackbarAction that carries the title and completion callback. Both receive
 * Content with State.ERROR and, by default, the error status drawable. The companion build is a
 * deprecated shortcut that constructs and shows in one step.
 */
package module.feature.snackbar

import android.content.Context

class SnackBarError(
    context: Context,
    message: String,
    image: Int? = R.drawable.il_snackbar_error_status,
    private val actionTitle: String? = null,
    marginBottom: Int? = 16,
    private val completion: ((SnackbarAction) -> Unit)? = null
) : SnackbarConfig by if (actionTitle == null) {
    /**
     * In this branch completion is not passed on, so a callback given without an action title is
     * never invoked.
     */
    Snackbar(
        context, AbstractSnackbar.Content(
            message = message, image = image, state = AbstractSnackbar.State.ERROR
        ), marginBottom
    )
} else {
    SnackbarAction(
        context, AbstractSnackbar.Content(
            message = message, image = image, state = AbstractSnackbar.State.ERROR
        ), actionTitle, marginBottom, completion
    )
} {

    companion object {
        @Deprecated(
            message = "Use SnackBarError with constructor instead",
            replaceWith = ReplaceWith(
                expression = """SnackBarError(
                    context = context, 
                    message = message,
                    actionTitle = action,
                    marginBottom = marginBottom,
                    completion = actionListener 
                ).showSnackbar()""",
                imports = ["module.feature.snackbar.SnackBarError"]
            )
        )
        /**
         * Returns Unit, so the caller keeps no handle to close the snackbar, and the image always
         * takes the default. For example, build(ctx, "Failed") leaves action null, so a plain
         * Snackbar is shown.
         */
        fun build(
            context: Context,
            message: String,
            action: String? = null,
            marginBottom: Int? = 16,
            actionListener: ((SnackbarAction) -> Unit)? = null
        ) {

            SnackBarError(
                context = context,
                message = message,
                actionTitle = action,
                marginBottom = marginBottom,
                completion = actionListener
            ).showSnackbar()
        }
    }
}
