// Stands in for Anko's org.jetbrains.anko intent helpers (anko-commons, which Maven Central does
// not serve).
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
        AnkoInternals.createIntent(this, T::class.java, params)
