/*
 * Hosts the home screen: a bottom navigation bar whose items swap cached fragments in one
 * container, plus a floating scan button and the launchers that open this activity. The cache is
 * keyed by tab name and filled once in setupNavigation. currentTab holds the name of the tab on
 * screen; item selection maps a menu id to a tab name (a blocking variant when the presenter
 * reports blocked), and showFragment swaps fragments using the old currentTab before it is
 * updated. An intent action, from onCreate or onNewIntent, can preselect a tab by setting
 * selectedItemId, which runs the same selection path.
 */
package com.cyrezo.mwallet.feature.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import butterknife.OnClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.account.profile.FragmentProfile
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.blocking.FragmentSupportBlocking
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.dashboard.FragmentDashboard
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import com.cyrezo.mwallet.feature.promo.DialogPromoInterstitial
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.transaction.activity.FragmentTransactionHistory
import com.cyrezo.mwallet.feature.transport.ActivityQRTransport
import com.cyrezo.mwallet.feature.vision.ActivitySupportVision
import com.cyrezo.mwallet.model.ModelVisualCode
import com.cyrezo.mwallet.service.ServiceShakeListener
import kotlinx.android.synthetic.main.activity_dashboard.*
import org.koin.android.ext.android.inject
import com.cyrezo.mwallet.controller.LifecycleTracker
import com.cyrezo.mwallet.core.base.BaseActivity
import java.util.WeakHashMap

class ActivityHome : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    HomeView, FragmentDashboard.OnProfileImageClickListener, DialogConfirmation.ConfirmationListener,
    LifecycleTracker.Listener, DialogSecurityPin.Listener {

    // == Instance Fields ==========================

    fun resetPresenter() {
        presenter.reset()
    }

    /**
     * Starts as "Home" because setupNavigation puts the dashboard fragment into the container
     * first.
     */
    private var currentTab = "Home"
    private var lastBackPressTime: Long = 0
    private var screenTitle = "Activity Dashboard"
    /**
     * Maps tab names from getTabName to their fragments; lookups for a name that is not cached
     * return null, and callers then do nothing.
     */
    private val fragmentCache: MutableMap<String, Fragment> = WeakHashMap()
    private var lifecycleTracker: LifecycleTracker? = null

    /**
     * Lazy Koin injection, resolved on first access, which is exitIfBlocked before super.onCreate;
     * the activity itself is passed as the "view feature" parameter.
     */
    val presenter: ContractHome.Action by inject {
        mapOf(
            Pair("view feature", this)
        )
    }


    // == View Logic ===============================

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and onCreate carries on after it, so the steps below still
        // run when blocked.
        exitIfBlocked()
        supportActionBarPosition(true)
        super.onCreate(savedInstanceState)
        // Touches views from activity_dashboard, the layoutId this class reports, so it follows
        // super.onCreate.
        setupNavigation()

        presenter.initialize()
        presenter.checkSession()
        presenter.loadDashboard()

        lifecycleTracker = LifecycleTracker(this)

        // An empty or unknown action leaves the navigation unchanged; a known one selects its
        // item, which calls onNavigationItemSelected.
        selectTab(intent.action)

        ServiceShakeListener(this)

        // Shadows the activity property with a local so the null check covers the reads below.
        val intent = intent
        if (intent != null) {
            if (intent.getBooleanExtra("SYARIAH_OFFER", false)) {
                val isSuccess = intent.getBooleanExtra("SUCCESS_SYARIAH", false)
                val message =
                    intent.getStringExtra("MESSAGE_SYARIAH")
                // A missing SUCCESS_SYARIAH extra reads as false, so an offer intent without it
                // shows the failure dialog.
                if (isSuccess)
                    showSyariahSuccessDialog(message)
                else
                    showSyariahFailureDialog(message)
            }
        }
    }

    private fun showSyariahFailureDialog(message: String?) {
        val dialog = DialogFailureSyariah.newInstance(message)
        dialog.setListener(object : DialogFailureSyariah.Listener {
            override fun onRetrySelected() {
                presenter.onSyariahFailureDismissed()
            }

        })
        // Choosing retry only tells the presenter; this activity does not reopen anything itself.
        dialog.show(supportFragmentManager, "Dialog Failed Syariah")
    }

    private fun showSyariahSuccessDialog(message: String?) {
        val dialog = DialogSuccessSyariah.newInstance(message)
        dialog.show(supportFragmentManager, "Dialog Success Syariah")
    }

    override fun onDestroy() {
        // Pairs with presenter.start in onResume, which runs on every resume, while stop runs only
        // here.
        presenter.stop()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one; the offer dialogs are
        // not shown again for it.
        setIntent(intent)
        selectTab(intent?.action)
    }

    override fun onPause() {
        lifecycleTracker?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
        presenter.resume()
        lifecycleTracker?.resume(this)
    }

    override fun onVisualCodeReceived(data: ModelVisualCode.Data?) {
        DialogPromoInterstitial.newInstance(null, data).show(supportFragmentManager, "Dialog Promo Interstitial")
    }

    override fun onTick(payload: Long) {
        // Do nothing
    }

    override fun onDismiss(payload: Long?, selectedAction: String) {
        // Do nothing
    }

    override fun onNegative(payload: Long?) {
        // Do nothing
    }

    override fun onPositive(payload: Long?) {
        // Do nothing
    }

    override fun onMessageReceived(message: String?) {
        showMessage(message)
    }

    private fun exitIfBlocked() {
        if (presenter.isBlocked()) {
            finishAffinity()
            // Closes every activity in the task first, then starts the blocking screen.
            ActivitySupportBlocking.startBlocking(this, -75L)
        }
    }

    override fun openQrTransport(transactionCode: String?, orderData: String?) {
        // Ignored unless the dashboard tab is the one showing.
        if (currentTab != "Home")
            return
        // As ActivityQRTransport's launcher does (Kotlin can't reach that Java class's Companion field,
        // which its nested Companion class hides).
        startActivity(Intent(this, ActivityQRTransport::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment currently in the manager, whichever tab is
        // showing.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    // == Navigation Logic =========================

    private fun selectTab(tabName: String?) {
        if (tabName == null) return

        // "action_transaction_progress_async" also opens History; any other name returns without
        // touching the bar.
        @IdRes val itemId: Int = when (tabName) {
            "Home" -> R.id.menu_item_home
            "Account" -> R.id.menu_item_profile
            "History", "action_transaction_progress_async" -> R.id.menu_item_history
            "Inbox" -> R.id.menu_item_inbox
            else -> return
        }
        // Setting selectedItemId makes BottomNavigationView call the selection listener, so the
        // fragment swap happens there.
        view_dashboard_bottom_navigation?.selectedItemId = itemId
    }

    private fun showFragment(fragment: Fragment) {
        val oldFragment = fragmentCache[currentTab]
        val transaction = this.supportFragmentManager.beginTransaction()

        // With no cached fragment for currentTab, the transaction is dropped uncommitted.
        if (oldFragment == null) return
        if (oldFragment == fragment)
            return

        // The dashboard is never removed: leaving Home adds the new fragment over it. Example:
        // Home→History adds History; History→Inbox removes History and adds Inbox; Inbox→Home only
        // removes Inbox, leaving the dashboard visible again.
        when (currentTab) {
            "Home" -> {

                transaction.add(view_dashboard_container.id, fragment)
            }
            else -> {
                val isHome = fragment is FragmentDashboard
                transaction.remove(oldFragment)
                if (!isHome) transaction.add(view_dashboard_container.id, fragment)
            }
        }

        transaction.commit()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tabName: String = getTabName(item.itemId)
        // The history and inbox hooks fire only when the string resource equals the tab name,
        // ignoring case; the argument to hideItemExtras is the item's slot index.
        if(tabName.equals(getString(R.string.TCASH_MENU_DASHBOARD_HISTORY), ignoreCase = true)){
            view_dashboard_bottom_navigation?.hideItemExtras(1)
            presenter.openTransactionHistory()
        }

        if(tabName.equals(getString(R.string.TCASH_MENU_INBOX), ignoreCase = true)){
            view_dashboard_bottom_navigation?.hideItemExtras(2)
            presenter.openInbox()
        }

        val nextFragment = fragmentCache[tabName]

        if (nextFragment != null) {
            // showFragment reads the old currentTab, so the new name is stored only afterwards.
            showFragment(nextFragment)
            currentTab = tabName
            if (currentTab == "Home") {
                (fragmentCache[currentTab] as? FragmentDashboard)?.reloadDashboardData()
            }
        }

        // Always true, so the bar marks the item selected even if no fragment was swapped.
        return true
    }

    private fun getTabName(itemId: Int): String {
        val isBlocked = presenter.isBlocked()

        return when (itemId) {
            R.id.menu_item_home -> "Home"
            // When blocked, Inbox and History resolve to the blocking fragments cached under these
            // names.
            R.id.menu_item_inbox -> if(isBlocked) "Blocking Inbox" else "Inbox"
            R.id.menu_item_history -> if(isBlocked) "Blocking History" else "History"
            else -> "Account"
        }
    }

    private fun setupNavigation() {
        // Cache fragments
        fragmentCache["Home"] = FragmentDashboard()
        fragmentCache["History"] = FragmentTransactionHistory()
        fragmentCache["Inbox"] = FragmentInbox()
        fragmentCache["Account"] = FragmentProfile()
        // Both blocking variants share the same first argument and differ only in their title.
        fragmentCache["Blocking History"] = FragmentSupportBlocking.newInstance(
            -78L,
            getString(R.string.TCASH_TITLE_TRANSACTION_HISTORY)
        )
        fragmentCache["Blocking Inbox"] = FragmentSupportBlocking.newInstance(
            -78L,
            getString(R.string.TCASH_TITLE_INBOX)
        )

        view_dashboard_bottom_navigation?.disableShiftingMode()

        view_dashboard_bottom_navigation?.setOnNavigationItemSelectedListener(this)
        view_dashboard_bottom_navigation?.itemIconTintList = null
        view_dashboard_bottom_navigation?.itemIconSize = resources.getDimensionPixelSize(R.dimen.TCASH_SIZE_MENU_BOME)
        // Converts 5 dp to pixels for the bottom padding; at density 2.0 that gives 10 px.
        view_dashboard_bottom_navigation?.setPadding(0,0,0, (5 * resources.displayMetrics.density).toInt())


        fragmentCache["Home"]?.let { homeFragment ->
            val transaction = this.supportFragmentManager.beginTransaction()
            // Uses replace so the dashboard becomes the container's only fragment at start.
            transaction.replace(view_dashboard_container.id, homeFragment)
            transaction.commit()

        }
    }


    // == Dialog Interfaces ========================

    override fun onBackPressed() {
        // Off Home, back switches to the Home item on the next loop pass and stamps the time, so
        // another back within two seconds exits.
        if (currentTab != "Home") {
            Handler().post(Runnable {
                view_dashboard_bottom_navigation?.selectedItemId = R.id.menu_item_home
                lastBackPressTime = System.currentTimeMillis()
            })
            return
        }

        when {
            // Example: a press at 10000 ms shows the toast; the next at 11500 ms passes 12000 >
            // 11500 and exits, while one at 12500 ms shows the toast again.
            lastBackPressTime + 2000 > System.currentTimeMillis() -> finishAffinity()
            else -> {
                val message = getString(R.string.TCASH_SIGN_BACK_PRESS_DOUBLE_HOME)
                val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
                toast.show()
            }
        }
        // Stamped after both branches, so each press restarts the two-second window.
        lastBackPressTime = System.currentTimeMillis()
    }


    // == View Interfaces ==========================



    override val layoutId: Int?
        get() = R.layout.activity_dashboard

    override val screenName: String
        get() = screenTitle

    override fun setAccountBadgeVisible(visible: Boolean) {
        if (visible) {
            // Slot 3 is the Account item.
            view_dashboard_bottom_navigation?.addBadge(3)
        } else {
            view_dashboard_bottom_navigation?.hideItemExtras(3)
        }
    }

    override fun setHomeBadgeVisible(visible: Boolean) {
        if (visible) {
            // Slot 0 is the Home item.
            view_dashboard_bottom_navigation?.addBadge(0)
        } else {
            view_dashboard_bottom_navigation?.hideItemExtras(0)
        }
    }


    override fun showAppNames(appName: MutableList<String>) {
        presenter.updateAppNames(appName)
    }

    override fun selectProfileTab() {
        view_dashboard_bottom_navigation?.selectedItemId = R.id.menu_item_profile
    }

    override fun openSettings(url: String?) {
        ActivitySupportSettings.startDynamicContent(
            this,
            getString(R.string.TCASH_MENU_SETTINGS_SYARIAH),
            url
        )
    }

    override fun refreshDashboard() {
        val fragmentDashboard = fragmentCache["Home"]
        // Only reloads once the dashboard is attached; the cast holds because "Home" always caches
        // a FragmentDashboard.
        if (fragmentDashboard != null && fragmentDashboard.isAdded) {
            (fragmentDashboard as FragmentDashboard).reloadDashboardData()
        }
    }

    @OnClick(R.id.view_fab_scan)
    protected fun onScanVisualCodeSelected() {
        // Checked in order: a verified PIN opens the scanner, else a secure-scan requirement opens
        // the private-token flow, and only then is the PIN asked for.
        when {
            presenter.isPinVerified() -> ActivitySupportVision.companion.startScanner(this)
            presenter.isSecureScanRequired() -> ActivitySupportVision.companion.startPrivateToken(this)
            else -> showSecurityPin()
        }
    }

    private fun showSecurityPin() {
        DialogSecurityPin.newInstance(null, "action_scan").show(supportFragmentManager, "Dialog Security Pin")
    }

    override fun onPinSubmitted(action: String, securityPin: String) {
        // The action tag set in showSecurityPin is ignored here; only the PIN is passed on.
        presenter.submitPin(securityPin)
    }

    override fun onErrorAction() {
        ActivityResetPin.LAUNCHER.start(this)
    }


    // == Launcher =====================================================================


    companion object Launcher {

        /**
         * The default empty action is ignored by selectTab; FLAG_ACTIVITY_NEW_TASK lets a
         * non-activity context start this screen.
         */
        fun startWithAction(context: Context, origin: String?, action: String? = "") {
            val intent = Intent(context, ActivityHome::class.java)
            intent.action = action
            intent.putExtra("argument_origin", origin)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startWithOffer(
            context: Context,
            origin: String?,
            isSyariahOffer: Boolean?,
            isSuccess: Boolean?,
            message: String?,
            action: String? = ""
        ) {
            val intent = Intent(context, ActivityHome::class.java)
            intent.action = action
            intent.putExtra("argument_origin", origin)
            // Nullable Booleans are stored as they are; onCreate reads a null one as false.
            intent.putExtra("SYARIAH_OFFER", isSyariahOffer)
            intent.putExtra("MESSAGE_SYARIAH", message)
            intent.putExtra("SUCCESS_SYARIAH", isSuccess)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
