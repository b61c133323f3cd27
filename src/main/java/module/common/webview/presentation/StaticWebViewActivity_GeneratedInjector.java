/*
 * Declares the entry point Hilt uses to inject a StaticWebViewActivity.
 */
package module.common.webview.presentation;

public interface StaticWebViewActivity_GeneratedInjector {
  void injectStaticWebViewActivity(StaticWebViewActivity staticWebViewActivity);
}
