/*
 * Supplies a new FooterStatusAdapter, bound to the context and LoadingItemKeyPair, each time the
 * lambda runs.
 */
package module.features.keypair.view

import android.content.Context
import module.features.keypair.loading.LoadingItemKeyPair
import module.template.collection.adapter.FooterStatusAdapter

internal fun footerStatusAdapterProvider(context: Context): () -> FooterStatusAdapter = {
    FooterStatusAdapter(context, LoadingItemKeyPair)
}
