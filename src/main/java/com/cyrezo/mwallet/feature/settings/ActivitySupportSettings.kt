package com.cyrezo.mwallet.feature.settings

import android.content.Context
import android.content.Intent
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity

/**
 * The settings host, opened on the page its argument_action names (e.g. "action_email_verify").
 */
class ActivitySupportSettings : BaseActivity() {

    override val layoutId: Int? = R.layout.activity_support_settings

    override val screenName: String = "Activity Support Settings"

    companion object {
        fun start(context: Context, action: String) {
            context.startActivity(Intent(context, ActivitySupportSettings::class.java).putExtra("argument_action", action))
        }
    }
}
