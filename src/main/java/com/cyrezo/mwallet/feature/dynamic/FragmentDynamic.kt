package com.cyrezo.mwallet.feature.dynamic

import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * A page of content (FAQ, terms, privacy policy...) named by its argument_action and
 * argument_origin arguments; the content comes from a presenter that the tree doesn't hold.
 */
class FragmentDynamic : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_support_dynamic

    companion object {
        @JvmStatic
        fun newInstance(key: String?, action: String?, sub_action: String?): FragmentDynamic =
                FragmentDynamic().withArguments("argument_key" to key, "argument_action" to action, "argument_sub_action" to sub_action)
    }

    /** The host's side of the page: its loading state, and a refresh or retry asked from the page. */
    interface DynamicActionListener {
        fun showLoading()
        fun hideLoading()
        fun onRefresh()
        fun onRetry()
    }
}
