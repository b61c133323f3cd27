/*
 * Declares the entry point Hilt uses to inject a GenericWebViewActivity.
 */
package module.common.webview.presentation;

public interface GenericWebViewActivity_GeneratedInjector {
  void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity);
}
