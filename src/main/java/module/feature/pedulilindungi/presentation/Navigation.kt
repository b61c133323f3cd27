/*
 * Internal contract whose only member is the read-only isPopBack flag.
 */
package module.feature.pedulilindungi.presentation

internal interface Navigation {

    val isPopBack: Boolean
}
