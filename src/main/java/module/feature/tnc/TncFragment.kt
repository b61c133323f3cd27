/*
 * Shows a terms page in a child web view fragment, with a checkbox and a confirm button below it.
 * When isMandatory is true, ticking the checkbox enables the button and scrolls the page to the
 * bottom, and unticking disables it again. When isMandatory is false, the checkbox is hidden and
 * the button is enabled straight away. Pressing the button reports Unit to resultCallback and then
 * closes this fragment.
 */
package module.feature.tnc

import android.view.ViewGroup
import module.feature.eclipse.state.ScrollState
import module.feature.eclipse.ui.EclipseWebViewFragment
import module.feature.tnc.databinding.FragmentTncBinding
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment
import module.libraries.widget.utilities.gone

class TncFragment(
    private val url: String,
    private val titleToolbar: String? = null,
    private val isMandatory: Boolean = false,
    private val checkBoxDesc: String? = null,
    private val buttonLabel: String? = null
) : BaseMicroFeatureFragment<FragmentTncBinding, Unit>() {
    /**
     * Lazy, so the instance added in the transaction is the same one configured and scrolled
     * later.
     */
    private val eclipseFragment by lazy { EclipseWebViewFragment() }

    override fun bindLayout(container: ViewGroup?): FragmentTncBinding =
        FragmentTncBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentTncBinding) {
        childFragmentManager.beginTransaction()
            .add(binding.webviewContainer.id, eclipseFragment)
            .commit()

        // commit() only schedules the add, so these fields are set on the instance before it is
        // attached.
        eclipseFragment.apply {
            urlWebView = this@TncFragment.url
            titleToolbar = this@TncFragment.titleToolbar
            toolBarAction = {
                this@TncFragment.closeFragment()
            }
        }

        // Null constructor arguments fall back to the default string resources.
        binding.checkbox.text = checkBoxDesc
            ?: getString(R.string.la_recovery_account_tnc_checkbox_desc)
        binding.btnNext.text = buttonLabel
            ?: getString(R.string.la_recovery_account_info_button_label)

        if (!isMandatory) {
            binding.checkbox.gone()
            binding.btnNext.isEnabled = true
        }

        // The content description is updated along with the enabled state, so accessibility
        // services announce whether the button can be used.
        binding.checkbox.setOnClickListener {
            if (binding.checkbox.isChecked) {
                binding.btnNext.isEnabled = true
                binding.btnNext.contentDescription = getString(R.string.la_content_description_btn_enable)
                eclipseFragment.scrollContentWebViewTo(ScrollState.ScrollToBottom)
            } else {
                binding.btnNext.isEnabled = false
                binding.btnNext.contentDescription = getString(R.string.la_content_description_btn_disable)
            }
        }

        // If resultCallback is null, the fragment still closes but reports nothing.
        binding.btnNext.setOnClickListener {
            resultCallback?.result(Unit)
            closeFragment()
        }
    }

    /**
     * Back closes the fragment without reporting a result.
     */
    override fun onNavigationBack() {
        closeFragment()
    }
}
