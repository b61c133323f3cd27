/*
 * Shows a timed onboarding carousel: a view pager with one progress indicator per page, where each
 * indicator fills over animationDuration and then the next page appears. Configuration passes
 * through the secondary constructor or build into fragment arguments. initializeView wires the
 * pager, toolbar and buttons, then hands the items to OnboardingViewModel, whose items,
 * currentIndex and state LiveData drive the indicators, the pager position and a single
 * ObjectAnimator. When an animation ends, or the user taps through the touch listener, the
 * fragment calls next or prev; holding a page pauses the animator. The action button reports Unit
 * to resultCallback and closes the fragment.
 */
package module.feature.onboarding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import module.feature.onboarding.adapter.OnboardingPageAdapter
import module.feature.onboarding.databinding.ViewTemplateOnboardingBinding
import module.feature.onboarding.item.OnboardingItem
import module.feature.onboarding.item.OnboardingItemTouchListener
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment
import module.libraries.utilities.extension.orZero
import module.libraries.widget.button.WidgetButtonBase
import module.libraries.widget.progress.WidgetProgressIndicator
import module.libraries.widget.utilities.showOrHide
import module.libraries.widget.utilities.toPx

open class OnboardingFragment() : OnboardingTemplate, BaseMicroFeatureFragment<ViewTemplateOnboardingBinding, Unit>() {

    /**
     * Splits the items into parallel subtitle, body and image arrays at matching indexes, because
     * a Bundle cannot hold OnboardingItem directly.
     */
    constructor(
        title: String,
        items: List<OnboardingItem>,
        action: String,
        animationDuration: Long = DEFAULT_INDICATOR_DURATION,
        buttonStyle: OnBoardingButton = OnBoardingButton.BUTTON_SOLID
    ) : this() {
        arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putStringArray(ARG_ITEM_SUBTITLES, items.map { it.subtitle }.toTypedArray())
            putStringArray(ARG_ITEM_BODIES, items.map { it.body }.toTypedArray())
            putIntArray(ARG_ITEM_IMAGES, items.map { it.image }.toIntArray())
            putString(ARG_ACTION, action)
            putLong(ARG_ANIMATION_DURATION, animationDuration)
            putString(ARG_BUTTON_STYLE, buttonStyle.name)
        }
    }

    // Kept in the arguments, so a fragment the system rebuilds after recreation has them too
    override val title: String get() = arguments?.getString(ARG_TITLE).orEmpty()
    /**
     * Rebuilds the items from the parallel arrays. Whenever subtitles are present, bodies and
     * images must exist with at least as many entries, or the !! or the indexing throws.
     */
    override val items: List<OnboardingItem> by lazy {
        val bodies = arguments?.getStringArray(ARG_ITEM_BODIES)
        val images = arguments?.getIntArray(ARG_ITEM_IMAGES)
        arguments?.getStringArray(ARG_ITEM_SUBTITLES)
            ?.mapIndexed { index, subtitle -> OnboardingItem(subtitle, bodies!![index], images!![index]) }
            .orEmpty()
    }
    override val action: String get() = arguments?.getString(ARG_ACTION).orEmpty()
    override val animationDuration: Long get() = arguments?.getLong(ARG_ANIMATION_DURATION) ?: DEFAULT_INDICATOR_DURATION
    /**
     * valueOf reverses the name stored by the constructor and throws on any name that is not an
     * OnBoardingButton constant.
     */
    override val buttonStyle: OnBoardingButton
        get() = arguments?.getString(ARG_BUTTON_STYLE)?.let(OnBoardingButton::valueOf) ?: OnBoardingButton.BUTTON_SOLID

    /**
     * The indicator height and margins are in dp and converted with toPx. The duration is in
     * milliseconds.
     */
    companion object {
        private const val ANIMATION_PROPERTY_PROGRESS = "progress"
        private const val DEFAULT_INDICATOR_DURATION = 5000L
        private const val DEFAULT_MARGIN_HORIZONTAL_PROGRESS = 4
        private const val INDICATOR_HEIGHT = 6
        private const val INDICATOR_WEIGHT = 1f
        private const val ARG_TITLE = "onboarding_title"
        private const val ARG_ITEM_SUBTITLES = "onboarding_item_subtitles"
        private const val ARG_ITEM_BODIES = "onboarding_item_bodies"
        private const val ARG_ITEM_IMAGES = "onboarding_item_images"
        private const val ARG_ACTION = "onboarding_action"
        private const val ARG_ANIMATION_DURATION = "onboarding_animation_duration"
        private const val ARG_BUTTON_STYLE = "onboarding_button_style"
        /**
         * Factory with the same defaults as the secondary constructor, which it calls directly.
         */
        fun build(
            title: String,
            items: List<OnboardingItem>,
            action: String,
            animationDuration: Long = DEFAULT_INDICATOR_DURATION,
            buttonStyle: OnBoardingButton = OnBoardingButton.BUTTON_SOLID
        ): OnboardingFragment {
            return OnboardingFragment(
                title = title,
                items = items,
                action = action,
                animationDuration = animationDuration,
                buttonStyle = buttonStyle
            )
        }
    }

    /**
     * The animation of the indicator now filling. It is null when no animation is running, and
     * then pause and resume do nothing.
     */
    private var animator: Animator? = null

    /**
     * Lazy, so it is created on first use in initializeViewPager. Its touch callbacks route taps
     * to the view model and a hold to pause and resume.
     */
    private val adapter by lazy { initializeAdapter() }

    private val viewModel: OnboardingViewModel by viewModels()

    override fun bindLayout(container: ViewGroup?): ViewTemplateOnboardingBinding {
        return ViewTemplateOnboardingBinding.inflate(
            /* inflater = */ layoutInflater,
            /* parent = */ container,
            /* attachToParent = */ false
        )
    }

    /**
     * The pager, toolbar and buttons are set up before items reach the view model, so the
     * observers find the views ready.
     */
    override fun initializeView(binding: ViewTemplateOnboardingBinding) {
        initializeViewPager(binding)
        initializeAppBar(binding)
        initializeAction(binding)
        viewModel.setItems(items)
        observeViewModel(viewModel)
    }

    override fun onDestroyView() {
        // Stops the animator before the view goes away, so its end listener cannot advance the
        // view model after that.
        resetAnimation()
        super.onDestroyView()
    }

    /**
     * Both buttons are configured, but setUpButtonOnBoarding shows only the one matching
     * buttonStyle.
     */
    private fun initializeAction(binding: ViewTemplateOnboardingBinding) {
        binding.setUpButtonOnBoarding(binding.actionPrimary, OnBoardingButton.BUTTON_SOLID)
        binding.setUpButtonOnBoarding(binding.actionSecondary, OnBoardingButton.BUTTON_GHOST)
    }

    // Only the button matching the configured style is shown; both finish the onboarding.
    private fun ViewTemplateOnboardingBinding.setUpButtonOnBoarding(
        widget: WidgetButtonBase, buttonStyle: OnBoardingButton
    ) {
        widget.setText(action)
        widget.showOrHide(this@OnboardingFragment.buttonStyle == buttonStyle)
        widget.setOnClickListener {
            showResult()
        }
    }

    private fun showResult() {
        resultCallback?.result(Unit)
        closeFragment()
    }

    private fun observeViewModel(viewModel: OnboardingViewModel) {
        // A null state, the initial LiveData value, is ignored.
        viewModel.state.observe { state ->
            when (state) {
                OnboardingState.StartAnimation -> startAnimation()
                OnboardingState.ResetAnimation -> resetAnimation()
                null -> Unit
            }
        }
        viewModel.currentIndex.observe {
            setupProgress(it)
            // Jumps without a smooth scroll, because the progress indicators already show the
            // change.
            viewBinding.viewPager.setCurrentItem(it, false)
        }
        viewModel.items.observe {
            // Runs for each items emission. The indicators are rebuilt so their count equals the
            // list size.
            initializeProgressBar(viewBinding, it.size)
            adapter.setNewCollection(it)
        }
    }

    private fun initializeAppBar(binding: ViewTemplateOnboardingBinding) {
        binding.widgetToolbar.apply {
            setTitle(this@OnboardingFragment.title)
            setNavigationOnClickListener { closeFragment() }
        }
    }

    private fun initializeAdapter(): OnboardingPageAdapter {
        return OnboardingPageAdapter().apply {
            onItemTouch =
                OnboardingItemTouchListener(
                    nextAction = { viewModel.next() },
                    prevAction = { viewModel.prev() },
                    onHold = { pauseAnimation() },
                    onUnHold = { resumeAnimation() }
                )
        }
    }

    private fun initializeViewPager(binding: ViewTemplateOnboardingBinding) {
        binding.viewPager.apply {
            adapter = this@OnboardingFragment.adapter
            // Swiping is off, so pages change only through currentIndex, which the observer above
            // applies.
            isUserInputEnabled = false
        }
    }

    private fun initializeProgressBar(binding: ViewTemplateOnboardingBinding, count: Int) {
        with(binding) {
            // Clears the old indicators so that repeated calls do not pile them up.
            progressContainer.removeAllViews()
            repeat(count) {
                progressContainer.addView(
                    WidgetProgressIndicator(requireContext()).apply {
                        isIndeterminate = false
                        minimumHeight = INDICATOR_HEIGHT.toPx(context)
                        // A determinate bar with a drawable that shows partial fill, so animating
                        // progress from 0 to max fills it gradually.
                        progressDrawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.sp_widget_progress_bar_animation
                        )
                        // Every indicator gets the same weight of 1, so they share the container's
                        // length equally, each with 4 dp margins on both sides.
                        layoutParams = LinearLayout.LayoutParams(
                            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                            /* height = */ INDICATOR_HEIGHT.toPx(context),
                            /* weight = */ INDICATOR_WEIGHT
                        ).apply {
                            marginStart = DEFAULT_MARGIN_HORIZONTAL_PROGRESS.toPx(context)
                            marginEnd = DEFAULT_MARGIN_HORIZONTAL_PROGRESS.toPx(context)
                        }
                    }
                )
            }
        }
        // The indicators must exist first: startAnimation looks up the child at currentIndex, and
        // with no such child it does nothing.
        startAnimation()
    }

    // Indicators up to and including the current page are full, later ones empty.
    private fun setupProgress(currentProgress: Int) {
        // For example, with three indicators and currentProgress 1, the indicators at indexes 0
        // and 1 are set to max and the one at index 2 to 0.
        viewBinding.forEachIndexedProgress { index, progress ->
            progress.progress = when {
                // The current page's own indicator is set full here too. startAnimation then
                // restarts it from 0.
                currentProgress < index -> 0
                else -> progress.max
            }
        }
    }

    /**
     * Animates the progress property of the indicator at currentIndex (0 when unset) linearly from
     * 0 to max. When the animation ends, the view model advances, which resets and restarts the
     * animation for the new page. The new animator replaces the field without cancelling any
     * earlier one.
     */
    override fun startAnimation() {
        (viewBinding.progressContainer.getChildAt(viewModel.currentIndex.value.orZero()) as? ProgressBar)
            ?.let { indicator ->
                animator = ObjectAnimator
                    .ofInt(indicator, ANIMATION_PROPERTY_PROGRESS, 0, indicator.max)
                    .apply {
                        // With the default, a page lasts 5000 ms before it advances.
                        duration = animationDuration
                        interpolator = LinearInterpolator()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) = Unit
                            override fun onAnimationCancel(animation: Animator) = Unit
                            override fun onAnimationRepeat(animation: Animator) = Unit
                            override fun onAnimationEnd(animation: Animator) {
                                viewModel.next()
                            }
                        })
                    }.also { animator: Animator ->
                        animator.start()
                    }
            }
    }

    /**
     * Continues from the point where pauseAnimation stopped, which is used when the user releases
     * a held page.
     */
    override fun resumeAnimation() {
        animator?.resume()
    }

    override fun pauseAnimation() {
        animator?.pause()
    }

    override fun resetAnimation() {
        // Removes the listeners before cancel, because Animator.cancel also calls onAnimationEnd,
        // which would otherwise call viewModel.next().
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    private fun ViewTemplateOnboardingBinding.forEachIndexedProgress(
        func: (index: Int, bar: ProgressBar) -> Unit
    ) {
        progressContainer.children.forEachIndexed { index, view ->
            require(view is ProgressBar)
            func(index, view)
        }
    }
}
