package com.cyrezo.mwallet.feature.picker.barcode

import android.content.DialogInterface
import m.a.a

/**
 * The Allow button forwards to the callback's a() method.
 */
internal class AllowClickListener(private val callback: a) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.a()
    }
}
