package module.features.keypair.view

import android.net.Uri
import kotlin.jvm.internal.Ref

// Stores the uri of the opened PDF into the shared reference.
internal fun createPdfWithSnackBarOpenCallback(uri: Ref.ObjectRef<Uri?>): Uri.() -> Unit = {
    uri.element = this
}
