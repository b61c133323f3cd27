package com.cyrezo.mwallet.feature.settings

import android.content.Context
import android.content.Intent
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin

/**
 * The settings host, opened on the page its argument_action names (e.g. "action_email_verify").
 */
class ActivitySupportSettings : BaseActivity() {

    override val layoutId: Int? = R.layout.activity_support_settings

    override val screenName: String = "Activity Support Settings"

    /** The PIN dialog's error action on a settings page: the PIN reset, as the other screens' error action. */
    fun onPinRetry() {
        ActivityResetPin.LAUNCHER.start(this)
    }

    companion object {
        fun start(context: Context, action: String) {
            context.startActivity(Intent(context, ActivitySupportSettings::class.java).putExtra("argument_action", action))
        }

        fun launch(context: Context, action: String) = start(context, action)

        /** The web page at the url, under the title; the action names the page where no url is given. */
        fun startDynamicContent(context: Context, title: String?, url: String? = null, action: String? = null) {
            context.startActivity(Intent(context, ActivitySupportSettings::class.java)
                .putExtra("argument_action", action ?: "action_dynamic_content")
                .putExtra("argument_title", title)
                .putExtra("argument_url", url))
        }

        /** A partner's page (its url or question), under the title. */
        fun startPartnerContent(context: Context, title: String?, question: String?) {
            context.startActivity(Intent(context, ActivitySupportSettings::class.java)
                .putExtra("argument_action", "action_partner_content")
                .putExtra("argument_title", title)
                .putExtra("argument_url", question))
        }
    }
}
