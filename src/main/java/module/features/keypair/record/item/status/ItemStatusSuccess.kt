/*
 * Status row for a success state: success label, success icon and the success_status colour
 * resource, all fed into the shared status template.
 */
package module.features.keypair.record.item.status

import module.features.keypair.R
import module.features.keypair.model.KeyTextColor

class ItemStatusSuccess : ItemKeyValueStatus() {

    override fun status() = viewBinding.root.context.getString(R.string.cu_inquiry_label_success)
    override fun statusIcon() = R.drawable.ic_mini_nontint_success
    override fun statusColor(): KeyTextColor = KeyTextColor.KeyTextColorRes(R.color.success_status)

}
