/*
 * Declares the entry point Hilt uses to inject a CustomerEclipseFragment.
 */
package module.common.webview.presentation;

public interface CustomerEclipseFragment_GeneratedInjector {
  void injectCustomerEclipseFragment(CustomerEclipseFragment customerEclipseFragment);
}
