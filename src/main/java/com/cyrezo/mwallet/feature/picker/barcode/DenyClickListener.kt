package com.cyrezo.mwallet.feature.picker.barcode

import android.content.DialogInterface
import m.a.a

/**
 * The Deny button forwards to the callback's cancel() method.
 */
internal class DenyClickListener(private val callback: a) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.cancel()
    }
}
