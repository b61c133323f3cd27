package com.cyrezo.mwallet.feature.picker.barcode

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

/**
 * The Allow button forwards to the callback's proceed() method.
 */
internal class AllowClickListener(private val callback: PermissionRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.proceed()
    }
}
