/*
 * Runs a multi-step payment flow inside one fragment container, with an injected presenter making
 * the decisions and this activity acting as its view. Fragment callbacks hand user input
 * (identity, denom, amount, form data) to the presenter and then call proceed(). The presenter
 * answers through view methods that replace the container's fragment, push it onto the back stack
 * under a tag and set the toolbar, balance bar and title. menuStack records the menus the user
 * went down through. onBackPressed reads the tag of the fragment shown again to restore that
 * screen's toolbar and title, and pops menuStack when it returns to a submenu.
 */
package com.cyrezo.mwallet.feature.transaction.generic

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.wallet.core.util.extension.CurrencyFormatter
import app.wallet.core.util.extension.ListUtils
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.show
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency
import com.cyrezo.mwallet.feature.dynamic.FragmentDynamic
import com.cyrezo.mwallet.feature.transaction.generic.amount.FragmentGlobalAmount
import com.cyrezo.mwallet.feature.transaction.generic.denom.FragmentGlobalDenomList
import com.cyrezo.mwallet.feature.transaction.generic.identity.FragmentGlobalID
import com.cyrezo.mwallet.feature.transaction.generic.inquiry.FragmentGlobalInquiry
import com.cyrezo.mwallet.feature.transaction.generic.multiple.FragmentGenericForm
import com.cyrezo.mwallet.feature.transaction.generic.submenu.FragmentGenericSubmenu
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending
import com.cyrezo.mwallet.model.ModelDenom.Generic
import com.cyrezo.mwallet.model.ModelMenu.Menu
import com.cyrezo.mwallet.model.ModelTransaction.Confirm
import com.cyrezo.mwallet.model.ModelTransaction.Inquiry
import org.koin.android.ext.android.inject
import wallet.shared.core.adapter.menu.MenuAdapter

/**
 * Implements each fragment's listener interface so every step reports back to this one activity,
 * which then drives the presenter.
 */
class ActivityGenericTransaction : BaseActivity(),
        FragmentGlobalID.FragmentGlobalIDListener,
        FragmentGlobalInquiry.InquiryListener,
        FragmentGlobalAmount.AmountListener,
        MenuAdapter.MenuListener,
        GenericTransactionView,
        FragmentGenericForm.SubmitListener {

    /**
     * Only the declaration below assigns screenTitle, so the screen name stays at that initial
     * text.
     */
    override val screenName get() = screenTitle

    private var screenTitle = "Activity Generic Transaction"
    override val layoutId: Int? = R.layout.activity_ptp_transaction

    // The toolbar's title: the menu's name in the app's language.
    private val baseTitle: String? = "%s"

    /**
     * Passes both names, and whether the current language equals "EN", to ListUtils.localizedName,
     * then puts the result into this pattern. A null result becomes "", so a menu without names
     * gives an empty title. Calls that name nameEN resolve to this overload.
     */
    private fun String.format(name: String?, nameEN: String?): String =
            String.format(this, ListUtils.localizedName(name, getCurrentLanguage() == "EN", nameEN).orEmpty())

    /**
     * The root menu from the launch intent; it seeds handleIntent and is the fallback title when
     * the web view is shown again.
     */
    private val menuMain      by argument<Menu>("argument_menu")
    /**
     * Grows in onMenuChosen and handleIntent, and shrinks only when back navigation returns to a
     * submenu; lastOrNull() gives the title for the step shown again.
     */
    private val menuStack     = arrayListOf<Menu?>()

    /**
     * Resolved on first use, with this activity handed in under the "view transaction" key so the
     * presenter can call back into it.
     */
    val presenter     : ContractGenericTransaction.Action by inject {
        mapOf("view transaction" to this)
    }

    /**
     * launch fills these four extras with defaults ("" and -1.0) when no value is given;
     * restoreArguments filters those defaults out.
     */
    private val submittedId        by argument<String>("argument_id")
    private val selectedDenom      by argument<String>("argument_denom")
    private val submittedAmount    by argument<Double>("argument_amount")
    private val isReminder         by argument<Boolean>("argument_reminder")
    /**
     * launch never sets this extra, so it is only present when another caller supplies it for the
     * deeplink action.
     */
    private val deeplinkData       by argument<String>("argument_deeplink_data")

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the base activity has finished its own setup before menus
        // are loaded and fragments are added.
        handleIntent()

    }

    /**
     * Opens a submenu screen under the tag "Fragment Region List"; onBackPressed relies on that
     * tag to pop menuStack when this screen is shown again.
     */
    private fun showSubmenu(menu: Menu?) {

        supportActionBar?.hide()

        findCachedView<LinearLayoutCompat>(R.id.toolbar_balance_root).visibility = View.GONE

        supportActionBar?.title = baseTitle?.format(menu?.name, menu?.nameEN)

        supportFragmentManager.beginTransaction().apply {

            replace(
                    findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id,
                    FragmentGenericSubmenu.newInstance(menu = menu, action = intent.action),
                    "Fragment Region List"
            )

            addToBackStack("Fragment Region List")

            commit()

        }

    }

    /**
     * Picks the route from substrings of the menu type, and the first match wins: a type
     * containing both "submenu" and "direct" opens a submenu. A null menu or a type with none of
     * the three substrings does nothing.
     */
    private fun routeMenu(menu: Menu?) {

        menu?.run {

            when {
                type?.contains("submenu")   == true -> showSubmenu(this)
                type?.contains("direct")    == true -> {

                    // Launch values must reach the presenter before selectMenu/proceed, so a
                    // direct menu can skip the steps that were already answered.
                    restoreArguments()
                    presenter.selectMenu(this)
                    presenter.proceed()

                }
                type?.contains("web")       == true -> openWebMenu(this)
            }
        }

    }

    private fun openWebMenu(menu: Menu?) {

        presenter.loadSubmenu(menu?.subMenuBrowse, menu)

    }

    /**
     * Forwards only values that were really supplied. For example, launch's default amount -1.0
     * fails the > 0.0 check, and its default "" fails isNotBlank, so neither reaches the
     * presenter.
     */
    private fun restoreArguments() {

        isReminder?.let {
            presenter.setReminder(it)
        }

        submittedId?.takeIf { it.isNotBlank() }?.let {
            presenter.setSubmittedId(it)
        }

        selectedDenom?.takeIf { it.isNotBlank() }?.let {
            presenter.setSelectedDenom(it)
        }

        submittedAmount?.takeIf { it > 0.0 }?.let {
            presenter.setSubmittedAmount(it)
        }

    }


    /**
     * The menu is loaded for every action, but only the two actions below build any screen; with
     * any other action the container stays empty.
     */
    private fun handleIntent() {

        presenter.loadMenu(menuMain)

        when (intent.action) {
            "action_deeplink_payment" -> {

                initializeScreenTracker("Deeplink Payment")

                setupToolbar()

                // The deeplink path never adds to menuStack, so later title restores find
                // lastOrNull() null and leave the title unchanged.
                presenter.applyDeeplink(deeplinkData)

            }
            "action_dynamic_content"  -> {

                setupToolbar()

                // Routing runs before the root is pushed, so the root stays at the bottom of
                // menuStack under any menus chosen later.
                routeMenu       (menuMain)
                menuStack.add   (menuMain)

            }
        }

    }

    private fun setupToolbar() {

        // The toolbar must be set as the support action bar before supportActionBar can return it
        // for the settings below.
        setSupportActionBar(findCachedView<WidgetCenterToolbar?>(R.id.view_activity_transaction_direct_toolbar))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled   (true)
            setDisplayShowHomeEnabled   (true)
        }

        supportActionBar?.hide()
        findCachedView<LinearLayoutCompat>(R.id.toolbar_balance_root).visibility = View.GONE

        menuMain?.let {
            supportActionBar?.title = baseTitle?.format(it.name, nameEN = it.nameEN)
        }

    }


    /**
     * recreate() runs onCreate again, so handleIntent replays the same intent from its first step.
     */
    override fun onReload() {
        recreate()
    }

    override fun onProcessFinished() {
        hideLoading()
    }

    /**
     * With a single back-stack entry the activity finishes rather than popping to an empty
     * container. Otherwise it pops, clears presenter state through reset() and restyles the
     * toolbar for the restored fragment by its tag. The inquiry screen is added without a tag, so
     * returning to it matches no branch.
     */
    override fun onBackPressed() {

        hideKeyboard()

        when {
            supportFragmentManager.backStackEntryCount == 1 -> finish()
            else -> {

                super.onBackPressed()
                presenter.reset()

                // Restore the toolbar state of the fragment that is shown again
                when (supportFragmentManager.findFragmentById(
                        findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id
                )?.tag) {
                    "Fragment Global Denom List" -> {

                        supportActionBar?.hide()
                        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.VISIBLE

                        menuStack.lastOrNull()?.let {
                            supportActionBar?.title = baseTitle?.format(
                                    it.name,
                                    nameEN = it.nameEN
                            )
                        }

                    }
                    "Fragment Global Amount" -> {

                        supportActionBar?.show()
                        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.GONE

                        menuStack.lastOrNull()?.let {
                            supportActionBar?.title = baseTitle?.format(
                                    it.name,
                                    nameEN = it.nameEN
                            )
                        }

                    }
                    "Fragment Dynamic Webview" -> {

                        supportActionBar?.hide()
                        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.GONE

                        supportActionBar?.title = baseTitle?.format(
                                menuMain?.name,
                                nameEN = menuMain?.nameEN
                        )

                    }
                    "Fragment Global ID" -> {

                        supportActionBar?.hide()
                        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.GONE

                        menuStack.lastOrNull()?.let {
                            supportActionBar?.title = baseTitle?.format(
                                    it.name,
                                    nameEN = it.nameEN
                            )
                        }

                    }
                    "Fragment Multiple Form" -> {

                        supportActionBar?.hide()
                        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.GONE

                        menuStack.lastOrNull()?.let {
                            supportActionBar?.title = baseTitle?.format(
                                    it.name,
                                    nameEN = it.nameEN
                            )
                        }

                    }
                    "Fragment Region List" -> {

                        supportActionBar?.hide()
                        // The menu chosen from this submenu is dropped. For example, root submenu
                        // then menu A then denom list gives [root, A]; going back to the submenu
                        // leaves [root] and shows root's title. An empty stack makes removeAt
                        // throw.
                        menuStack.removeAt(menuStack.lastIndex)
                        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.GONE

                        menuStack.lastOrNull()?.let {
                            supportActionBar?.title = baseTitle?.format(
                                    it.name,
                                    nameEN = it.nameEN
                            )
                        }

                    }
                    else -> Unit
                }

            }
        }

    }

    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Reports success by local broadcast only; the activity stays open, and any receiver
     * registered for "action_notification" reacts to it.
     */
    override fun onTransactionSuccess(confirm: Confirm?) {
        val intent = Intent("action_notification")
        intent.putExtra("argument_inquiry", confirm)
        intent.putExtra("argument_type", "TRANSACTION_SUCCESS")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * A direct pending result opens the progress screen and closes this flow. Otherwise the async
     * screen opens on top and this activity stays on the stack.
     */
    override fun onTransactionPending(confirm: Confirm?, direct: Boolean) {

        when {
            direct -> {
                ActivityTransactionPending.openProgress(this)
                finish()
            }
            else -> {
                ActivityTransactionPending.openAsync(this)
            }
        }

    }

    /**
     * The broadcast carries only the failure type, not the message text.
     */
    override fun onSyncFailed(errorMessage: String?) {
        val intent = Intent("action_notification")
        intent.putExtra("argument_type", "TRANSACTION_FAILED_SYNC")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Inquiry errors go out through the same failed-sync broadcast.
     */
    override fun onInquiryError(failureDescription: String?) = onSyncFailed(failureDescription)

    /**
     * A non-null message is formatted as currency and shown in the balance view; null leaves that
     * view unchanged.
     */
    override fun onFailure(errorMessage: String?) {
        errorMessage?.let {
            findCachedView<WidgetTextCurrency>(R.id.view_profile_balance_textview).text = CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatText(it))
        }
    }

    override fun onMessage(message: String?) {
        message?.let {
            findCachedView<TextView>(R.id.view_profile_bonus_textview).text = it
        }
    }

    override fun openIdentity(menu: Menu?) {

        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.GONE

        supportActionBar?.hide()

        supportActionBar?.title = baseTitle?.format(menu?.name, nameEN = menu?.nameEN)

        supportFragmentManager.beginTransaction().apply {
            replace(
                    findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id,
                    FragmentGlobalID.newInstance(menu = menu, action = intent.action, menuMain = menuMain),
                    "Fragment Global ID"
            )
            addToBackStack("Fragment Global ID")
            commit()
        }
    }


    /**
     * A null generic passes a null id to the presenter before the flow moves on.
     */
    override fun onGenericSelected(generic: Generic?, menu: Menu?) {

        with(presenter) {
            setSelectedDenom(generic?.id)
            proceed         ()
        }

    }

    /**
     * When the menu's first template entry names a variable, the identity is sent as a one-entry
     * form map under that key, for example {"x": identity}. A missing or empty variable sends it
     * as the plain submitted id instead.
     */
    override fun onSelected(identity: String, menu: Menu?) {

        val variable = menu?.template?.getOrNull(0)?.variable

        when {
            variable.isNullOrEmpty() -> presenter.setSubmittedId(identity)
            else -> presenter.setFormData(mutableMapOf(
                    variable to identity
            ))
        }

        presenter.proceed()

    }

    override fun onSubmit(data: Map<String, Any?>) {

        with(presenter) {
            setFormData(data.toMutableMap())
            proceed()
        }

    }

    /**
     * Clears the previous menu's answers before the new menu is pushed and routed, so they do not
     * carry over. A direct route can still refill them from the launch extras through
     * restoreArguments.
     */
    override fun onMenuChosen(menu: Menu?) {

        with(presenter) {
            setSubmittedId("")
            setSelectedDenom("")
            setSubmittedAmount(0.0)
            formData.clear()
        }

        menuStack.add(menu)

        routeMenu(menu)

    }

    /**
     * decide 1 opens the amount screen only when the menu has amountInfo; otherwise it just shows
     * the action bar. decide 2 opens the denom list with the balance bar visible. Any other value
     * does nothing.
     */
    override fun onMenuSelected(menu: Menu?, decide: Int?) {
        when (decide) {
            1 -> {

                supportActionBar?.show()

                menu?.takeIf { it.amountInfo != null }?.let {

                    supportActionBar?.show()
                    findCachedView<ViewGroup>(R.id.toolbar_balance_root).visibility = View.GONE

                    supportActionBar?.title = baseTitle?.format(
                            it.name,
                            nameEN = it.nameEN
                    )

                    supportFragmentManager.beginTransaction().apply {
                        replace(
                                findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id,
                                FragmentGlobalAmount.newInstance(menuSelected = it, categorySelected = menuMain),
                                "Fragment Global Amount"
                        )
                        addToBackStack("Fragment Global Amount")
                        commit()
                    }

                }

            }
            2 -> {

                supportActionBar?.hide()
                findCachedView<ViewGroup>(R.id.toolbar_balance_root).visibility = View.VISIBLE

                supportActionBar?.title = baseTitle?.format(menu?.name, nameEN = menu?.nameEN)

                supportFragmentManager.beginTransaction().apply {
                    replace(
                            findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id,
                            FragmentGlobalDenomList.newInstance(action = intent.action, denomMenu = menu, menuMain = menuMain),
                            "Fragment Global Denom List"
                    )
                    addToBackStack("Fragment Global Denom List")
                    commit()
                }

            }
        }
    }

    /**
     * This transaction has no tag, so back navigation cannot match this screen. pendingInquiry is
     * passed on as hasSufficientBalance.
     */
    override fun onInquirySelected(inquiry: Inquiry?, menu: Menu?, pendingInquiry: Boolean) {

        supportActionBar?.hide()

        findCachedView<LinearLayoutCompat>(R.id.toolbar_balance_root).visibility = View.VISIBLE

        supportActionBar?.title = getString(R.string.TCASH_TITLE_INQUIRY)

        supportFragmentManager.beginTransaction().apply {
            replace(
                    findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id,
                    FragmentGlobalInquiry.newInstance(
                            inquiry             = inquiry ,
                            action              = intent.action,
                            menu                = menu,
                            hasSufficientBalance = pendingInquiry,
                            menuMain            = menuMain)
            )
            addToBackStack("Fragment Global Inquiry")
            commit()
        }

    }

    override fun onAmountSelected(amount: Double?, menu: Menu?) {

        with(presenter) {
            setSubmittedAmount(amount)
            proceed()
        }
    }

    /**
     * A URL that does not start with "http" (this also covers "https") is first offered to other
     * activities. If starting one throws, for example because nothing handles the link,
     * runCatching turns that into false and the URL loads in the in-app web view.
     */
    override fun onUrlSelected(url: String, menu: Menu?) {

        when {
            handleDeepLink(url) -> Unit
            else -> {
                initializeScreenTracker(menu = menu)
                supportActionBar?.hide()
                findCachedView<LinearLayoutCompat>(R.id.toolbar_balance_root).visibility = View.GONE

                supportActionBar?.title = baseTitle?.format(
                        menu?.name,
                        nameEN = menu?.nameEN
                )

                val instance = FragmentDynamic().apply {
                    withArguments(
                            "argument_action" to "action_dynamic_content",
                            "argument_url" to url
                    )
                }

                supportFragmentManager.beginTransaction().apply {
                    replace(findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id, instance, "Fragment Dynamic Webview")
                    addToBackStack("Fragment Dynamic Webview")
                    commit()
                }
            }
        }
    }

    /**
     * An explicit name wins; otherwise "Detail " plus the menu name is used. If both are null,
     * nothing is tracked.
     */
    fun initializeScreenTracker(name: String? = null, menu: Menu? = null) {
        (name ?: menu?.name?.let {
            "Detail $it"
        })?.let {
            screenTracker.trackScreen(this, it)
        }
    }

    /**
     * Reminder launches show the error inline on the screen's error views; other launches go
     * through the base activity's showMessage.
     */
    override fun showError(message: String?) {

        when {
            isReminder == true -> {

                findCachedView<AppCompatImageView?>(R.id.view_image_error)?.show()
                findCachedView<AppCompatTextView?>(R.id.view_text_error_subtitle)?.show()
                findCachedView<AppCompatTextView?>(R.id.view_text_error_title)?.show()

                findCachedView<TextView?>(R.id.view_text_error_subtitle)?.text = message

            }

            else -> showMessage(message)

        }

    }

    override fun openForm(menu: Menu) {

        findCachedView<ViewGroup?>(R.id.toolbar_balance_root)?.visibility = View.GONE

        supportActionBar?.hide()

        supportActionBar?.title = baseTitle?.format(
                menu.name,
                nameEN = menu.nameEN
        )

        supportFragmentManager.beginTransaction().apply {
            replace(
                    findCachedView<FrameLayout>(R.id.view_activity_transaction_direct_container).id,
                    FragmentGenericForm.create(menu = menu, action = intent.action),
                    "Fragment Multiple Form"
            )
            addToBackStack("Fragment Multiple Form")
            commit()
        }
    }

    // A link to the app's own screens (not a web page) opens them; true when one did.
    private fun handleDeepLink(url: String): Boolean =
            !url.startsWith("http") && runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }.isSuccess

    /**
     * Only views that were found are reused; a null lookup is looked up again on the next call.
     */
    private val viewCache = hashMapOf<Int, View?>()

    // Looks a view up once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache[id] = view
        }
        // The cast is unchecked, so asking for the wrong type fails where the result is used. A
        // missing view comes back null and fails on first use when a non-null type was requested.
        return view as T
    }

    companion object {

        /**
         * Every launch uses the dynamic-content action, so handleIntent routes the menu directly.
         * The default denomId, userInput and amount values are ignored later by restoreArguments.
         */
        fun launch(context: Context, menu: Menu?, userInput: String? = "", denomId: String? = "", amount: Double? = -1.0, isReminder: Boolean = false) {

            context.startActivity(Intent(context, ActivityGenericTransaction::class.java).apply {

                action      = "action_dynamic_content"

                // The cast picks the Parcelable putExtra overload, which requires Menu to be
                // Parcelable; that matches how argument<Menu> reads it back.
                putExtra    ("argument_menu",         menu as Parcelable?)
                putExtra    ("argument_id",           userInput)
                putExtra    ("argument_denom",        denomId)
                putExtra    ("argument_amount",       amount)
                putExtra    ("argument_reminder",     isReminder)

            })
        }

    }


}
