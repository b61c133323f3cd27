/*
 * Defers BlockLoading.build(context) to lambda invocation, calling it again each time.
 */
package module.features.keypair.view

import android.content.Context
import module.feature.loading.BlockLoading

internal fun loadingProvider(context: Context): () -> BlockLoading? = {
    BlockLoading.build(context)
}
