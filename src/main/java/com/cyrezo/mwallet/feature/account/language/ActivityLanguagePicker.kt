/*
 * Lets the user choose between the language codes "ID" and "EN" and hands the choice back to the
 * launching screen as an activity result. The caller builds the launch intent with createIntent,
 * which stores the current language under ARGUMENT_DEFAULT_LANGUAGE. On start, that value decides
 * which of the two buttons shows a red-tinted check icon. Tapping a button stores its code in
 * presentSelectedLanguage, logs a tracking event, then sets RESULT_OK with the code under the same
 * key and closes the screen. The caller therefore reads the input and the result with one key.
 */
package com.cyrezo.mwallet.feature.account.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.wallet.core.util.extension.argument
import com.cyrezo.mwallet.util.helper.launchGlobal
import com.cyrezo.mwallet.core.base.BaseActivity
import butterknife.OnClick
import com.cyrezo.mwallet.R
import kotlinx.android.synthetic.main.activity_language_picker.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class ActivityLanguagePicker : BaseActivity() {

    override var screenName: String = "Activity Language Picker"
    /**
     * Current language passed in by createIntent; updateLanguageButtons compares it against "ID"
     * and "EN" to pick which button is marked.
     */
    private val defaultLanguage by argument<String?>(
        ActivityLanguagePicker.ARGUMENT_DEFAULT_LANGUAGE
    )
    /**
     * Empty until a button is tapped; each click handler sets it before setDefaultLanguage reads
     * it, so the result never carries the empty value from this code path.
     */
    private var presentSelectedLanguage: String = ""

    override val layoutId: Int? = R.layout.activity_language_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        updateLanguageButtons()
    }

    private fun updateLanguageButtons() {
        // Only "ID" marks the Bahasa button; "EN", null and any other code mark English, so
        // English is the fallback selection.
        when (defaultLanguage) {
            "ID" -> {
                // Clearing every drawable on the other button keeps exactly one check icon
                // visible.
                view_language_picker_action_english_button?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                view_language_picker_action_bahasa_button?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.ic_transaction_success_black_18dp)?.apply {
                        this.setTint(resources.getColor(R.color.TCASH_COLOR_BORDER_RED))
                    },
                    null
                )
            }
            "EN" -> {
                view_language_picker_action_english_button?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.ic_transaction_success_black_18dp)?.apply {
                        this.setTint(resources.getColor(R.color.TCASH_COLOR_BORDER_RED))
                    },
                    null
                )
                view_language_picker_action_bahasa_button?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            else -> {
                // Same display as "EN": a missing or unknown code, such as "FR", shows English as
                // selected.
                view_language_picker_action_english_button?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.ic_transaction_success_black_18dp)?.apply {
                        this.setTint(resources.getColor(R.color.TCASH_COLOR_BORDER_RED))
                    },
                    null
                )
                view_language_picker_action_bahasa_button?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun setupToolbar() {
        // updateToolbarButtons works through supportActionBar, which this call binds to the
        // layout's toolbar, so it must run first.
        setSupportActionBar(findViewById(R.id.view_activity_language_picker_toolbar))
        updateToolbarButtons()
    }

    private fun updateToolbarButtons() {
        supportActionBar?.let {
            it.title = getText(R.string.TCASH_MENU_SETTINGS_LANGUAGE)
            // The close icon replaces the default up arrow, marking the screen as one to dismiss.
            it.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    @OnClick(value = [R.id.view_language_picker_action_bahasa_button])
    protected fun onPickBahasaLanguage() {
        // Tracking runs before the result is set, so the event is logged even though the screen
        // closes right after.
        presentSelectedLanguage = "ID"
        trackChangeLanguage(presentSelectedLanguage)
        setDefaultLanguage()
    }

    @OnClick(value = [R.id.view_language_picker_action_english_button])
    protected fun onPickEnglishLanguage() {
        presentSelectedLanguage = "EN"
        trackChangeLanguage(presentSelectedLanguage)
        setDefaultLanguage()
    }

    private fun setDefaultLanguage() {
        // setResult and finish run on the main dispatcher because they act on the activity; the
        // result extra uses the launch key, so the caller reads the choice with
        // ARGUMENT_DEFAULT_LANGUAGE.
        GlobalScope.launchGlobal(Dispatchers.Main) {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(ActivityLanguagePicker.ARGUMENT_DEFAULT_LANGUAGE, presentSelectedLanguage)
                }
            )
            finish()
        }
    }

    private fun trackChangeLanguage(param: String) {
        // Screen is fixed as "Setting"; Type carries the chosen code, "ID" or "EN".
        screenTracker.trackEvent("Change Language", "Screen" to "Setting", "Type" to param)
    }

    companion object {
        /**
         * Shared by the launch extra and the result extra.
         */
        const val ARGUMENT_DEFAULT_LANGUAGE = "argument_language"

        fun createIntent(
            context: Activity,
            defaultLanguage: String
        ): Intent {
            return Intent(context, ActivityLanguagePicker::class.java).apply {
                putExtra(ARGUMENT_DEFAULT_LANGUAGE, defaultLanguage)
            }
        }
    }
}
