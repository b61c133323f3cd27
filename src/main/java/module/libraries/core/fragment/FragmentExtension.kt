/*
 * Gets ViewModels through a factory, scoped to an activity or a fragment. Packs key-value pairs
 * into a Bundle set as fragment arguments. Reads intent extras or fragment arguments lazily,
 * falling back to a default value.
 */
package module.libraries.core.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable

fun <T : ViewModel> FragmentActivity.getViewModel(viewModelFactory: ViewModelProvider.Factory, clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

fun <T : ViewModel> Fragment.getViewModel(viewModelFactory: ViewModelProvider.Factory, clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

fun Fragment.withArguments(vararg arguments: Pair<String, Any>): Fragment {
    this.arguments = Bundle().apply {
        arguments.forEach {
            // A value that is neither Serializable nor Parcelable is dropped without error; a
            // String or Int is Serializable, so Pair("id", 5) goes through putSerializable.
            when (val item = it.second) {
                is Serializable -> putSerializable(it.first, item)
                is Parcelable -> putParcelable(it.first, item)
            }
        }
    }
    return this
}


fun Fragment.withArgumentsBundle(vararg arguments: Pair<String, Any>): Bundle {
    return Bundle().apply {
        arguments.forEach {
            when (val item = it.second) {
                is Serializable -> putSerializable(it.first, item)
                is Parcelable -> putParcelable(it.first, item)
            }
        }
    }.also {
        // Also sets the bundle as this fragment's arguments, besides returning it.
        this@withArgumentsBundle.arguments = it
    }
}

fun <T> FragmentActivity.argument(key: String, defaultValue: T? = null) = lazy {
    @Suppress("UNCHECKED_CAST")
    (this.intent.extras?.let {
        if (it.containsKey(key)) {
            // A key that is present but mapped to null still yields defaultValue.
            it.get(key) ?: defaultValue
        } else {
            defaultValue
        }
    } ?: defaultValue) as T
}

fun <T> FragmentActivity.argument(key: String) = lazy {
    @Suppress("UNCHECKED_CAST")
    this.intent.extras?.let {
        if (it.containsKey(key)) {
            it.get(key)
        } else {
            null
        }
    } as T
}

fun <T : Any> Fragment.argument(key: String, defaultValue: T) = lazy {
    // Read once, on first access; later changes to arguments are not seen.
    arguments?.get(key) ?: defaultValue
} as Lazy<T>

fun <T : Any> Fragment.argument(key: String) = lazy {
    arguments?.get(key)
} as Lazy<T>
