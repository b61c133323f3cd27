package app.wallet.core.util.extension

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A fragment argument read on first access; null when absent (T is then a nullable type).
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String): Lazy<T> = lazy { arguments?.get(key) as T }

/**
 * An extra of the activity's launch intent read on first access; null when absent.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.argument(key: String): Lazy<T> = lazy { intent?.extras?.get(key) as T }

/**
 * Sets the fragment's arguments to the pairs given, replacing any before.
 */
fun <T : Fragment> T.withArguments(vararg arguments: Pair<String, Any?>): T = apply {
    this.arguments = bundleOf(*arguments)
}

/**
 * The argument helpers as statics for the Java screens.
 */
object FragmentArgs {
    @JvmStatic
    fun <T> argument(fragment: Fragment, key: String): Lazy<T> = fragment.argument(key)

    @JvmStatic
    fun <T> argument(activity: Activity, key: String): Lazy<T> = activity.argument(key)

    /** An extra of the activity's launch intent, or the default when it is absent. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun <T> argumentOrDefault(activity: Activity, key: String, default: T): Lazy<T> =
            lazy { (activity.intent?.extras?.get(key) as T?) ?: default }

    @JvmStatic
    fun <T : Fragment> withArguments(fragment: T, vararg arguments: Pair<String, Any?>): T = fragment.withArguments(*arguments)
}
