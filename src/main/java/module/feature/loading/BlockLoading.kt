/*
 * Wraps a plain Dialog that shows a loading message and ties its lifetime to a lifecycle obtained
 * from the context. While attached to a window it observes that lifecycle and dismisses itself on
 * ON_DESTROY. It stops observing when detached. The build factory creates the dialog with a
 * default string and returns null on the listed inflation or resource errors, so callers must
 * handle null before calling show.
 */
package module.feature.loading

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.InflateException
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import module.feature.loading.databinding.ViewTemplateBlockLoadingBinding
import module.libraries.core.extension.lifecycleOwner

/**
 * Helper class for creating blocking loading dialog
 *
 * Call [build] to construct loading and [show] methods to display it.
 */
class BlockLoading(context: Context) : Dialog(context), LifecycleEventObserver {

    /**
     * Inflated lazily with no parent. It is first touched by setupDefaultView or setMessage.
     */
    private val viewBinding by lazy {
        ViewTemplateBlockLoadingBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Resolved once from the context. When it is null, the safe calls below skip observing
     * entirely.
     */
    private val lifecycleOwner by lazy { context.lifecycleOwner() }

    /**
     * @param context activity context
     * @param message the message to be displayed
     * @param isCancelable disable all action inside loading, if false
     * */
    constructor(
        context: Context,
        message: String,
        isCancelable: Boolean = true
    ) : this(context) {
        // Only this constructor sets up the window and content view. The primary constructor alone
        // leaves the dialog without the loading layout.
        setupDefaultView(isCancelable, message)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Because dismiss is guarded by isShowing, a destroy event after the dialog has closed
            // does nothing.
            Lifecycle.Event.ON_DESTROY -> dismiss()
            else -> Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens only while the dialog is attached to a window, and is paired with
        // removal on detach.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer here stops a detached dialog from receiving later lifecycle
        // events.
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    private fun setupDefaultView(isCancelable: Boolean, message: String) {
        // disable title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This comes after requestWindowFeature, which Android requires before content is set.
        setContentView(viewBinding.root)
        setCancelable(isCancelable)
        // One flag drives both back-button cancelling and outside-touch cancelling. build always
        // passes true through the default argument.
        setCanceledOnTouchOutside(isCancelable)
        // set view
        viewBinding.messageProgress.text = message
    }

    /**
     * set loading message
     * @see setMessage
     * */
    fun setMessage(message: String) {
        // Can be called after construction to replace the text set in setupDefaultView.
        viewBinding.messageProgress.text = message
    }


    /**
     * set loading message
     * @see setMessage
     * @see R.string
     * */
    fun setMessage(@StringRes message: Int) {
        // Resolves the string resource on the TextView itself.
        viewBinding.messageProgress.setText(message)
    }

    override fun dismiss() {
        // Skips super.dismiss when the dialog is not showing, for example a second dismiss or an
        // ON_DESTROY after closing.
        if (isShowing) {
            super.dismiss()
        }
    }

    companion object {
        /**
         * The default message is read from resources.
         */
        fun build(
            context: Context,
            message: String = context.getString(R.string.cu_loading_label_default_loading)
        ): BlockLoading? {
            // Any of the four listed exceptions thrown during construction yields null. Other
            // exceptions still propagate to the caller.
            return try {
                BlockLoading(context, message)
            } catch (e: FileNotFoundException) {
                null
            } catch (e: InvocationTargetException) {
                null
            } catch (e: InflateException) {
                null
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
    }
}
