/*
 * Shows the detail of one flo transaction passed in through the Launcher's intent extra. onCreate
 * sets up the toolbar, starts the presenter and hands it the transaction, and showTransaction
 * renders the transaction's detail into the bill form.
 */
package com.cyrezo.mwallet.feature.flo.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar
import com.cyrezo.mwallet.custom.widget.WidgetFormBuilder
import com.cyrezo.mwallet.custom.widget.setBillStatus
import com.cyrezo.mwallet.model.ModelFlo
import org.koin.android.ext.android.inject

open class ActivityDetailFlo : BaseActivity(),
    ContractDetailFloView {

    /**
     * Koin injects the presenter lazily, handing it this activity under the "view flo" key.
     */
    val presenter: ContractDetailFloPresenter by inject(parameters = { mapOf("view flo" to this) })

    override var screenName: String? = "Activity Flo History Detail"

    
    override val layoutId: Int? =
        R.layout.activity_flo_history_detail

    override fun showTransaction(floTransaction: ModelFlo.TransactionFlo) {
        findViewById<WidgetFormBuilder>(R.id.view_bill_builder).createBill(
            floTransaction.detail?.also { it.setBillStatus(this@ActivityDetailFlo, "SUCCESS") }, null
        )
    }

    /**
     * Uses the same key as Launcher.start's putExtra; if the keys differ this stays null and
     * nothing is loaded.
     */
    private val history: ModelFlo.TransactionFlo? by argument("argument_flo_history")

    private fun setupToolbar() {
        setSupportActionBar(findViewById<WidgetCenterToolbar>(R.id.view_activity_transaction_direct_toolbar))
        supportActionBar?.apply {
            title = getString(R.string.TCASH_TITLE_DETAIL_TRANSACTION)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        presenter.start()
        // Runs after start(), and only when the extra was present.
        history?.also { presenter.loadTransaction(it) }
    }

    companion object Launcher {
        fun start(context: Context, flo: ModelFlo.TransactionFlo?) {
            Intent(context, ActivityDetailFlo::class.java).apply {
                putExtra("argument_flo_history", flo)
            }.also { context.startActivity(it) }
        }
    }
}
