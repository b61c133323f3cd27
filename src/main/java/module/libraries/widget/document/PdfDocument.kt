/*
 * Immutable pair of a document's Uri and its path string.
 */
package module.libraries.widget.document

import android.net.Uri

data class PdfDocument(
    val documentUri: Uri,
    val documentPath: String
)
