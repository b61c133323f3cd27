/*
 * Selects which bridge scripts WebClient injects: the full action set for Internal and metadata
 * only for External.
 */
package module.libraries.dynamix.controller

sealed class WebViewType {
    object Internal : WebViewType()
    object External : WebViewType()
}
