/*
 * Same steps as the plain create path: formCollection first passes through
 * replaceDividerToSeparator, the view is rendered with keyPairBackgroundColor, and the writer
 * opens it, storing the resulting uri in the caller's reference.
 */
package module.features.keypair.view

import android.net.Uri
import kotlin.jvm.internal.Ref
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig

// Returns null when no PDF writer is available.
internal suspend fun FormKeyValueView.writeCreatePdfWithSnackBar(
    formCollection: List<FormItem>,
    customCollectionConfig: CustomCollectionConfig?,
    headers: List<FormItem>,
    footers: List<FormItem>,
    fileName: String,
    uri: Ref.ObjectRef<Uri?>
): Unit? {
    val writer = pdfWriter ?: return null
    val view = generatePdfView(
        replaceDividerToSeparator(formCollection), customCollectionConfig, keyPairBackgroundColor, headers, footers
    )
    // uri.element keeps whatever the caller put there until the writer invokes this callback.
    writer.openPdf(view, fileName, createPdfWithSnackBarOpenCallback(uri))
    return Unit
}
