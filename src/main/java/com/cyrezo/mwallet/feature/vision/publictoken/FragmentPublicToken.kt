package com.cyrezo.mwallet.feature.vision.publictoken

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * ActivitySupportVision's the public token page (opened by its action only, it has no tab).
 */
open class FragmentPublicToken : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_vision_public_token
}
