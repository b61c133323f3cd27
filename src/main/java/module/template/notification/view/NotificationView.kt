/*
 * Shows one notification card that slides in when attached, follows vertical drags, and slides
 * upward by its own height before removing itself from its parent. Assigning content binds the
 * title, description, line limits and optional icon. Attaching schedules the auto-dismiss,
 * installs the swipe listener and starts the slide-in. The auto-dismiss timer, an upward swipe and
 * a click all exit through animateRemoveView. Its end or cancel callback calls removeView on the
 * parent, which in a NotificationGroupView parent can fire onLastChildRemoved.
 */
package module.template.notification.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.properties.Delegates
import module.libraries.widget.gesture.EventDirection
import module.libraries.widget.gesture.SwipeTouchListener
import module.libraries.widget.utilities.visible
import module.template.notification.R
import module.template.notification.contract.NotificationContract
import module.template.notification.databinding.ViewTemplateNotificationBinding
import module.template.notification.model.NotificationContent

class NotificationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle), NotificationContract {

    /**
     * Reading this before content is assigned throws, so the click handler depends on content
     * being set before the card can be touched.
     */
    private var _content: NotificationContent by Delegates.notNull()

    /**
     * Built on first use and then shared by every slide animation that createTranslationYAnimator
     * produces.
     */
    private val translationYInterpolator by lazy {
        DecelerateInterpolator(context, attrs)
    }
    private val viewBinding = ViewTemplateNotificationBinding.inflate(LayoutInflater.from(context), this, true)
    private val parentView
        get() = parent as? ViewGroup

    override var content: NotificationContent
        get() = _content
        set(content) {
            this._content = content
            // Binding runs on every assignment, so swapping the content redraws the texts. A null
            // graphIcon leaves the icon view's visibility as it was.
            configureView(viewBinding, content)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each card starts its own 3000 ms auto-dismiss countdown when it is attached.
        postDelayed({
            animateRemoveView()
        }, DEFAULT_AUTO_DISMISS_DURATION)
        setupTouchListener()
        startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.slide_in_down).apply {
                duration = DEFAULT_IN_OUT_DURATION
            }
        )
    }

    private fun setupTouchListener() {
        viewBinding.root.setOnTouchListener(SwipeTouchListener(
            onSwiped = { _, _, direction ->
                when (direction) {
                    // An upward flick dismisses the card, while a downward flick springs it back
                    // to rest and undoes the drag offset.
                    EventDirection.TOP -> {
                        onSwipeUp()
                    }
                    EventDirection.BOTTOM -> {
                        onSwipeDown()
                    }
                    else -> {
                        // Ignore
                    }
                }
            },
            onSwiping = { eventDown, eventMove, direction ->
                when (direction) {
                    EventDirection.TOP,
                    EventDirection.BOTTOM -> {
                        // The offset is measured from the touch-down point: down at rawY 500 and
                        // move at 420 gives -80. It is applied with zero duration, so the card
                        // tracks the finger.
                        val translationY = eventMove.rawY - eventDown.rawY
                        viewBinding.root.animate()
                            .translationY(translationY)
                            .setDuration(0)
                            .start()
                    }
                    else -> {
                        // Ignore
                    }
                }
            },
            onClick = {
                _content.onClick?.invoke()
                animateRemoveView()
            },
        ))
    }

    private fun configureView(binding: ViewTemplateNotificationBinding, content: NotificationContent) {
        with(binding) {
            titleNotification.run {
                text = content.title
                maxLines = content.titleMaxLines
            }
            descNotification.run {
                text = content.description
                maxLines = content.descriptionMaxLines
            }
            graphIconNotification.run {
                content.graphIcon?.let {
                    visible()
                    setImageResource(it)
                }
            }
        }
    }

    private fun onSwipeUp() {
        animateRemoveView()
    }

    private fun onSwipeDown() {
        // Returns the card to translation 0, using the same interpolator and 300 ms duration as
        // the exit.
        createTranslationYAnimator(0f).start()
    }

    /**
     * Remove this view with animation. It will translate to top of window.
     */
    private fun animateRemoveView() {
        // The target is minus the view height, so a height of 200 gives -200 and the card ends
        // just above where it started.
        createTranslationYAnimator(HEIGHT_MULTIPLICAND * this.height)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // Ignore
                }

                override fun onAnimationEnd(animation: Animator) {
                    parentView?.removeView(this@NotificationView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Removing on cancel as well means an interrupted exit still takes the card
                    // out of its parent.
                    parentView?.removeView(this@NotificationView)
                }

                override fun onAnimationStart(animation: Animator) {
                    // Ignore
                }
            })
            .start()
    }

    private fun createTranslationYAnimator(translationY: Float) = viewBinding.root
        .animate()
        .translationY(translationY)
        .setInterpolator(translationYInterpolator)
        .setDuration(DEFAULT_IN_OUT_DURATION)

    companion object {
        private const val DEFAULT_AUTO_DISMISS_DURATION = 3000L
        private const val DEFAULT_IN_OUT_DURATION = 300L
        // The negative sign makes the exit translation move upward.
        private const val HEIGHT_MULTIPLICAND = -1f
    }
}
