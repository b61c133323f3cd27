/*
 * Declares a single void method through which an implementer receives a
 * GenericCustomerWebViewFragment instance.
 */
package module.corecustomer.basepresentation.webview;

public interface GenericCustomerWebViewFragment_GeneratedInjector {
  void injectGenericCustomerWebViewFragment(
      GenericCustomerWebViewFragment genericCustomerWebViewFragment);
}
