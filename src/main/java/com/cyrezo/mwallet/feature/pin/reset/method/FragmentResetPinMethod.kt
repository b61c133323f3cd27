package com.cyrezo.mwallet.feature.pin.reset.method

import android.os.Bundle
import android.view.View
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * The first page of the PIN reset: the way to prove the account is the user's (the security
 * question, an email code, or a call to support), told to the host activity.
 */
class FragmentResetPinMethod : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_support_reset_pin_method

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = activity as? ResetMethodListener
        view.findViewById<View>(R.id.view_reset_pin_method_question_button).setOnClickListener { listener?.onSecurityQuestionSelected() }
        view.findViewById<View>(R.id.view_reset_pin_method_email_button).setOnClickListener { listener?.onEmailSelected() }
        view.findViewById<View>(R.id.view_reset_pin_method_call_button).setOnClickListener { listener?.onCallSupport() }
    }

    interface ResetMethodListener {
        fun onSecurityQuestionSelected()
        fun onEmailSelected()
        fun onCallSupport()
    }
}
