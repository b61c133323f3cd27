/*
 * Shows a blocking screen built from a Blocking model held in BlockingViewModel: a model assigned
 * before attach is pushed into the view model, and the view is rebuilt on each emission. Each
 * getter override reads one model field, and the Boolean ones fall back to the base defaults when
 * the model is null. Each event lets the base class decide dismissal, then forwards to the
 * optional callback.
 */
package module.feature.blocking.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.viewModels
import module.feature.blocking.databinding.ViewTemplateGeneralBlockingBinding
import module.feature.blocking.model.Blocking
import module.feature.blocking.viewmodel.BlockingViewModel

/**
 * A fragment that contains a view that has only some text and two buttons.
 */
class BlockingGenericFragment : BlockingFragment() {
    var model: Blocking? = null
    private val blockingViewModel: BlockingViewModel by viewModels()

    override fun getBlockingDescription(): String? = model?.description
    override fun getBlockingPrimaryLabel(): String? = model?.primaryActionLabel
    override fun getBlockingSecondaryLabel(): String? = model?.secondaryActionLabel
    override fun getBlockingTitle(): String? = model?.title

    override fun getBlockingIllustration(): Int? = model?.illustration
    override fun getBlockingIllustrationDrawable(): Drawable? = model?.illustrationDrawable
    override fun showBlockingClose(): Boolean = model?.showBlockingClose ?: true
    override fun setNotDismissBlockingAction(): Boolean = model?.setNotDismissBlockingAction ?: false
    override fun setHardBlocking(): Boolean = model?.setHardBlocking ?: false

    override fun initializeView(binding: ViewTemplateGeneralBlockingBinding) {
        // Each emission replaces model and reruns the base setup, so text, illustration and
        // listeners are rebound whenever setBlocking is called.
        observe(blockingViewModel.blocking) { model ->
            this@BlockingGenericFragment.model = model
            super.initializeView(binding)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This moves a model assigned before attach into the view model, which triggers the
        // observer in initializeView.
        model?.run(::setBlocking)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing here stops a later onAttach from pushing the old model again.
        model = null
    }

    /*
     * -----------------------------------------------------------------------
     * Events
     * -----------------------------------------------------------------------
     */
    override fun onPrimaryActionSelected() {
        // The callback runs whether or not the base class closed the fragment, including under
        // hard blocking.
        super.onPrimaryActionSelected()
        callback?.primaryActionBlockingButton()
    }

    override fun onSecondaryActionSelected() {
        super.onSecondaryActionSelected()
        callback?.secondaryActionBlockingButton()
    }

    override fun onBlockingCloseSelected() {
        super.onBlockingCloseSelected()
        callback?.closeActionBlockingButton()
    }

    override fun onBlockingBackPressed() {
        super.onBlockingBackPressed()
        callback?.onBlockingBackPressed()
    }

    fun setBlocking(blocking: Blocking) {
        blockingViewModel.blocking.value = blocking
    }
}
