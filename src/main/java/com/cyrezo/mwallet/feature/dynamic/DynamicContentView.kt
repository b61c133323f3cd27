/*
 * Covers loading, progress, content, fallback pages, warnings, clearing web data and running
 * scripts.
 */
package com.cyrezo.mwallet.feature.dynamic

/**
 * What the dynamic content presenter calls on DialogDynamicContent.
 */
interface DynamicContentView {
    fun showLoading()
    fun hideLoading()
    fun showProgress(progress: Int?)
    fun showContent(url: String?)
    fun showDefaultPage()
    fun showEmpty()
    /**
     * This is the only member with a default body, so implementers need not override it.
     */
    fun showError(errorCode: Int?, errorMessage: String?) {
    }
    fun showWarning(errorCode: Int?, errorMessage: String?)
    fun clearWebData()
    fun executeScript(script: String?)
}
