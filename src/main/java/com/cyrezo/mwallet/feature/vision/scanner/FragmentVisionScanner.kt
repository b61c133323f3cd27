package com.cyrezo.mwallet.feature.vision.scanner

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * ActivitySupportVision's the QR scanner page (its first tab).
 */
open class FragmentVisionScanner : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_vision_scanner
}
