/*
 * Shows web content in a dialog, either at full height with a close button or as a half-height
 * panel with a drag handle, as set by the arguments the Factory methods store. After the view is
 * created, the web view is set up and the action argument is passed to the injected presenter,
 * which answers through the DynamicContentView methods such as showContent, showDefaultPage,
 * executeScript and clearWebData. The WebViewClient drives the loading indicator, reports
 * main-frame network and SSL failures to presenter.onConnectionError, and sends links through
 * handleUri. handleUri can restart the app, close the dialog or open a contact picker behind a
 * READ_CONTACTS check, and a picked phone number is written back into the page with JavaScript.
 */
package com.cyrezo.mwallet.feature.dynamic

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import butterknife.OnClick

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.picker.destination.DialogDestinationPicker
import com.cyrezo.mwallet.model.ModelBank
import com.cyrezo.mwallet.model.ModelContact

import wallet.shared.core.ui.base.BaseDialog
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.DialogFragmentShower
import com.cyrezo.mwallet.repository.RepositorySession
import com.cyrezo.mwallet.util.common.DeviceIdProvider

import kotlinx.android.synthetic.main.dialog_dynamic_content.*

import org.koin.android.ext.android.inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates helpers for this class from the annotations, including
 * showDestinationPickerWithPermissionCheck and the two-argument onRequestPermissionsResult used
 * below.
 */
@RuntimePermissions
open class DialogDynamicContent : BaseDialog(), DynamicContentView, DialogDestinationPicker.PickerCallback {

    override val layoutId: Int = R.layout.dialog_dynamic_content

    override fun isFullscreenByDefault(): Boolean = false

    /**
     * Each argument is read by key from the fragment arguments, so the keys must match those
     * passed to withArguments in Factory; a missing key gives null.
     */
    private val contentSource: String? by argument("argument_url")
    private val action: String? by argument("argument_action")
    private val origin: String? by argument("argument_origin")
    /**
     * A null value is handled the same as false in updateCloseButtons, so the dialog shows as a
     * panel.
     */
    private val isFullscreen: Boolean? by argument("argument_is_fullscreen")

    // The presenter receives this dialog as its view
    open val presenter: DynamicContentPresenter by inject { mapOf("view feature" to this) }

    /**
     * Used only by handleUri, which clears the session before restarting the app.
     */
    private val preference: RepositorySession by inject()

    companion object Factory {

        // Both factory methods set the caller as target fragment with request code 0 and differ
        // only in the argument_is_fullscreen value they store.
        fun openFullscreen(parentFragment: Fragment?,
                           origin: String,
                           action: String,
                           url: String?) = DialogDynamicContent().apply {
            applyFullscreen(true)
            setTargetFragment(parentFragment, 0)
            withArguments("argument_origin" to origin,
                    "argument_url" to url,
                    "argument_action" to action,
                    "argument_is_fullscreen" to true)
        }

        fun openPanel(parentFragment: Fragment?,
                      origin: String,
                      action: String,
                      url: String?) = DialogDynamicContent().apply {
            applyFullscreen(true)
            setTargetFragment(parentFragment, 0)
            withArguments("argument_origin" to origin,
                    "argument_url" to url,
                    "argument_action" to action,
                    "argument_is_fullscreen" to false)
        }
    }

    /**
     * The presenter gets release and then stop on every destroy, before the base class finishes
     * its own teardown.
     */
    override fun onDestroy() {
        presenter.release()
        presenter.stop()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnClick(R.id.view_dynamic_content_action_close_imagebutton)
    protected fun onActionCloseFullscreenSelected() {
        dismiss()
    }

    /**
     * The 0.5 height is a default that updateCloseButtons may raise to 1. setupWebView must run
     * before dispatchAction, so the client is attached before the presenter asks for a page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeightRatio(0.5f)
        setupWebView()
        updateCloseButtons()
        dispatchAction()
    }


    /**
     * This runs on every resume, so returning to the dialog tracks the screen again.
     */
    override fun onResume() {
        super.onResume()
        handleOrigin()
    }

    /**
     * A null contact or a null phone number writes an empty value into the contact_field element.
     */
    override fun onContactSelected(contact: ModelContact.Contact?) {
        // Quotes and backslashes are escaped so the value stays inside the JavaScript string literal
        view_dynamic_content_webview?.loadUrl("javascript: (function() { " +
                "document.getElementById('contact_field').value= '" +
                (contact?.phone?.replace("\\", "\\\\")?.replace("'", "\\'") ?: "") + "'; " +
                "} ) ();")
    }

    override fun onBankSelected(bank: ModelBank.Bank?) {
        super<DialogDestinationPicker.PickerCallback>.onBankSelected(bank)
    }

    override fun showEmpty() {
        return
    }

    override fun showError(errorCode: Int?, errorMessage: String?) {
        super<DynamicContentView>.showError(errorCode, errorMessage)
    }

    override fun showWarning(errorCode: Int?, errorMessage: String?) {
        return
    }

    override fun showProgress(progress: Int?) {
    }

    /**
     * The two-argument call is the PermissionsDispatcher helper; without it the contact picker
     * would not open after the user grants access.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * loadUrl only starts an asynchronous load, so onUrlLoaded is called before the page has
     * finished.
     */
    override fun showContent(url: String?) {
        view_dynamic_content_webview?.loadUrl(url)
        presenter.onUrlLoaded()
    }

    override fun showDefaultPage() {
        view_dynamic_content_webview?.loadUrl("file:///android_asset/raw_default_webpage.html")
    }

    override fun hideLoading() {
        view_dynamic_content_progress_loading_view?.hide()
    }

    override fun showLoading() {
        view_dynamic_content_progress_loading_view?.show()
    }

    /**
     * WebStorage.deleteAllData clears web storage for every origin in the app's WebView data, not
     * just this page. Cookie removal is given no callback, and flush then writes the cleared
     * cookie store to disk.
     */
    override fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        view_dynamic_content_webview?.clearCache(true)
        view_dynamic_content_webview?.clearFormData()
        view_dynamic_content_webview?.clearHistory()
        view_dynamic_content_webview?.clearSslPreferences()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * The script's result is discarded because no callback is passed.
     */
    override fun executeScript(script: String?) {
        view_dynamic_content_webview?.evaluateJavascript(script, null)
    }

    /**
     * A null or unknown action matches no branch, so nothing is loaded. Only action_game_play and
     * action_dynamic_content pass contentSource on; the other actions ignore the URL argument.
     */
    private fun dispatchAction() {
        when (action) {
            "action_privacy_policy" -> {
                presenter.loadPrivacyPolicy()
            }

            "action_term_condition" -> {
                presenter.loadTermCondition()
            }

            "action_help_center" -> {
                presenter.loadHelpCenter()
            }

            "action_faq" -> {
                presenter.loadFaq()
            }

            "action_faq_flo" -> {
                presenter.loadFaqFlo()
            }

            "action_cash_out_cardless" -> {
                presenter.loadCashOutCardless()
            }

            "action_cash_in_virtual_account" -> {
                presenter.loadCashInVirtualAccount()
            }

            "action_cash_in_bank" -> {
                presenter.loadCashInBank()
            }
            "action_cash_in_hibara" -> {
                presenter.loadCashInPartner()
            }

            "action_game_play" -> {
                presenter.loadGamePlay(contentSource)
            }

            "action_dynamic_content" -> {
                presenter.loadDynamicContent(contentSource)
            }

            "action_registration_funds" -> {
                presenter.loadRegistrationFunds()
            }
        }
    }

    /**
     * For example, isFullscreen true gives height ratio 1 with the close button shown, while false
     * or null gives 0.5 with only the drag handle shown.
     */
    private fun updateCloseButtons() {
        if (isFullscreen == true) {
            setHeightRatio(1f)
            view_dynamic_content_action_close_imagebutton?.visibility = View.VISIBLE
            view_dynamic_content_panel_drag_imagebutton?.visibility = View.GONE
        } else {
            setHeightRatio(0.5f)
            view_dynamic_content_action_close_imagebutton?.visibility = View.GONE
            view_dynamic_content_panel_drag_imagebutton?.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog cannot be cancelled, so the request is always settled by either proceed or
     * cancel.
     */
    private fun showPermissionDialog(message: Int, request: PermissionRequest) {
        AlertDialog.Builder(requireContext(), R.style.TCASH_Dialog_Alert).apply {
            setPositiveButton(R.string.TCASH_ACTION_ALLOW) { dialog, which -> request.proceed() }
            setNegativeButton(R.string.TCASH_ACTION_DENY) { dialog, which -> request.cancel() }
            setCancelable(false)
            setMessage(message)
        }.show()
    }

    fun showCameraDeniedToast() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun showCameraNeverToast() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_NEVER, Toast.LENGTH_SHORT).show()
    }

    /**
     * When reached through showDestinationPickerWithPermissionCheck, this runs only once
     * READ_CONTACTS is granted. The picker reports back through the PickerCallback methods, and
     * onContactSelected fills the page field.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun showDestinationPicker() {
        val picker = DialogDestinationPicker.newInstance(this, "action_destination_contact")
        DialogFragmentShower.show(activity?.supportFragmentManager, picker, "Dialog Destination Picker")
    }

    /**
     * Handles special links opened by the page.
     * Returns true when the link was consumed here instead of being loaded by the web view.
     */
    private fun handleUri(uri: Uri?): Boolean {
        // Branches are tested in order against the whole URL text, so a link containing both
        // refresh and exit takes the refresh branch. A null uri becomes the text null, matches
        // nothing, and returns false.
        when {
            uri.toString().contains("refresh") -> {
                // The stored session is emptied before the restart.
                preference.setSession("")
                context?.let { AppRestarter.restart(it) }
            }

            uri.toString().contains("exit") -> {
                dismiss()
            }

            uri.toString().contains("contact") -> {
                showDestinationPickerWithPermissionCheck()
            }

            // The scheme is compared case-insensitively, and only when the uri and its scheme are
            // non-null.
            uri?.scheme?.contains("branero", true) == true -> {
                DeviceIdProvider.openLink(requireContext(), uri.toString())
            }

            else -> return false
        }

        // Every matched branch returns true, which stops the web view from navigating to that link
        // itself.
        return true
    }

    private fun handleOrigin() {
        when (origin) {
            "Activity Inbox" -> {
                // Only the Activity Inbox origin is tracked; any other origin, including null,
                // does nothing.
                screenTracker.trackScreen(requireActivity(), "Notification Detail")
            }
        }
    }

    fun requestCamera(request: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, request)
    }

    /**
     * JavaScript must be enabled for onContactSelected and executeScript to run their scripts in
     * the page.
     */
    private fun setupWebView(){
        view_dynamic_content_webview?.clearCache(true)
        view_dynamic_content_webview?.clearHistory()
        view_dynamic_content_webview?.settings?.javaScriptEnabled = true
        view_dynamic_content_webview?.isHorizontalScrollBarEnabled = false

        view_dynamic_content_webview?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
               // Only these five codes on the main frame count as connection errors. Any other
               // error falls through to the default WebViewClient handling.
               if (request?.isForMainFrame == true && (error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP
                        || error?.errorCode == WebViewClient.ERROR_BAD_URL
                        || error?.errorCode == WebViewClient.ERROR_TIMEOUT
                        || error?.errorCode == WebViewClient.ERROR_CONNECT
                        || error?.errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE)) {
                   presenter.onConnectionError()
               } else {
                   super.onReceivedError(view, request, error)
               }
            }

            // Cancelling the handler stops the load whenever any certificate error is seen, and
            // the presenter treats this the same as a main-frame connection failure.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
                presenter.onConnectionError()
            }

            // Both overloads send links to handleUri: this one receives a request object, and the
            // one below receives a plain URL string.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return handleUri(request?.url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleUri(Uri.parse(url))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The dim flag is cleared before the base class builds the view, so the screen behind the
        // dialog is not darkened.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
