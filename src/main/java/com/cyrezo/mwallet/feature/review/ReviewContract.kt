package com.cyrezo.mwallet.feature.review

/**
 * What the review presenter calls on FragmentReview.
 */
interface ReviewView {
    fun showAppVersion(appVersion: String?)
    fun showMessage(code: Int?, message: String?)
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
}

/**
 * What FragmentReview calls on its presenter (injected under "view common").
 */
interface ReviewPresenter {
    fun onViewReady()
    fun submitReview(review: String, rating: Int)
    fun stop()
}
