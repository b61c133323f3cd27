/*
 * Shows a bottom sheet of account steps the user still has to complete: KYC, email verification
 * and security question. Rows for steps that are not needed are hidden. build stores the KYC
 * state, both flags and the callback before it calls show, and initializeView reads them to choose
 * the text, colour and which rows are visible. Tapping a visible row closes the sheet and calls
 * the matching Callback method. The row is matched through the TYPE constants.
 */
package module.feature.home.presentation.dashboard.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.DialogHomeAwarenessBinding
import module.feature.kyc.domain.model.KYCState
import module.libraries.core.sheet.BaseSheetDialog
import module.libraries.widget.utilities.gone

class DialogHomeAwareness(
    context: Context
): BaseSheetDialog<DialogHomeAwarenessBinding>(context) {

    private lateinit var callback: Callback
    /**
     * Both flags default to false, which hides their rows unless build passes true.
     */
    private var isNeedSetSecurityQuestion: Boolean = false
    private var isNeedVerifyEmail: Boolean = false
    /**
     * lateinit with no default, so it must be set through initializeAwareness before
     * initializeView reads it.
     */
    private lateinit var kycState: KYCState

    companion object {
        /**
         * Tags that the row click listeners pass to onAwarenessMenuClick; each tag picks one
         * Callback method.
         */
        const val TYPE_KYC = "TYPE_KYC"
        const val TYPE_EMAIL = "TYPE_EMAIL"
        const val TYPE_SECURITY_QUESTION = "TYPE_SECURITY_QUESTION"

        fun build(
            context: Context,
            kycState: KYCState,
            isNeedVerifyEmail: Boolean,
            isNeedSetSecurityQuestion: Boolean,
            callback: Callback
        ): DialogHomeAwareness {
            val awarenessDialog = DialogHomeAwareness(context)
            // Runs before show so that every field initializeView reads is already set.
            awarenessDialog.initializeAwareness(kycState, isNeedVerifyEmail, isNeedSetSecurityQuestion, callback)
            awarenessDialog.show()

            return awarenessDialog
        }
    }

    interface Callback {
        fun openKyc()
        fun openEmail()
        fun openSecurityQuestion()
    }

    override fun bindLayout(inflater: LayoutInflater): DialogHomeAwarenessBinding {
        return DialogHomeAwarenessBinding.inflate(inflater)
    }

    override fun initializeView(viewBinding: DialogHomeAwarenessBinding) {
        with(viewBinding) {

            imgClose.setOnClickListener {
                dismiss()
            }

            // OnProcess and Rejected keep the KYC row but give it their own description and fixed
            // text colour; Verified hides the row and its divider; any other state leaves the
            // layout's default text.
            when(kycState) {
                is KYCState.OnProcess -> {
                    textDescriptionKyc.text = textDescriptionKyc.context.getString(R.string.la_dashboard_completeprofile_ekyc_onprocess_desc)
                    textDescriptionKyc.setTextColor(Color.parseColor("#FF9500"))
                }
                is KYCState.Rejected -> {
                    textDescriptionKyc.text = textDescriptionKyc.context.getString(R.string.la_dashboard_completeprofile_ekyc_desc_failed)
                    textDescriptionKyc.setTextColor(Color.parseColor("#FF2C2C"))
                }
                is KYCState.Verified -> {
                    containerKyc.gone()
                    dividerKyc.gone()
                }
                else -> {

                }
            }

            // Email hides both its container and its divider, while the security question hides
            // only its container.
            if(!isNeedVerifyEmail) {
                containerEmail.gone()
                dividerEmail.gone()
            }

            if(!isNeedSetSecurityQuestion) {
                containerSecurityQuestion.gone()
            }

            // Listeners are attached whether or not a row was hidden above.
            containerKyc.setOnClickListener { onAwarenessMenuClick(TYPE_KYC) }
            containerEmail.setOnClickListener { onAwarenessMenuClick(TYPE_EMAIL) }
            containerSecurityQuestion.setOnClickListener { onAwarenessMenuClick(TYPE_SECURITY_QUESTION) }
        }
    }

    private fun initializeAwareness(kycState: KYCState, isNeedVerifyEmail: Boolean, isNeedSetSecurityQuestion: Boolean, callback: Callback) {
        this.kycState = kycState
        this.isNeedVerifyEmail = isNeedVerifyEmail
        this.isNeedSetSecurityQuestion = isNeedSetSecurityQuestion
        this.callback = callback
    }

    private fun onAwarenessMenuClick(type: String) {
        // The sheet is dismissed before the callback runs, so it is already closing when the next
        // screen opens; a type that matches no branch only dismisses.
        dismiss()

        when(type) {
            TYPE_KYC -> {
                callback.openKyc()
            }
            TYPE_EMAIL -> {
                callback.openEmail()
            }
            TYPE_SECURITY_QUESTION -> {
                callback.openSecurityQuestion()
            }
        }
    }
}
