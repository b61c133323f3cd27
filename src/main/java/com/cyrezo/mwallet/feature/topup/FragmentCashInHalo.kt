/*
 * Lists cash-in denominations as tappable tip views and passes the user's choice and confirmation
 * to CashInPresenter, which calls back through CashInView. The presenter starts in onViewCreated
 * and stops in onDestroy. Choosing a denomination enables the confirm button. Loading and error
 * messages reach the host only when it is a BaseActivity, and are dropped otherwise.
 */
package com.cyrezo.mwallet.feature.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.holder.collection.TipHolder
import com.cyrezo.mwallet.model.ModelDenom
import kotlinx.android.synthetic.main.fragment_cash_in_halo.*
import org.koin.android.ext.android.inject
import core.wallet.ui.base.listener.DenomSelectionListener
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment

class FragmentCashInHalo : BaseFragment(), CashInView, DenomSelectionListener {

    override val layoutId = R.layout.fragment_cash_in_halo
    val customLayout = true

    companion object

    val presenter: CashInPresenter by inject { mapOf("view balance" to this@FragmentCashInHalo) }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun showBlockingAndFinish() {
        // The host activity is finished right after the blocking screen starts, so it is not left
        // open behind it.
        ActivitySupportBlocking.startBlocking(requireContext(), -47L)
        activity?.finish()
    }

    override fun openPendingTransactions() {
        ActivityTransactionPending.openProgress(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the fragment's views exist before the presenter calls back into
        // them.
        presenter.onViewCreated()
    }

    override fun onTipSelected(tip: ModelDenom.Tip?) {
        // A null tip or null value sends the string "null", because toString on a nullable yields
        // it.
        presenter.onDenomSelected(tip?.value.toString())
        view_cash_in_halo_action_confirm_button?.isEnabled = true
    }

    override fun showError(code : Int? , error: String?) {
        (activity as? BaseActivity)?.showMessage(error)
    }

    override fun hideEmptyState() {
        view_cash_in_halo_denom_empty_textview?.visibility = View.GONE
    }

    override fun showProgress() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showDenoms(denoms: List<String>?) {
        if(denoms != null){
            val tips = denoms.map {
                // Each entry must be an integer string: "50000" fills all three text fields of the
                // Tip with "50000" and sets its amount to 50000.
                val amount = it.toInt()
                ModelDenom.Tip(it,it,it,null,amount)
            }
            tips.forEach {
                // Inflated with attachToRoot false so that inflate returns the holder view itself,
                // which is bound and then added. Repeated calls append to the group without
                // clearing it.
                LayoutInflater.from(activity).inflate(R.layout.holder_tip,view_cash_in_halo_denom_group,false).apply {
                    TipHolder(this, requireContext() ,this@FragmentCashInHalo).bind(it)
                    view_cash_in_halo_denom_group.addView(this)
                }
            }
        }
    }

    @OnClick(R.id.view_cash_in_halo_action_confirm_button)
    fun onConfirmCashInHaloSelected(){
        presenter.onConfirmCashIn()
    }
}
