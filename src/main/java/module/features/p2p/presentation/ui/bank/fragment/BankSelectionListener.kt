/*
 * Turns a tapped selection item back into a Bank by matching its cell title against the view
 * model's bank list, then hands that bank to the fragment.
 */
package module.features.p2p.presentation.ui.bank.fragment

import module.features.p2p.domain.model.Bank
import module.template.collection.collection.SelectionItem

class BankSelectionListener (private val fragment : P2PBankFragment) : (SelectionItem<*>) -> Unit {

    override fun invoke(it: SelectionItem<*>) {
        // A null list or a title with no matching bank does nothing, and if two banks share a name
        // the first one wins.
        fragment.p2pViewModel.bankList.value?.firstOrNull { bank -> bank.bankName == it.cell.title }?.let { selected: Bank ->
            fragment.handleSelectedBank(selected)
        }
    }

}
