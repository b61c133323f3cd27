/*
 * Returns a lambda that resolves the success-download prefix string from the context's resources
 * on every call.
 */
package module.features.keypair.view

import android.content.Context
import module.features.keypair.R

internal fun prefixSuccessDownloadProvider(context: Context): () -> String = {
    context.getString(R.string.cu_inquiry_label_prefix_success_download)
}
