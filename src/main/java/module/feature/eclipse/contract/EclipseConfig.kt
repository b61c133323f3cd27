/*
 * Contract pairing a progress-bar visibility flag with a WebView extension that configures
 * settings using the fragment's layout binding.
 */
package module.feature.eclipse.contract

import android.webkit.WebView

import module.feature.eclipse.databinding.FragmentEclipseWebViewBinding

interface EclipseConfig {
    val visibilityProgressBar: Boolean
    fun WebView.setupSettingWebView(binding: FragmentEclipseWebViewBinding)
}
