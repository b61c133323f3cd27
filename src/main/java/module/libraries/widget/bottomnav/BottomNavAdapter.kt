/*
 * Binds MenuNavBar entries into bottom nav item views and handles taps on them. For each item,
 * bindView runs the title, animation, badge and icon setup in turn, then sends taps to
 * setOnItemClick. setOnItemClick moves the isSelected flag from the old item to the tapped one and
 * refreshes both. Selection is mirrored into the shared BottomNavBarViewModel, and badge updates
 * find items by index in the adapter's collection.
 */
package module.libraries.widget.bottomnav

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import module.libraries.widget.R
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.databinding.ItemBottomNavBarBinding
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.showOrHide
import module.libraries.widget.utilities.toPx
import module.libraries.widget.utilities.visible

class BottomNavAdapter :
    SingleHolderAdapter<ItemBottomNavBarBinding, MenuNavBar>() {

    companion object {
        private const val MAX_NOTIFICATION = 99
        private const val MAX_NOTIFICATION_WIDTH = 20
        private const val MIN_NOTIFICATION_WIDTH = 14
    }

    /**
     * Must be set through setViewModel before a selected item with an animation is bound or a
     * click reaches the view model; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomNavBarViewModel: BottomNavBarViewModel

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBottomNavBarBinding {
        return ItemBottomNavBarBinding.inflate(inflater, parent, false)
    }

    fun setViewModel(viewModel: BottomNavBarViewModel) {
        bottomNavBarViewModel = viewModel
    }

    override fun bindView(
        binding: ItemBottomNavBarBinding,
        item: MenuNavBar,
        holder: RecyclerView.ViewHolder
    ) {
        binding.apply {
            setupNavBarTitle(this, item)
            setupAnimation(this, item)
            setupNotificationBadge(this, item)
            setupNumberNotificationBadge(this, item)
            setupNotificationIcon(this, item)
            // The listener is reattached on every bind so that it captures the item this recycled
            // view now shows.
            contentMenu.setOnClickListener {
                setOnItemClick(item)
            }
        }
    }

    private fun setupNavBarTitle(binding: ItemBottomNavBarBinding, item: MenuNavBar) {
        with(binding.navBarTitle) {
            text = item.label
            setTextColor(
                ContextCompat.getColor(
                    context, if (item.isSelected) {
                        R.color.flare_fair
                    } else {
                        R.color.carbon_root
                    }
                )
            )
        }
    }

    private fun setupAnimation(binding: ItemBottomNavBarBinding, item: MenuNavBar) {
        // A zero animationRes means no animation, so such items and unselected ones hide the
        // animation view and show the static icon.
        if (item.isSelected && item.animationRes != 0) {
            with(binding.animationIconNavBar) {
                setAnimation(item.animationRes)
                // Views are recycled, so listeners from earlier binds are cleared first; otherwise
                // they would pile up and all fire.
                removeAllAnimatorListeners()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.iconNavBar.invisible()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        stopAnimation(binding)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        stopAnimation(binding)
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                repeatCount = 0
                startAnimation(binding)
                // Every bind of a selected animated item reports its id to the view model, which
                // uses that id as a list index.
                bottomNavBarViewModel.setSelectedItem(item.id)
            }
        } else {
            stopAnimation(binding)
        }
    }

    private fun setupNotificationBadge(binding: ItemBottomNavBarBinding, item: MenuNavBar) {
        binding.notificationBadge.showOrHide(item.isHasBadge)
    }

    private fun setupNumberNotificationBadge(binding: ItemBottomNavBarBinding, item: MenuNavBar) {
        val tvBadge = binding.badgeNavIcon
        // A count of zero hides both the badge and its label; any other value, negative ones
        // included, shows them.
        tvBadge.showOrHide(item.badge != 0)

        binding.labelBadgeBottomNav.showOrHide(item.badge != 0)
        // For example, 150 shows "99+" at width 20 and 5 shows "5" at width 14.
        val isOverLimit = item.badge >= MAX_NOTIFICATION
        binding.labelBadgeBottomNav.text =
            if (isOverLimit) "$MAX_NOTIFICATION+" else item.badge.toString()

        val width = if (isOverLimit) {
            MAX_NOTIFICATION_WIDTH
        } else {
            MIN_NOTIFICATION_WIDTH
        }
        // The params object is changed in place, so requestLayout is needed for the new width to
        // apply.
        val layoutParams = binding.badgeNavIcon.layoutParams
        layoutParams.width = width.toPx(binding.badgeNavIcon.context)
        tvBadge.requestLayout()
    }

    private fun setupNotificationIcon(binding: ItemBottomNavBarBinding, item: MenuNavBar) {
        // If either resource is zero the image is left as it was, so a recycled view keeps its
        // last icon.
        if (item.iconActive != 0 && item.iconInactive != 0) {
            binding.iconNavBar.setImageResource(
                if (item.isSelected) item.iconActive else item.iconInactive
            )
        }
    }

    /**
     * Handles interactions when a navigation bar item is selected.
     * Manages selection state updates and scroll-to-top requests.
     *
     * @param item Menu item that was interacted with
     */
    fun setOnItemClick(item: MenuNavBar) {
        // Find currently selected item
        getItemCollection().toMutableList().first { prevItem ->
            if (prevItem.isSelected) {
                // Items are matched by label, as in identifier(). first throws
                // NoSuchElementException if no item is selected.
                val isDifferentMenu = prevItem.label != item.label

                if (isDifferentMenu) {
                    // Reset previously selected item
                    prevItem.isSelected = false
                    item.isSelected = true

                    // Only id 2 updates the view model here; for other ids, selection reaches it
                    // only through setupAnimation.
                    if (item.id == 2) {
                        bottomNavBarViewModel.setSelectedItem(id = item.id)
                    }

                    // Update the specific items that changed
                    updateItems(prevItem, item)
                } else {
                    // Tapping the already selected item only has an effect for id 0, which asks
                    // for a scroll to top.
                    if (item.id == 0) {
                        bottomNavBarViewModel.setScrollToTop(true)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    fun updateNotificationBadge(menuId: Int, badge: Int) {
        // menuId is a position in the item collection; -1 is ignored.
        if (menuId != -1) {
            val data = getItemCollection()[menuId]
            data.badge = badge
            updateItems(data)
        }
    }

    fun setNotificationBadge(menuId: Int, isShow: Boolean) {
        if (menuId != -1) {
            val data = getItemCollection()[menuId]
            data.isHasBadge = isShow
            updateItems(data)
        }
    }

    private fun stopAnimation(binding: ItemBottomNavBarBinding) {
        binding.animationIconNavBar.gone()
        binding.iconNavBar.visible()
    }

    private fun startAnimation(binding: ItemBottomNavBarBinding) {
        binding.iconNavBar.invisible()
        binding.animationIconNavBar.visible()
        binding.animationIconNavBar.playAnimation()
    }

    override fun MenuNavBar.identifier(): String {
        return label
    }
}
