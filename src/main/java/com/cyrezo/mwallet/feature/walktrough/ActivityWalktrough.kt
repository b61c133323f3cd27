/*
 * Runs the walkthrough screen: a view pager of fragments, a next button and a language switcher.
 * In onCreate the pager adapter is created before the presenter is asked for content. That order
 * matters because the presenter's callbacks fill the adapter through null-safe calls, and they
 * would be dropped if the adapter did not exist yet. The next button appears only on the last
 * page. It starts registration, marks the walkthrough complete and finishes the screen. Picking a
 * language goes through the presenter first, then saves the choice and restarts the app.
 */
package com.cyrezo.mwallet.feature.walktrough

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import butterknife.OnClick
import butterknife.OnPageChange
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.LanguageController
import com.cyrezo.mwallet.feature.dynamic.FragmentDynamic
import com.cyrezo.mwallet.feature.neoboarding.ActivityBoarding
import com.cyrezo.mwallet.feature.picker.language.DialogPickerLanguage
import com.cyrezo.mwallet.model.ModelWalktrough
import com.cyrezo.mwallet.core.base.BaseActivity
import core.shared.app.helper.ImagePathHelper
import core.shared.app.ui.adapter.WalktroughPagerAdapter
import app.wallet.core.util.extension.AppRestarter
import kotlinx.android.synthetic.main.activity_walktrough.*
import org.koin.android.ext.android.inject

open class ActivityWalktrough : BaseActivity(), WalktroughView,
    DialogPickerLanguage.LanguageListener {
    override val screenName: String = "Fragment Walktrough"

    override val layoutId: Int? get() = R.layout.activity_walktrough

    /**
     * Stays null until setupViewPager runs, and every later call on it uses a null-safe call.
     */
    private var pagerAdapter: WalktroughPagerAdapter? = null

    open val presenter by inject<WalktroughPresenter> { mapOf("view common" to this) }

    private fun setupViewPager() {
	pagerAdapter = WalktroughPagerAdapter(supportFragmentManager)
	view_walktrough_paging_viewpager?.adapter =
	    pagerAdapter
	view_walktrough_paging_tablayout?.setupWithViewPager(
	    view_walktrough_paging_viewpager
	)
    }

    private fun loadWalktrough() {
	presenter.requestWalktrough()
	presenter.loadLanguage()
	presenter.updateLanguage()
    }

    @OnPageChange(value = [R.id.view_walktrough_paging_viewpager],
	callback = OnPageChange.Callback.PAGE_SELECTED)
    /**
     * With 4 pages the last index is 3, so the next button is visible only at position 3. If the
     * adapter is null the comparison falls back to 0.
     */
    protected fun onWalktroughContentChange(position: Int) {
	view_walkthrough_action_next_textview?.visibility =
	    if (position != (pagerAdapter?.count?.minus(1) ?: 0)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Any language other than "EN" or "ID", as well as null, leaves the label text unchanged.
     */
    override fun updateLanguageLabel(language: String?) {
	if (language != null) {
	    when (language) {
		"EN" -> {
		    view_walkthrough_language_state_textview?.text =
			getString(R.string.TCASH_MENU_LANGUAGE_EN)
		}
		"ID" -> {
		    view_walkthrough_language_state_textview?.text =
			getString(R.string.TCASH_MENU_LANGUAGE_ID)
		}
	    }
	}
    }

    override fun onDynamicContentChanged(rawContent: String?) {
	// The dynamic fragment is added after any items already in the adapter, so it shows up as an
	// extra page.
	pagerAdapter?.addFragment(
	    FragmentDynamic.newInstance(
		null,
		"action_dynamic_content",
		rawContent
	    )
	)
	pagerAdapter?.notifyDataSetChanged()
    }

    override fun showWalktroughItems(list: List<ModelWalktrough.Walktrough>?) {
	val walktroughItems = mutableListOf<Fragment>()
	// A null list adds nothing and still clears the adapter. Items missing an image path get one
	// from their index, and this changes the model object itself: the third item gets the path for
	// index 2.
	list?.forEachIndexed { index, walktrough ->
	    if (walktrough.imagePath.isNullOrEmpty()) {
		walktrough.imagePath = ImagePathHelper.getImagePath(this, index)
	    }
	    walktroughItems += WalktroughItemMapper.map(walktrough)
	}
	pagerAdapter?.setItems(walktroughItems)
	pagerAdapter?.notifyDataSetChanged()
    }

    @OnClick(R.id.view_walkthrough_action_next_textview)
    protected fun onWalktroughActionNextSelected() {
	// Registration is started before this screen finishes, so the new screen replaces it on the
	// back stack.
	ActivityBoarding.startRegister(this)
	presenter.completeWalktrough()
	finish()
    }

    @OnClick(R.id.view_walkthrough_language_state_textview)
    protected fun onAppsLanguageChecked() {
	val currentLanguage = getCurrentLanguage()
	// No picker opens when the current language is null.
	if (currentLanguage != null) {
	    DialogPickerLanguage.newInstance(
		null,
		"Fragment Walktrough",
		currentLanguage
	    ).show(
		supportFragmentManager,
		"Dialog Picker Language"
	    )
	}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
	super.onCreate(savedInstanceState)

	setupViewPager()
	loadWalktrough()
    }

    override fun onResume() {
	super.onResume()
	screenTracker.trackScreen(this, "On Board Slide Walktrough")
    }

    override fun onLanguageSelected(language: String?) {
	// If the presenter rejects the change, nothing happens. Otherwise the language is saved first,
	// then every activity is closed and the app restarts, so the restart picks up the saved
	// language.
	if (!presenter.changeLanguage(language)) return
	LanguageController.setLanguage(this, language)
	finishAffinity()
	AppRestarter.restart(this)
    }

    override fun onDestroy() {
	presenter.stop()
	super.onDestroy()
    }

    companion object {
	fun start(context: Context) {
	    val intent = Intent(context, ActivityWalktrough::class.java)
	    // The "argument_action" extra is not read anywhere in this class.
	    intent.putExtra("argument_action", "action_walktrough")
	    context.startActivity(intent)
	}
    }
}
