/*
 * Shows the Flo dashboard with its balance, pending bill, linked RFID count and recent history. On
 * every resume the activity asks the injected presenter to load data, and the presenter answers
 * through the view callbacks. Those callbacks fill widgets and cache `serialNumber`, `hasPending`
 * and `menu`. The click handlers then read that cached state to choose between a confirmation
 * dialog and the RFID or top-up screens. Dialog results return through `onPositive`, which tells
 * the dialogs apart by their numeric tags.
 */
package com.cyrezo.mwallet.feature.flo.dashboard

import android.os.Bundle
import android.view.MenuItem
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.flo.detail.ActivityDetailFlo
import com.cyrezo.mwallet.feature.flo.history.ActivityFloHistory
import com.cyrezo.mwallet.feature.flo.rfid.ActivityManagementRFID
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.feature.transaction.generic.ActivityGenericTransaction
import com.cyrezo.mwallet.model.ModelFlo.FloHistory
import com.cyrezo.mwallet.model.ModelFlo.FloPending
import com.cyrezo.mwallet.model.ModelFlo.SerialNumber
import com.cyrezo.mwallet.model.ModelFlo.TransactionFlo
import com.cyrezo.mwallet.model.ModelFlo.TransactionPending
import com.cyrezo.mwallet.model.ModelMenu
import wallet.app.core.listener.history.FloHistoryItemListener
import com.cyrezo.mwallet.core.base.BaseActivity
import kotlinx.android.synthetic.main.activity_flo_dashboard.*
import org.koin.android.ext.android.inject

class ActivityFloDashboard : BaseActivity(), FloDashboardView,
    FloHistoryItemListener, DialogConfirmation.ConfirmationListener {

    override val screenName: String? = "Activity Flo Dashboard"

    /**
     * Koin resolves the presenter lazily and hands it this activity under the "view flo" key, so
     * the presenter is first built when `onResume` calls it.
     */
    private val presenter: FloDashboardAction by inject(parameters = { mapOf("view flo" to this) })

    /**
     * Stays null until the presenter calls `setMenu`, and is passed as-is to the top-up screen.
     */
    private var menu: ModelMenu.Menu? = null

    /**
     * Decides whether tapping change-RFID shows the warning dialog or opens RFID management
     * directly.
     */
    private var hasPending = false
    /**
     * Cached from the latest `showPending`, and reset to null by the `showPending(null)` call in
     * `onCreate`.
     */
    private var serialNumber: SerialNumber? = null

    override val layoutId: Int? = R.layout.activity_flo_dashboard

    private fun setupToolbar() {
        setSupportActionBar(view_activity_flo_dashboard_toolbar)
        supportActionBar?.let { supportActionBar ->
            supportActionBar.title = getText(R.string.TCASH_TITLE_FLO)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * `hasMore` is not used; tapping an item opens its detail, and a null history passes null
     * transactions.
     */
    override fun showHistory(history: FloHistory?, hasMore: Boolean) {
        view_flo_history_builder.setHistory(
            history?.transactions,
            this@ActivityFloDashboard::openDetail,
            { },
            true
        )
    }

    /**
     * With no serial number the RFID text shows 0, e.g. `pending` null gives total 0L.
     */
    override fun showPending(pending: FloPending?) {
        serialNumber = pending?.serialNumber
        val total = serialNumber?.total ?: 0L
        val bill = pending?.transactionPending
        text_view_rfid?.text = getString(R.string.TCASH_FLO_CONNECTED_RFID, total)
        // The bill container is only made visible here, never hidden, so a missing bill leaves the
        // previous state in place.
        bill?.let {
            textview_bill_title?.text = it.title
            textview_bill_description?.text = it.description
            view_container_bill.visibility = android.view.View.VISIBLE
        }
    }

    override fun setHasPending(pending: TransactionPending?) {
        hasPending = pending != null
    }

    override fun setMenu(menu: ModelMenu.Menu?) {
        this.menu = menu
    }

    override fun showBalance(balance: String?) {
        // A null balance shows the default balance string instead of an empty label.
        text_view_balance?.text = balance ?: getString(R.string.TCASH_DEFAULT_BALANCE)
    }

    override fun onRetry() {
        hideLoading()
    }

    override fun openDetail(flo: TransactionFlo) {
        ActivityDetailFlo.start(this@ActivityFloDashboard, flo)
    }

    companion object;

    override fun loadData() {
        showLoading()
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    override fun onPositive(tag: Long?) {
        // -25L tags the dialog shown when no RFID card is linked yet
        if (tag == -25L) {
            // Other tags, including -18L from `showRfidWarning`, do nothing on positive.
            ActivityManagementRFID.companion.start(this, serialNumber)
        }
    }

    override fun onNegative(tag: Long?) {
    }

    override fun onDismiss(tag: Long?, origin: String?) {
    }

    override fun onItemClick(item: TransactionFlo) = openDetail(item)

    @OnClick(R.id.view_flo_history)
    fun goToFloHistory() {
        ActivityFloHistory.start(this@ActivityFloDashboard)
    }

    fun openSupportFaq() {
        supportActionBar?.title = this@ActivityFloDashboard.getString(R.string.TCASH_MENU_SETTINGS_HELP)
        ActivitySupportSettings.start(this@ActivityFloDashboard, "action_faq_flo")
    }

    fun showRfidWarning() {
        // Tag -18L keeps this dialog apart from the -25L top-up dialog in `onPositive`.
        DialogConfirmation.companion.newStyledConfirmation(null, "Activity Flo Dashboard", -18L, "", "")
            .show(supportFragmentManager, "Activity Flo Dashboard")
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setupToolbar()
        // Resets the RFID text to a total of 0 and clears `serialNumber` before any data arrives.
        showPending(null)
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_flo_dashboard, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The help item returns true to mark the selection as handled; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        R.id.menu_item_question -> {
            openSupportFaq()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    @OnClick(R.id.textview_change_rfid)
    fun onRFIDInfoClicked() {
        if (hasPending) showRfidWarning()
        else ActivityManagementRFID.companion.start(this@ActivityFloDashboard, serialNumber)
    }

    override fun onResume() {
        super.onResume()
        // The calls run on every resume, so the data reloads after returning from the detail,
        // history or RFID screens.
        presenter.start()
        presenter.loadBalance()
        presenter.loadPending()
        presenter.loadHistory()
    }

    @OnClick(R.id.view_container_top_up, R.id.view_bg_top_up)
    fun onTopUpMenuClicked() {
        // Copies the mutable property into a local value so one snapshot is checked.
        val serialNumber = serialNumber
        // This covers a null `serialNumber`, a null list and an empty list, and each case shows
        // the -25L dialog instead of opening top-up.
        if (serialNumber?.serialNumbers.isNullOrEmpty()) {
            DialogConfirmation.companion.newStyledConfirmation(null, "", -25L, "", "")
                .show(supportFragmentManager, "Activity Flo Dashboard")
        } else {
            ActivityGenericTransaction.launch(this, menu)
            // The dashboard finishes once top-up opens, so back navigation does not return to it.
            finish()
        }
    }

}
