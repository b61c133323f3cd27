/*
 * Binds the private token page to its layout, with no further behavior of its own.
 */
package com.cyrezo.mwallet.feature.vision.privatetoken

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment

/**
 * ActivitySupportVision's the private token page.
 */
open class FragmentPrivateToken : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_vision_private_token
}
