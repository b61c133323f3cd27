/*
 * Hosts the chip top-up flow as a chain of fragments in one container: a method screen, then an
 * amount screen, then an inquiry screen. The three fragments call back into this activity through
 * their listener interfaces, and each callback decides which screen replaces the current one. The
 * chips field carries the chosen card number from intent or method screen to the amount screen.
 * While resumed, NFC reader mode sends NFC-A tags to ChipTagListener, and onPause turns it off
 * again. Toolbar title and balance bar are set every time a screen is shown or popped back into
 * view.
 */
package com.cyrezo.mwallet.feature.kue.chipbased

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.util.common.DeviceIdProvider
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.ListUtils
import app.wallet.core.util.extension.NullUtils
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.dynamic.FragmentDynamic
import com.cyrezo.mwallet.feature.kue.ActivityCardInfo
import com.cyrezo.mwallet.feature.kue.chipbased.amount.FragmentChipAmount
import com.cyrezo.mwallet.feature.kue.chipbased.inquiry.FragmentChipInquiry
import com.cyrezo.mwallet.feature.kue.chipbased.method.FragmentChipMethod
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.activity_topup_chip.*

class ActivityChipTopup : BaseActivity(), FragmentChipMethod.ChipMethodListener,
        FragmentChipAmount.AmountListener, FragmentChipInquiry.InquiryListener {

    // Reports the fixed title field rather than the toolbar text, so it stays the same whatever
    // screen is shown.
    override val screenName: String? get() = title

    private var title = "Activity Chip Topup"

    override val layoutId: Int? = R.layout.activity_topup_chip

    // Card number shared by readIntent, onChipNumberSelected and onBackToMethod. Once it has 16 or
    // more characters, showMethod skips the method screen.
    private var chips: String? = null

    // Read from the launching intent under the same keys the companion launch functions use.
    // launchChipWriter supplies only the bank code, and launchChipInput supplies the other two.
    private val menu by argument<ModelMenu.Menu?>("argument_menu")

    private val bankCode by argument<String?>("argument_bank_code")

    private val reminder by argument<Boolean?>("argument_reminder")

    companion object {

        // Starts the flow at the method screen, or at the amount screen when chips is already long
        // enough.
        fun launchChipInput(context: Context,
                            menu: ModelMenu.Menu? = null,
                            chips: String? = "",
                            reminder: Boolean = false) {
            val intent = Intent(context, ActivityChipTopup::class.java)
            intent.action = "action_open_chip_input"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("argument_menu", menu)
            intent.putExtra("argument_chips", chips)
            intent.putExtra("argument_reminder", reminder)
            context.startActivity(intent)
        }

        // Starts the flow with no chips, shows the method screen, then opens card info or a card
        // scan chosen by the bank code.
        fun launchChipWriter(context: Context, bankCode: String?) {
            context.startActivity(
                    Intent(context, ActivityChipTopup::class.java).apply {
                        action = "action_open_chip_writer"
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("argument_bank_code", bankCode)
                    })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        // On recreation the fragment manager restores the fragments itself, and reading the intent
        // again would stack a second copy of the first screen.
        if (savedInstanceState == null) readIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent so readIntent reads the new action and extras, not the ones
        // from the first launch.
        setIntent(intent)

        readIntent()
    }

    override fun onBackPressed() {
        this.hideKeyboard()
        // With only the first screen left, popping would leave an empty container, so the activity
        // closes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
            // After the pop, the fragment now in the container decides the toolbar state, matched
            // by the tags used when it was added.
            val fragment = supportFragmentManager.findFragmentById(view_activity_topup_chip_container.id)
            when (fragment?.tag) {
                "Fragment Topup Chip" -> {
                    supportActionBar?.show()
                    toolbar_balance_root?.visibility = View.GONE
                    supportActionBar?.title = getString(R.string.TCASH_TITLE_TOPUP_CHIP)
                }
                "Fragment Chip Denom" -> {
                    supportActionBar?.show()
                    supportActionBar?.title = getString(R.string.TCASH_TITLE_SELECT_CHIP_DENOM_HEADLINE)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (DeviceIdProvider.isNfcAvailable(this)
                && DeviceIdProvider.isNfcEnabled(this)) {
            // Reader mode belongs to the resumed activity, so it is released here and turned on
            // again in onResume.
            NfcAdapter.getDefaultAdapter(this)?.disableReaderMode(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (DeviceIdProvider.isNfcAvailable(this)
                && DeviceIdProvider.isNfcEnabled(this)) {
            NfcAdapter.getDefaultAdapter(this).apply {
                val bundle = Bundle()
                // Waits 60000 ms between presence checks on a card that is still held, and the
                // flags limit reading to NFC-A with no NDEF check and no system sound.
                bundle.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 60000)
                enableReaderMode(
                        this@ActivityChipTopup,
                        ChipTagListener,
                        (NfcAdapter.FLAG_READER_NFC_A
                                or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                                or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS),
                        bundle)
            }
        }
    }

    override fun onChipNumberSelected(chipNumber: String?) {
        this.chips = chipNumber
        showChipAmount()
    }

    override fun onBackToMethod(fragment: Fragment) {
        // Cleared first, or showMethod would see a 16-character number and jump straight back to
        // the amount screen.
        chips = null
        // If the flow was launched with a full number, the method screen was never added, so there
        // is nothing to pop back to. In that case the given fragment is removed and the method
        // screen is shown without a back stack entry.
        if (supportFragmentManager.findFragmentByTag("Fragment Topup Chip") != null) {
            onBackPressed()
        } else {
            supportFragmentManager.beginTransaction().run {
                remove(fragment)
                commit()
            }
            showMethod(false)
        }
    }

    override fun onCheckBalance() {
        ActivityCardInfo.companion.start(this, null)
    }

    override fun onTransactionSuccess(confirm: ModelTransaction.Confirm?) {
        // Sent only within this app's process, and carries the confirmation under the same key
        // that showInquiry uses for the inquiry.
        val intent = Intent("action_notification").apply {
            putExtra("argument_inquiry", confirm)
            putExtra("argument_type", "TRANSACTION_SUCCESS")
        }
        LocalBroadcastManager.getInstance(this@ActivityChipTopup).sendBroadcast(intent)
    }

    override fun onTransactionPending(confirm: ModelTransaction.Confirm?, async: Boolean) {
        // For asynchronous results the pending screen takes over and this flow closes. Otherwise a
        // progress screen opens on top and this activity stays.
        if (async) {
            ActivityTransactionPending.openAsync(this)
            finish()
        } else ActivityTransactionPending.openProgress(this)
    }

    override fun onPinError(balance: String?) {
        // The balance falls back to "-" when null, and the bonus below falls back to "0".
        view_profile_balance_textview?.text =
                CurrencyFormatter.format(NullUtils.orDefault(balance, "-"), null)
    }

    override fun onWarning(bonus: String?) {
        view_profile_bonus_textview?.text = NullUtils.orDefault(bonus, "0")
    }

    override fun showInquiry(accountType: String?, inquiry: ModelTransaction.Inquiry?) {
        supportActionBar?.show()
        supportActionBar?.title = getString(R.string.TCASH_TITLE_CONFIRM_TRANSACTION)
        toolbar_balance_root?.visibility = View.VISIBLE
        // The action argument is always "PACKAGE" here, and the account type is passed through
        // from the caller.
        val fragment = FragmentChipInquiry().apply {
            arguments = Bundle().apply {
                putParcelable("argument_inquiry", inquiry)
                putString("argument_action", "PACKAGE")
                putString("argument_account_type", accountType)
            }
        }
        supportFragmentManager.beginTransaction().run {
            replace(
                    view_activity_topup_chip_container.id,
                    fragment,
                    "Fragment Chip Inquiry")
            addToBackStack("Fragment Chip Inquiry")
            commit()
        }
    }

    override fun onNfcEnableFailed() {
        showTopupGuide()
    }

    override fun onFailure(message: String?) {
        val intent = Intent("action_notification").apply {
            putExtra("argument_type", "TRANSACTION_FAILED_SYNC")
            putExtra("argument_message", message)
        }
        LocalBroadcastManager.getInstance(this@ActivityChipTopup).sendBroadcast(intent)
    }

    private fun showMethod(addToBackStack: Boolean = true) {
        // A complete chip number goes straight to the amount screen
        if ((chips?.length ?: 0) >= 16) onChipNumberSelected(chips)
        else {
            supportActionBar?.show()
            toolbar_balance_root?.visibility = View.GONE
            supportActionBar?.title = getString(R.string.TCASH_TITLE_TOPUP_CHIP)
            supportFragmentManager.beginTransaction().run {
                replace(
                        view_activity_topup_chip_container.id,
                        FragmentChipMethod.newInstance(menu),
                        "Fragment Topup Chip")
                // False only on the path from onBackToMethod, where the method screen replaces a
                // fragment that was already removed.
                if (addToBackStack) addToBackStack("Fragment Topup Chip")
                commit()
            }
        }
    }

    private fun readIntent() {
        // A missing extra becomes "", so chips is never null right after this.
        chips = intent.getStringExtra("argument_chips").orEmpty()
        when (intent?.action) {
            "action_open_chip_writer" -> handleChipAction()
            else -> showMethod()
        }
    }

    private fun showChipAmount() {
        supportActionBar?.show()
        toolbar_balance_root?.visibility = View.GONE
        supportActionBar?.title = getString(R.string.TCASH_TITLE_SELECT_CHIP_DENOM_HEADLINE)
        // The amount screen ends with the balance bar visible.
        toolbar_balance_root?.visibility = View.VISIBLE
        // The amount screen gets the current chips together with the menu and reminder arguments.
        val fragment = FragmentChipAmount.newInstance(chips, menu, reminder)
        supportFragmentManager.beginTransaction().run {
            replace(
                    view_activity_topup_chip_container.id,
                    fragment,
                    "Fragment Chip Denom")
            addToBackStack("Fragment Chip Denom")
            commit()
        }
    }

    private fun handleChipAction() {
        // The method screen is added first, so the activity already shows it when the user comes
        // back from the card screen.
        showMethod()
        if (DeviceIdProvider.isNfcAvailable(this)) {
            val vendor = ModelElectronicMoneyCard.CardVendor
                    .findByBankCode(bankCode)
            // A bank code with no matching vendor opens general card info, and a known vendor
            // opens a scan for that vendor.
            if (vendor == ModelElectronicMoneyCard.CardVendor.OTHER)
                ActivityCardInfo.companion.start(this, null)
            else ActivityCardInfo.companion.startCardScan(this, vendor)
        } else {
            showTopupGuide()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(view_activity_topup_chip_toolbar)
        supportActionBar?.title = getString(R.string.TCASH_TITLE_TOPUP_CHIP)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun showTopupGuide() {
        supportActionBar?.show()
        toolbar_balance_root?.visibility = View.GONE
        supportActionBar?.title = getString(R.string.TCASH_TITLE_TOPUP_CHIP_GUIDE)
        val fragment = FragmentDynamic.newInstance(
                key = null,
                action = "action_open_chip_topup_guide",
                sub_action = "BraneRo_KYC")
        supportFragmentManager.beginTransaction().run {
            // Added without a tag, so after a pop onBackPressed changes no toolbar state for this
            // screen.
            replace(
                    view_activity_topup_chip_container.id,
                    fragment)
            addToBackStack("Fragment Dynamic Webview")
            commit()
        }
    }

    private fun hideKeyboard() {
        val inputManager: InputMethodManager = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = this.currentFocus
        // Uses the token of whichever view has focus, so the keyboard is hidden before a back
        // navigation changes the screen.
        inputManager.hideSoftInputFromWindow(currentFocusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
