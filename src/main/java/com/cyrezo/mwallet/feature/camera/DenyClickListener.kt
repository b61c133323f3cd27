/*
 * Dialog click listener that cancels the pending permission request, whichever button index is
 * reported.
 */
package com.cyrezo.mwallet.feature.camera

import android.content.DialogInterface

internal class DenyClickListener(private val callback : permissions.dispatcher.PermissionRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.cancel()
    }
}
