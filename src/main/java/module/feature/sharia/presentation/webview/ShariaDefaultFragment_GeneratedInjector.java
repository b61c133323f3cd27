/*
 * Declares the component method Dagger uses to inject a ShariaDefaultFragment.
 */
package module.feature.sharia.presentation.webview;

public interface ShariaDefaultFragment_GeneratedInjector {
  void injectShariaDefaultFragment(ShariaDefaultFragment shariaDefaultFragment);
}
