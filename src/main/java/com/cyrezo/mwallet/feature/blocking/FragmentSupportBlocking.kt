/*
 * Shows a blocking screen whose title, message, button labels and illustration are all looked up
 * from a numeric blocking code. newInstance stores the code and a title in the fragment arguments.
 * bindContent runs from onViewCreated, reads both values and fills the views through
 * CurrencyFormatter lookups. The buttons act only on code -78: the main one opens the PIN reset
 * screen and the secondary one opens a FAQ dialog. A blank lookup label hides its button.
 */
package com.cyrezo.mwallet.feature.blocking

import android.os.Bundle
import android.view.View
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.CurrencyFormatter
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.help.DialogFaqHelper
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import kotlinx.android.synthetic.main.fragment_support_blocking.*
import org.koin.android.ext.android.inject

class FragmentSupportBlocking : BaseFragment(), BlockingView {

    // -78 is the blocking code for which a PIN reset is offered
    @OnClick(value = [R.id.view_support_blocking_action_main_button])
    protected fun onMainActionSelected() {
        // Any other code, or a null one, makes the tap do nothing, even if a label is shown for
        // it.
        blockingCode?.let {
            when (it) {
                -78L -> {
                    ActivityResetPin.LAUNCHER.start(requireContext())
                }
            }
        }
    }

    @OnClick(value = [R.id.view_support_blocking_action_secondary_button])
    protected fun onSecondaryActionSelected() {
        blockingCode?.let {
            when (it) {
                -78L -> {
                    // Opens the FAQ helper at the "action_pin_reset_ussd" entry, tagged with this
                    // screen's name.
                    DialogFragmentShower.show(
                        fragmentManager,
                        DialogFaqHelper.newInstance(null, "Activity Support Blocking", "action_pin_reset_ussd"),
                        "Dialog Faq And Helper"
                    )
                }
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_support_blocking

    override val isBackEnabled: Boolean = false

    /**
     * Injected with a parameter map that passes this fragment under the key "view common".
     */
    private val presenter: ContractBlocking.Action by inject {
        mapOf("view common" to this)
    }

    private fun bindContent() {
        // A missing code falls back to 0 for the text lookups; the illustration lookup below gets
        // the nullable code unchanged.
        view_support_blocking_title_title?.text = CurrencyFormatter.getTitleFromBlockingDescriptionCode(requireContext(), blockingCode ?: 0L)
        view_support_blocking_desc_textview?.text = CurrencyFormatter.getBlockingMessage(requireContext(), blockingCode ?: 0L, "")
        view_support_blocking_action_main_button?.text = CurrencyFormatter.getMainActionTitle(requireContext(), blockingCode ?: 0L)
        view_support_blocking_action_secondary_button?.text = CurrencyFormatter.getSecondaryActionTitle(requireContext(), blockingCode ?: 0L)
        view_support_blocking_illustration_imageview?.setImageResource(CurrencyFormatter.getIllustrationByBlockingCode(blockingCode))
        // A non-blank title argument goes to a separate title view; a null or blank one leaves
        // that view as laid out.
        supportBlockingTitle?.takeIf {
            it.isNotBlank()
        }?.also {
            view_support_blocking_title_textview.text = it
        }
        // A blank secondary label makes the button INVISIBLE, which keeps its space, while a blank
        // main label uses GONE and removes the main button from the layout.
        view_support_blocking_action_secondary_button?.visibility = if (CurrencyFormatter.getSecondaryActionTitle(requireContext(), blockingCode ?: 0L).isBlank()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        view_support_blocking_action_main_button?.visibility = if (CurrencyFormatter.getMainActionTitle(requireContext(), blockingCode ?: 0L).isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    companion object {
        /**
         * Both values are required here, so screens built this way always carry a code, even if
         * the title is empty.
         */
        fun newInstance(
            blockingCode: Long,
            title: String
        ): FragmentSupportBlocking {
            return FragmentSupportBlocking().apply {
                withArguments(
                    FragmentSupportBlocking.ARGUMENT_BLOCKING_CODE to blockingCode,
                    FragmentSupportBlocking.ARGUMENT_TITLE to title
                )
            }
        }

        const val ARGUMENT_TITLE = "argument_title"
        const val ARGUMENT_BLOCKING_CODE = "argument_blocking_code"
    }

    /**
     * Read from the arguments set in newInstance; nullable, so lookups above supply 0 where a
     * value is needed.
     */
    private val blockingCode by argument<Long?>(FragmentSupportBlocking.ARGUMENT_BLOCKING_CODE)
    private val supportBlockingTitle by argument<String?>(FragmentSupportBlocking.ARGUMENT_TITLE)
}
