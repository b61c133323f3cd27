/*
 * Status row for a pending state: pending label, pending icon and the pending_status colour
 * resource, all fed into the shared status template.
 */
package module.features.keypair.record.item.status

import module.features.keypair.R
import module.features.keypair.model.KeyTextColor

class ItemStatusPending : ItemKeyValueStatus() {

    override fun status() = viewBinding.root.context.getString(R.string.cu_inquiry_label_pending)
    override fun statusIcon() = R.drawable.ic_mini_nontint_pending
    override fun statusColor(): KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.pending_status)

}
