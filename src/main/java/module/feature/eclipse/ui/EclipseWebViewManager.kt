/*
 * Builds a web view fragment, attaches it through a FragmentManager, and later finds it again by
 * tag to expose its WebView. show passes its arguments to a private builder. The builder picks the
 * customized fragment or the default one, fills in its properties, and adds it to the container in
 * an animated transaction. The builder and the webView getter share the tag field, so a custom tag
 * passed to show also changes which fragment the getter looks up.
 */
package module.feature.eclipse.ui

import android.webkit.WebView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.base.BaseEclipseWebViewFragment
import module.feature.eclipse.callback.EclipseWebviewCallBack
import module.libraries.core.navigation.transition.TransitionType

class EclipseWebViewManager(
    private val fragmentManager: FragmentManager
) {
    /**
     * Container view id; it stays 0 with the primary constructor, and only the activity
     * constructor sets it (default android.R.id.content).
     */
    private var fragmentId: Int = 0
    /**
     * Any show call that passes a tag overwrites this field, and later calls without a tag keep
     * reusing the last one.
     */
    private var tagFragment: String = "EclipseWebview"

    constructor(
        activity: FragmentActivity,
        fragmentId: Int = android.R.id.content
    ) : this(activity.supportFragmentManager) {
        this.fragmentId = fragmentId
    }

    /**
     * Returns the same manager so that calls can be chained.
     */
    fun show(
        urlWebView: String,
        jsInterfaceCallBack: BaseEclipseWebView? = null,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        customizeFragment: BaseEclipseWebViewFragment? = null,
        iconBack: Int? = null,
        tagWebview: String? = null,
        eclipseWebviewCallBack: (() -> EclipseWebviewCallBack)? = null
    ): EclipseWebViewManager {
        createEclipseWebViewFragment(
            fragmentManager = fragmentManager,
            transition = transition,
            jsInterfaceCallBack = jsInterfaceCallBack,
            urlWebView = urlWebView,
            customizeFragment = customizeFragment,
            iconBack = iconBack,
            tagWebview = tagWebview,
            eclipseWebviewCallBack = eclipseWebviewCallBack
        )
        return this
    }

    val webView : WebView?
        get() {
            // commit() runs later, so right after show this may find no fragment and return
            // null.
            val fragment = fragmentManager.findFragmentByTag(tagFragment) as? BaseEclipseWebViewFragment
            return fragment?.webView
        }



    private fun createEclipseWebViewFragment(
        fragmentManager: FragmentManager,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        jsInterfaceCallBack: BaseEclipseWebView? = null,
        urlWebView: String,
        customizeFragment: BaseEclipseWebViewFragment?,
        iconBack: Int?,
        tagWebview: String? = null,
        eclipseWebviewCallBack: (() -> EclipseWebviewCallBack)? = null
    ) {
        val fragment = customizeFragment ?: EclipseWebViewFragment()
        tagWebview?.let { tagFragment = it }
        // The factory lambda runs once for each show call, right here; a null factory leaves the
        // fragment's callback null.
        fragment.callback = eclipseWebviewCallBack?.invoke()
        fragment.urlWebView = urlWebView
        fragment.eclipseJsInterfaceCallBack = jsInterfaceCallBack
        fragment.iconBack = iconBack
        val transaction = fragmentManager.beginTransaction()
        // Must come before add, because custom animations apply only to operations recorded after
        // them in the transaction.
        transaction.setCustomAnimations(transition.enterTransition, transition.exitTransition)
        // Uses add rather than replace, so fragments already in the container stay beneath the new
        // one.
        transaction.add(fragmentId, fragment, tagFragment)
        transaction.commit()
    }

}
