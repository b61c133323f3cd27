package com.cyrezo.mwallet.feature.picker.common

import android.content.Context
import com.cyrezo.mwallet.model.ModelCommon.Common

/**
 * What the common picker presenter calls on DialogCommonPicker.
 */
interface PickerView {
    fun setItems(collection: List<Common>)
    fun clearFirstItem()
    fun removeSpacer()
    fun resetSelection()
    fun onItemSelected(data: Any?)
}

interface ContractCommon {
    /**
     * What DialogCommonPicker calls on its presenter (injected under "view common").
     */
    interface Action {
        fun getPrefixList()
        fun getGenderList(context: Context?)
        fun getDate(start: Int, end: Int, descending: Boolean)
    }
}
