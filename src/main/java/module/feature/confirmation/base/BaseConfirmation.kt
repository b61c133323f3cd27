/*
 * Builds a confirmation sheet whose text, illustration and two action buttons are set through
 * chained setters, and turns button taps and cancelling into states on a shared view model. A tap
 * runs the caller's click action, pushes Primary or Secondary, then dismisses; cancelling pushes
 * Cancel. ConfirmationRenderer observes those states on a main-thread scope and calls back into
 * the on...Action overrides, which run the listeners stored by the on...ActionListener setters.
 */
package module.feature.confirmation.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import module.feature.confirmation.contract.Confirmation
import module.feature.confirmation.renderer.ConfirmationRenderer
import module.feature.confirmation.state.ConfirmationState
import module.feature.confirmation.viewmodel.ConfirmationViewModel
import module.libraries.core.sheet.BaseSheetDialog
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

/**
 * Child is what every setter returns by casting this to it, so a subclass passing its own type
 * here gets chainable calls.
 */
abstract class BaseConfirmation<Binding : ViewBinding, Child>(
    context: Context,
    theme: Int = module.libraries.core.R.style.la_widget_sheet_modal_floating,
) : BaseSheetDialog<Binding>(context, theme), Confirmation.Attribute, Confirmation.Renderer {

    /**
     * Filled by the on...ActionListener setters and run only when the renderer reports the
     * matching state; while null, that state does nothing.
     */
    private var onPrimaryActionListener: (() -> Unit)? = null
    private var onSecondaryActionListener: (() -> Unit)? = null
    private var onCancelActionListener: (() -> Unit)? = null

    private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }
    /**
     * Main.immediate runs the state collector on the main thread without re-dispatching when
     * already there, and SupervisorJob keeps one failed child from cancelling the scope.
     */
    protected open val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    private val confirmationViewModel by lazy { ConfirmationViewModel() }
    /**
     * Built on first use along with the view model and scope it needs; initializeView is what
     * starts it observing.
     */
    private val confirmationRenderer by lazy {
        ConfirmationRenderer(
            this,
            confirmationViewModel,
            scope
        )
    }

    override fun initializeView(viewBinding: Binding) {
        confirmationRenderer.initializeObserver()
        // A back press or outside tap cancels the dialog and reports Cancel, while the buttons'
        // plain dismiss() does not fire this listener, so a tap never also yields Cancel.
        setOnCancelListener { confirmationViewModel.updateState(ConfirmationState.Cancel) }
    }

    public fun setTitle(title: String): Child {
        this.title.text = title
        return this as Child
    }

    public fun setDescription(description: String): Child {
        this.description.text = description
        return this as Child
    }

    public fun setIllustration(@DrawableRes image: Int): Child {
        imageLoader.loadFromResource(illustration, image, context)
        return this as Child
    }

    public fun setIllustration(image: Drawable): Child {
        imageLoader.loadFromDrawable(illustration, image, context)
        return this as Child
    }

    public fun setPrimaryAction(action: String, actionListener: ((View) -> Unit)? = null): Child {
        primaryAction.visibility = View.VISIBLE
        primaryAction.text = action
        // The caller's click action runs before the state change and dismissal, so it still sees
        // the sheet showing.
        primaryAction.setOnClickListener { view ->
            actionListener?.invoke(view)
            setDismiss(ConfirmationState.Primary)
        }
        return this as Child
    }

    public fun setSecondaryAction(action: String, actionListener: ((View) -> Unit)? = null): Child {
        secondaryAction.visibility = View.VISIBLE
        secondaryAction.text = action
        secondaryAction.setOnClickListener { view ->
            actionListener?.invoke(view)
            setDismiss(ConfirmationState.Secondary)
        }
        return this as Child
    }

    public fun onPrimaryActionListener(listener: () -> Unit): Child {
        // Resets the shared state to None, which the renderer ignores, before the new listener is
        // stored.
        confirmationViewModel.updateState(ConfirmationState.None)
        onPrimaryActionListener = listener
        return this as Child
    }

    public fun onSecondaryActionListener(listener: () -> Unit): Child {
        confirmationViewModel.updateState(ConfirmationState.None)
        onSecondaryActionListener = listener
        return this as Child
    }

    public fun onCancelActionListener(listener: () -> Unit): Child {
        confirmationViewModel.updateState(ConfirmationState.None)
        onCancelActionListener = listener
        return this as Child
    }

    override fun onPrimaryAction() {
        onPrimaryActionListener?.invoke()
    }

    override fun onSecondaryAction() {
        onSecondaryActionListener?.invoke()
    }

    override fun onCancelAction() {
        onCancelActionListener?.invoke()
    }

    /**
     * The state is pushed before closing so the renderer can call the matching listener; dismiss()
     * itself reports nothing.
     */
    private fun setDismiss(confirmationState: ConfirmationState) {
        confirmationViewModel.updateState(confirmationState)
        dismiss()
    }
}
