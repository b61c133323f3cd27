/*
 * Shows the wallet balance screen: a formatted balance text plus a tabbed pager of cash-in and
 * cash-out pages, driven by the presenter through the BalanceView callbacks. onCreate attaches the
 * presenter and asks it to load. Results come back as showBalance, showBalancePicker,
 * showKycStatus, showError or the progress calls, and onDestroy stops the presenter. The launching
 * action from the intent picks the tab to open each time the balance is shown. Navigation
 * callbacks either switch pager pages or start other transaction screens, and some of them are
 * left empty.
 */
package com.cyrezo.mwallet.feature.topup

import android.content.Context
import android.os.Bundle
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingKYC
import com.cyrezo.mwallet.feature.picker.balance.DialogBalancePicker
import com.cyrezo.mwallet.feature.transaction.cardless.ActivityCardlessTransaction
import com.cyrezo.mwallet.feature.transaction.transfer.ActivityPTPTransaction
import com.cyrezo.mwallet.model.ModelBalance
import kotlinx.android.synthetic.main.activity_balance_detail.*
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject
import app.wallet.core.adapter.pager.BalancePagerAdapter
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.orDefault
import app.wallet.core.util.extension.DialogFragmentShower

class ActivityMainBalance : BaseActivity(),BalanceNavigation,BalanceView {

    companion object {

        /**
         * A null context starts nothing. The origin is put into the intent, but this class only
         * reads the action extra back.
         */
        fun start(context: Context?, origin: String?, action: String) {
            context?.run {
                startActivity(
                    intentFor<ActivityMainBalance>(
                        "argument_origin" to origin,
                        "argument_action" to action
                    )
                )
            }
        }
    }

    private var tag = "Dialog Balance"

    fun getTag(): String {
        return tag
    }

    private val action by argument<String?>("argument_action")

    /**
     * Created on first use, which is startPresenter in onCreate, with this activity passed as the
     * "view balance" parameter.
     */
    val presenter: BalancePresenter by inject { mapOf("view balance" to this@ActivityMainBalance) }

    override val layoutId: Int? = R.layout.activity_balance_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startPresenter()
    }

    override fun openTransfer() {
    }

    override fun openCardlessTransaction() {
        ActivityCardlessTransaction.companion.start(this)
    }

    override fun openPtpTransaction() {
        ActivityPTPTransaction.openPearToPear(this)
    }

    override fun showCashOut() {
        openScreen("Cash Out")
    }

    override fun openTopUp() {
        openScreen("Top Up")
    }

    /**
     * Any name other than "Cash Out", including unknown ones, selects page 0.
     */
    fun openScreen(screenName: String){
        // "Top Up" is the cash-in page, "Cash Out" the cash-out page of this screen's pager.
        view_balance_tcash_viewpager?.currentItem = if (screenName == "Cash Out") 1 else 0
    }

    override fun showBalancePicker(limit: ModelBalance.Limit?, message: String?) {
       // A null limit shows no dialog, while a null message is still passed on to the picker.
       if(limit != null ){
           val dialog = DialogBalancePicker.newInstance("Dialog Balance",message,limit)
           DialogFragmentShower.show(supportFragmentManager, dialog, "Dialog Balance Picker")
       }
    }

    override fun showError(code: Int?, message: String?) {
        showMessage(message)
    }

    override fun showBalance(balance: String?) {
        view_balance_desc_textview?.text = CurrencyFormatter.format(balance.orDefault("0"), null)
        // The adapter is set before setupWithViewPager, which builds the tabs from the adapter,
        // and before selectInitialTab, so the page index chosen there refers to this adapter's
        // pages. Each call replaces the adapter, so every reload moves the pager back to the tab
        // that the action names.
        view_balance_tcash_viewpager?.adapter = BalancePagerAdapter(this,balance,this)
        view_balance_tcash_tablayout?.setupWithViewPager(view_balance_tcash_viewpager)
        selectInitialTab()
    }

    override fun showPoints(points: List<ModelBalance.Point>?) {
    }

    override fun showDetail(balance: String?) {
    }
    override fun openHistory() {
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
       hideLoading()
    }

    // Opens the cash-in or cash-out tab depending on the launching action
    private fun selectInitialTab(){
        // Only the two cash actions move the pager; a null or any other action leaves the current
        // page as it is.
        when(action){
            "action_transaction_cash_in" ->{
                view_balance_tcash_viewpager?.currentItem = 0
            }
            "action_transaction_cash_out" ->{
                view_balance_tcash_viewpager?.currentItem = 1
            }
        }
    }

    private fun startPresenter(){
        // attach is called before load, and stop in onDestroy closes this pairing.
        presenter.attach()
        presenter.load()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun loadDetails() {
       presenter.loadBalanceDetails()
    }

    override fun refreshPresenter() {
        presenter.refresh()
    }


    @OnClick(R.id.view_balance_back_imagebutton)
    protected fun displayBalanceBack(){
        finish()
    }

    @OnClick(R.id.view_balance_verify_textview)
    protected fun displayBalanceLimitInfo(){
        presenter.showBalanceLimit()
    }

    override fun showKycStatus(status: String?) {
        view_cardless_transfer_himbara_cardview?.isClickable = true
        // FORM and SELFIE share -59, and COMPLETED and VALIDATED share -33. Any other status, null
        // included, falls back to -32. For example, "EXTRACT" starts the blocking screen with -58.
        val error = when (status) {
            "FORM" -> -59L
            "SELFIE" -> -59L
            "EXTRACT" -> -58L
            "FAILED" -> -57L
            "REJECTED" -> -34L
            "COMPLETED", "VALIDATED" -> -33L
            "VERIFIED" -> -35L
            else -> -32L
        }
        ActivitySupportBlockingKYC.companion.start(this, error, null)
    }
}
