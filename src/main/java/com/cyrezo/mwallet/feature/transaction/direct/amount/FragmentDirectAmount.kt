/*
 * Lists the packages for one destination number and turns a tap into an inquiry. When the view is
 * created, it shows the destination and calls presenter.start with the menu, destination and
 * account type. The presenter answers with showDenoms and showBalance, and later with one of the
 * two inquiry callbacks. The fragment forwards the balance and inquiries, together with the origin
 * argument, to the hosting activity's AmountListener. Loading and messages go to the activity when
 * it is a BaseActivity, and presenter.stop runs in onStop.
 */
package com.cyrezo.mwallet.feature.transaction.direct.amount

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction
import org.koin.android.ext.android.inject

/**
 * The airtime or data packages of the menu for the destination number; the one picked is
 * inquired and the inquiry handed to the host's AmountListener.
 */
class FragmentDirectAmount : BaseFragment(), ContractDirectAmount.View {

    override val layoutId = R.layout.fragment_direct_amount

    /**
     * Koin supplies the presenter and hands it this fragment as the view under "view transaction".
     */
    val presenter: ContractDirectAmount.Action by inject { mapOf("view transaction" to this) }

    private val menu by argument<ModelMenu.Menu?>("argument_menu")
    /**
     * The destination number is read from the "argument_action" key, so callers must store it
     * there.
     */
    private val destination by argument<String?>("argument_action")
    private val origin by argument<String?>("argument_origin")
    private val accountType by argument<String?>("argument_account_type")

    private val denoms = ArrayList<ModelDenom.Generic>()
    /**
     * Set in onAttach only when the activity implements AmountListener, and cleared in onDetach.
     * Callbacks after detach are then dropped.
     */
    private var listener: AmountListener? = null

    /**
     * The host activity's side: the balance for its header, and the inquiry of the picked package
     * along with this page's origin, passed on unchanged.
     */
    interface AmountListener {
        fun setBalance(balance: String?)
        fun showAirtimeInquiry(origin: String?, inquiry: ModelTransaction.Inquiry?)
        fun showDataInquiry(origin: String?, inquiry: ModelTransaction.Inquiry?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? AmountListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.view_direct_amount_destination_textview).text = destination
        view.findViewById<RecyclerView>(R.id.view_direct_amount_denom_recyclerview).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = DenomRows()
        }
        // Runs on every view creation, so a recreated view loads its packages again.
        presenter.start(menu, destination, accountType)
    }

    override fun onStop() {
        // Stops the presenter before the fragment finishes stopping.
        presenter.stop()
        super.onStop()
    }

    override fun showBalance(balance: String?) {
        listener?.setBalance(balance)
    }

    override fun showDenoms(denoms: List<ModelDenom.Generic>?) {
        this.denoms.clear()
        // A null list counts as empty, and each call replaces the previous packages instead of
        // adding to them.
        this.denoms.addAll(denoms.orEmpty())
        view?.findViewById<RecyclerView>(R.id.view_direct_amount_denom_recyclerview)?.adapter?.notifyDataSetChanged()
    }

    override fun showAirtimeInquiry(inquiry: ModelTransaction.Inquiry?) {
        listener?.showAirtimeInquiry(origin, inquiry)
    }

    override fun showDataInquiry(inquiry: ModelTransaction.Inquiry?) {
        listener?.showDataInquiry(origin, inquiry)
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showMessage(message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    private inner class DenomRows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(32, 24, 32, 24)
                }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Text lines are the title, the description and the formatted price, and null ones are
            // left out.
            val denom = denoms[position]
            (holder.itemView as TextView).text = listOfNotNull(denom.title, denom.desc,
                    denom.price?.let { CurrencyFormatter.formatText(it) }).joinToString("\n")
            // A tap only asks the presenter for an inquiry on the current package. The result
            // comes back later through showAirtimeInquiry or showDataInquiry.
            holder.itemView.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { presenter.requestInquiry(denoms[it]) } }
        }

        override fun getItemCount(): Int = denoms.size
    }
}
