/*
 * Holds the applink and deeplink paths for the form home screen and its pending screen.
 */
package module.features.mojito.presentation.ui.utils

object Constant {
    const val FORM_APPLINK_HOME = "/applink/mojito"
    const val FORM_APPLINK_PENDING = "/applink/mojito/pending"
    const val FORM_DEEPLINK_HOME = "/home/form"
    const val FORM_DEEPLINK_PENDING = "/home/form/pending"
}
