/*
 * Adds a loading mode to the shared button. A circular progress drawable is set as the loading
 * text. The view model made in createViewModel takes the isLoading flag and exposes it as a state
 * flow. While the view is attached, each emitted value starts or stops the drawable's animation,
 * and detaching resets the flag to false.
 */
package module.libraries.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import module.libraries.widget.R
import module.libraries.widget.button.contract.LoadingButtonAttributesContract
import module.libraries.widget.button.contract.LoadingButtonAttributesStateContract
import module.libraries.widget.button.viewmodel.ButtonAttributesViewModel
import module.libraries.widget.button.viewmodel.LoadingButtonAttributesViewModel
import module.libraries.widget.spanner.image
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.toPx

abstract class WidgetLoadingButtonBase @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WidgetButtonBase(context, attrs, defStyleAttr), LoadingButtonAttributesContract {

    /**
     * These sizes pass through toPx. If toPx returned them unchanged, the spinner's square bounds
     * would be (10 + 2) * 2 = 24.
     */
    private companion object {
        const val PROGRESS_RADIUS = 10f
        const val PROGRESS_STROKE_WIDTH = 2f
    }

    /**
     * Both fields are assigned only in createViewModel, to the same view model object. Because
     * they are lateinit, reading either one earlier throws.
     */
    private lateinit var delegateLoadingButtonAttributesContract: LoadingButtonAttributesContract
    private lateinit var loadingButtonAttributesStateContract: LoadingButtonAttributesStateContract

    private val progressDrawable: CircularProgressDrawable by lazy { initializeProgressDrawable(context) }

    /**
     * Held here because the drawable keeps its callback only as a weak reference.
     */
    private var progressCallback: Drawable.Callback? = null

    init {
        // This needs the delegate already set by createViewModel. The spinner span becomes the
        // content shown while loading.
        setLoadingContent(getDrawableSpannable(progressDrawable))

        getAttribute(
                attrs,
                R.styleable.widget_loading_button_attributes,
                defStyleAttr
        ).run {
            // The value goes through the delegate setter, so it is held in the view model's state
            // until the view observes it.
            isLoading = getBoolean(R.styleable.widget_loading_button_attributes_isLoading, false)

            recycle()
        }
    }

    override var isLoading: Boolean
        get() = delegateLoadingButtonAttributesContract.isLoading
        set(value) {
            delegateLoadingButtonAttributesContract.isLoading = value
        }

    override fun createViewModel(): ButtonAttributesViewModel {
        return LoadingButtonAttributesViewModel().also {
            delegateLoadingButtonAttributesContract = it
            loadingButtonAttributesStateContract = it
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Collection runs in the scope inherited from the base class, and the spinner only changes
        // while this collection is active.
        observeState()
    }

    override fun onDetachedFromWindow() {
        // Clearing the flag before the base teardown leaves the button in the not-loading state if
        // it is attached again.
        isLoading = false
        super.onDetachedFromWindow()
    }

    private fun observeState() {
        loadingButtonAttributesStateContract.isLoadingState
                .onEach {
                    handleLoading(it)
                }
                .launchIn(scope)
    }

    final override fun setLoadingContent(content: CharSequence?) {
        delegateLoadingButtonAttributesContract.setLoadingContent(content)
    }

    private fun onLoading() {
        progressDrawable.run {
            // Invalidating the button on every drawable invalidation redraws the text span, which
            // is what makes the spinner animate.
            progressCallback = object : Drawable.Callback {
                override fun invalidateDrawable(who: Drawable) {
                    invalidate()
                }

                override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                    /* Not Required */
                }

                override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                    /* Not Required */
                }
            }
            callback = progressCallback

            // The spinner is tinted with the text colour matched for a state set holding the
            // negated enabled attribute, or 0 if nothing matches.
            setColorSchemeColors(textColors.getColorForState(intArrayOf(-android.R.attr.enabled), 0))

            start()
        }
    }

    private fun onNotLoading() {
        progressDrawable.run {
            stop()
            // Removing the callback after stopping keeps the idle drawable from invalidating the
            // view.
            callback = null
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            onLoading()
        } else onNotLoading()
    }

    private fun initializeProgressDrawable(context: Context): CircularProgressDrawable {
        return CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)

            centerRadius = PROGRESS_RADIUS.toPx(context)
            strokeWidth = PROGRESS_STROKE_WIDTH.toPx(context)

            (centerRadius + strokeWidth).toInt().times(2).run {
                setBounds(0, 0, this, this)
            }
        }
    }

    private fun getDrawableSpannable(drawable: Drawable): CharSequence {
        // Returns a single space that the image extension replaces with the drawable.
        return " ".image(drawable)
    }
}
