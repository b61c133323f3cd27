/*
 * Collects a free-text review and a star rating and hands them to an injected presenter, which
 * reports back through the ReviewView callbacks in this fragment. The presenter is bound to this
 * fragment when it is first used. It is told the view is ready in onViewCreated and is stopped in
 * onDestroyView. Loading indicators and messages are passed on to the host activity only when it
 * is a BaseActivity; otherwise they do nothing.
 */
package com.cyrezo.mwallet.feature.review

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import butterknife.OnClick
import butterknife.OnEditorAction
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetMultiLineEditText
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import org.koin.android.ext.android.inject

open class FragmentReview : BaseFragment(), ReviewView {

    override val layoutId = R.layout.fragment_support_review

    override val keepAlive: Boolean = false

    companion object {}

    override fun showAppVersion(appVersion: String?) {
        // This only runs while a view exists; the version is inserted into a format string
        // resource.
        view?.findViewById<AppCompatTextView>(R.id.view_support_review_title_textview)?.text =
            getString(
                R.string.TCASH_FORM_BUILDER_APPS_VERSION, appVersion
            )
    }

    /**
     * Koin resolves this lazily on first access, and the parameter map binds this fragment under
     * "view common" as the presenter's view. It is open so subclasses can supply a different
     * presenter.
     */
    open val presenter: ReviewPresenter by inject { mapOf("view common" to this) }

    @OnClick(R.id.view_support_review_button)
    protected fun onSubmitReviewSelected() {
        val review: String =
            view?.findViewById<WidgetMultiLineEditText>(R.id.view_support_review_field_edittext)?.text.toString()
        // toInt truncates the rating bar's float, so 3.5 stars becomes 3; a missing view gives 0.
        val rating: Int =
            view?.findViewById<AppCompatRatingBar>(R.id.view_support_review_ratingbar)?.rating?.toInt() ?: 0
        sendReview(review, rating)
        view?.findViewById<WidgetMultiLineEditText>(R.id.view_support_review_field_edittext)?.clearFocus()
    }

    /**
     * Returning true marks the editor action as consumed, so the keyboard's default action does
     * not also run.
     */
    @OnEditorAction(R.id.view_support_review_field_edittext)
    protected fun onSubmitReviewSent(): Boolean {
        val review: String =
            view?.findViewById<WidgetMultiLineEditText>(R.id.view_support_review_field_edittext)?.text.toString()
        val rating: Int =
            view?.findViewById<AppCompatRatingBar>(R.id.view_support_review_ratingbar)?.rating?.toInt() ?: 0
        sendReview(review, rating)
        view?.findViewById<WidgetMultiLineEditText>(R.id.view_support_review_field_edittext)?.clearFocus()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, so each return to this screen is logged again.
        trackScreen()
    }

    private fun sendReview(review: String, rating: Int) {
        presenter.submitReview(review, rating)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewReady()

    }

    override fun showMessage(code: Int?, message: String?) {
        (activity as? BaseActivity)?.showMessage(message)
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    fun trackScreen() {
        screenTracker.trackScreen(
            requireActivity(),
            "Suggestion"
        )
    }

    /**
     * The message is ignored. The user is sent to the blocking screen with a fixed code, and the
     * host activity is then finished.
     */
    override fun onFailure(message: String?) {
        ActivitySupportBlocking.startBlocking(requireContext(), -54)
        activity?.finish()
    }

    override fun onDestroyView() {
        // The presenter is stopped before super tears down the view, so it stops while the view
        // still exists.
        presenter.stop()
        super.onDestroyView()
    }
}
