/*
 * Renders ContactParam rows with actions keyed by the contact's msisdn. The middle tile switches
 * between invite and send-money depending on whether userType is empty, the pulsa/data tile is
 * always wired, and an info box appears for unregistered contacts. Clicks go to the single
 * OnClickListener set through setClickListener, and isSharia only swaps which drawable set is
 * shown.
 */
package module.feature.home.presentation.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.HolderContactBinding
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class ContactAdapter(
    private var context: Context
) : SingleHolderAdapter<HolderContactBinding, ContactParam>() {

    /**
     * Stays null until setClickListener is called; the safe calls below make taps before then do
     * nothing.
     */
    private var listener: OnClickListener? = null

    override fun bindView(binding: HolderContactBinding, item: ContactParam, holder: RecyclerView.ViewHolder) {
        with(binding){
            // Both branches set the info box visibility, so a recycled view never keeps the
            // previous row's state.
            if (!item.isRegistered){
                binding.infoWarningUnregistered.apply {
                    visible()
                    setIconInfo(R.drawable.il_medium_graphicon_neutral_info)
                    setDescInfo(context.resources.getString(R.string.la_dashboard_contact_infobox_notregistered_label))
                }
            }else{
                binding.infoWarningUnregistered.gone()
            }

            nameContact.text = item.name

            msisdnContact.text = item.msisdn

            // An empty userType selects the invite texts and onClickInvite. Any non-empty value
            // selects the send-money texts and onClickSendMoney.
            if (item.userType.isEmpty()){
                textInvite.text = context.resources.getString(R.string.la_dashboard_contact_invitefriends_label)
                textDescriptionInvite.text = context.resources.getString(R.string.la_dashboard_contact_invitefriends_desc)
                // Click listeners are assigned again on each bind, replacing those from the view's
                // previous item.
                wrapperInvite.setOnClickListener {
                    listener?.onClickInvite(item.msisdn)
                }

                imageInvite.setImageDrawable(ContextCompat.getDrawable(context, if (item.isSharia) R.drawable.lsla_dashboard_contact_invitefriends_ic_big_product else R.drawable.la_dashboard_contact_invitefriends_ic_big_product))
            }else{
                textInvite.text = context.resources.getString(R.string.la_dashboard_contact_sendmoney_label)
                textDescriptionInvite.text = context.resources.getString(R.string.la_dashboard_contact_sendmoney_desc)
                wrapperInvite.setOnClickListener {
                    listener?.onClickSendMoney(item.msisdn)
                }

                imageInvite.setImageDrawable(ContextCompat.getDrawable(context, if (item.isSharia) R.drawable.lsla_dashboard_contact_sendmoney_ic_big_product else R.drawable.la_dashboard_contact_sendmoney_ic_big_product))
            }

            // The pulsa/data tile is set up the same way whatever the userType; only isSharia
            // changes its drawable.
            imagePulsaData.setImageDrawable(ContextCompat.getDrawable(context, if (item.isSharia) R.drawable.lsla_dashboard_contact_pulsadata_ic_big_product else R.drawable.la_dashboard_contact_pulsadata_ic_big_product))
            wrapperPulsaData.setOnClickListener {
                listener?.onClickPulsa(item.msisdn)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) = HolderContactBinding.inflate(inflater,parent,false)

    /**
     * Replaces any earlier listener, so only one receives clicks.
     */
    fun setClickListener(onClickListener: OnClickListener){
        this.listener = onClickListener
    }

    /**
     * Each callback gets the msisdn of the row that was tapped.
     */
    interface OnClickListener{
        fun onClickInvite(msisdn: String)
        fun onClickSendMoney(msisdn: String)
        fun onClickPulsa(msisdn: String)
    }

    /**
     * Returns the row data itself as its identifier.
     */
    override fun ContactParam.identifier(): Any {
        return this
    }
}
