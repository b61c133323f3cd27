package com.cyrezo.mwallet.holder.form

import com.cyrezo.mwallet.model.ModelMenu

/**
 * The page that holds a form list (FormAdapter): whether the form shows its header, and the date
 * picker a date field asks for.
 */
interface HolderFormListener {
    fun showsFormHeader(): Boolean

    fun showDatePicker(template: ModelMenu.Template?, position: Int?)
}
