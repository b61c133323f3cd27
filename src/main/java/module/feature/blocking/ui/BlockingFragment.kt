package module.feature.blocking.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.databinding.ViewTemplateGeneralBlockingBinding
import module.libraries.core.fragment.BaseFragment
import module.libraries.core.navigation.transition.TransitionType
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone

/**
 * A fragment that contains a view that has only some text and two buttons.
 * ```
 *                   -----------------------
 *                 |                            '
 *                 |  ------------------------  '
 *                 | |                         | '
 *                 | |                         |  '
 *                 | |                    X    |  '
 *                 | |              *          |  '
 *                 | |         * * * * *       |  '
 *                 | |     * * *     * * *     |  '
 *                 | |      *             *    |  '
 *                 | |         * * * * *       |  '
 *                 | |            * *          |  '
 *                 | |                         |  '
 *                 | |       Description       |  '
 *                 | |          label          |  '
 *                 | |       Primary label     |  '
 *                 | |       Secondary label   |  '
 *                 |  ------------------------  '
 *                   '''''''''''''''''''''''''
 * ```
 *
 * To use this fragment, extend this class and implement the needed function.
 */
abstract class BlockingFragment : BaseFragment<ViewTemplateGeneralBlockingBinding>() {
    /**
     * This class never invokes the callback. Subclasses decide when to call it.
     */
    var callback: BlockingCallback? = null
    var animation: TransitionType = TransitionType.StartSheetNavigationTransition
    override val listenBackPressed: Boolean = true
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    /**
     * Function to implement to put some content inside the «description» view.
     */
    open fun getBlockingDescription(): String? = ""

    /**
     * Function to implement to put some content inside the «illustration» view.
     */
    open fun getBlockingIllustration(): Int? = null

    /**
     * Function to implement to put some content inside the «illustration» view.
     */
    open fun getBlockingIllustrationDrawable(): Drawable? = null

    /**
     * Function to implement to put some content inside the «primary» view.
     * If the returned string are not null or not empty, display the view.
     * Otherwise, hide it.
     */
    open fun getBlockingPrimaryLabel(): String? = ""

    /**
     * Function to implement to put some content inside the «secondary» view.
     * If the returned string are not null or not empty, display the view.
     * Otherwise, hide it.
     */
    open fun getBlockingSecondaryLabel(): String? = ""

    /**
     * Function to implement to put some content inside the «title» view.
     */
    open fun getBlockingTitle(): String? = ""

    /**
     * Set if the blocking can never be dismissed.
     */
    open fun setHardBlocking(): Boolean = false

    /**
     * Set that blocking will not dismiss automatically on selected action (primary/secondary).
     */
    open fun setNotDismissBlockingAction(): Boolean = false

    /**
     * Set if the blocking has close button.
     */
    open fun showBlockingClose(): Boolean = true

    override fun bindLayout(container: ViewGroup?): ViewTemplateGeneralBlockingBinding =
        ViewTemplateGeneralBlockingBinding.inflate(layoutInflater, container, false)

    /**
     * Content is bound before listeners, so a click can never reach a handler before the labels
     * and flags have been read.
     */
    override fun initializeView(binding: ViewTemplateGeneralBlockingBinding) {
        initializeBlockingView(binding)
        initializeBlockingAction(binding)
    }

    /*
     * -----------------------------------------------------------------------
     * Initialization
     * -----------------------------------------------------------------------
     */
    private fun initializeBlockingView(binding: ViewTemplateGeneralBlockingBinding) {
        binding.viewHeaderBlocking.blockingDescription.setText(getBlockingDescription())
        binding.blockingActionPrimary showOrHide getBlockingPrimaryLabel()
        binding.blockingActionSecondary showOrHide getBlockingSecondaryLabel()
        binding.viewHeaderBlocking.blockingTitle.setText(getBlockingTitle())
        // A drawable takes precedence over a resource id. The id is loaded only when no drawable
        // is given. When both are null, the else branch finds no drawable and nothing is loaded.
        if (getBlockingIllustration() != null && getBlockingIllustrationDrawable() == null) {
            // getBlockingIllustration() is called again here, so overrides should return the same
            // value on each call.
            getBlockingIllustration()?.also {
                imageLoader.loadFromResource(binding.viewHeaderBlocking.blockingIllustration, it, requireContext())
            }
        } else {
            getBlockingIllustrationDrawable()?.also {
                imageLoader.loadFromDrawable(binding.viewHeaderBlocking.blockingIllustration, it, requireContext())
            }
        }
        binding.blockingClose.showOrGone(showBlockingClose())

        // fullScroll is posted so it runs after the pending layout pass. Before layout the scroll
        // range is not yet measured and the scroll would have no effect.
        binding.viewHeaderBlocking.root.let { blockingScroll ->
            blockingScroll.post {
                blockingScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun initializeBlockingAction(binding: ViewTemplateGeneralBlockingBinding) {
        binding.blockingActionPrimary.setOnClickListener { onPrimaryActionSelected() }
        binding.blockingActionSecondary.setOnClickListener { onSecondaryActionSelected() }
        binding.blockingClose.setOnClickListener { onBlockingCloseSelected() }
    }

    /*
     * -----------------------------------------------------------------------
     * Override
     * -----------------------------------------------------------------------
     */
    override fun onBackPressed() = onBlockingBackPressed()

    /*
     * -----------------------------------------------------------------------
     * Events
     * -----------------------------------------------------------------------
     */
    /**
     * Implement the callback to make advanced action on the primary action button.
     */
    open fun onPrimaryActionSelected() {
        // Passing false means setNotDismissBlockingAction() can keep the blocking open after this
        // action.
        closeFragment(false)
    }

    /**
     * Implement the callback to make advanced action on the secondary action button.
     */
    open fun onSecondaryActionSelected() {
        closeFragment(false)
    }

    /**
     * Implement the callback to make advanced action on the close button.
     */
    open fun onBlockingCloseSelected() {
        // Passing true means the close button dismisses unless setHardBlocking() is true.
        closeFragment(true)
    }

    /**
     * Implement the callback to make advanced action on [onBackPressed].
     */
    open fun onBlockingBackPressed() {
        closeFragment(true)
    }

    private fun closeFragment(isBackPressed: Boolean) {
        // Back and close pass true, so they dismiss even when setNotDismissBlockingAction() is
        // true. Primary and secondary pass false and respect it. For example, with not-dismiss
        // true and hard false, primary does nothing but close dismisses.
        val dismissAutomatically = !setNotDismissBlockingAction() || isBackPressed
        // setHardBlocking() overrides everything: when it returns true, no button and no back
        // press removes the fragment.
        if (dismissAutomatically && !setHardBlocking()) {
            // Runs the base back handling before the removal transaction is built and committed.
            super.onBackPressed()
            // The exit transition applies to this fragment as it is removed. Changing animation
            // only matters if it is set before this point.
            parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    animation.enterTransition,
                    animation.exitTransition
                )
                .remove(this)
                .commit()
        }
    }
}
