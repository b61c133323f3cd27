/*
 * Lists what a key-pair view must provide: a background color, a form adapter, the item list and a
 * setup step.
 */
package module.features.keypair.view

import module.features.keypair.adapter.FormAdapter
import module.features.keypair.model.FormItem

interface KeyPairContract {
    var keyPairBackgroundColor: Int?
    val sheetAdapter: FormAdapter
    var formCollection: List<FormItem>

    fun initializeCollection()
}
