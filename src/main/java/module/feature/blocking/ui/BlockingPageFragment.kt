package module.feature.blocking.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import module.feature.blocking.callback.BlockingPageCallBack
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
abstract class BlockingPageFragment : BaseFragment<ViewTemplateGeneralBlockingBinding>() {
    /**
     * This class never invokes the callback. Subclasses decide when to call it.
     */
    var callback: BlockingPageCallBack? = null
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
    @DrawableRes
    open fun getBlockingIllustration(): Int? = 0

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
     * Set that blocking will not dismiss automatically on selected action (primary/secondary).
     */
    open fun setNotDismissBlockingAction(): Boolean = false

    /**
     * Set if the blocking can never be dismissed.
     */
    open fun setHardBlocking(): Boolean = false

    /**
     * Set if the blocking has close button.
     */
    open fun showBlockingClose(): Boolean = true

    override fun bindLayout(container: ViewGroup?): ViewTemplateGeneralBlockingBinding =
        ViewTemplateGeneralBlockingBinding.inflate(layoutInflater, container, false)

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
        getBlockingIllustration()?.also {
            imageLoader.loadFromResource(binding.viewHeaderBlocking.blockingIllustration, it, requireContext())
        }
        binding.blockingClose.showOrGone(showBlockingClose())

        // The scroll is posted so it runs after layout, once the scroll range is measured.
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
        // Passing false lets setNotDismissBlockingAction() keep the page open after this action.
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

    /**
     * Removes the fragment unconditionally, ignoring setHardBlocking() and
     * setNotDismissBlockingAction(). It also skips the base back handling that closeFragment runs.
     */
    fun closePage() {
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(animation.enterTransition, animation.exitTransition)
            .remove(this)
            .commit()
    }

    private fun closeFragment(isBackPressed: Boolean) {
        // Back and close pass true and dismiss regardless of setNotDismissBlockingAction().
        // Primary and secondary pass false. For example, with not-dismiss true, primary keeps the
        // page while back removes it.
        val dismissAutomatically = !setNotDismissBlockingAction() || isBackPressed
        // When setHardBlocking() is true, nothing here removes the page. Only an explicit
        // closePage() call does.
        if (dismissAutomatically && !setHardBlocking()) {
            // The base back handling runs before the removal transaction.
            super.onBackPressed()
            closePage()
        }
    }
}
