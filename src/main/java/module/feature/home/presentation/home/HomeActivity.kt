/*
 * Hosts the home screen: a swipe-disabled pager of tab pages driven by a bottom navigation bar,
 * plus handling of deep-link payloads. On each resume it takes a HomeModule.Payload from the
 * activity data manager, keyed by the lowercased class name. It runs that payload's side effects
 * and, 150 ms later, selects a target tab. Tab selection sets the status bar color and moves the
 * pager, except index 2, which opens the QR scanner. Push notifications and unread inbox counts
 * raise flags in HomeViewModel, and observers turn those flags into badges on tabs 1 and 3.
 */
package module.feature.home.presentation.home

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerHomeActivity
import kotlinx.coroutines.flow.collectLatest
import module.common.notification.domain.model.NotificationType
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.HomeModule.Payload
import module.corecustomer.customerhub.feature.KYCModule
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.home.presentation.R
import module.feature.home.presentation.analytic.HomeAnalytics
import module.feature.home.presentation.dashboard.DashboardFragment
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.databinding.ActivityHomeBinding
import module.feature.home.presentation.inbox.InboxCategoryViewModel
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.promo.presentation.PromoViewModel
import module.feature.promo.presentation.promodetail.PromoDetailFragment
import module.libraries.core.host.Host
import module.libraries.core.model.FragmentNavigation
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.core.navigation.transition.TransitionType
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseCustomerHomeActivity::class)
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(emptyArray()) {

    @Inject
    lateinit var homeAnalytics: HomeAnalytics

    @Inject
    lateinit var homeExternalRouter: HomeExternalRouter

    /**
     * True for 3 seconds after handleSnackBarDelay runs its block; while it is true, later calls
     * are dropped.
     */
    private var isErrorShow: Boolean = false

    @Inject
    lateinit var pushNotificationChannel: PushNotificationChannel

    /**
     * Activity-scoped view models that survive configuration changes.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val viewModelPromo by viewModels<PromoViewModel>()
    private val viewModelInbox by viewModels<InboxCategoryViewModel>()
    private val viewModelDashboard by viewModels<DashboardViewModel>()
    /**
     * Lazily bound to this activity; navigateToPromoDetail uses it to show the promo detail
     * fragment.
     */
    private val fragmentSupportManager: Host by lazy { Host(this) }
    override val mainFragment: FragmentNavigation by lazy { FragmentNavigation(DashboardFragment()) }
    /**
     * Last color written to the status bar, starting at -1 before any write. It is compared
     * against to skip repeated writes and is the start value of the fade animation.
     */
    private var currentStatusBarColor: Int = -1
    /**
     * The base class gets a new, unattached view; every tab selection and badge in this class goes
     * through viewBinding.navView.
     */
    override fun getBottomNavigation(binding: ActivityHomeBinding): BottomNavigationView {
        return BottomNavigationView(this)
    }
    override fun bindLayout() = ActivityHomeBinding.inflate(layoutInflater)
    override val fragmentId get() = R.id.home_nav_host_fragment
    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport
    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val fragmentNavigationList: List<FragmentNavigation> by lazy { arrayListOf() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // collectLatest cancels the handling of an older status when a newer one arrives. Only
        // Success reacts: it logs analytics with the source "email_block" and opens the email
        // verification screen.
        lifecycleScope.launchWhenCreated {
            viewModelDashboard.resendVerificationEmailStatus.collectLatest { status ->
                if (status is ResendEmailStatus.Success) {
                    homeAnalytics.onSendEmailVerification("email_block")
                    // The callback passed back to the router has an empty onSuccess, so nothing
                    // happens here when that screen reports success.
                    homeExternalRouter.navigateToEmail(EmailModule.EmailEvent.EmailVerification(false)) {
                        object : ModuleNavigation.ActivityCallback {
                            override fun onSuccess() {}
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads the payload handed to this activity through the data manager
        var activityPayload: HomeModule.Payload? = null
        try {
            val className = activity.javaClass.name
            // A missing entry throws, and the catch below logs it; activityPayload then stays null
            // and the resume does no navigation.
            val data = activityDataManager.mapPayload[className.lowercase()]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is HomeModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // Consumable payloads are removed so the next resume does not replay them. Any other
            // payload stays in the map and is applied again on every resume.
            if (data is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            activityPayload = data
        } catch (e: Exception) {
            // Dumps both data manager maps and the exception message; the failure is not rethrown.
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
        }

        val payload = activityPayload
        if (payload != null) {
            Timber.tag("push_notif").d("get payload HomeActivity -> $payload")
            // Target tab index. It stays 0 for Dashboard, ValidateSharia and
            // SuccessVerificationEmail, so those select tab 0, and -1 leaves the current tab
            // untouched. Example: HistoryPending sets flgPendingInbox to true and destination to
            // 1, so navView selects item 1 after 150 ms.
            var destination = 0
            when (payload) {
                is HomeModule.Payload.Dashboard -> Unit
                is Payload.HistoryPending -> {
                    destination = 1
                    homeViewModel.flgPendingInbox.value = true
                }
                is Payload.HistoryComplete -> {
                    destination = 1
                    (supportFragmentManager.findFragmentByTag("EclipseWebview") as CustomerEclipseFragment?)?.closePage()
                    homeViewModel.flgPendingInbox.value = false
                }
                is Payload.Inbox.InboxList, Payload.Reminder.ReminderList, Payload.GiftCard.GiftCardList -> {
                    destination = 3
                    setInboxListCategoryId(payload)
                }
                is Payload.Inbox.InboxDetail -> {
                    destination = 3
                    homeExternalRouter.navigateToInboxDetail(payload.inbox)
                }
                is Payload.Reminder.ReminderDetail -> {
                    destination = 3
                    homeExternalRouter.navigateToMenuReminder(
                        payload.reminderMenu,
                        payload.custNumber,
                        object : ModuleNavigation.ActivityCallback {}
                    )
                }
                is Payload.GiftCard.GiftCardDetail -> {
                    destination = 3
                    homeExternalRouter.navigateToGiftCard(payload.payload)
                }
                is Payload.Account -> destination = 4
                is Payload.UpgradeAccount -> {
                    // Opens identity verification with the HOME_AWARENESS origin while tab 4 is
                    // selected underneath.
                    homeExternalRouter.navigateToKYC(KYCModule.EKYCEventOrigin.HOME_AWARENESS)
                    destination = 4
                }
                is Payload.ValidateSharia -> {
                    val isSuccess = payload.isShariaSuccess
                    showShariaRegistrationStatus(isSuccess)
                }
                is Payload.OpenPromoDetail -> {
                    // navigateToPromoDetail selects tab 0 itself; -1 keeps the delayed selection
                    // from running a second time.
                    navigateToPromoDetail(payload.promoId, payload.eventOrigin)
                    destination = -1
                }
                is Payload.OpenWebView -> {
                    // The inbox item is marked read before its URL opens in the web view.
                    viewModelInbox.readInboxWebView(payload.id)
                    homeExternalRouter.navigateToWebview(payload.url, payload.title)
                    destination = 3
                }
                is Payload.SuccessVerificationEmail -> {
                    homeAnalytics.onGetEmailDeeplinkRedirectStatus(payload.isSuccessVerificationEmail)
                    // The blocking verification sheet is removed first, then the result screen
                    // opens with the payload string and the success flag.
                    closeBlockingEmailVerification()
                    showBlockingSuccessVerificationEmail(payload.payload, payload.isSuccessVerificationEmail)
                }
                else -> destination = -1
            }

            // Selection runs on the main thread 150 ms after onResume, not inside it.
            Handler(Looper.getMainLooper()).postDelayed({
                if (destination != -1) {
                    viewBinding.navView.selectedItemId = destination
                }
            }, 150)
        }
    }

    /**
     * Marks the inbox as opened from a deep link and preselects the category. A non-numeric id
     * falls back to 1: "5" selects 5, "abc" selects 1.
     */
    private fun setInboxListCategoryId(it: HomeModule.Payload) {
        if (it is HomeModule.Payload.Inbox.InboxList) {
            viewModelInbox.setFromDeeplink(true)
            try {
                viewModelInbox.setInitialSelectedCategoryId(it.categoryId.toInt())
            } catch (e: NumberFormatException) {
                viewModelInbox.setInitialSelectedCategoryId(1)
            }
        }
    }

    /**
     * Switches to tab 0 at once, stores the promo in PromoViewModel with the dashboard promo label
     * and the given origin, then shows the detail fragment over the current content.
     */
    private fun navigateToPromoDetail(promoId: String, eventOrigin: String) {
        viewBinding.navView.selectedItemId = 0
        val eventOriginLabel = getString(R.string.la_dashboard_home_promo_label)
        viewModelPromo.setPromoItem(
                promoId,
                eventOriginLabel,
                false,
                eventOrigin,
                0
            )
        fragmentSupportManager.show(PromoDetailFragment())
    }

    override fun initializeView(binding: ActivityHomeBinding) {
        super.initializeView(binding)
        // Applies the tab 0 color at startup without animation.
        changeStatusBarColor(0, false)
        binding.pager.apply {
            adapter = HomePageAdapter(this@HomeActivity)
            // Swiping is off, so pages change only through the navigation bar.
            isUserInputEnabled = false
        }

        // The status bar color is set first, even for index 2. That index opens the scanner and
        // leaves the pager page as it is; other indices move the pager without smooth scrolling.
        binding.navView.setOnMenuSelected { menu ->
            changeStatusBarColor(menu, false)
            if (menu == 2) {
                navigateToScanQRPage()
            } else {
                binding.pager.setCurrentItem(menu, false)
            }
        }
        // Transaction and history notifications raise the history badge flag. Promo, info, web
        // view, reminder, gift card and deep link notifications raise the inbox badge flag. Other
        // types are ignored.
        pushNotificationChannel.subscribe(this) {
            when (it.notificationType) {
                NotificationType.TRANSACTION_FAILED,
                NotificationType.TRANSACTION_SUCCESS,
                NotificationType.HISTORY_LIST,
                NotificationType.TRANSACTION_RECEIVE -> {
                    homeViewModel.flgBadgeHistory.value = true
                }
                NotificationType.PROMO,
                NotificationType.INFO,
                NotificationType.WEB_VIEW,
                NotificationType.REMINDER,
                NotificationType.GIFT_CARD,
                NotificationType.DEEP_LINK -> {
                    homeViewModel.flgBadgeInbox.value = true
                }
                else -> {/* Do nothing */}
            }
            this@HomeActivity
        }
        // Badge positions are fixed: index 1 follows flgBadgeHistory and index 3 follows
        // flgBadgeInbox.
        observe(homeViewModel.flgBadgeHistory) { visible ->
            viewBinding.navView.setNotificationBadge(1, visible)
        }
        observe(homeViewModel.flgBadgeInbox) { visible ->
            viewBinding.navView.setNotificationBadge(3, visible)
        }

        // Categories are requested only while no current screen is recorded. navigateToScanQRPage
        // sets that value, so a later initializeView with the same view model skips the request.
        if (homeViewModel.currentScreen.value == null) {
            viewModelInbox.requestCategoryInbox()
        }

        // Shows the inbox badge when any category has more than zero unread items; null entries
        // and null counts count as 0. Example: [null, 0 unread, 2 unread] gives true, and [] gives
        // false.
        observe(viewModelInbox.categoryInbox) {
            homeViewModel.setFlagBadgeInbox(it.firstOrNull { categoryInbox -> (categoryInbox?.countUnread ?: 0) > 0 } != null)
        }
    }

    /**
     * Picks the success or failure title, description and illustration. The success sheet has one
     * action, the failure sheet has retry and close actions, and every action block is empty.
     */
    private fun showShariaRegistrationStatus(isSuccess: Boolean) {
        if (isSuccess) {
            ConfirmSheet.build(
                this,
                getString(R.string.la_registration_sharia_active_label),
                getString(R.string.la_registration_sharia_active_desc),
                R.drawable.la_registration_bottomsheet_syariahsuccess_il_medium_inline
            ).setPrimaryAction(getString(R.string.la_registration_sharia_active_action)) {
            }
        } else {
            ConfirmSheet.build(
                this,
                getString(R.string.la_registration_sharia_notactive_label),
                getString(R.string.la_registration_sharia_notactive_desc),
                R.drawable.la_registration_bottomsheet_syariahfailed_il_medium_inline
            ).setPrimaryAction(getString(R.string.la_registration_sharia_notactive_retry_action)) {
            }.setSecondaryAction(getString(R.string.la_registration_sharia_notactive_close_action)) {
            }
        }
    }

    /**
     * Used only for menu index 2. The view model's previous screen is recorded before
     * currentScreen becomes "scanQR", and then the scanner opens.
     */
    private fun navigateToScanQRPage() {
        homeViewModel.setLastScreen()
        homeViewModel.currentScreen.value = "scanQR"
        homeExternalRouter.navigateToScanQR()
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
    }

    private fun showBlockingSuccessVerificationEmail(payload: String, isSuccess: Boolean) {
        // Opens the email module in success-verification mode. As with the resend flow, the
        // returned callback does nothing on success.
        homeExternalRouter.navigateToEmail(EmailModule.EmailEvent.SuccessVerificationEmail(payload, isSuccess, false)) {
            object : ModuleNavigation.ActivityCallback {
                override fun onSuccess() {}
            }
        }
    }

    /**
     * Removes the sheet tagged "email_verification" with the start-sheet animations; if no
     * fragment has that tag, nothing happens. commit() schedules the removal rather than running
     * it at once.
     */
    private fun closeBlockingEmailVerification() {
        val fragment = supportFragmentManager.findFragmentByTag("email_verification")
        fragment?.let {
            supportFragmentManager.beginTransaction().setCustomAnimations(
                TransitionType.StartSheetNavigationTransition.enterTransition,
                TransitionType.StartSheetNavigationTransition.exitTransition
            ).remove(it).commit()
        }
    }


    /**
     * Index 0 gets bg_status and every other index gets pearl_massive, so moving from tab 1 to tab
     * 3 writes nothing. The animated path fades over 300 ms from the current color. Calls in this
     * class pass animated = false; only outside callers get the default fade.
     */
    fun changeStatusBarColor(menuId: Int, animated: Boolean = true) {
        val newColor = if (menuId == 0) {
            ContextCompat.getColor(this, R.color.bg_status)
        } else {
            ContextCompat.getColor(this, R.color.pearl_massive)
        }
        if (currentStatusBarColor != newColor) {
            if (animated) {
                val animator = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    currentStatusBarColor,
                    newColor
                )
                // Updated before the fade runs, so a call during the animation compares against
                // the target color and does not start another fade.
                currentStatusBarColor = newColor
                animator.duration = 300L
                animator.addUpdateListener { animation ->
                    window.statusBarColor = animation.animatedValue as Int
                }
                animator.start()
            } else {
                window.apply {
                    // Drawing system bar backgrounds and clearing translucency are needed for
                    // statusBarColor to show.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = newColor
                }
                currentStatusBarColor = newColor
            }
        }
    }

    override fun onBackPressed() {
        // The first promo detail or web view fragment in the list is closed instead of leaving the
        // screen; only one is handled per press.
        val fragment = supportFragmentManager.fragments.firstOrNull { fragment ->
            fragment is PromoDetailFragment || fragment is CustomerEclipseFragment
        }

        if (fragment != null) {
            if (fragment is PromoDetailFragment) {
                fragment.closeFragment()
            } else if (fragment is CustomerEclipseFragment) {
                fragment.closePage()
            }
        } else {
            // Back on tab 0 finishes the task's activities, and on any other tab it returns to tab
            // 0. super.onBackPressed runs only on tab 0.
            if (viewBinding.pager.currentItem == 0) {
                finishAffinity()
                super.onBackPressed()
            } else viewBinding.navView.selectedItemId = 0
        }
    }

    /**
     * Runs the block at most once per 3-second window, and calls inside the window are dropped,
     * not queued. Example: calls at 0 s, 1 s and 3.5 s run the block at 0 s and 3.5 s.
     */
    fun handleSnackBarDelay(isNotShow: () -> Unit) {
        if (!isErrorShow) {
            isNotShow.invoke()
            isErrorShow = true
            Handler(Looper.getMainLooper()).postDelayed({
                isErrorShow = false
            }, 3000)
        }
    }
}
