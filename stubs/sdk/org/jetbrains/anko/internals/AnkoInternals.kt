// Stands in for Anko's org.jetbrains.anko.internals.AnkoInternals (anko-commons, which Maven
// Central does not serve): an intent for the class given, with the pairs as its extras.
package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

object AnkoInternals {
    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent =
            Intent(ctx, clazz).apply { if (params.isNotEmpty()) putExtras(bundleOf(*params)) }
}
