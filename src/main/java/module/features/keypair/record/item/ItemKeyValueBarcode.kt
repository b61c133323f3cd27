/*
 * Shows a FormItem.KeyValueBarcode row. The key and value views go to setComponent, and after the
 * base record setup the item's barcode content is drawn in the barcodeBar widget.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateBarcodeBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.barcode.BarcodeType

open class ItemKeyValueBarcode : Item<ViewTemplateBarcodeBinding, FormItem.KeyValueBarcode>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateBarcodeBinding {
        return ViewTemplateBarcodeBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        viewBinding.apply {
            setComponent(
                formKey = formKey,
                formValue = formValue
            )
        }
    }

    override fun initializeRecord(item: FormItem.KeyValueBarcode) {
        // The base initializeRecord runs first, so the inherited record handling is done before
        // the barcode is drawn.
        super.initializeRecord(item)
        // The symbology is fixed: every item is drawn as CodaBar, whatever its content.
        viewBinding.barcodeBar.setBarcode(
            item.barcode,
            BarcodeType.CodaBar
        )
    }
}
