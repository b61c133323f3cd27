package com.cyrezo.mwallet.feature.vision.paycode

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * ActivitySupportVision's the QRIS pay code page.
 */
open class FragmentPayCode : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_vision_pay_code
}
