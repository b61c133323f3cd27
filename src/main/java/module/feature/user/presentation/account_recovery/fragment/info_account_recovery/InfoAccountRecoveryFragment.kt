/*
 * Shows the account-recovery intro screen and, when the next button is tapped, opens a mandatory
 * terms screen; once that screen reports a result, navigation moves on through
 * navigateToValidateNumberEmail. During initializeView it asks the view model for the terms URL,
 * observes the outcome into urlTnc, then wires up the views. The URL arrives through the observer,
 * so a tap may come before any URL has been stored, and showTncFragment covers that case.
 */
package module.feature.user.presentation.account_recovery.fragment.info_account_recovery

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.feature.tnc.TncFragment
import module.feature.user.presentation.R
import module.feature.user.presentation.account_recovery.AccountRecoveryRouter
import module.feature.user.presentation.databinding.FragmentInfoAccountRecoveryBinding
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class InfoAccountRecoveryFragment : Hilt_InfoAccountRecoveryFragment<FragmentInfoAccountRecoveryBinding, AccountRecoveryRouter>() {

    /**
     * Only a DataLoaded emission sets this. It is read through isInitialized, so a tap before
     * loading finishes does not throw.
     */
    private lateinit var urlTnc: String
    /**
     * Lazy because requireActivity throws if it is called before the fragment is attached.
     */
    private val fragmentSupportManager: Host by lazy {
        Host(requireActivity())
    }

    companion object {
        const val TNC_RECOVERY_ACCOUNT_KEY = "TNC_RECOVERY"
        const val TNC_RECOVERY_ACCOUNT_DEFAULT_URL = "https://www.paymentapp.example/spr-webview/account-recovery"
    }

    private val viewModel: InfoAccountRecoveryViewModel by viewModels()

    override fun bindLayout(container: ViewGroup?) =
        FragmentInfoAccountRecoveryBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentInfoAccountRecoveryBinding) {
        super.initializeView(binding)
        // Starts the URL lookup. Its result reaches urlTnc only through the observer registered
        // next.
        viewModel.getUrlTnc(TNC_RECOVERY_ACCOUNT_KEY, TNC_RECOVERY_ACCOUNT_DEFAULT_URL)
        setupObserver()
        setupView()
    }

    private fun setupObserver() {
        observe(viewModel.webViewUrlState) {
            // Other states are ignored and leave urlTnc unset, so the default URL stays in use.
            when(this) {
                is WebViewUrlState.DataLoaded -> {
                    urlTnc = url
                }
                else -> {

                }
            }
        }
    }


    private fun setupView() {
        with(viewBinding) {
            // FROM_HTML_MODE_LEGACY turns the markup in the string resource into styled text.
            textDesc.text =
                HtmlCompat.fromHtml(getString(R.string.la_acc_recovery_intro_desc), HtmlCompat.FROM_HTML_MODE_LEGACY)

            infoRecoveryAccount.apply {
                setTitle(getString(R.string.la_acc_recovery_intro_infobox_label))
                setDescription(getString(R.string.la_acc_recovery_intro_infobox_desc))
            }
            btnNext.setOnClickListener {
                showTncFragment()
            }
        }
    }

    private fun showTncFragment() {
        // isMandatory marks the terms as required. If no URL has loaded yet, the screen falls back
        // to the default constant.
        val fragment = TncFragment(
            url = if (::urlTnc.isInitialized) urlTnc else TNC_RECOVERY_ACCOUNT_DEFAULT_URL,
            titleToolbar = getString(R.string.la_acc_recovery_intro_appbar_label),
            isMandatory = true,
            checkBoxDesc = getString(R.string.la_acc_recovery_cell_alert_tnc_desc),
            buttonLabel = getString(R.string.la_acc_recovery_tnc_cta_action)
        )
        // Navigation happens only inside this result callback, so closing the terms screen without
        // a result leaves the user here.
        fragmentSupportManager.show(fragment) {
            object : ResultCallback<Unit> {
                override fun result(result: Unit) {
                    navigation.navigateToValidateNumberEmail()
                }
            }
        }
    }

}
