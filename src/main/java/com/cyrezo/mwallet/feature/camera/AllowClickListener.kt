package com.cyrezo.mwallet.feature.camera

import android.content.DialogInterface

/**
 * Always forwards to callback.proceed(), whatever the dialog or button index.
 */
internal class AllowClickListener(private val callback : permissions.dispatcher.PermissionRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.proceed()
    }
}
