/*
 * Shows the screen that follows a successful security question flow. Its done button reports
 * success through the hosting activity's callback and then closes that activity.
 */
package module.feature.securityquestion.presentation.success

import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment

import module.feature.securityquestion.databinding.FragmentSecurityQuestionSuccessBinding
import module.feature.securityquestion.presentation.SecurityQuestionActivity
import module.feature.securityquestion.presentation.SecurityQuestionRouter
import module.libraries.core.fragment.CoreFragment

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class SecurityQuestionSuccessFragment :
    Hilt_SecurityQuestionSuccessFragment<FragmentSecurityQuestionSuccessBinding, SecurityQuestionRouter>() {

    override val navigationIconId: Int
        get() = 0

    override val customerFragment: CoreFragment
        get() = this

    override fun bindLayout(container: ViewGroup?): FragmentSecurityQuestionSuccessBinding {
        return FragmentSecurityQuestionSuccessBinding.inflate(layoutInflater)
    }

    override fun initializeView() {
        initActionButton()
    }

    override val showToolbar: Boolean
        get() = true

    private fun initActionButton() {
        viewBinding.btnDone.setOnClickListener {
            // The cast requires the host to be SecurityQuestionActivity; any other host throws
            // ClassCastException when the button is tapped.
            val callback =
                (requireActivity() as SecurityQuestionActivity).callback
            // The callback may be null, in which case nothing is notified but the activity still
            // finishes.
            callback?.onSuccess()
            // Finishing comes after the callback, so the listener runs while the activity is still
            // alive.
            requireActivity().finish()
        }
    }
}
