/*
 * Declares the component method Dagger uses to inject a ShariaWebViewFragment.
 */
package module.feature.sharia.presentation.webview;

public interface ShariaWebViewFragment_GeneratedInjector {
  void injectShariaWebViewFragment(ShariaWebViewFragment shariaWebViewFragment);
}
