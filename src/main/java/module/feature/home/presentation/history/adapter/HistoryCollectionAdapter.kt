/*
 * Renders each History record as one row showing the name, the amount as Indonesian-locale
 * currency, the formatted date and the trimmed description, with a grey background and a failed
 * label when the status is FAILED. The base adapter gets each row's identity from
 * transactionMfsTrxID. A tapped row is passed to sendEvent only when that ID is non-empty.
 */
package module.feature.home.presentation.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import module.fature.history.domain.model.History
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.HolderHistoryBinding
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.label.toCurrency
import module.libraries.widget.utilities.getTransactionDetailDateTime
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class HistoryCollectionAdapter(private var context: Context) :
    SingleHolderAdapter<HolderHistoryBinding, History>() {

    /**
     * Returns the transaction ID as the item's identifier, so all records with an empty ID yield
     * the same value.
     */
    override fun History.identifier(): Any = transactionMfsTrxID

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): HolderHistoryBinding =
        HolderHistoryBinding.inflate(inflater, parent, false)

    override fun bindView(binding: HolderHistoryBinding, item: History, holder: RecyclerView.ViewHolder) {
        binding.transactionNameLabel.text = item.transactionName
        binding.transactionAmountLabel.toCurrency(item.transactionTotalAmount.toString(), Locale("in", "ID"))

        val template = item.transactionDate.getTransactionDetailDateTime()
        binding.transactionDateLabel.text = template
        binding.transactionDescLabel.text = item.transactionDescription.trim()

        // The match ignores case, so "failed" also gets the grey style. Both branches set the
        // background and the label visibility because a reused row still holds the previous item's
        // look.
        if (item.transactionStatus.equals("FAILED", ignoreCase = true)) {
            binding.transactionContainer.setBackgroundResource(R.drawable.rounded_box_grey)
            binding.transactionFailedLabel.visible()
        } else {
            binding.transactionContainer.setBackgroundResource(R.drawable.rounded_box_white)
            binding.transactionFailedLabel.gone()
        }

        if (item.transactionMfsTrxID.isNotEmpty()) {
            binding.root.setOnClickListener {
                sendEvent(item)
            }
        } else {
            // Clearing the listener stops a reused row from sending an earlier item's event.
            binding.root.setOnClickListener(null)
        }

        binding.root.contentDescription = holder.layoutPosition.toString()
    }
}
