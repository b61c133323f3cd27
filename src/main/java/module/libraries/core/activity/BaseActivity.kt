package module.libraries.core.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableDeferred
import module.libraries.core.R
import module.libraries.core.application.RuntimeLocalChanger
import module.libraries.core.theme.ThemeConfig
import module.libraries.core.viewmodel.BaseViewModel

/**
 * Each view model passed in gets this activity's handleDefaultException as its error handler,
 * registered at construction, before onCreate.
 */
abstract class BaseActivity(vararg vm: BaseViewModel) : AppCompatActivity(), ActivityContract,
    ThemeConfig {
    companion object {
        /**
         * adjustFontSize clamps font scales outside 0.85 to 1.15 to the nearer bound.
         */
        private const val MAX_FONT_SCALE: Float = 1.15f
        private const val MIN_FONT_SCALE: Float = 0.85f
    }

    /**
     * Pending results keyed by an Int code, each completed with an Intent and Int pair or null.
     */
    internal var resultByCode = mutableMapOf<Int, CompletableDeferred<Pair<Intent, Int>?>>()
    private var currentCode = 0

    /**
     * The [securityFlag] variable is used to enable or disable the security flag for the activity.
     * It is used to prevent screenshots and screen recording.
     * It can be overridden in child classes to enable or disable the security flag.
     * By default, it is set to false.
     */
    protected open val securityFlag: Boolean = false


    init {
        vm.forEach {
            it.activityExceptionHandler = { code, message ->
                this.handleDefaultException(code, message)
            }
        }
    }


    private var errorDefault: String = ""

    protected open fun startTransition() {
        transition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    protected open fun finishTransition() {
        transition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    protected open fun transition(enterAnim: Int = 0, exitAnim: Int = 0) {
        overridePendingTransition(enterAnim, exitAnim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.onCreate, so the string resolves in the locale applied in
        // attachBaseContext.
        errorDefault = getString(R.string.la_label_error_default_exception)
            // Clamped before viewConfigurator inflates the layout, so text is sized with the
            // clamped scale.
            adjustFontSize()

        viewConfigurator()
        startTransition()
    }

    private fun adjustFontSize() {
        val configuration = baseContext.resources.configuration

        if (configuration.fontScale > MAX_FONT_SCALE || configuration.fontScale < MIN_FONT_SCALE) {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)

            configuration.fontScale =
                if (configuration.fontScale < MIN_FONT_SCALE) MIN_FONT_SCALE else MAX_FONT_SCALE
            // For example, density 2.0 with a user scale of 1.3 is clamped to 1.15, giving
            // scaledDensity 1.15 × 2.0 = 2.3.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            baseContext.applicationContext.createConfigurationContext(configuration)
            // Overwrites the base context's metrics in place, so later text sizing uses the
            // clamped scale.
            baseContext.resources.displayMetrics.setTo(metrics)
        }
    }

    /**
     * This activity is the lifecycle owner, so observers are removed when it is destroyed.
     */
    fun <T> LiveData<T>.observe(function: (T) -> Unit) {
        observe(this@BaseActivity) { function(it) }
    }

    @JvmName("observeLiveData")
    fun <T> observe(liveData: LiveData<T>, function: T.(T) -> Unit) {
        liveData.observe { function(it, it) }
    }

    /**
     * The emitted value is dropped; only the emission matters.
     */
    fun <T> LiveData<T>.observeEvent(function: () -> Unit) {
        observe(this@BaseActivity) { function() }
    }

    override fun onResume() {
        this.window?.let { window ->
            when (securityFlag) {
                // Applied on every resume, before super.onResume. FLAG_SECURE blocks screenshots
                // and screen recording.
                true -> window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
                else -> window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, not only on finish, so the exit animation is also requested
        // when another activity covers this one.
        finishTransition()
    }

    /**
     * The [getTheme] function is used to get the theme for the activity.
     * It applies the theme resource ID if it is provided.
     * @return the theme for the activity.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // force true lets the subclass style override attributes already set by the base theme.
        themeResId?.let { theme.applyStyle(it, true) }
        return theme
    }

    /**
     * The [attachBaseContext] function is used to attach the base context to the activity.
     * It updates the locale for the activity based on the language preference.
     *
     * @param context is the new base context for the activity.
     */
    override fun attachBaseContext(context: Context) {
        // The locale is applied before the context is attached, so all of this activity's
        // resources resolve in that language.
        super.attachBaseContext(
            RuntimeLocalChanger.updateLocale(
                context, getLanguage(context)
            )
        )
    }

    /**
     * Called from attachBaseContext before onCreate, so overrides must not depend on state set
     * later.
     */
    protected open fun getLanguage(context: Context): String = "EN"

}
