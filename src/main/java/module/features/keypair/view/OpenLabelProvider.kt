/*
 * Reads the open label string from resources each time the lambda runs.
 */
package module.features.keypair.view

import android.content.Context
import module.features.keypair.R

internal fun openLabelProvider(context: Context): () -> String = {
    context.getString(R.string.cu_inquiry_label_open)
}
