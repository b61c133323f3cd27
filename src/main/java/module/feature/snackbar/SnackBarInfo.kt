/*
 * An info-styled snackbar that builds the same delegate choice as the error variant, but with
 * State.BASIC and the info status drawable by default. The inner snackbar is fixed when the object
 * is created, and all SnackbarConfig calls such as showSnackbar and closeSnackbar go straight to
 * it. The deprecated companion build constructs an instance and shows it immediately.
 */
package module.feature.snackbar

import android.content.Context

class SnackBarInfo(
    context: Context,
    message: String,
    image: Int? = R.drawable.il_snackbar_info_status,
    private val actionTitle: String? = null,
    marginBottom: Int? = 16,
    private val completion: ((SnackbarAction) -> Unit)? = null
) : SnackbarConfig by if (actionTitle == null) {
    /**
     * Chosen when actionTitle is null. Here marginBottom goes through unchanged and completion is
     * dropped.
     */
    Snackbar(
        context,
        AbstractSnackbar.Content(
            message = message,
            image = image,
            state = AbstractSnackbar.State.BASIC
        ),
        marginBottom
    )
} else {
    // Chosen for any non-null actionTitle, including an empty one, so the action variant is used
    // whenever a title string is supplied.
    SnackbarAction(
        context,
        AbstractSnackbar.Content(
            message = message,
            image = image,
            state = AbstractSnackbar.State.BASIC
        ),
        actionTitle,
        marginBottom,
        completion
    )
} {

    companion object {
        @Deprecated(
            message = "Use SnackBarInfo with constructor instead",
            replaceWith = ReplaceWith(
                expression = """SnackBarInfo(
                    context = context, 
                    message = message,
                    actionTitle = action,
                    marginBottom = marginBottom,
                    completion = actionListener 
                ).showSnackbar()""",
                imports = ["module.feature.snackbar.SnackBarInfo"]
            )
        )
        fun build(
            context: Context,
            message: String,
            action: String? = null,
            marginBottom: Int? = 16,
            actionListener: ((SnackbarAction) -> Unit)? = null
        ) {

            // The instance is shown and then discarded, so the only later interaction is through
            // actionListener or the snackbar's own dismissal.
            SnackBarInfo(
                context = context,
                message = message,
                actionTitle = action,
                marginBottom = marginBottom,
                completion = actionListener
            ).showSnackbar()
        }
    }
}
