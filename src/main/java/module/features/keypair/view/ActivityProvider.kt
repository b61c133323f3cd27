/*
 * Wraps the context in a lambda that looks up its FragmentActivity only when invoked.
 */
package module.features.keypair.view

import android.content.Context
import androidx.fragment.app.FragmentActivity
import module.libraries.core.extension.fragmentActivity

internal fun activityProvider(context: Context): () -> FragmentActivity? = {
    context.fragmentActivity()
}
