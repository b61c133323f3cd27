/*
 * Turns a tap on the dialog button it is attached to into a cancel() of the pending permission
 * request.
 */
package com.cyrezo.mwallet.feature.picker.barcode

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

internal class DenyClickListener(private val callback: PermissionRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.cancel()
    }
}
