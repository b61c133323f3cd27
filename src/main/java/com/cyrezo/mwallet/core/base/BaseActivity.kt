package com.cyrezo.mwallet.core.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.LanguageController
import com.cyrezo.mwallet.controller.ScreenTracker

/**
 * The older app part's screen base: sets the subclass's layout and binds its views and clicks
 * (ButterKnife), reports the screen to analytics on each resume, shows a loading dialog and
 * messages, shows fragments in its content, and lets the shown fragment take the back press.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The screen's layout; none when null. */
    protected open val layoutId: Int? = null

    /** The name the screen is reported under; not reported when null. */
    open val screenName: String? = null

    val screenTracker: ScreenTracker by lazy { ScreenTracker(this) }

    private var unbinder: Unbinder? = null
    private var loadingDialog: Dialog? = null
    private var guideDialog: Dialog? = null
    private val resultCallbacks = HashMap<Int, Pair<() -> Unit, () -> Unit>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId?.let {
            setContentView(it)
            unbinder = ButterKnife.bind(this)
            setupView()
        }
    }

    override fun onResume() {
        super.onResume()
        screenName?.let { screenTracker.trackScreen(this, it) }
    }

    override fun onDestroy() {
        hideLoading()
        hideGuide()
        unbinder?.unbind()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments.lastOrNull { it.isVisible } as? BaseFragment
        if (fragment == null || !fragment.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Shows the fragment in place of the screen's content, with the title given; on the back stack
     * when asked.
     */
    @JvmOverloads
    fun showFragment(fragment: Fragment, title: String? = null, addToBackStack: Boolean = false) {
        title?.let { setTitle(it) }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).apply {
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    /**
     * Starts the activity; its result runs onOk for RESULT_OK and onCancel, if given, otherwise.
     */
    fun startForResult(intent: Intent, requestCode: Int, onOk: () -> Unit, onCancel: () -> Unit = {}) {
        resultCallbacks[requestCode] = onOk to onCancel
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        resultCallbacks.remove(requestCode)?.let { if (resultCode == Activity.RESULT_OK) it.first() else it.second() }
    }

    /** The view of the given id in the screen's content (kotlinx.android.synthetic's lookup). */
    open fun `_$_findCachedViewById`(viewId: Int): View? = findViewById(viewId)

    /** The app's language, "ID" or "EN". */
    fun getCurrentLanguage(): String = LanguageController.getLanguage(this)

    open fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = AppCompatDialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        loadingDialog?.show()
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    open fun showMessage(message: String?) {
        hideLoading()
        if (!message.isNullOrBlank()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /** The window's brightness, from 0 to 1; a negative value gives it back to the phone's setting. */
    fun applyWindowBrightness(brightness: Float) {
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }

    /** A child page tells the screen its work has moved on; screens that care override it. */
    open fun onChildNotified() {
    }

    /** Lays the action bar over the screen's content when asked; to be called before onCreate. */
    fun supportActionBarPosition(overlay: Boolean) {
        if (overlay) supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
    }

    /** The screen's own view setup, once its layout is set; nothing by default. */
    open fun setupView() {
    }

    /** A photo guide: its title, its headline and its description, until hideGuide or a tap. */
    fun showGuide(title: String?, sign: String?, description: String?) {
        guideDialog?.dismiss()
        guideDialog = androidx.appcompat.app.AlertDialog.Builder(this).setTitle(title)
            .setMessage(listOfNotNull(sign, description).joinToString("\n\n"))
            .setPositiveButton(R.string.TCASH_ACTION_CLOSE, null).show()
    }

    fun showUploadGuide(title: String?, sign: String?, description: String?) = showGuide(title, sign, description)

    fun hideGuide() {
        guideDialog?.dismiss()
        guideDialog = null
    }

    fun showNetworkError() {
        showMessage(getString(R.string.TCASH_DESC_ERROR_CONNECTION))
    }
}
