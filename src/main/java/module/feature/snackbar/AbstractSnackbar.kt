package module.feature.snackbar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import module.libraries.widget.gesture.EventDirection
import module.libraries.widget.gesture.SwipeTouchListener
import module.libraries.widget.utilities.showOrGone
import module.libraries.widget.utilities.toPx

/**
 * Abstract snackbar is a class which shows toast from the bottom of screen, which behaves like App notification
 * @constructor margin bottom is used to add margin from the bottom of the snackbar. If null is passed then use the [ROOT_VIEW_MARGIN] value
 */
abstract class AbstractSnackbar<VB : ViewBinding>(
    context: Context,
    private val marginBottom: Int? = ROOT_VIEW_MARGIN
) : BottomSheetDialog(context, module.libraries.widget.R.style.la_widget_snackbar), SnackbarConfig, Runnable {

    companion object {
        const val ROOT_VIEW_MARGIN = 16
        private const val DEFAULT_DURATION = 3000L
    }

    enum class State {
        BASIC, ERROR
    }

    data class Content(
        val message: String,
        val image: Int? = null,
        val state: State = State.BASIC,
        val interval: Long = DEFAULT_DURATION
    )

    private var _viewBinding: VB? = null
    val viewBinding: VB
        get() {
            // Set by createView from init, so this is non-null once the base constructor has run.
            // Reading it earlier throws.
            return _viewBinding!!
        }

    /**
     * The initial value bypasses the setter, so the views stay untouched until content is
     * assigned.
     */
    private var _content: Content = Content(message = "")
    override fun getContent(): Content = this._content

    override fun setContent(content: Content) {
            _content = content
            // A null image leaves the old drawable in place and only hides the view.
            content.image?.let {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context.applicationContext,
                        it
                    )
                )
            }
            imageView.showOrGone(content.image != null)
            messageView.text = content.message
        }

    /**
     * check the snackbar is shows or not
     */
    override val isSnackBaarShow: Boolean
        get() = isShowing

    /**
     * The no-argument Handler binds to the constructing thread's Looper and throws if that thread
     * has none.
     */
    private val handler = Handler()

    /**
     * Image view for showing the snackbar's image
     * */
    protected abstract val imageView: AppCompatImageView

    /** Text view for showing the snackbar's message*/
    protected abstract val messageView: AppCompatTextView

    /** base view */
    protected abstract val rootView: View

    /**
     * Abstract snackbar create the view
     */
    init {
        // This runs inside the base constructor, before subclass property initializers, so
        // bindLayout must not read subclass state.
        createView()
    }

    /**
     * override the onAttachToWindow
     * */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dragging down moves the root view with the finger. For example, rawY going from 400 to
        // 460 shifts it 60 px. A downward swipe closes the snackbar.
        rootView.setOnTouchListener(
            SwipeTouchListener(onSwiped = { _, _, direction ->
                if (direction == EventDirection.BOTTOM) {
                    closeSnackbar()
                }
            }, onSwiping = { e1, e2, direction ->
                if (direction == EventDirection.BOTTOM) {
                    val y = e2.rawY - e1.rawY
                    rootView.animate().translationY(y).setDuration(0).start()
                }
            })
        )

        // The auto-close timer starts on every attach, 3000 ms by default.
        val interval = _content.interval
        handler.postDelayed(this, interval)
    }

    /**
     * override the onDetachedFromWindow
     * */
    override fun onDetachedFromWindow() {
        // Removing the callback stops a stale timer from closing a later showing.
        handler.removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    /**
     * override the onCreate
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeView(viewBinding)
    }

    /**
     * initialize the view create method
     * */
    protected open fun initializeView(viewBinding: VB) {
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        val bottomSheetInternal = rootView
        // rootView must already have a parent whose params are MarginLayoutParams. Otherwise this
        // cast throws.
        val layoutParams = bottomSheetInternal.layoutParams as ViewGroup.MarginLayoutParams

        // Only the bottom margin is configurable. Null falls back to 16, like the other sides, and
        // toPx converts it for the screen.
        val margin = (marginBottom ?: ROOT_VIEW_MARGIN).toPx(context)
        layoutParams.setMargins(
            ROOT_VIEW_MARGIN.toPx(context),
            ROOT_VIEW_MARGIN.toPx(context),
            ROOT_VIEW_MARGIN.toPx(context),
            margin
        )

        // Reassigning layoutParams makes the new margins take effect.
        bottomSheetInternal.layoutParams = layoutParams
    }

    /** this is force override method for closing the snackbar*/
    override fun run() {
        // The timer can fire after a manual close, so an already closed snackbar is left alone.
        if (isShowing) {
            closeSnackbar()
        }
    }

    /**
     * to close the snackbar, by calling this method
     * */
    override fun closeSnackbar() {
        this.dismiss()
    }

    /**
     * to show the snackbar, by calling the show method
     * */
    override fun showSnackbar() {
        this.show()
    }


    private fun createView() {
        _viewBinding = bindLayout(layoutInflater)
        setContentView(viewBinding.root)
    }

    /**
     * abstract method for binding the layout by implementing
     * */
    protected abstract fun bindLayout(inflater: LayoutInflater): VB
}
