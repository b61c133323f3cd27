/*
 * Status row for a failed state: failed label, failed icon and the failed_status colour resource,
 * all fed into the shared status template.
 */
package module.features.keypair.record.item.status

import module.features.keypair.R
import module.features.keypair.model.KeyTextColor

class ItemStatusFailed : ItemKeyValueStatus() {

    override fun status() = viewBinding.root.context.getString(R.string.cu_inquiry_label_failed)
    override fun statusIcon() = R.drawable.ic_mini_nontint_failed
    override fun statusColor(): KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.failed_status)

}
