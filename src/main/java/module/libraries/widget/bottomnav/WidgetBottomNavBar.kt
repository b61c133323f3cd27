/*
 * Renders a five-slot bottom navigation bar and sends taps through a view model whose flows drive
 * every redraw. Taps, the scan button and selections made in code all end in setOnItemClick. It
 * debounces by elapsed time, then either records a new selection or, for a quick repeat tap on
 * home, raises a scroll-to-top request. Collectors launched on one shared scope listen to the view
 * model: menu list changes redraw each slot, selection requests are replayed as taps, and badge
 * changes toggle the dots. Callers get selection and scroll-to-top events only after calling
 * setOnMenuSelected and setOnScrollToTop, which return Jobs.
 */
package module.libraries.widget.bottomnav

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.utilities.concurrency.CoroutineExecutors
import module.libraries.widget.R
import module.libraries.widget.databinding.ItemBottomNavBarBinding
import module.libraries.widget.databinding.ViewBottonNavBarBinding
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.showOrHide
import module.libraries.widget.utilities.visible

class WidgetBottomNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WidgetBottomNavBarBase<ViewBottonNavBarBinding>(context, attrs) {

    companion object {
        /**
         * Menu ids also serve as indexes into listOfMenuItem and viewModel.menuNavBar, so they
         * must stay 0 to 4 in slot order.
         */
        const val HOME_ID = 0
        /**
         * Window in milliseconds: two taps less than this apart count as a repeat tap rather than
         * a new selection.
         */
        const val DELAY_CLICK = 500L
        const val HISTORY_ID = 1
        const val PAY_ID = 2
        const val INBOX_ID = 3
        const val PROFILE_ID = 4
        const val IS_FIRST_SCROLL = true
    }

    /**
     * Shared by the collectors started in initializeView and by the Jobs returned from
     * setOnMenuSelected and setOnScrollToTop.
     */
    private val scope by lazy { CoroutineScope(CoroutineExecutors.main()) }
    private val viewModel by lazy { BottomNavBarViewModel() }
    /**
     * Slot bindings are ordered so that a menu id is its position; an id outside 0 to 4 throws
     * when used as an index here.
     */
    private val listOfMenuItem by lazy {
        listOf(
            viewBinding.itemHome,
            viewBinding.itemHistory,
            viewBinding.itemPay,
            viewBinding.itemInbox,
            viewBinding.itemProfile,
        )
    }
    /**
     * Elapsed-realtime timestamp of the last handled tap, compared against DELAY_CLICK in
     * setOnItemClick.
     */
    private var lastClickTime = 0L
    private var isFirstScroll = IS_FIRST_SCROLL

    init {
        initializeView()
        setBottomNavbar(getDefaultMenu())
        // Stamping the time here means a tap within 500 ms of creation takes the repeat branch.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    private fun initializeView() {
        viewBinding.actionButtonScan.setOnClickListener {
            // The scan button acts as a tap on the pay slot and goes through the same debounce.
            setOnItemClick(viewModel.menuNavBar[PAY_ID])
        }
        // Redraws each slot from the view model's menu list, choosing the slot by item.id.
        viewModel.listMenuNavBar.onEach { data ->
            data.forEach { item ->
                setupMenuItem(listOfMenuItem[item.id], item)
            }
        }.launchIn(scope)
        // -1 means no pending request; setOnItemClick writes -1 back after every tap, so each
        // request is handled once.
        viewModel.onSelected.onEach {
            if (it != -1) {
                setOnItemClick(viewModel.menuNavBar[it])
            }
        }.launchIn(scope)
        // The emitted value only names the menu; the badge state itself is read from
        // viewModel.menuNavBar.
        viewModel.isHasBadge.onEach {
            if (it.id != -1) {
                setupBadge(listOfMenuItem[it.id], viewModel.menuNavBar[it.id])
            }
        }.launchIn(scope)
    }

    private fun setupMenuItem(binding: ItemBottomNavBarBinding, item: MenuNavBar) = binding.apply {
        setupTitle(this, item)
        setupIcon(this, item)
        setupBadge(this, item)
        setupAnimation(this, item)
        // The listener is replaced on every redraw and captures this item object.
        contentMenu.setOnClickListener {
            setOnItemClick(item)
        }
    }

    private fun setupTitle(binding: ItemBottomNavBarBinding, item: MenuNavBar) = binding.apply {
        navBarTitle.text = item.label
        val colorTitle = if (item.isSelected) R.color.flare_fair else R.color.carbon_root
        navBarTitle.setTextColor(ContextCompat.getColor(navBarTitle.context, colorTitle))
    }

    private fun setupBadge(binding: ItemBottomNavBarBinding, item: MenuNavBar) = binding.apply {
        notificationBadge.showOrHide(item.isHasBadge)
    }

    private fun setupIcon(binding: ItemBottomNavBarBinding, item: MenuNavBar) = binding.apply {
        // If either icon resource is zero, the current image is left untouched.
        if (item.iconActive != 0 && item.iconInactive != 0) {
            iconNavBar.setImageResource(if (item.isSelected) item.iconActive else item.iconInactive)
        }
    }

    private fun setOnItemClick(item: MenuNavBar) {
        // Example: last tap at 10,000 ms and this one at 10,300 ms; 300 is under 500, so the
        // repeat branch runs and the selection does not change.
        if (SystemClock.elapsedRealtime() - lastClickTime >= DELAY_CLICK) {
            // Tapping the already selected item outside the window changes nothing but the
            // timestamp.
            if (viewModel.selectedItem.value != item.id) {
                item.isSelected = true
                viewModel.setSelectedItem(item.id)
            }
        } else {
            // A quick repeated tap on home asks the page to scroll back to the top
            when (item.id) {
                HOME_ID -> {
                    viewModel.setScrollToTop(true)
                }
            }
        }
        viewModel.setOnSelected(-1)
        // Every handled tap, new or repeat, restarts the window, so steady rapid tapping keeps
        // counting as repeats.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Redraws the old and new slots for a selection change. For pay, onAnimate is called at once;
     * for other slots it is passed to setupAnimation, which calls it from the animation's start
     * callback.
     */
    private fun updateItems(currentSelected: Int, nextSelected: Int, onAnimate: () -> Unit) {
        val menuUncheck = viewModel.menuNavBar[currentSelected]
        val menuChecked = viewModel.menuNavBar[nextSelected]
        listOfMenuItem[currentSelected].apply {
            setupTitle(this, menuUncheck)
            setupIcon(this, menuUncheck)
            stopAnimation(this)
        }
        listOfMenuItem[nextSelected].apply {
            setupTitle(this, menuChecked)
            setupIcon(this, menuChecked)
            if (nextSelected == PAY_ID) {
                onAnimate.invoke()
            } else {
                setupAnimation(this, menuChecked) {
                    onAnimate.invoke()
                }
            }
        }
    }

    private fun setupAnimation(
        binding: ItemBottomNavBarBinding,
        item: MenuNavBar,
        onAnimate: (() -> Unit)? = null
    ) = binding.apply {
        // Plays only for a selected item with an animation resource; anything else restores the
        // static icon.
        if (item.isSelected && item.animationRes != 0) {
            animationIconNavBar.apply {
                setAnimation(item.animationRes)
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        iconNavBar.invisible()
                        onAnimate?.invoke()
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Ending or cancelling clears every listener, so the next setup does not
                        // stack listeners on the reused view.
                        stopAnimation(binding)
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        stopAnimation(binding)
                    }

                    override fun onAnimationRepeat(p0: Animator) {}

                })
                // Plays once per selection.
                repeatCount = 0
                startAnimation(binding)
            }
        } else {
            stopAnimation(this)
        }
    }

    private fun stopAnimation(binding: ItemBottomNavBarBinding) = binding.apply {
        animationIconNavBar.gone()
        animationIconNavBar.removeAllAnimatorListeners()
        iconNavBar.visible()
    }

    private fun startAnimation(binding: ItemBottomNavBarBinding) = binding.apply {
        iconNavBar.invisible()
        animationIconNavBar.visible()
        animationIconNavBar.playAnimation()
    }

    override fun bindLayout(): ViewBottonNavBarBinding {
        return ViewBottonNavBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setBottomNavbar(listMenu: List<MenuNavBar>) {
        viewModel.setMenuNavBar(listMenu)
    }

    /**
     * Each selectedItem emission redraws from viewModel.previousSelected to the new id. onSelected
     * runs as updateItems's onAnimate, so it waits for the new slot's animation to start.
     */
    fun setOnMenuSelected(onSelected: (Int) -> Unit): Job {
        return scope.launch {
            viewModel.selectedItem.collect {
                updateItems(viewModel.previousSelected, it) { onSelected.invoke(it) }
            }
        }
    }

    /**
     * isFirstScroll is a field of the view, so only the first subscription on this view skips an
     * emission; later calls skip nothing.
     */
    fun setOnScrollToTop(onScrollToTop: () -> Unit): Job {
        return scope.launch {
            viewModel.scrollToTop.collect {
                // The first emission is the initial state and is skipped
                if (!isFirstScroll) {
                    if (it) onScrollToTop.invoke()
                } else {
                    isFirstScroll = false
                }
                // Writing false back lets the next quick repeat tap on home raise true again.
                viewModel.setScrollToTop(false)
            }
        }
    }

    fun setNotificationBadge(menuId: Int, isShow: Boolean) {
        viewModel.setNotificationBadge(menuId, isShow)
    }

    /**
     * The getter returns the last value assigned here; taps do not update it.
     */
    var selectedItemId: Int = -1
        set(value) {
            field = value
            // A selection made in code is no tap, so the tap debounce must not count it a repeat.
            lastClickTime = SystemClock.elapsedRealtime() - DELAY_CLICK
            // Goes through the onSelected collector, which replays the value as a tap.
            viewModel.setOnSelected(value)
        }

    private fun updateNotificationBadge(menuId: Int, count: Int) {
        viewModel.updateNotificationBadge(menuId, count)
    }

    /**
     * List order matches the ids, so each entry lands in its own slot. Home starts selected,
     * history and inbox start with badges, and pay uses one drawable for both states and has no
     * animation.
     */
    fun getDefaultMenu(): List<MenuNavBar> {
        return listOf(
            MenuNavBar(
                id = HOME_ID,
                label = context.getString(R.string.la_label_home),
                iconActive = R.drawable.ic_medium_active_beranda,
                iconInactive = R.drawable.ic_medium_inactive_beranda,
                animationRes = R.raw.mtn_small_navbar_home,
                isSelected = true,
            ),
            MenuNavBar(
                id = HISTORY_ID,
                label = context.getString(R.string.la_label_history),
                iconActive = R.drawable.ic_medium_active_riwayat,
                iconInactive = R.drawable.ic_medium_inactive_riwayat,
                animationRes = R.raw.mtn_small_navbar_riwayat,
                isHasBadge = true,
            ),
            MenuNavBar(
                id = PAY_ID,
                label = context.getString(R.string.la_label_pay),
                iconActive = R.drawable.ic_medium_action_button,
                iconInactive = R.drawable.ic_medium_action_button,
                animationRes = 0,
            ),
            MenuNavBar(
                id = INBOX_ID,
                label = context.getString(R.string.la_label_inbox),
                iconActive = R.drawable.ic_medium_active_inbox,
                iconInactive = R.drawable.ic_medium_inactive_inbox,
                animationRes = R.raw.mtn_small_navbar_inbox,
                isHasBadge = true,
            ),
            MenuNavBar(
                id = PROFILE_ID,
                label = context.getString(R.string.la_label_profile),
                iconActive = R.drawable.ic_medium_active_akun,
                iconInactive = R.drawable.ic_medium_inactive_akun,
                animationRes = R.raw.mtn_small_navbar_account,
            ),
        )
    }
}
