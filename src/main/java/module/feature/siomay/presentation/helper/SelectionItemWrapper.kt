/*
 * Adds an integer id to a SelectionItem's value and selection flag.
 */
package module.feature.siomay.presentation.helper

import module.feature.transaction.tips.model.SelectionItem

class SelectionItemWrapper(value: String, isSelect: Boolean, val id: Int): SelectionItem(value, isSelect)
