/*
 * Shows a message with an optional title in a bottom sheet dialog that closes itself after a fixed
 * delay. The dialog is its own Runnable: attaching to the window posts it on a Handler for the
 * given duration, detaching removes any pending post, and run dismisses only if the dialog is
 * still showing. Layout and margins are set in init, so text can be filled in before show is
 * called.
 */
package module.feature.snackbar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.google.android.material.bottomsheet.BottomSheetDialog

import module.feature.snackbar.databinding.ViewTemplateSnackbarProgressBinding
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.toPx

@Deprecated("This SnackBar is not used anymore")
class SnackBarProgress(
    context: Context,
    theme: Int,
    private val duration: Long,
    marginBottom: Int? = MARGIN_SNACKBAR_PROGRESS

) : BottomSheetDialog(context, theme), Runnable {
    companion object {
        private const val MARGIN_SNACKBAR_PROGRESS = 16
        private const val SNACKBAR_DURATION_TIME = 3200L

        @Deprecated(
            message = "Use SnackBarProgress with constructor instead",
            replaceWith = ReplaceWith(
                """SnackBarProgress(
                    context = context, 
                    message = message,
                ).showSnackbar()""",
                "module.feature.snackbar.SnackBarProgress"
            )
        )
        /**
         * Builds the dialog with a fixed theme and the 3200 ms delay, fills in message and title,
         * then shows it at once; nothing is returned, so a caller cannot dismiss it early.
         */
        fun build(context: Context, title: String, message: String, marginBottom: Int? = MARGIN_SNACKBAR_PROGRESS) {
            SnackBarProgress(
                context = context,
                theme = R.style.la_widget_snackbar,
                duration = SNACKBAR_DURATION_TIME,
                marginBottom = marginBottom
            ).apply {
                showMessageError(message, title)
                show()
            }
        }
    }

    private val viewBinding by lazy { ViewTemplateSnackbarProgressBinding.inflate(layoutInflater) }
    private val handler = Handler()
    /**
     * The Handler is given this dialog itself, so the same object is both posted and removed.
     */
    private val runnable: Runnable = this

    init {
        setContentView(viewBinding.root)

        // Side and top margins are 16 converted with toPx; a null marginBottom also falls back to
        // 16, so null and the default give the same spacing.
        viewBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(
                16.toPx(context),
                16.toPx(context),
                16.toPx(context),
                (marginBottom ?: 16).toPx(context),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)
        setCanceledOnTouchOutside(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The countdown starts only when the dialog reaches a window, not when it is constructed.
        handler.postDelayed(runnable, duration)
    }

    override fun onDetachedFromWindow() {
        // Removing the callback before the super call keeps a pending dismiss from firing after
        // the dialog has left the window.
        handler.removeCallbacks(runnable)
        super.onDetachedFromWindow()
    }

    fun showMessageError(message: String?, title: String) {
        viewBinding.apply {
            messageSnackbar.text = message
            titleSnackbar.showOrHide(title)
        }
    }

    override fun run() {
        if (isShowing) {
            dismiss()
        }
    }
}
