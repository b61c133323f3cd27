package com.cyrezo.mwallet.feature.surprise

/**
 * What the surprise presenter calls on ActivitySurprise.
 */
interface SurpriseView {
    fun setTitle(title: String?)
    fun setSubtitle(subtitle: String?)
    fun setContent(content: String?)
    fun loadIllustration(url: String?)
}
