package com.cyrezo.mwallet.feature.dynamic

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * A page of content (FAQ, terms, privacy policy...) named by its argument_action and
 * argument_origin arguments; the content comes from a presenter that the tree doesn't hold.
 */
class FragmentDynamic : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_support_dynamic
}
