/*
 * Extension helpers for customer screens. They show toasts and dialogs, find the navigation
 * controller, turn a piece of text into a tappable link, edit URI query strings, download bitmaps,
 * and build offline empty-state items and offline confirmation sheets. They also classify network
 * connectivity. The offline builders all use the same title, description and drawable resources,
 * and differ only in how they reach a host activity and whether they add a close button. The
 * network helpers pass ConnectionState values to a setter supplied by the caller.
 */
package module.corecustomer.basepresentation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import module.corecustomer.basepresentation.activity.BaseCustomerNavigationStateActivity
import module.corecustomer.basepresentation.activity.CustomerStateActivity
import module.corecustomer.basepresentation.fragment.CustomerStateFragment
import module.feature.confirmation.ui.ConfirmSheet
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.widget.utilities.spanColor
import module.template.collection.collection.StatusItem

fun Activity.showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
/**
 * Uses the dialog class's simple name as the fragment tag and skips showing it when a fragment
 * with that tag is already added. Two instances of the same dialog class therefore never stack.
 * showNow commits synchronously, so a second call right after this one already finds the tag. A
 * null manager does nothing and yields Unit.
 */
fun FragmentManager?.showDialog(fragment: DialogFragment) = this?.let {
    if (it.findFragmentByTag(fragment.javaClass.simpleName)?.isAdded != true) {
        fragment.showNow(it, fragment.javaClass.simpleName)
    }
} ?: Unit

/**
 * Returns the receiver smart-cast to CustomerActivity. Any other Context throws a plain Exception,
 * so call this only from contexts known to be customer activities.
 */
fun Context.getCustomerActivity() = if (this is CustomerActivity) this else throw Exception("ASU")

/**
 * Looks up the NavController hosted in the view whose id getFragmentContainerId returns.
 * findNavController throws if that view holds no NavController.
 */
@Suppress("UnsafeCast")
val BaseCustomerNavigationActivity<*, *>.navigationController: NavController
    get() = findNavController(getFragmentContainerId())

@Suppress("UnsafeCast")
val BaseCustomerNavigationStateActivity<*, *>.navigationController: NavController
    get() = findNavController(getFragmentContainerId())

/**
 * Only the first occurrence of link in the current text becomes tappable, coloured and bold. The
 * rest of the text keeps its content but is rewrapped in a new SpannableString.
 */
fun TextView.linked(link: String, onClickListener: (View) -> Unit) {
    val spannableString = SpannableString(text)
    val mClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Collapses any selection to index 0 so a tap does not leave the link highlighted,
            // then redraws. The casts rely on the text being set with BufferType.SPANNABLE below.
            Selection.setSelection((view as TextView).text as Spannable, 0)
            view.invalidate()
            onClickListener.invoke(view)
        }
    }
    val startIndex = text.toString().indexOf(link)
    // EXCLUSIVE_EXCLUSIVE keeps characters typed at either edge outside the clickable range.
    spannableString.setSpan(mClickableSpan, startIndex, startIndex + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.spanColor("#FF2C2C", startIndex, startIndex + link.length)
    spannableString.spanBold(startIndex, startIndex + link.length)
    // Without LinkMovementMethod the TextView never sends taps to ClickableSpan.onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * EXCLUSIVE_INCLUSIVE makes text inserted at the end of the range bold too, but not text inserted
 * at its start.
 */
fun SpannableString.spanBold(startIndex: Int, endIndex: Int) {
    setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

fun String.addUriQueryParam(vararg data: Pair<String, String?>): String = try {
    Uri.parse(this).run {
        var uri = this
        data.forEach {
            uri = uri.addUriParameter(it.first, it.second)
        }
        uri.toString()
    }
} catch (_: Exception) {
    this
}

/**
 * Rebuilds the whole query. It clears it, then re-appends every existing name with its first
 * decoded value from getQueryParameter. queryParameterNames is a set, so repeated names collapse
 * into one entry. A blank key returns the URI untouched. Example: "?a=1&b=2" with key "c" and
 * value "5" gives "?a=1&b=2&c=5".
 */
fun Uri.addUriParameter(key: String?, newValue: String?): Uri = try {
    if (key.isNullOrBlank()) this
    else {
        val params = queryParameterNames
        val newUri = buildUpon().clearQuery()

        var replaced = false

        for (param in params) {
            val value = if (param == key) {
                replaced = true
                // A null or blank newValue drops the matching parameter, e.g. "?a=1&b=2" with key
                // "a" and value "" gives "?b=2". It still counts as replaced, so nothing is
                // appended afterwards.
                if (newValue.isNullOrBlank()) continue
                else newValue
            } else {
                getQueryParameter(param)
            }
            newUri.appendQueryParameter(param, value)
        }
        // Reached only when the key was absent from the original query. The new pair then goes
        // after all existing ones.
        if (!replaced) newUri.appendQueryParameter(key, newValue)

        newUri.build()
    }
} catch (_: Exception) {
    this
}

/**
 * Does the blocking network read on Dispatchers.IO. A null or blank source returns null without
 * connecting.
 */
suspend fun getBitmapFromURL(src: String?): Bitmap? = withContext(Dispatchers.IO) {
    if (src.isNullOrBlank()) return@withContext null
    try {
        val url = URL(src)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // decodeStream yields null for data it cannot decode, and use closes the stream before
            // the connection is released.
            return@withContext input.use { BitmapFactory.decodeStream(it) }
        } finally {
            // The finally block disconnects even when connect or decoding throws. The outer catch
            // then turns that failure, or a non-HTTP URL failing the cast, into null.
            connection.disconnect()
        }
    } catch (t: Throwable) {
        null
    }
}

/**
 * Offline empty-state item for list screens, with its strings resolved through customerFragment.
 * The action label is the retry text, and tapping it only invokes callback.
 */
fun CustomerFragment.getOfflineListItem(callback: () -> Unit): StatusItem = StatusItem.Default(
    title = customerFragment.getString(R.string.la_general_emptystate_offline_label),
    description = customerFragment.getString(R.string.la_general_emptystate_offline_desc),
    image = R.drawable.la_general_offline_il_medium,
    action = customerFragment.getString(R.string.la_general_emptystate_errorloading_action),
    actionListener = { callback() },
)

fun CustomerActivity.getOfflineListItem(callback: () -> Unit): StatusItem = StatusItem.Default(
    title = activity.getString(R.string.la_general_emptystate_offline_label),
    description = activity.getString(R.string.la_general_emptystate_offline_desc),
    image = R.drawable.la_general_offline_il_medium,
    action = activity.getString(R.string.la_general_emptystate_errorloading_action),
    actionListener = { callback() },
)

/**
 * Single-button offline sheet whose primary action runs callback. The caller decides when to show
 * it.
 */
fun CustomerActivity.getDialogOfflineMode(callback: () -> Unit) = ConfirmSheet
    .build(
        context = activity,
        title = activity.getString(R.string.la_general_emptystate_offline_label),
        message = activity.getString(R.string.la_general_emptystate_offline_desc),
        icon = R.drawable.la_general_offline_il_medium
    )
    .setPrimaryAction(activity.getString(R.string.la_general_emptystate_offline_action)) {
        callback()
    }

/**
 * The sheet is kept in a local so the close button's lambda can dismiss that same instance. The
 * primary button runs callback.
 */
fun CustomerActivity.getDialogOfflineModeTwoButton(callback: () -> Unit): ConfirmSheet {
    val confirmSheet = ConfirmSheet
        .build(
            context = activity,
            title = activity.getString(R.string.la_general_emptystate_offline_label),
            message = activity.getString(R.string.la_general_emptystate_offline_desc),
            icon = R.drawable.la_general_offline_il_medium
        )
    confirmSheet.setPrimaryAction(activity.getString(R.string.la_general_emptystate_offline_action)) {
        callback()
    }
    confirmSheet.setSecondaryAction(activity.getString(R.string.la_general_emptystate_offline_action_close)) {
        confirmSheet.dismiss()
    }
    return confirmSheet
}

/**
 * CustomerStateActivity is tested first, so a host matching both types takes that branch. Both
 * branches build identical sheets from the host's activity. Any other host gives null.
 */
fun CustomerFragment.getDialogOfflineMode(callback: () -> Unit) = if (requireCustomerActivity() is CustomerStateActivity) {
    val customerState = requireCustomerActivity() as CustomerStateActivity
    ConfirmSheet
        .build(
            context = customerState.activity,
            title = customerState.activity.getString(R.string.la_general_emptystate_offline_label),
            message = customerState.activity.getString(R.string.la_general_emptystate_offline_desc),
            icon = R.drawable.la_general_offline_il_medium
        )
        .setPrimaryAction(customerState.activity.getString(R.string.la_general_emptystate_offline_action)) {
            callback()
        }
} else if (requireCustomerActivity() is CustomerActivity) {
    val customer = requireCustomerActivity() as CustomerActivity
    ConfirmSheet
        .build(
            context = customer.activity,
            title = customer.activity.getString(R.string.la_general_emptystate_offline_label),
            message = customer.activity.getString(R.string.la_general_emptystate_offline_desc),
            icon = R.drawable.la_general_offline_il_medium
        )
        .setPrimaryAction(customer.activity.getString(R.string.la_general_emptystate_offline_action)) {
            callback()
        }
} else null

/**
 * Same host dispatch as the one-button fragment variant, adding a close button that dismisses the
 * sheet. Returns null when the host is neither type.
 */
fun CustomerFragment.getDialogOfflineModeTwoButton(callback: () -> Unit): ConfirmSheet? {
    return if (requireCustomerActivity() is CustomerStateActivity) {
        val customerState = requireCustomerActivity() as CustomerStateActivity
        val confirmSheet = ConfirmSheet
            .build(
                context = customerState.activity,
                title = customerState.activity.getString(R.string.la_general_emptystate_offline_label),
                message = customerState.activity.getString(R.string.la_general_emptystate_offline_desc),
                icon = R.drawable.la_general_offline_il_medium
            )
        confirmSheet.setPrimaryAction(customerState.activity.getString(R.string.la_general_emptystate_offline_action)) {
            callback()
        }
        confirmSheet.setSecondaryAction(customerState.activity.getString(R.string.la_general_emptystate_offline_action_close)) {
            confirmSheet.dismiss()
        }
        confirmSheet
    } else if (requireCustomerActivity() is CustomerActivity) {
        val customer = requireCustomerActivity() as CustomerActivity
        val confirmSheet = ConfirmSheet
            .build(
                context = customer.activity,
                title = customer.activity.getString(R.string.la_general_emptystate_offline_label),
                message = customer.activity.getString(R.string.la_general_emptystate_offline_desc),
                icon = R.drawable.la_general_offline_il_medium
            )
        confirmSheet.setPrimaryAction(customer.activity.getString(R.string.la_general_emptystate_offline_action)) {
            callback()
        }
        confirmSheet.setSecondaryAction(customer.activity.getString(R.string.la_general_emptystate_offline_action_close)) {
            confirmSheet.dismiss()
        }
        confirmSheet
    } else null
}

/**
 * Same offline list item as the CustomerFragment overload, for CustomerStateFragment receivers.
 */
fun CustomerStateFragment.getOfflineListItem(callback: () -> Unit): StatusItem = StatusItem.Default(
    title = customerFragment.getString(R.string.la_general_emptystate_offline_label),
    description = customerFragment.getString(R.string.la_general_emptystate_offline_desc),
    image = R.drawable.la_general_offline_il_medium,
    action = customerFragment.getString(R.string.la_general_emptystate_errorloading_action),
    actionListener = { callback() },
)

fun CustomerStateActivity.getOfflineListItem(callback: () -> Unit): StatusItem = StatusItem.Default(
    title = activity.getString(R.string.la_general_emptystate_offline_label),
    description = activity.getString(R.string.la_general_emptystate_offline_desc),
    image = R.drawable.la_general_offline_il_medium,
    action = activity.getString(R.string.la_general_emptystate_errorloading_action),
    actionListener = { callback() },
)

/**
 * Mirrors the CustomerActivity one-button sheet for CustomerStateActivity receivers.
 */
fun CustomerStateActivity.getDialogOfflineMode(callback: () -> Unit) = ConfirmSheet
    .build(
        context = this.activity,
        title = activity.getString(R.string.la_general_emptystate_offline_label),
        message = activity.getString(R.string.la_general_emptystate_offline_desc),
        icon = R.drawable.la_general_offline_il_medium
    )
    .setPrimaryAction(activity.getString(R.string.la_general_emptystate_offline_action)) {
        callback()
    }

/**
 * Mirrors the CustomerActivity two-button sheet. Its secondary action dismisses the sheet.
 */
fun CustomerStateActivity.getDialogOfflineModeTwoButton(callback: () -> Unit): ConfirmSheet {
    val confirmSheet = ConfirmSheet
        .build(
            context = this.activity,
            title = activity.getString(R.string.la_general_emptystate_offline_label),
            message = activity.getString(R.string.la_general_emptystate_offline_desc),
            icon = R.drawable.la_general_offline_il_medium
        )
    confirmSheet.setPrimaryAction(activity.getString(R.string.la_general_emptystate_offline_action)) {
        callback()
    }
    confirmSheet.setSecondaryAction(activity.getString(R.string.la_general_emptystate_offline_action_close)) {
        confirmSheet.dismiss()
    }
    return confirmSheet
}

/**
 * Here requireCustomerActivity may yield null. A missing host or a missing activity returns null
 * instead of a sheet.
 */
fun CustomerStateFragment.getDialogOfflineMode(callback: () -> Unit): ConfirmSheet? {
    val customerStateActivity = requireCustomerActivity()
    return customerStateActivity?.activity?.let {
        ConfirmSheet
            .build(
                context = it,
                title = it.getString(R.string.la_general_emptystate_offline_label),
                message = it.getString(R.string.la_general_emptystate_offline_desc),
                icon = R.drawable.la_general_offline_il_medium
            )
            .setPrimaryAction(it.getString(R.string.la_general_emptystate_offline_action)) {
                callback()
            }
    }
}

fun CustomerStateFragment.getDialogOfflineModeTwoButton(callback: () -> Unit): ConfirmSheet? {
    val customerStateActivity = requireCustomerActivity()
    return customerStateActivity?.activity?.let {
        ConfirmSheet
            .build(
                context = it,
                title = it.getString(R.string.la_general_emptystate_offline_label),
                message = it.getString(R.string.la_general_emptystate_offline_desc),
                icon = R.drawable.la_general_offline_il_medium
            )
            .apply {
                setPrimaryAction(it.getString(R.string.la_general_emptystate_offline_action)) {
                    callback()
                }
                setSecondaryAction(it.getString(R.string.la_general_emptystate_offline_action_close)) {
                    this.dismiss()
                }
            }
    }
}

/**
 * Every capability change is reclassified by getCurrentConnectionState, and losing the network
 * always reports OFFLINE. Registering and unregistering this callback with ConnectivityManager is
 * left to the caller.
 */
fun getNetworkCallback(setConnectionState: (ConnectionState) -> Unit): NetworkCallback {
    return object : NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            val connectionState = getCurrentConnectionState(networkCapabilities)
            setConnectionState(connectionState)
        }

        override fun onLost(network: Network) {
            setConnectionState(ConnectionState.OFFLINE)
        }
    }
}

/**
 * Null capabilities, or capabilities without NET_CAPABILITY_INTERNET, mean OFFLINE. With internet,
 * an estimated downstream bandwidth under 150 kbps means SLOW_CONNECTION. For example, 100 kbps is
 * slow and 150 kbps is ONLINE.
 */
fun getCurrentConnectionState(networkCapabilities: NetworkCapabilities?): ConnectionState {
    return if (networkCapabilities == null) {
        ConnectionState.OFFLINE
    } else {
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            if (networkCapabilities.linkDownstreamBandwidthKbps < 150) {
                ConnectionState.SLOW_CONNECTION
            } else {
                ConnectionState.ONLINE
            }
        } else {
            ConnectionState.OFFLINE
        }
    }
}

/**
 * True when the device API level is at least targetVersion, e.g. 29 on an API 30 device.
 */
fun minimumVersion(targetVersion: Int): Boolean {
    return Build.VERSION.SDK_INT >= targetVersion
}

/**
 * Legacy check through the deprecated activeNetworkInfo. It never reports SLOW_CONNECTION, and a
 * null manager or no active network means OFFLINE.
 */
@Suppress("DEPRECATION")
fun getCurrentConnectionState(connectivityManager: ConnectivityManager?): ConnectionState {
    val networkInfo = connectivityManager?.activeNetworkInfo ?: return ConnectionState.OFFLINE
    return if (networkInfo.isConnected) {
        ConnectionState.ONLINE
    } else {
        ConnectionState.OFFLINE
    }
}

/**
 * A null payload finishes the activity. Otherwise the non-null payload goes to onPayloadNotNull,
 * and both paths return Unit.
 */
fun <T : ActivityPayload> CustomerActivity.requireActivityPayload(
    payload: T?,
    onPayloadNotNull: (payload: T) -> Unit,
) = when (payload) {
    null -> activity.finish()
    else -> onPayloadNotNull(payload)
}

/**
 * Shorthand that passes the initializer to VolatileMutableLazy.
 */
fun <T> lazyMutable(initializer: () -> T) = VolatileMutableLazy(initializer)
