/*
 * Hosts one top-up or cash-out flow, chosen by an action string at launch, under a toolbar and a
 * formatted balance. Launcher.start puts origin, balance and action into the intent. onCreate sets
 * up the toolbar, swaps the matching fragment into the content container, then writes the launch
 * balance. refreshBalance asks the injected presenter to reload, and setBalance writes a new
 * value. onKycStatus turns a status string into a code and opens the KYC blocking screen. Several
 * view callbacks, such as showLoading and showChart, have empty bodies.
 */
package com.cyrezo.mwallet.feature.topup

import android.content.Context
import android.os.Bundle
import android.view.MenuItem

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.cashout.FragmentCashOutAgent
import com.cyrezo.mwallet.feature.cashout.FragmentCashOutGrapari
import com.cyrezo.mwallet.feature.dynamic.FragmentDynamic
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingKYC
import com.cyrezo.mwallet.model.ModelBalance

import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments

import kotlinx.android.synthetic.main.activity_balance.*

import org.jetbrains.anko.internals.AnkoInternals
import org.koin.android.ext.android.inject

open class ActivityBalance : BaseActivity(), FragmentDynamic.DynamicActionListener, SupportBalanceView {

    companion object Launcher {
        /**
         * Held in the companion and copied into the instance's layoutId when each activity is
         * constructed, so all instances share this value.
         */
        private var layoutId: Int = R.layout.activity_balance

        fun start(
            context: Context,
            origin: String?,
            balance: String?,
            action: String?
        ): Unit = context.startActivity(
            AnkoInternals.createIntent(
                context, ActivityBalance::class.java,
                arrayOf(
                    "argument_origin" to origin,
                    "argument_balance" to balance,
                    "argument_action" to action
                )
            )
        )
    }

    override var screenName: String? = "Activity Support Balance"
    /**
     * Both read intent extras under the same keys that Launcher.start writes.
     */
    private val balance: String? by argument("argument_balance")
    private val action: String? by argument("argument_action")
    open val presenter: SupportBalancePresenter by inject { mapOf("view balance" to this) }

    override val layoutId: Int? = Launcher.layoutId

    /**
     * setupToolbar must run first: each show method sets its title through supportActionBar, which
     * stays null until setSupportActionBar is called, so the titles would be skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        openActionFragment()
        showBalance()
    }

    override fun showMessage(message: String?) {
    }

    /**
     * Strips every minus sign before formatting, so "-15000" is shown the same as "15000". A null
     * balance sets the text to null.
     */
    private fun showBalance() {
        view_balance_value_textview?.let {
            val amount = balance?.replace("-", "")
            val currency = amount?.let { CurrencyFormatter.formatText(it) }
            val text = currency?.let { CurrencyFormatter.formatToCurrency(it) }
            it.text = text
        }
    }

    /**
     * Several statuses share a code: "FORM" and "SELFIE" both give -59, and "VALIDATED" and
     * "COMPLETED" both give -33. The blocking screen opens for every input, including a null
     * status.
     */
    override fun onKycStatus(status: String?) {
        // Unknown or missing status keeps the default blocking code
        var errorCode = -32L
        status?.let {
            when (status) {
                "FORM" -> errorCode = -59L
                "SELFIE" -> errorCode = -59L
                "EXTRACT" -> errorCode = -58L
                "VALIDATED" -> errorCode = -33L
                "COMPLETED" -> errorCode = -33L
                "FAILED" -> errorCode = -57L
                "REJECTED" -> errorCode = -34L
                "VERIFIED" -> errorCode = -35L
            }
        }
        // The third argument is always passed as null here.
        ActivitySupportBlockingKYC.companion.start(this, errorCode, null)
    }

    override fun showEmpty() {
    }

    /**
     * Uses the same pipeline as showBalance, stripping the minus sign and then formatting twice,
     * but takes the value from the presenter.
     */
    override fun setBalance(balance: String?) {
        view_balance_value_textview?.let {
            val text = balance?.replace("-", "")?.let { CurrencyFormatter.formatText(it) }
            it.text = text?.let { CurrencyFormatter.formatToCurrency(it) }
        }
    }

    override fun onCodeResult(code: Int?, value: String?) {
    }

    override fun showChart(points: List<ModelBalance.Point>?) {
    }

    /**
     * A null or unmatched action opens no fragment and leaves the container empty.
     * "action_cash_in_hibara" routes to showCashInHimbara, and "action_cash_in_virtual_account"
     * routes to showCashInDebitCard.
     */
    private fun openActionFragment() {
        action?.let {
            when (it) {
                "action_cash_in_bank" -> showCashInBank()
                "action_cash_in_syariah" -> showCashInSyariah()
                "action_cash_in_hibara" -> showCashInHimbara()
                "action_cash_in_virtual_account" -> showCashInDebitCard()
                "action_cash_in_agent" -> showCashInAgent()
                "action_cash_in_grapari" -> showCashInGrapari()
                "action_cash_in_halo" -> showCashInHalo()
                "action_cash_out_grapari" -> showCashOutGrapari()
                "action_cash_out_agent" -> showCashOutAgent()
            }
        }
    }

    /**
     * Enables the up arrow, whose click is handled in onOptionsItemSelected.
     */
    private fun setupToolbar() {
        setSupportActionBar(view_balance_toolbar)
        supportActionBar?.run {
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * FragmentDynamic is given the same action string, so one fragment class serves the bank,
     * syariah, hibara and virtual-account flows.
     */
    private fun showCashInHimbara() {
        supportActionBar?.setTitle(getString(R.string.TCASH_SIGN_TRANSFER_HIMBARA))
        val fragment = FragmentDynamic().apply {
            withArguments("argument_action" to action)
        }
        // replace removes any fragment already in the container. commit only schedules the
        // transaction, so the fragment attaches after onCreate returns.
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashInAgent() {
        supportActionBar?.setTitle(getString(R.string.TCASH_TITLE_HEADLINE_CASHIN_AGENT))
        // This fragment, and the other fixed cash-in and cash-out fragments, take no arguments.
        val fragment = FragmentCashInAgent()
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashInGrapari() {
        supportActionBar?.setTitle(getString(R.string.TCASH_SIGN_GRAPARI))
        val fragment = FragmentCashInGrapari()
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashInHalo() {
        supportActionBar?.setTitle(getString(R.string.TCASH_TITLE_CASH_IN_HALO))
        val fragment = FragmentCashInHalo()
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashOutAgent() {
        supportActionBar?.setTitle(getString(R.string.TCASH_TITLE_HEADLINE_CASHIN_AGENT))
        val fragment = FragmentCashOutAgent()
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashOutGrapari() {
        supportActionBar?.setTitle(getString(R.string.TCASH_SIGN_GRAPARI))
        val fragment = FragmentCashOutGrapari()
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashInSyariah() {
        supportActionBar?.setTitle(getString(R.string.TCASH_SIGN_SYARIAH))
        val fragment = FragmentDynamic().apply {
            withArguments("argument_action" to action)
        }
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashInBank() {
        supportActionBar?.setTitle(getString(R.string.TCASH_SIGN_TRANSFER_BANK))
        val fragment = FragmentDynamic().apply {
            withArguments("argument_action" to action)
        }
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    private fun showCashInDebitCard() {
        supportActionBar?.setTitle(getString(R.string.TCASH_SIGN_DEBIT_CARD))
        val fragment = FragmentDynamic().apply {
            withArguments("argument_action" to action)
        }
        supportFragmentManager
                .beginTransaction()
                .replace(view_balance_content_container.id, fragment)
                .commit()
    }

    override fun showLoading() {
    }

    override fun onRefresh() {
    }

    override fun hideLoading() {
    }

    override fun onRetry() {
    }

    /**
     * Only asks the presenter to load; the text changes when setBalance is called.
     */
    override fun refreshBalance() {
        presenter.loadBalance()
    }

    /**
     * Up finishes the activity, but the item is still passed to super, and super's result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item?.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
