/*
 * Lists the denominations of a menu and hands the tapped one, together with this page's menu, to
 * the activity's FragmentGlobalAmount.AmountListener. When the view is created, it shows the menu
 * name and calls presenter.start with the action, menu, customer number and promo. The presenter
 * replies with showDenoms, loading and messages, and the last two go to the activity when it is a
 * BaseActivity. presenter.stop runs in onStop. The two newInstance forms differ in what they
 * store: the first a main-menu category, the second a customer number, a promo and a target
 * fragment.
 */
package com.cyrezo.mwallet.feature.transaction.generic.denom

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.transaction.generic.amount.FragmentGlobalAmount
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelPromo
import org.koin.android.ext.android.inject

/**
 * The denominations of the generic menu; the one picked goes to the host's onGenericSelected
 * (the amount page's AmountListener, which the generic transaction host implements).
 */
class FragmentGlobalDenomList : BaseFragment(), ContractGlobalDenomList.View {

    override val layoutId = R.layout.fragment_global_denom_list

    /**
     * Koin supplies the presenter and hands it this fragment as the view under "view transaction".
     */
    val presenter: ContractGlobalDenomList.Action by inject { mapOf("view transaction" to this) }

    private val action by argument<String?>("argument_action")
    private val menu by argument<ModelMenu.Menu?>("argument_menu")
    /**
     * Only the promo form of newInstance writes the customer number and promo.
     */
    private val customerNumber by argument<String?>("argument_customer_number")
    private val promo by argument<ModelPromo.Promo?>("argument_promo")

    private val denoms = ArrayList<ModelDenom.Generic>()
    /**
     * Set in onAttach only when the activity implements the amount page's listener, and cleared in
     * onDetach.
     */
    private var listener: FragmentGlobalAmount.AmountListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? FragmentGlobalAmount.AmountListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the name of the menu these denominations belong to.
        view.findViewById<TextView>(R.id.view_global_denom_title_textview).text = menu?.name
        view.findViewById<RecyclerView>(R.id.view_global_denom_recyclerview).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = DenomRows()
        }
        // Runs on every view creation, so a recreated view loads again.
        presenter.start(menu, action, customerNumber, promo)
    }

    override fun onStop() {
        // Stops the presenter before the fragment finishes stopping.
        presenter.stop()
        super.onStop()
    }

    override fun showDenoms(denoms: List<ModelDenom.Generic>?) {
        this.denoms.clear()
        // A null list counts as empty, and each call replaces the previous denominations.
        this.denoms.addAll(denoms.orEmpty())
        view?.findViewById<RecyclerView>(R.id.view_global_denom_recyclerview)?.adapter?.notifyDataSetChanged()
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
            // A tap goes straight to the listener, not the presenter, and nothing happens while no
            // listener is attached. The position is read at click time, and NO_POSITION is
            // ignored.
            holder.itemView.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener?.onGenericSelected(denoms[it], menu) } }
        }

        override fun getItemCount(): Int = denoms.size
    }

    companion object {
        /**
         * The plain form stores the action, the menu whose denominations are listed, and the main
         * menu under "argument_category".
         */
        fun newInstance(action: String?, denomMenu: ModelMenu.Menu?, menuMain: ModelMenu.Menu?) = FragmentGlobalDenomList().withArguments(
                "argument_action" to action,
                "argument_menu" to denomMenu,
                "argument_category" to menuMain)

        /** A promo's denominations, for the promo's customer number. */
        fun newInstance(target: Fragment?, action: String?, denomMenu: ModelMenu.Menu?, customerNumber: String?, promo: ModelPromo.Promo?) =
                FragmentGlobalDenomList().withArguments(
                        "argument_action" to action,
                        "argument_menu" to denomMenu,
                        "argument_customer_number" to customerNumber,
                        "argument_promo" to promo).apply { target?.let { setTargetFragment(it, 0) } }
    }
}
