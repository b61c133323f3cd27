package com.branero.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.CameraXConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.cardlesswithdrawal.presentation.CardLessWithdrawalActivity
import module.feature.eclipse.base.BaseEclipseWebViewFragment
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.model.MenuState
import module.feature.home.presentation.home.HomeActivity
import module.feature.pin.presentation.resetpin.ResetPinActivity
import module.feature.siomay.presentation.QRPaymentActivity
import module.feature.splash.SplashActivity
import module.feature.walkthrough.data.datasource.WalkthroughLocalDataSourceImpl
import module.feature.walkthrough.data.preference.WalkthroughPreference
import module.features.menu.domain.model.Menu
import module.features.pulsa.presentation.ui.PulsaDataPaymentActivity
import module.features.result.presentation.ui.activity.TransactionResultActivity
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.vision.camera.ScannerView
import module.libraries.widget.barcode.WidgetBarcodeView
import module.libraries.widget.field.WidgetFieldFreeText
import module.libraries.widget.field.WidgetFieldMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend
import stubs.backend.Client
import stubs.backend.Security

/**
 * Runs the app against the backend stand-in (stubs/backend) on this machine: the Remote Config
 * setting of every domain module names the stand-in's address, so the app's own hosts stay as
 * they are. The device gets the ANDROID_ID that every real device has. Also leaves what a screen
 * shows in app/target/start for a person to read.
 */
object AppHost {
    val backend: Backend by lazy {
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d5c0ffee42"
        )
        Backend().apply {
            start(0)
            val modules = CustomerDomainModule::class.java.declaredClasses
                .mapNotNull { (it.getField("INSTANCE").get(null) as? CustomerDomainModule)?.name }
            (modules + "Peduli Lindungi").forEach {
                System.setProperty(
                    "remoteconfig.$it",
                    """{"baseUrlCode":2,"isEnabled":true,"baseUrl":"http://127.0.0.1:${port()}/"}"""
                )
            }
        }
    }

    /** Lets the main looper and the app's background work run until [done] or the time is up. */
    fun waitFor(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Moves the main looper's clock a frame on, so layout, lists and Compose come too. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Waits while the main looper's clock moves, a frame at a time, until [done]. */
    fun until(done: () -> Boolean) = waitFor(30) {
        frame()
        done()
    }

    /**
     * Waits, moving the main looper's clock by frames without idling it, until [done]: for screens
     * whose animations ask for the next frame without end, so the looper never idles.
     */
    fun untilAnimated(seconds: Long = 30, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            frame()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Logs [msisdn] in with the PIN 147258 and opens Home. */
    fun openHome(msisdn: String): HomeActivity {
        logIn(msisdn, "147258")
        return openStarted() as HomeActivity
    }

    /** Clicks Home's bottom-bar item [item] (item_history, item_inbox, item_profile). */
    fun openTab(home: Activity, item: String) {
        view(home, item).findViewById<View>(home.resources.getIdentifier("content_menu", "id", home.packageName)).performClick()
    }

    /** Types [pin] on the PIN keyboard that [screen] shows, once it shows. */
    fun enterPin(screen: Activity, pin: String = "147258", step: String = "transaction PIN") {
        assertTrue(step, until { shown(screen, "pin_keyboard") })
        type(screen, "pin_keyboard", pin)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Types [amount] on the amount page, then confirms the inquiry with the PIN and opens the result screen. */
    fun payAmount(screen: Activity, amount: String, shot: String): Activity {
        assertTrue("amount page", until { shown(screen, "text_amount") })
        (view(screen, "text_amount") as EditText).setText(amount)
        showScreen(screen, "$shot-amount")
        view(screen, "button_next").performClick()
        return confirmAndOpenResult(screen, shot)
    }

    /** The visible texts of the activity's window, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Writes screen.txt (activity and visible texts) and screen.png to app/target/start/<name>. */
    fun showScreen(activity: Activity, name: String) {
        val dir = File("target/start/$name").apply { mkdirs() }
        File(dir, "screen.txt").writeText(
            "activity: ${activity.javaClass.name}\n" + visibleTexts(activity).joinToString("\n") + "\n"
        )
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The permissions a user grants on first run. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * The app runs in its default process, named after the package, as on a phone: WorkManager's
     * in-process scheduler runs work only there.
     */
    fun mainProcess() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
    }

    /** The activity that the app started last, created and shown. */
    fun openStarted(): Activity {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    fun view(screen: Activity, name: String): View =
        screen.findViewById(screen.resources.getIdentifier(name, "id", screen.packageName))

    fun shown(screen: Activity, name: String) = screen.findViewById<View>(
        screen.resources.getIdentifier(name, "id", screen.packageName)
    )?.isShown == true

    /** Taps the digits on the custom keyboard named [keyboard]. */
    fun type(screen: Activity, keyboard: String, digits: String) {
        digits.forEach {
            view(screen, keyboard).findViewById<View>(
                screen.resources.getIdentifier("customKeyboard_button_number_$it", "id", screen.packageName)
            ).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * From the program's start to login: the walkthrough is recorded as seen, MainActivity and
     * Splash run. Returns the login screen, on the phone number.
     */
    fun openLogin(): Activity {
        val app = openSplash()
        assertTrue("Splash went on", waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(
            "module.feature.login.presentation.LoginActivity",
            shadowOf(app).peekNextStartedActivity().component?.className
        )
        return openStarted()
    }

    /** The program's start up to Splash, on a phone whose user has granted the permissions and seen the walkthrough. */
    fun openSplash(): BraneRoApplication {
        val app = RuntimeEnvironment.getApplication() as BraneRoApplication
        grantPermissions()
        runBlocking { WalkthroughLocalDataSourceImpl(WalkthroughPreference(app)).setWalkThroughSeenStatus(true) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return app
    }

    /**
     * From the program's start to the OTP: login takes the MSISDN and the OTP the backend sent.
     * Returns the login screen.
     */
    fun enterNumberAndOtp(msisdn: String, shot: String? = null): Activity {
        val screen = openLogin()
        type(screen, "view_custom_keyboard", msisdn)
        shot?.let { showScreen(screen, "$it-phone") }
        view(screen, "view_support_action_confirm_button").performClick()

        assertTrue("OTP sent", waitFor { shown(screen, "otp_keyboard") && backend.otpFor(msisdn) != null })
        waitFor(1) { false }
        shot?.let { showScreen(screen, "$it-otp") }
        type(screen, "otp_keyboard", backend.otpFor(msisdn))
        return screen
    }

    /**
     * From the program's start to Home: the number is registered from another device (as the
     * backend's tests do it); login takes the MSISDN, the OTP, the new device's confirmation and
     * the PIN. Returns the login screen, which is finishing; Home is the next started activity.
     */
    fun logIn(msisdn: String, pin: String, shot: String? = null): Activity {
        Client(backend).apply {
            exchange()
            register(backend, msisdn, pin)
        }
        val app = RuntimeEnvironment.getApplication()
        val screen = enterNumberAndOtp(msisdn, shot)

        assertTrue("account confirmation", waitFor { shown(screen, "view_confirm_account_action_main_button") })
        shot?.let { showScreen(screen, "$it-confirm") }
        view(screen, "view_confirm_account_action_main_button").performClick()

        assertTrue("PIN screen", waitFor { shown(screen, "pin_keyboard") })
        shot?.let { showScreen(screen, "$it-pin") }
        type(screen, "pin_keyboard", pin)
        // The PIN screen hands the PIN on after a short delay; the paused main looper's clock moves only when told.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("Home opened", waitFor { shadowOf(app).peekNextStartedActivity() != null })
        return screen
    }

    /** Clicks the clickable view that holds a shown text [label]. */
    fun tapText(screen: Activity, label: String): Boolean {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == label) return view
            if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i))?.let { return it } }
            return null
        }
        var view = find(screen.window.decorView) ?: return false
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view.performClick()
    }

    /** Sets [pin] twice on the new-PIN screen that opens next and waits for the relogin text. */
    fun setNewPin(pin: String, shot: String) {
        assertTrue("new PIN opened", waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val newPin = openStarted()
        listOf(pin, pin).forEach { enterPin(newPin, it, "PIN keyboard") }
        val done = newPin.getString(R.string.la_pin_blocking_relogin_label)
        assertTrue("relogin shown", waitFor(40) { visibleTexts(newPin).contains(done) })
        showScreen(newPin, shot)
    }

    /** Clicks the row, with a listener, that holds a shown text [label]. */
    fun click(screen: Activity, label: String) {
        assertTrue(label, AppHost.waitFor { textView(screen.window.decorView, label) != null })
        var row: View = textView(screen.window.decorView, label)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the inquiry's form list (bill details, methods, voucher, donation) to its end; true once [shown]. */
    fun scrollForm(screen: Activity, shown: () -> Boolean): Boolean {
        (screen.findViewById<View>(screen.resources.getIdentifier("list_form", "id", screen.packageName)) as? RecyclerView)
            ?.let { form -> form.adapter?.let { form.scrollToPosition(it.itemCount - 1) } }
        return shown()
    }

    /** The text of the QR that [qr] draws, read as a scanner reads it off the screen's white. */
    fun readQr(qr: WidgetBarcodeView): String {
        val bitmap = Bitmap.createBitmap(1280, 1280, Bitmap.Config.ARGB_8888)
        qr.drawable.apply { setBounds(0, 0, 1280, 1280) }.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        val pixels = IntArray(1280 * 1280).also { bitmap.getPixels(it, 0, 1280, 0, 0, 1280, 1280) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(1280, 1280, pixels)))).text
    }

    /** CameraX's work on this device, held: its camera never comes up, so the scanner waits with no frames. */
    private val cameraWork = mutableListOf<Runnable>()

    /**
     * Logs [msisdn] in, a full-service account holding 500,000, taps Home's scan button and hands the
     * scanner the QR [qr] as the camera's analyzer does: the QR payment screen, going on from the QR.
     */
    fun scanQr(msisdn: String, qr: () -> String): Activity {
        val screen = openScanner(msisdn)
        val scanner = view(screen, "scanner_preview") as ScannerView
        val read = ScannerView::class.java.getDeclaredField("barcodeListener").apply { isAccessible = true }.get(scanner)
        (read as (String) -> Unit)(qr())
        return screen
    }

    /** Clicks the list row (the RecyclerView's child) that holds a shown text [label]. */
    fun clickListRow(screen: Activity, label: String) {
        var row: View = textView(screen.window.decorView, label)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /** Gives the phone's network the internet capability, without which Home takes menu taps as offline. */
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).setLinkDownstreamBandwidthKbps(10_000)
        })
    }

    /** From Home, what the profile's PIN settings item does (ProfileFragment.onMenuSelected), then its forgot-PIN row. */
    fun openResetPin(home: HomeActivity): Activity {
        home.homeExternalRouter.navigateToSecurityPin()
        val menu = openStarted()
        val items = view(menu, "menu_pin") as RecyclerView
        assertTrue("PIN menu", waitFor { items.adapter?.itemCount == 2 })
        items.scrollToPosition(1)
        click(menu, menu.getString(R.string.la_pin_settings_forgotpin_label))
        val screen = openStarted()
        assertEquals(ResetPinActivity::class.java, screen.javaClass)
        return screen
    }

    /** On the question form [form] (once [loaded]), picks the stand-in's first question, answers it and goes on. */
    fun answerQuestion(screen: Activity, form: Fragment, answer: String, loaded: () -> Boolean) {
        assertTrue("questions loaded", waitFor(done = loaded))
        (view(screen, "field_input_question") as WidgetFieldMenu).editText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(textView(sheet.requireView(), Security.QUESTIONS[0])!!)
        (view(screen, "field_input_answer") as WidgetFieldFreeText).editText.setText(answer)
        view(screen, "btn_next").performClick()
    }

    /** Confirms the inquiry that [screen] shows and enters the transaction PIN. */
    fun confirmInquiry(screen: Activity, shot: String) {
        val inquiry = until { shown(screen, "button_confirm") && view(screen, "button_confirm").isEnabled }
        showScreen(screen, "$shot-inquiry")
        assertTrue("inquiry", inquiry)
        view(screen, "button_confirm").performClick()
        enterPin(screen)
    }

    /** Confirms the inquiry that [screen] shows, enters the transaction PIN and opens the result screen. */
    fun confirmAndOpenResult(screen: Activity, shot: String): Activity {
        confirmInquiry(screen, shot)
        return openResult(screen, shot)
    }

    /** The result screen that [screen] opens once the payment is through. */
    fun openResult(screen: Activity, shot: String): Activity {
        assertTrue("result opened", until {
            shadowOf(screen.application).peekNextStartedActivity()?.component?.className == TransactionResultActivity::class.java.name
        })
        val result = openStarted()
        waitFor(3) { false }
        showScreen(result, "$shot-result")
        return result
    }

    /** Home's tap on the main-menu item the backend published that [pick] matches (DashboardEvent.MenuNavigation), then the screen [name] it starts. */
    fun openMenuItem(home: HomeActivity, name: String, pick: (Menu) -> Boolean): Activity {
        val menus = ViewModelProvider(home)[DashboardViewModel::class.java].menuState
        assertTrue("Home's menu", waitFor(60) {
            frame()
            (menus.value as? MenuState.DataLoaded)?.menuMain?.any(pick) == true
        })
        home.homeExternalRouter.navigateToMenu((menus.value as MenuState.DataLoaded).menuMain.first(pick), object : ModuleNavigation.ActivityCallback {})
        assertTrue("$name opened", until { shadowOf(home.application).peekNextStartedActivity()?.component?.className == name })
        return openStarted()
    }

    /** Home's pulsa item, [number] entered and the operator's [denomination] picked: the payment screen, on to its inquiry. */
    fun openPulsa(home: HomeActivity, number: String, denomination: String, shot: String): Activity {
        val pulsa = openMenuItem(home, PulsaDataPaymentActivity::class.java.name) { it is Menu.PulsaData }
        assertTrue("number page", until { shown(pulsa, "input_customer_id_edit_text") })
        firstEdit(view(pulsa, "input_customer_id_edit_text"))!!.setText(number)
        showScreen(pulsa, "$shot-number")
        view(pulsa, "next_button").performClick()
        val denom = pulsa.getString(module.features.payment.presentation.R.string.la_airtime_denom_pulsa_title_label).format(denomination)
        assertTrue("denominations", until { tapText(pulsa, denom) })
        showScreen(pulsa, "$shot-denom")
        return pulsa
    }

    /** Logs [msisdn] in, a full-service account holding 750,000, then Home's cash-out item (DashboardEvent.CashOut) and the hub's item [label]. */
    fun openCashOut(msisdn: String, label: Int): Activity {
        backend.openingBalance = 750_000
        backend.accountType = "FULL_SERVICE"
        openHome(msisdn).homeExternalRouter.navigateToCicoCashOut()
        val hub = openStarted()
        assertTrue("cash-out tab", until { tapText(hub, hub.getString(label)) })
        val screen = openStarted()
        assertEquals(CardLessWithdrawalActivity::class.java, screen.javaClass)
        return screen
    }

    /** Home's "see all", the catalogue's bills item, then the item of its sub-menu that [pick] matches: the screen it opens. */
    fun openBillsItem(home: HomeActivity, pick: (Map<String, Any>) -> Boolean): Activity {
        assertTrue("see all", until { composeClick(home, home.getString(module.feature.home.presentation.R.string.la_dashboard_home_see_all_label)) })
        val bills = stubs.backend.Menu.CATEGORIES.flatMap { it["menu"] as List<Map<String, Any>> }.first { it["type"] == "SUBMENU" }
        for (item in listOf(bills, stubs.backend.Menu.SUBMENUS[32]!!.first(pick))) {
            assertTrue("opened", until { shadowOf(home.application).peekNextStartedActivity() != null })
            val screen = openStarted()
            assertTrue("menu", until { shownName(screen, item) != null })
            tap(shownName(screen, item)!!)
        }
        assertTrue("item opened", until { shadowOf(home.application).peekNextStartedActivity() != null })
        return openStarted()
    }

    /** The bills sub-menu's PLN biller (as GenericPaymentTest walks to it), with [customerId] entered. */
    fun openPlnBill(home: HomeActivity, customerId: String): Activity {
        val payment = openBillsItem(home) { it == stubs.backend.Menu.SUBMENUS[32]!![0] }
        assertTrue("customer id page", until { shown(payment, "input_customer_id_edit_text") })
        firstEdit(view(payment, "input_customer_id_edit_text"))!!.setText(customerId)
        view(payment, "next_button").performClick()
        return payment
    }

    /** Opens [url] as the phone would (the activity that resolves it), then the screen [name] it starts last. */
    fun openLink(url: String, name: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(target) as Class<Activity>, link).setup()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.toList().last { it.component?.className == name }
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    /** Types [description] into the favorite description dialog that [screen] just opened and submits it. */
    fun describeFavorite(screen: Activity, description: String) {
        val dialog = ShadowDialog.getLatestDialog()
        waitFor(1) { false }
        editText(dialog.findViewById(screen.resources.getIdentifier("description_validation", "id", screen.packageName)))!!
            .setText(description)
        dialog.findViewById<View>(screen.resources.getIdentifier("button_submit", "id", screen.packageName)).performClick()
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    fun firstEdit(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEdit(g.getChildAt(it)) } }

    /** The shown text view with the menu's name, in either language. */
    fun shownName(screen: Activity, item: Map<String, Any>): TextView? {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() in listOf(item["name"], item["nameEN"]) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(screen.window.decorView)
    }

    fun tap(view: View) {
        var row = view
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the Compose item that holds [text] (its nearest clickable node); false if there is none. */
    fun composeClick(screen: Activity, text: String): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull { find(it) }
        fun walk(view: View): SemanticsNode? =
            (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        var node = walk(screen.window.decorView)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        action()
        return true
    }

    /** Logs [msisdn] in, a full-service account holding 500,000, and taps Home's scan button: the QR payment screen, scanning. */
    fun openScanner(msisdn: String): Activity {
        backend.openingBalance = 500_000
        backend.accountType = "FULL_SERVICE"
        logIn(msisdn, "147258")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ProcessCameraProvider.configureInstance(CameraXConfig.Builder().setCameraExecutor { cameraWork += it }.build())
        val home = openStarted()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(home, "action_button_scan").performClick()
        assertTrue("QR payment opened", until {
            shadowOf(app).peekNextStartedActivity()?.component?.className == QRPaymentActivity::class.java.name
        })
        val screen = openStarted()
        assertTrue("scanner", until { shown(screen, "scanner_preview") })
        showScreen(screen, "qr-scan")
        return screen
    }

    /**
     * Logs [msisdn] in and opens Home's paylater page as the header's paylater detail does
     * (DashboardHeader onDetailBnplClick): its onboarding, then the partner's page with its script bridge.
     */
    fun openPaylaterPage(msisdn: String): Pair<HomeActivity, BaseEclipseWebViewFragment> {
        val home = openHome(msisdn)
        frame()
        ViewModelProvider(home)[DashboardViewModel::class.java].getWebViewUrl()
        // The onboarding's slides animate without end, and each frame they ask for moves the clock,
        // so the looper is never idle: its tasks run one at a time.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (!shown(home, "action_primary") && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        assertTrue("paylater onboarding", shown(home, "action_primary"))
        view(home, "action_primary").performClick()
        var page: BaseEclipseWebViewFragment? = null
        assertTrue("partner page", untilAnimated {
            frame()
            page = home.supportFragmentManager.fragments.filterIsInstance<BaseEclipseWebViewFragment>().firstOrNull()
            page?.webView?.let { shadowOf(it).getJavascriptInterface("EclipseWebviewInterface") } != null
        })
        return home to page!!
    }

    /** What the partner page's script does: calls [method] on the page's bridge. */
    fun callBridge(page: BaseEclipseWebViewFragment, method: String) {
        val bridge = shadowOf(page.webView!!).getJavascriptInterface("EclipseWebviewInterface")
        bridge.javaClass.getMethod(method).apply { isAccessible = true }.invoke(bridge)
    }
}
