/*
 * Hosts a web page in a fragment with a toolbar. It configures the WebView and its chrome and
 * navigation clients, passes downloads to the system, and connects a JavaScript bridge whose
 * handlers feed the shared EclipseWebViewViewModel. initializeView stores the WebView and calls
 * initializeWebView, which sets up the progress bar and then calls setupSettingWebView (loads
 * urlWebView and installs the clients) and addCallback (download listener and bridge). After that
 * it observes the view model's illustration and loading values. The bridge writes a back action
 * into the view model, and onBackPressed reads it to decide between opening the home link, loading
 * a URL, closing, or stepping back in history.
 */
package module.feature.eclipse.base

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import module.feature.blocking.BlockingManager
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.eclipse.contract.EclipseConfig
import module.feature.eclipse.databinding.FragmentEclipseWebViewBinding
import module.feature.eclipse.state.BackActionState
import module.feature.eclipse.state.ScrollState
import module.feature.eclipse.viewmodel.EclipseWebViewViewModel
import module.feature.loading.BlockLoading
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

import timber.log.Timber

/**
 * Subclasses set urlWebView, iconBack and eclipseJsInterfaceCallBack before the view is
 * initialized, because those values are read only during initializeView. Setting them later has no
 * effect.
 */
abstract class BaseEclipseWebViewFragment : BaseEclipseFragment<FragmentEclipseWebViewBinding>(), EclipseConfig {
    companion object {
        /**
         * Bounds of the horizontal bar, matching the 0–100 range that
         * WebChromeClient.onProgressChanged reports.
         */
        const val PROGRESS_ZERO_VALUE = 0
        const val PROGRESS_MAX_VALUE = 100
        const val DEBUG_TAG = "eclipse"
        /**
         * Opened externally when the page has set the back action to Home.
         */
        const val BRANERO_APPLINK_HOME =
            "https://www.wallet.example/applink/webview/external?url=walletapp://wallet.example/applink/aci/dashboard"
    }

    /**
     * Assigned in initializeView and null before it, so the ?. calls in onBackPressed,
     * scrollContentWebViewTo and loadUrl do nothing until then.
     */
    var webView: WebView? = null

    /**
     * If this is null when the view is initialized, no JavaScript interface is added and no bridge
     * handlers exist.
     */
    var eclipseJsInterfaceCallBack: BaseEclipseWebView? = null

    /**
     * When set, the toolbar's navigation click runs this instead of onBackPressed.
     */
    var toolBarAction: (() -> Unit)? = null

    /**
     * When non-null, this replaces the page title in the toolbar, but only once a usable page
     * title arrives in onReceivedTitle.
     */
    var titleToolbar: String? = null

    var iconBack: Int? = null

    var urlWebView: String? = null

    val viewModel: EclipseWebViewViewModel by viewModels()

    /**
     * Lazy, so requireContext is called only on the first show or dismiss, after the fragment is
     * attached.
     */
    private val loadingDialog: BlockLoading by lazy {
        BlockLoading(context = requireContext(), message = "Loading...", isCancelable = false)
    }

    val blockingHelper: BlockingManager by lazy {
        BlockingManager(requireActivity())
    }

    /**
     * When false, page loads and bridge loading flags show the blocking dialog. When true, the
     * dialog is suppressed and the horizontal bar tracks progress instead.
     */
    override val visibilityProgressBar: Boolean = false

    override fun bindLayout(container: ViewGroup?): FragmentEclipseWebViewBinding {
        return FragmentEclipseWebViewBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentEclipseWebViewBinding) {
        this.webView = binding.webviewPage
        this.initializeWebView(binding)
        // Applied after initializeWebView has set the default arrow icon, so a custom icon
        // replaces it.
        iconBack?.let {
            binding.toolbarSupport.navigationIcon = AppCompatResources.getDrawable(requireContext(), it)
        }
    }

    private fun initializeWebView(binding: FragmentEclipseWebViewBinding) {
        Timber.tag(DEBUG_TAG).d("eclipse initialize")

        // The bar starts at 0 of 100 and becomes visible. onPageFinished resets it and hides it
        // again.
        if (visibilityProgressBar) {
            binding.progressHorizontal.apply {
                isIndeterminate = false
                max = PROGRESS_MAX_VALUE
                progress = PROGRESS_ZERO_VALUE
                visible()
            }
        }

        binding.webviewPage.setupSettingWebView(binding)
        this.addCallback(binding.webviewPage)

        binding.toolbarSupport.apply {
            setNavigationIcon(module.feature.eclipse.R.drawable.ic_medium_outlinetint_arrow_left)
            setNavigationOnClickListener {
                // invoke returns Unit, which is never null, so the elvis branch runs only when
                // toolBarAction itself is null.
                toolBarAction?.invoke() ?: run {
                    this@BaseEclipseWebViewFragment.onBackPressed()
                }
            }
        }

        // Each Triple of title, message and icon posted by the bridge's bottomSheet handler builds
        // a ConfirmSheet whose Close action does nothing else.
        viewModel.illustration.observe { illustration ->
            ConfirmSheet.build(
                context = requireContext(),
                title = illustration.first,
                message = illustration.second,
                icon = illustration.third,
            ).setPrimaryAction("Close") {}
        }

        // Bridge loading flags drive the same dialog used for page loads, through the same
        // isShowing guards.
        viewModel.isLoading.observe { isLoading ->
            if (isLoading) showLoading() else dismissLoading()
        }
    }

    override fun WebView.setupSettingWebView(binding: FragmentEclipseWebViewBinding) {
        urlWebView?.let {
            Timber.tag(DEBUG_TAG).d("eclipse load url $it")
            this.loadUrl(it)
        }

        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            databaseEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setGeolocationEnabled(true)
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mediaPlaybackRequiresUserGesture = false
            setJavaScriptCanOpenWindowsAutomatically(true)
        }

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (visibilityProgressBar) {
                    binding.progressHorizontal.progress = newProgress
                }
            }

            // Branches are tried in order: camera, image, video, PDF. If the accept types match
            // more than one set, the earlier branch wins. The method returns true in every case,
            // so the WebView never opens its own chooser.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Stored so the picker handlers can deliver the chosen files later.
                pathCallback = filePathCallback
                // Null params count as an empty type list, which matches no set and lands in the
                // else branch.
                val acceptTypes = fileChooserParams?.acceptTypes ?: arrayOf()
                when {
                    BRANERO_MIMETYPE_TAKE_CAMERA.any { it in acceptTypes } -> {
                        onTakePictureFromCamera()
                    }

                    // Image
                    acceptTypes.any { BRANERO_MIMETYPE_IMAGE.contains(it) } -> {
                        uploadImage()
                    }

                    // Video
                    BRANERO_MIMETYPE_VIDEO.any { it in acceptTypes } -> {
                        onTakeVideoFromCamera()
                    }

                    // PDF
                    BRANERO_MIMETYPE_PDF.any { it in acceptTypes } -> {
                        uploadPDF()
                    }

                    else -> {
                        // Cleared first so no later picker result goes to this callback. Passing
                        // null tells the WebView the chooser was cancelled, so the page can open
                        // it again.
                        pathCallback = null
                        filePathCallback?.onReceiveValue(null)
                    }
                }
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Null titles and titles containing "http", such as a bare URL, are ignored,
                // leaving the toolbar title unchanged.
                if (title == null || title.contains("http")) return
                binding.toolbarSupport.title = titleToolbar ?: title
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Only the site of the page shown gets the camera and microphone
                if (request.origin.host == null || request.origin.host != Uri.parse(webView?.url.orEmpty()).host) return request.deny()
                val permissions = mutableListOf<String>()
                // map is used only for its side effect. Only video and audio capture add Android
                // permissions, and other resource kinds add nothing.
                request.resources.map { item ->
                    when (item) {
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                            permissions.add(Manifest.permission.CAMERA)
                        }

                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                            permissions.add(Manifest.permission.RECORD_AUDIO)
                        }
                    }
                }

                // Once askPermission runs its callback, the whole resource list the page asked for
                // is granted, not only the mapped kinds.
                askPermission(permissions = permissions.toTypedArray()) {
                    request.grant(request.resources)
                }
            }
        }

        webViewClient = object : WebViewClient() {
            // Every page start, including each step of a redirect chain, requests the dialog.
            // showLoading's isShowing check stops it from being shown twice.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Timber.tag(DEBUG_TAG).d("request Url : $url")
                showLoading()
            }

            // A null url becomes the text "null", which matches none of onUrlChange's patterns, so
            // the WebView loads it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return onUrlChange(url = url.toString())
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (visibilityProgressBar) {
                    // Reset to zero so the next load does not start from the previous value.
                    binding.progressHorizontal.progress = PROGRESS_ZERO_VALUE
                    binding.progressHorizontal.gone()
                }
                dismissLoading()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                // These values are only logged. Loading state is still cleared by onPageFinished.
                val errorCode = errorResponse?.statusCode
                val reason = errorResponse?.reasonPhrase
                val url = view?.url
                Timber.tag(DEBUG_TAG).e("Failed Open Url : $url $errorCode $reason")
            }
        }
    }

    /**
     * Each download is sent to the system DownloadManager with the page's cookies and user agent,
     * shows a notification on completion and lands in public Downloads.
     */
    private fun addCallback(webView: WebView) {
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setMimeType(mimetype)

                // Get Cookie
                val cookies = CookieManager.getInstance().getCookie(url)
                addRequestHeader("cookie", cookies)
                addRequestHeader("User-Agent", userAgent)
                setDescription("Downloading file...")

                // Handle Filename
                val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
                setTitle(filename)

                // Finally, Build
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            }

            // Create a downloadManager object
            val downloadManager = webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }

        // The handlers use postValue, so they can be called from a thread other than the main one.
        eclipseJsInterfaceCallBack?.apply {
            this.invoke(
                loading = { isLoading ->
                    viewModel.isLoading.postValue(isLoading)
                },
                bottomSheet = { illustrationUrl, title, description ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Any exception gives null, and a null illustration posts nothing, so no
                        // sheet appears.
                        val illustration: Drawable? = try {
                            getIllustrationFromUrl(illustrationUrl)
                        } catch (e: Exception) {
                            null
                        }

                        illustration?.run {
                            viewModel.illustration.postValue(Triple(title, description, this))
                        }
                    }
                },
                blocking = { illustration, title, description, primaryText, primaryUrl, secondaryText, secondaryUrl, closeUrl ->
                    lifecycleScope.launch {
                        // The illustration is fetched on IO, then the launch resumes on
                        // lifecycleScope's main dispatcher to show the blocking screen.
                        val illustration: Drawable? = withContext(Dispatchers.IO) {
                            try {
                                getIllustrationFromUrl(illustration.orEmpty())
                            } catch (e: Exception) {
                                null
                            }
                        }

                        // Without an illustration, the blocking screen is not shown at all.
                        illustration?.let {
                            blockingHelper.show(
                                blocking = Blocking(
                                    title = title,
                                    description = description,
                                    primaryActionLabel = primaryText,
                                    secondaryActionLabel = secondaryText,
                                    illustrationDrawable = it,
                                ),
                                callback = {
                                    object : BlockingCallback {
                                        /**
                                         * Primary and secondary always call openExternalContent,
                                         * with an empty string when their URL is null.
                                         */
                                        override fun primaryActionBlockingButton() {
                                            openExternalContent(primaryUrl.orEmpty())
                                        }

                                        override fun secondaryActionBlockingButton() {
                                            openExternalContent(secondaryUrl.orEmpty())
                                        }

                                        override fun closeActionBlockingButton() {
                                            // The close button opens a URL only when closeUrl is
                                            // non-null and non-empty.
                                            if (closeUrl != null && closeUrl.isNotEmpty()) {
                                                openExternalContent(closeUrl)
                                            }
                                        }
                                    }
                                },
                            )
                        }
                    }
                },
                backAction = { action, url ->
                    viewModel.backAction = when (action) {
                        "HOME" -> {
                            BackActionState.Home
                        }

                        "CLOSE" -> {
                            BackActionState.Close
                        }

                        "URL" -> {
                            // "URL" with a null url, and any unknown action, store null, which
                            // restores history-based back handling.
                            url?.let { BackActionState.Url(it) }
                        }

                        else -> {
                            null
                        }
                    }
                },
            )

            // Exposes the callback object to page scripts under the name EclipseWebviewInterface.
            webView.addJavascriptInterface(this, "EclipseWebviewInterface")
        }
    }

    /**
     * Example: after the bridge sets Url("x"), every back press reloads "x", because the state
     * stays set until the bridge changes it.
     */
    override fun onBackPressed() {
        when (viewModel.backAction) {
            is BackActionState.Home -> {
                openExternalContent(url = BRANERO_APPLINK_HOME)
                this.closePage()
            }

            is BackActionState.Url -> {
                // The explicit cast is needed because backAction is a property of the view model,
                // so the is check does not smart-cast it.
                webView?.loadUrl((viewModel.backAction as BackActionState.Url).hrefUrl)
            }

            is BackActionState.Close -> {
                this.closePage()
            }

            null -> {
                // With no custom back action, the fragment steps back in WebView history and
                // closes only when no history is left.
                if (webView?.canGoBack() == true) {
                    webView?.goBack()
                } else {
                    closePage()
                }
            }
        }
    }

    /**
     * Returning true stops the WebView from loading the URL. Checks run in order, so a URL
     * containing both "webview/external" and "close-webview" opens externally.
     */
    private fun onUrlChange(url: String): Boolean {
        val uri = Uri.parse(url)

        return if (url.contains("redirectUrlExternal", ignoreCase = true) ||
            url.contains("webview/external", ignoreCase = true)
        ) {
            // Only the url query parameter is opened externally. For example,
            // ".../webview/external?url=X" opens X, and the WebView stays where it is.
            openExternalContent(uri.getQueryParameter("url"))
            true
        } else if (url.contains("close-webview", ignoreCase = true)) {
            closePage()
            true
        } else if (url.contains("tel:")) {
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = uri
            startActivity(intent)
            true
        } else if (url.contains("mailto:")) {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), "Send email..."))
            true
        } else {
            false
        }
    }

    /**
     * ScrollToBottom scrolls to the body's full height. Any other state scrolls to 0, the top. The
     * script's result is ignored.
     */
    fun scrollContentWebViewTo(scrollState: ScrollState) {
        val scrollUrl = if (scrollState is ScrollState.ScrollToBottom) "document.body.scrollHeight" else "0"
        webView?.evaluateJavascript("window.scrollTo({ top: $scrollUrl , behavior: \"smooth\" });", null)
    }

    /**
     * Launched in lifecycleScope so the dialog is handled on the main thread, and only while the
     * fragment's lifecycle is active.
     */
    open fun showLoading(message: String = "") {
        lifecycleScope.launch {
            if (!visibilityProgressBar && !loadingDialog.isShowing) {
                loadingDialog.setMessage("Loading...")
                loadingDialog.show()
            }
        }
    }

    open fun dismissLoading() {
        lifecycleScope.launch {
            // The isShowing check makes repeated dismiss calls harmless, for example when a bridge
            // flag arrives after onPageFinished.
            if (!visibilityProgressBar && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Before initializeView has run, webView is null and this only logs.
     */
    fun loadUrl(url: String) {
        Timber.tag(DEBUG_TAG).d("eclipse load url $url")
        webView?.loadUrl(url)
    }
}
