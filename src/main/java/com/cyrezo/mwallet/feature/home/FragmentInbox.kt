package com.cyrezo.mwallet.feature.home

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * ActivityHome's inbox tab. The messages' source isn't in this tree, so the page shows its title
 * and the empty inbox's text.
 */
class FragmentInbox : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_support_inbox
}
