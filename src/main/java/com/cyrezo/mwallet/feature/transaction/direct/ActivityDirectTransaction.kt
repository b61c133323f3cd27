/*
 * Hosts the airtime and data purchase flow in one container that is swapped among three fragments:
 * destination method, amount and inquiry. Each fragment advances the flow by calling this
 * activity's listener methods. Extras written by start() fill favoriteId, isReminder and menu; a
 * present favorite id skips the method screen and opens the amount screen directly. Each screen
 * change also sets the toolbar title and the balance bar visibility. onBackPressed re-applies
 * these from the tag of the fragment left showing. Transaction results go out as local
 * "action_notification" broadcasts, and pending results open ActivityTransactionPending.
 */
package com.cyrezo.mwallet.feature.transaction.direct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.transaction.direct.amount.FragmentDirectAmount
import com.cyrezo.mwallet.feature.transaction.direct.inquiry.FragmentDirectInquiry
import com.cyrezo.mwallet.feature.transaction.direct.method.FragmentDirectMethod
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.activity_transaction_prepaid.*
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.NullUtils
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.core.base.BaseActivity

class ActivityDirectTransaction : BaseActivity(),
    FragmentDirectMethod.DestinationListener,
    FragmentDirectAmount.AmountListener,
    FragmentDirectInquiry.InquiryListener {

    /**
     * start() defaults this to an empty string, so empty means no favorite, just as a missing
     * extra does.
     */
    private val favoriteId by argument<String?>("argument_id")
    private val isReminder by argument<Boolean?>("argument_reminder")
    private val menu by argument<ModelMenu.Menu?>("argument_menu")

    private var title : String = "Activity Transaction Bill"

    /**
     * Holds the type from the last onDestinationChosen call, so onBackPressed can rebuild the "buy
     * for" title when it returns to the amount screen.
     */
    private var accountType : String? = null

    override val screenName get() = title

    override val layoutId: Int? = R.layout.activity_transaction_prepaid

    override fun setBalance(balance: String?) {
        // A null balance is shown as "-" before formatting.
        view_profile_balance_textview?.text = CurrencyFormatter.formatText(NullUtils.orDefault(balance, "-"))
    }

    private fun setupToolbar(){
        setSupportActionBar(view_activity_transaction_direct_toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.TCASH_TITLE_AIRTIME_DATA)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    private fun showInitialFragment() {
        // No favorite: the method screen becomes the first back stack entry, so pressing back on
        // it finishes the activity because the entry count is 1.
        if (favoriteId.isNullOrEmpty()) {
            supportActionBar?.show()
            toolbar_balance_root?.visibility = View.GONE
            supportActionBar?.title = getString(R.string.TCASH_TITLE_AIRTIME_DATA)
            val fragment = FragmentDirectMethod.newInstance(favoriteId, menu)
            supportFragmentManager
                .beginTransaction()
                .replace(
                    view_activity_transaction_direct_container.id,
                    fragment,
                    "Fragment Transaction Collection"
                )
                .addToBackStack("Fragment Transaction Collection")
                .commit()
        } else {
            // The favorite path passes the intent action ("AIRTIME" when opened through start) as
            // the destination and the favorite id as the type. The "buy for" title therefore shows
            // the id. The amount screen is then the only back stack entry.
            onDestinationChosen(this@ActivityDirectTransaction.intent.action, favoriteId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // stack, and adding the first screen again would put a duplicate on top.
        if (savedInstanceState == null) {
            showInitialFragment()
        }
    }

    /**
     * Broadcast only within the app, with type "TRANSACTION_FAILED_SYNC" and the message, which
     * may be null.
     */
    override fun onTransactionError(message : String?) {
        Intent("action_notification").apply {
            putExtra("argument_type","TRANSACTION_FAILED_SYNC")
            putExtra("argument_message", message)
        }. let { intent->
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    override fun onTransactionPending(inquiry: ModelTransaction.Confirm?, isAsync: Boolean) {
        // Async: this activity finishes once the pending screen is opened. Otherwise the progress
        // screen opens and this activity stays on the stack under it.
        if (isAsync) {
            ActivityTransactionPending.openAsync(this).also {
                finish()
            }
        } else {
            ActivityTransactionPending.openProgress(this)
        }
    }
    override fun onTransactionSuccess(inquiry: ModelTransaction.Confirm?) {
        Intent("action_notification").apply {
            putExtra("argument_inquiry",inquiry)
            putExtra("argument_type","TRANSACTION_SUCCESS")
        }. let { intent->
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    override fun onInquiryFailed(message: String?) {
        // A null message shows "0".
        view_profile_bonus_textview?.text =  NullUtils.orDefault(message, "0")
    }

    override fun showAirtimeInquiry(origin: String?,inquiry : ModelTransaction.Inquiry?) {

        supportActionBar?.show()
        supportActionBar?.title = getString(R.string.TCASH_TITLE_BUY_AIRTIME)
        toolbar_balance_root?.visibility = View.VISIBLE

        // Airtime sends origin under "argument_origin", while showDataInquiry sends it under
        // "argument_account_type". Both screens use the same fragment tag.
        val bundle = Bundle()
        bundle.putParcelable("argument_inquiry", inquiry)
        bundle.putString("argument_action", "AIRTIME")
        bundle.putString("argument_origin", origin)
        bundle.putParcelable("argument_menu", menu)

        val fragment = FragmentDirectInquiry()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().apply {
            replace(view_activity_transaction_direct_container.id,
                    fragment,
                    "Fragment Direct Transaction Detail")
            addToBackStack("Fragment Direct Transaction Detail")
            commit()
        }
    }

    override fun showDataInquiry(origin : String?, inquiry: ModelTransaction.Inquiry?) {
        supportActionBar?.show()
        supportActionBar?.title = getString(R.string.TCASH_TITLE_BUY_MOBILE_DATA)
        toolbar_balance_root?.visibility = View.VISIBLE

        val bundle = Bundle()
        bundle.putParcelable("argument_inquiry", inquiry)
        bundle.putString("argument_action", "PACKAGE")
        bundle.putString("argument_account_type",origin)
        bundle.putParcelable("argument_menu", menu)

        val fragment = FragmentDirectInquiry()
        fragment.arguments = bundle

        supportFragmentManager.beginTransaction().apply {
            replace(view_activity_transaction_direct_container.id,
                    fragment,
                    "Fragment Direct Transaction Detail")
            addToBackStack("Fragment Direct Transaction Detail")
            commit()
        }
    }

    /**
     * The amount screen always gets origin "PACKAGE", whatever the destination. The balance bar is
     * hidden here and shown again only on the inquiry screens.
     */
    override fun onDestinationChosen(destination: String?, type: String?) {
        accountType = type
        supportActionBar?.show()
        toolbar_balance_root?.visibility = View.GONE
        supportActionBar?.title = getString(R.string.TCASH_FORM_BUILDER_BUY_FOR, type)
        val fragment = FragmentDirectAmount().apply {
            arguments = Bundle().apply {
                putParcelable("argument_menu",menu)
                putString("argument_action", destination)
                putString("argument_origin", "PACKAGE")
                putString("argument_account_type", type)
                // A reminder extra that is absent arrives as null and is passed on as false.
                putBoolean("argument_reminder", isReminder?:false)
            }
        }
        supportFragmentManager
                .beginTransaction()
                .replace(view_activity_transaction_direct_container.id,
                        fragment,
                        "Fragment Direct Amount")
                .addToBackStack("Fragment Direct Amount")
                .commit()
    }

    fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view the window token is null, and no keyboard is hidden.
        inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onBackPressed() {
        hideKeyboard()
        // Count 1 means only the first screen remains: the method screen, or the amount screen on
        // the favorite path. Popping it would leave an empty container, so the activity closes
        // instead.
        if(supportFragmentManager.backStackEntryCount == 1){
            finish()
        } else {
            super.onBackPressed()
            // The tag of the fragment now shown decides the toolbar. There is no case for the
            // inquiry tag: this activity always adds the inquiry screen last, so it never sits
            // beneath another screen.
            val fragment = supportFragmentManager.findFragmentById(view_activity_transaction_direct_container.id)
            when(fragment?.tag){
                "Fragment Transaction Collection"->{
                    supportActionBar?.show()
                    toolbar_balance_root?.visibility = View.GONE
                    supportActionBar?.title = getString(R.string.TCASH_TITLE_AIRTIME_DATA)
                }
                "Fragment Direct Amount"->{
                    supportActionBar?.show()
                    toolbar_balance_root?.visibility = View.GONE
                    supportActionBar?.title = getString(R.string.TCASH_FORM_BUILDER_BUY_FOR, accountType)
                }
            }
        }
    }

    companion object {
        fun start(context: Context,
                  menu : ModelMenu.Menu?,
                  id: String? = "",
                  reminder: Boolean = false) {
            // showInitialFragment reads this action back as the destination on the favorite path.
            // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
            val intent = Intent(context, ActivityDirectTransaction::class.java).apply {
                action = "AIRTIME"
                putExtra("argument_menu",menu)
                putExtra("argument_id", id)
                putExtra("argument_reminder", reminder)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

}
