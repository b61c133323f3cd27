/*
 * Runs a promo-driven transaction inside one activity. The promo and menu come in as extras, and
 * the promo's type sets the menu's inquiry and payment paths. The promo's action then picks the
 * first step: an immediate inquiry, a denomination list or an ID-entry screen. Screens replace
 * each other in one container and are pushed on the back stack, and the fragments and presenter
 * call back through the listener and view methods. The same mutable menu object is changed here
 * (paths, template) and handed to fragments and the presenter, while success and inquiry errors
 * are only sent out as local "action_notification" broadcasts.
 */
package com.cyrezo.mwallet.feature.transaction.promo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.ListUtils
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.transaction.generic.amount.FragmentGlobalAmount
import com.cyrezo.mwallet.feature.transaction.generic.denom.FragmentGlobalDenomList
import com.cyrezo.mwallet.feature.transaction.generic.identity.FragmentGlobalID
import com.cyrezo.mwallet.feature.transaction.generic.inquiry.FragmentGlobalInquiry
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelPromo
import com.cyrezo.mwallet.model.ModelTransaction
import kotlinx.android.synthetic.main.activity_ptp_transaction.*
import org.koin.android.ext.android.inject

class ActivityPromoTransaction : BaseActivity(),
        FragmentGlobalID.FragmentGlobalIDListener,
        FragmentGlobalInquiry.InquiryListener,
        PromoTransactionView,
        FragmentGlobalAmount.AmountListener{
    companion object {

        /**
         * The action string is later passed to every fragment through intent.action, and the
         * extras are read back under the same keys by the delegates below. Either argument may be
         * null, and every later use goes through safe calls.
         */
        fun start(context: Context, promo: ModelPromo.Promo?, menu: ModelMenu.Menu?) {
            val intent = Intent(context, ActivityPromoTransaction::class.java)
            intent.action = "action_transaction_promo"
            intent.putExtra("argument_promo", promo)
            intent.putExtra("argument_menu", menu)
            context.startActivity(intent)
        }

    }

    override var screenName: String? = "Activity Promo Transaction"

    // The presenter receives this activity as its view
    val presenter: ContractPromoTransaction.Action by inject(parameters = { mapOf("view feature" to this) })

    private val promo: ModelPromo.Promo? by argument("argument_promo")
    private val promoMenu: ModelMenu.Menu? by argument("argument_menu")

    /**
     * Example: type "PACKAGE" with action "DoSelectDenom" sets the package paths and shows the
     * denom list. An unknown type leaves the paths as they were, and an unknown or null action
     * falls through to the ID screen.
     */
    private fun dispatchPromoAction(restored: Boolean){

        when(promo?.promoData?.type){
            "AIRTIME" -> {
                promoMenu?.inquiryPath = "/airtime/inquiry"
                promoMenu?.paymentPath = "/airtime/confirm"
            }

            "PACKAGE" -> {
                promoMenu?.inquiryPath = "/package/inquiry"
                promoMenu?.paymentPath = "/package/confirm"
            }

        }

        // A recreated activity keeps its restored screens; only the paths above are set again.
        if (restored) return

        // Each matched action returns, so showIdFragment runs only as the fallback.
        when(promo?.promoData?.action){
            "DoInquiry" -> {
                doInquiry()
                return
            }

            "DoSelectDenom" -> {
                showDenomFragment()
                return
            }
        }
        showIdFragment()
    }

    /**
     * Does nothing when the promo or its data is null. The inquiry path is overwritten with the
     * first promo code, replacing the type-based path, and becomes null when the code list is null
     * or empty. The amount sent is 0.0, and the denomination carries only the promo's denom id.
     */
    private fun doInquiry() {
        val promoData = promo?.promoData ?: return
        promoMenu?.inquiryPath = promoData.promoCode?.firstOrNull()
        presenter.requestInquiry(
                0.0,
                promoMenu,
                ModelDenom.Generic(promoData.denomId, null, null, null, null, null, null, null, null, null, null,
                        null, null, null),
                promoData.destination,
                promoData.customerNumber)
    }

    /**
     * Must run before the show methods, which set the title through supportActionBar.
     */
    private fun setupToolbar() {
        setSupportActionBar(view_activity_transaction_direct_toolbar)
        supportActionBar?.let {
            it.title = promoMenu?.name
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Clears the menu template before the menu is handed to the fragment, and hides the balance
     * bar on this screen.
     */
    private fun showIdFragment() {
        promoMenu?.template = null

        toolbar_balance_root.visibility = View.GONE

        supportActionBar?.title = ListUtils.localizedName(promoMenu?.name, getCurrentLanguage() == "EN", promoMenu?.nameEN)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(view_activity_transaction_direct_container.id,
                FragmentGlobalID.newInstance(null, promoMenu, intent.action, promoMenu), "Fragment Global ID")
        transaction.addToBackStack("Fragment Global ID")
        transaction.commit()
    }

    /**
     * Unlike the ID screen, this hides the whole action bar and shows the balance bar, and it also
     * passes the full promo to the list.
     */
    private fun showDenomFragment() {
        promoMenu?.template = null
        supportActionBar?.hide()
        toolbar_balance_root.visibility = View.VISIBLE

        supportActionBar?.title = ListUtils.localizedName(promoMenu?.name, getCurrentLanguage() == "EN", promoMenu?.nameEN)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
                view_activity_transaction_direct_container.id,
                FragmentGlobalDenomList.newInstance(
                        null,
                        intent.action,
                        promoMenu,
                        promo?.promoData?.customerNumber,
                        promo
                ),
                "Fragment Global Denom List")
        transaction.addToBackStack("Fragment Global Denom List")
        transaction.commit()
    }

    override fun showToast(message: String) {
        showMessage(message)
    }

    override val layoutId: Int? = R.layout.activity_ptp_transaction

    /**
     * Selections reported by the ID and denom screens are not acted on here.
     */
    override fun onSelected(number: String, menu: ModelMenu.Menu?) {}

    override fun onGenericSelected(generic: ModelDenom.Generic?, menu: ModelMenu.Menu?) {}

    /**
     * A pending result opens the pending screen and closes this activity. Otherwise the progress
     * screen opens and this activity stays on the stack.
     */
    override fun onTransactionPending(confirm: ModelTransaction.Confirm?, isPending: Boolean) {

        if (isPending) {
            ActivityTransactionPending.openAsync(this)
            finish()
        } else {
            ActivityTransactionPending.openProgress(this)
        }
    }

    override fun onInquirySelected(inquiry: ModelTransaction.Inquiry?,
                                   menu: ModelMenu.Menu?,
                                   isBalanceSufficient: Boolean) {
        toolbar_balance_root.visibility = View.VISIBLE
        supportActionBar?.title = getString(R.string.TCASH_TITLE_INQUIRY)

        val transaction = supportFragmentManager.beginTransaction()
        // No tag is given here, so the tag check in onBackPressed never matches this screen.
        transaction.replace(
                view_activity_transaction_direct_container.id,
                FragmentGlobalInquiry.newInstance(null, inquiry, intent.action, promoMenu, isBalanceSufficient))
        transaction.addToBackStack("Fragment Global Inquiry")
        transaction.commit()
    }

    override fun onAmountSelected(amount: Double?, menu: ModelMenu.Menu?) {
    }

    /**
     * Success is only broadcast, and this activity is not finished here.
     */
    override fun onTransactionSuccess(result: ModelTransaction.Confirm?) {
        val intent = Intent("action_notification")
        intent.putExtra("argument_inquiry", result)
        intent.putExtra("argument_type", "TRANSACTION_SUCCESS")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Follows the same steps as doInquiry, but uses the menu passed by the fragment. The entered
     * amount string also takes the place of the customer number that doInquiry sends.
     */
    override fun onAmountEntered(amount: String?, menu: ModelMenu.Menu?) {
        val promoData = promo?.promoData ?: return

        menu?.inquiryPath = promoData.promoCode?.firstOrNull()

        presenter.requestInquiry(0.0, menu,
                ModelDenom.Generic(promoData.denomId, null, null, null, null, null, null, null, null, null, null,
                        null, null, null),
                promoData.destination, amount)
    }

    override fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
    }

    /**
     * A null result is ignored, and failure text is shown in the balance text view.
     */
    override fun onFailure(result: String?) {
        result?.let {
            view_profile_balance_textview.text = result
        }
    }

    /**
     * The result text is dropped, and only the failure type is broadcast.
     */
    override fun onInquiryError(result: String?) {
        val intent = Intent("action_notification")
        intent.putExtra("argument_type", "TRANSACTION_FAILED_SYNC")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onMessage(message: String?) {
        message?.let {
            view_profile_bonus_textview.text = message
        }
    }

    /**
     * With one entry left, the activity finishes instead of popping to an empty container.
     * Example: ID then inquiry gives a count of 2, so the inquiry is popped and the ID tag
     * matches. The title is then reset to the plain name, not the localized one. When the flow
     * starts with doInquiry, the inquiry screen is the only entry, so back closes the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }else {
            super.onBackPressed()
            val currentFragment = supportFragmentManager.findFragmentById(view_activity_transaction_direct_container.id)
            when(currentFragment?.tag) {
                "Fragment Global ID" -> {
                    toolbar_balance_root.visibility = View.GONE
                    val title = promoMenu?.name
                    supportActionBar?.title = title
                }
            }
        }
    }

    /**
     * The toolbar is set before dispatch because dispatch sets its title. A non-null bundle marks
     * a restore, so screens are not added a second time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        dispatchPromoAction(savedInstanceState != null)
    }

}
