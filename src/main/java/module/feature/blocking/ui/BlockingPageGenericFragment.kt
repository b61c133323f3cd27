/*
 * Shows a generic blocking page whose title, description, button labels, illustration and
 * behaviour flags all come from a Blocking model. The model goes through a fragment-scoped
 * BlockingViewModel. A model assigned before the fragment attaches is pushed into the view model
 * in onAttach. initializeView waits for that LiveData to emit before storing the model and letting
 * the base class build the view. Each user action runs the base handler first and then forwards to
 * callback.
 */
package module.feature.blocking.ui

import android.content.Context
import androidx.fragment.app.viewModels
import module.feature.blocking.callback.BlockingPageCallBack
import module.feature.blocking.databinding.ViewTemplateGeneralBlockingBinding
import module.feature.blocking.model.Blocking
import module.feature.blocking.viewmodel.BlockingViewModel

class BlockingPageGenericFragment : BlockingPageFragment() {

    var model: Blocking? = null

    override fun getBlockingDescription(): String? = model?.description

    override fun getBlockingPrimaryLabel(): String? = model?.primaryActionLabel

    override fun getBlockingSecondaryLabel(): String? = model?.secondaryActionLabel

    override fun getBlockingTitle(): String? = model?.title

    override fun getBlockingIllustration(): Int? = model?.illustration

    /**
     * With no model the close control defaults to shown, while the not-dismiss and hard-blocking
     * flags default to false.
     */
    override fun showBlockingClose(): Boolean = model?.showBlockingClose ?: true

    override fun setNotDismissBlockingAction(): Boolean = model?.setNotDismissBlockingAction ?: false

    override fun setHardBlocking(): Boolean = model?.setHardBlocking ?: false

    private val blockingViewModel: BlockingViewModel by viewModels()

    override fun initializeView(binding: ViewTemplateGeneralBlockingBinding) {
        // The view is built only once the blocking model has been delivered
        observe(this.blockingViewModel.blocking) {
            // Assigned before super.initializeView so the getters above already return the
            // delivered values.
            model = it
            super.initializeView(binding)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a model set before attachment is forwarded, and onDetach clears it, so a later
        // re-attach sends nothing new while the view model keeps its last value.
        model?.let {
            setBlocking(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the model here means every getter falls back to its default until a new model
        // arrives.
        model = null
    }

    override fun onPrimaryActionSelected() {
        super.onPrimaryActionSelected()
        // closePage is handed over as a lambda, so the callback decides whether and when the page
        // closes.
        callback?.primaryActionBlockingButton { closePage() }
    }

    override fun onSecondaryActionSelected() {
        super.onSecondaryActionSelected()
        callback?.secondaryActionBlockingButton {  closePage() }
    }

    override fun onBlockingCloseSelected() {
        super.onBlockingCloseSelected()
        callback?.closeActionBlockingButton()
    }

    override fun onBlockingBackPressed() {
        super.onBlockingBackPressed()
        callback?.onBlockingBackPressed()
    }

    private fun setBlocking(blocking: Blocking) {
        blockingViewModel.blocking.value = blocking
    }
}
