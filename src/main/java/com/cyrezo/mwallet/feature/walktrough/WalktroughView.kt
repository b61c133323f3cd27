package com.cyrezo.mwallet.feature.walktrough

import com.cyrezo.mwallet.model.ModelWalktrough

/**
 * What the walkthrough presenter calls on ActivityWalktrough.
 */
interface WalktroughView {
    fun updateLanguageLabel(language: String?)
    fun onDynamicContentChanged(rawContent: String?)
    fun showWalktroughItems(list: List<ModelWalktrough.Walktrough>?)
}
