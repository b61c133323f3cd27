/*
 * Hosts a WebView that subclasses drive through loadUrl or loadData, and shows an offline panel
 * instead of the page when the connection check reports offline. A WebViewClient reloads in-app
 * links that lack the language parameter, tracks loading state and reports main-frame errors. A
 * WebChromeClient sends progress and titles to the view model and the TitleListener, and answers
 * file-chooser and page permission requests. Image chooser requests go through a camera permission
 * and the capture screen, and pathCallback holds the pending chooser callback until a photo, a
 * denial or a rejection answers it. Back presses go through the view model and step back in
 * WebView history before the activity gets them.
 */
package module.corecustomer.basepresentation

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels

import module.corecustomer.basepresentation.databinding.FragmentBaseWebviewBinding
import module.corecustomer.basepresentation.webview.WebViewViewModel
import module.feature.capture.camera.CaptureFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.preview.model.Preview
import module.feature.capture.preview.state.ImageResultState
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

import timber.log.Timber

/**
 * Subclasses shape loading through addLanguageUrlQueryString, modifyUrlBeforeLoad and
 * interceptContentUrl, which by default leave URLs unchanged and intercept nothing.
 */
abstract class BaseWebviewFragment<Router: CustomerRouter>: BaseCustomerNavigationFragment<FragmentBaseWebviewBinding, Router>() {

    /**
     * A chooser request opens the camera only if one of its accept types equals one of these
     * strings exactly, so "image/jpeg" does not match.
     */
    @Suppress("PropertyName")
    val BRANERO_MIMETYPE_IMAGE = arrayOf("image/*", "image/png", "image/jpg")

    @Suppress("PropertyName")
    val BRANERO_MIMETYPE_VIDEO = "video/*"

    /**
     * Checked as a substring of the whole URL rather than as a parameter name, so "lng" anywhere
     * in the URL stops the reload.
     */
    @Suppress("PropertyName")
    val QUERY_PARAM_LNG = "lng"

    /**
     * Matched as a substring of the request authority, so any host that contains it counts as
     * in-app.
     */
    @Suppress("PropertyName")
    val AUTHORITY_URL = "walletapp"

    /**
     * Set when a chooser opens and cleared after it gets a photo or null, so each chooser request
     * is answered once.
     */
    private var pathCallback: ValueCallback<Array<Uri>>? = null
    private var titleListener: TitleListener? = null
    private val permissionHelper by lazy { PermissionHelper(this) }
    private val fragmentSupportManager by lazy { Host(requireActivity()) }
    /**
     * Enabled from creation; it only raises the view model event, and the observer in
     * initializeView decides between WebView history and the activity.
     */
    private val backPressedDispatcher: OnBackPressedCallback by lazy {
        object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.backPressedEvent.value = true
            }

        }
    }

    private val viewModel: WebViewViewModel by viewModels()
    private val webJSReceiver = WebJSReceiver()
    /**
     * Set through onWebErrorListener and called only for main-frame host lookup, bad URL or SSL
     * handshake failures.
     */
    private var callback: ((WebResourceError) -> Unit)? = null

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    override fun initializeView(binding: FragmentBaseWebviewBinding) {
        super.initializeView(binding)
        binding.apply {
            // Settings run before the clients are attached and before any page loads, and they
            // also register the JavaScript interface.
            getSettings()
            baseWebview.apply {
                webChromeClient = baseWebChromeClient
                webViewClient = baseWebviewClient
            }
        }

        observe(viewModel.showLoadingToolbar) { isLoading ->
            if (isLoading) viewBinding.webviewProgressbar.visible() else viewBinding.webviewProgressbar.gone()
        }

        observe(viewModel.progress) { progress ->
            viewBinding.webviewProgressbar.progress = progress
        }

        // With no history left, the callback is disabled first so that activity?.onBackPressed
        // reaches the next handler instead of coming back here.
        observeOnce(viewModel.backPressedEvent) {
            if (viewBinding.baseWebview.canGoBack()) {
                viewBinding.baseWebview.goBack()
            } else {
                backPressedDispatcher.isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added at attach and removed at detach, so back handling only applies while the fragment
        // is attached.
        activity?.onBackPressedDispatcher?.addCallback(backPressedDispatcher)
    }

    override fun onDetach() {
        super.onDetach()
        backPressedDispatcher.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry reloads lastFailedPage, which holds the last URL given to loadUrl or the WebView
        // URL saved at the last main-frame error.
        viewBinding.offlineMode.setActionPrimary {
            loadUrl(lastFailedPage)
        }
    }

    fun loadUrl(url: String, isOnlyAddQueryStringLng: Boolean = false) {
        Timber.d("d log webview $url")
        Log.d("d", "d log webview $url")
        lastFailedPage = url
        val cm = (activity?.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        if (getCurrentConnectionState(cm) == ConnectionState.OFFLINE) {
            viewBinding.offlineMode.visible()
            viewBinding.baseWebview.gone()
        } else {
            viewBinding.offlineMode.gone()
            viewBinding.baseWebview.visible()

            if (isOnlyAddQueryStringLng) {
                viewBinding.baseWebview.loadUrl(addLanguageUrlQueryString(url).replace("http://", "https://"))
            } else if (!isOnlyAddQueryStringLng) {
                viewBinding.baseWebview.loadUrl(modifyUrlBeforeLoad(url).replace("http://", "https://"))
            }
        }
    }

    /**
     * Loads inline HTML with the app assets as base, so relative links resolve there; it skips the
     * connectivity check and leaves lastFailedPage unchanged.
     */
    fun loadData(data: String) {
        viewBinding.offlineMode.gone()
        viewBinding.baseWebview.visible()
        viewBinding.baseWebview.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null)
    }

    /**
     * Runs the string from webJSReceiver.hideToolbarPartner through loadUrl; onProgressChanged
     * calls it on every update below 50 percent.
     */
    internal fun injectJsCommands(view: WebView?) {
        view?.loadUrl(webJSReceiver.hideToolbarPartner())
    }

    fun onWebErrorListener(callback: ((WebResourceError) -> Unit)) {
        this.callback = callback
    }

    fun onReceiveTitle(titleListener: TitleListener) {
        this.titleListener = titleListener
    }

    protected open fun addLanguageUrlQueryString(url: String): String {
        return url
    }

    protected open fun modifyUrlBeforeLoad(url: String): String {
        return url
    }

    /**
     * Returning true cancels the WebView navigation; both shouldOverrideUrlLoading overloads end
     * here for links they do not reload themselves.
     */
    protected open fun interceptContentUrl(contentUrl: Uri): Boolean {
        return false
    }

    override fun bindLayout(container: ViewGroup?): FragmentBaseWebviewBinding {
        return FragmentBaseWebviewBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Also serves as the reference host for onPermissionRequest, so it must track the page the app
     * opened.
     */
    var lastFailedPage = ""

    private val baseWebviewClient: WebViewClient by lazy {
        object : WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request ?: return false
                // Example: a link whose authority contains "walletapp" and whose URL has no "lng"
                // is sent to loadUrl(url, true) and the original navigation cancelled; once the
                // reload URL contains "lng" it falls through to interceptContentUrl, so it is not
                // reloaded again.
                if (request.url.authority?.isNotEmpty() == true && request.url.authority?.contains(AUTHORITY_URL) == true) {
                    if (!request.url.toString().contains(QUERY_PARAM_LNG)) {
                        loadUrl(request.url.toString(), true)
                        return true
                    }
                }
                return interceptContentUrl(request.url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return interceptContentUrl(Uri.parse(url))
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Drives progress bar visibility through the showLoadingToolbar observer.
                viewModel.showLoadingToolbar.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.showLoadingToolbar.value = false
                // The title also arrives through onReceivedTitle, so the listener can get the same
                // title twice.
                view?.title?.let { titleListener?.onTitleReceived(it) }
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Sub-resource errors and other error codes take the default handling, so only
                // failures of the page itself reach callback.
                if (request?.isForMainFrame == true && (error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP || error?.errorCode == WebViewClient.ERROR_BAD_URL ||
                        error?.errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE)) {
                    Timber.tag("error_webview").e(lastFailedPage + " " + error.description)
                    callback?.invoke(error)

                    // Takes the WebView's current URL, which can differ from the requested one
                    // after a redirect; if it is null the !! throws and the previous value stays.
                    lastFailedPage = try {
                        viewBinding.baseWebview.url!!
                    } catch (e: Exception) {
                        lastFailedPage
                    }
                } else {
                    super.onReceivedError(view, request, error)
                }
            }
        }
    }

    private val baseWebChromeClient: WebChromeClient by lazy {
        object : WebChromeClient() {
            /**
             * Returning true claims the request, so each branch either keeps the callback for a
             * later answer or answers null at once.
             */
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                pathCallback = filePathCallback
                // Example: accept types ["image/png"] start the camera flow; ["application/pdf"]
                // or none answer null straight away.
                val acceptTypes = fileChooserParams?.acceptTypes ?: arrayOf()

                if (acceptTypes
                        .filter { BRANERO_MIMETYPE_IMAGE.contains(it) }
                        .isNotEmpty()
                ) {
                    onTakePictureFromCamera()
                } else {
                    pathCallback = null
                    filePathCallback?.onReceiveValue(null)
                }

                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                viewModel.progress.value = newProgress
                // While progress stays below 50 the injection and the title lookup repeat on each
                // progress update.
                if (newProgress < 50) {
                    injectJsCommands(view)

                    // Pages opened with BackButton=withNav carry their title in the category parameter
                    val url = view?.url
                    // A plain substring check filters URLs before the cost of parsing them.
                    val withNav = url?.contains("BackButton") ?: false
                    if (withNav) {
                        val uri = Uri.parse(view?.url)
                        if (uri?.getQueryParameter("BackButton") == "withNav") {
                            val category = uri.getQueryParameter("category")
                            category?.let { titleListener?.onTitleReceived(it) }
                        }
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let { titleListener?.onTitleReceived(it) }
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Only the site of the page the app opened gets the camera and microphone
                if (request.origin.host == null || request.origin.host != Uri.parse(lastFailedPage).host) return request.deny()
                // Resources other than video and audio capture add no Android permission, but once
                // the listed permissions are granted the page gets every resource it asked for.
                val permissions = arrayListOf<String>()
                request.resources.forEach {
                    if (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE) permissions.add(Manifest.permission.CAMERA)
                    else if (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                        permissions.add(Manifest.permission.RECORD_AUDIO)
                    }
                }
                askPermission(permissions.toTypedArray()) {
                    request.grant(request.resources)
                }
            }
        }
    }

    /**
     * A denied camera permission answers the pending chooser with null through askPermission.
     */
    internal fun onTakePictureFromCamera() {
        askPermission(arrayOf(Manifest.permission.CAMERA)) {
            openCamera()
        }
    }

    /**
     * Rationale and denial resolve the same way: a pending chooser gets null and is cleared, also
     * when the request came from onPermissionRequest.
     */
    internal fun askPermission(permissions: Array<String>, callback: () -> Unit) {
        permissionHelper.request(*permissions)
                .listener(object : PermissionListener.Request {
                    override fun granted() {
                        callback()
                    }

                    override fun showRequestPermissionRationale() {
                        denied()
                    }

                    override fun denied() {
                        pathCallback?.onReceiveValue(null)
                        pathCallback = null
                    }
                })
    }

    /**
     * If the external pictures directory is unavailable nothing opens and pathCallback stays
     * pending; otherwise the photo goes to a new file named by the current time in milliseconds.
     */
    private fun openCamera() {
        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { dir ->
            fragmentSupportManager.show(Camera.Capture(
                    cameraTitle = getString(R.string.la_web_takephoto_label),
                    preview = Preview(
                            getString(R.string.la_web_appbar_label),
                            getString(R.string.la_web_done_action),
                            getString(R.string.la_web_back_action)
                    ),
                    targetPath = "${dir.absolutePath}/${System.currentTimeMillis()}.png",
                    state = ImageResultState.Normal
            ), CaptureFragment.build()) { object: ResultCallback<Uri> {
                    override fun result(result: Uri) {
                        // The captured file is returned as a one-element array, which is the shape
                        // the chooser callback expects.
                        pathCallback?.onReceiveValue(arrayOf(result))
                        pathCallback = null
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun getSettings() {
        viewBinding.baseWebview.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            supportMultipleWindows()
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = false
            // File-scheme pages may not read other file or any-origin URLs, while content access
            // stays allowed.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        viewBinding.baseWebview.addJavascriptInterface(WebJSInterface(requireContext()), webJSReceiver.jsObject)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to onReceiveTitle.
     */
    fun interface TitleListener {
        fun onTitleReceived(title: String)
    }
}
