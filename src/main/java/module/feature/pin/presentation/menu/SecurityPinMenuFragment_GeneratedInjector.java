/*
 * Declares one method that fills a SecurityPinMenuFragment's injected dependencies.
 */
package module.feature.pin.presentation.menu;

public interface SecurityPinMenuFragment_GeneratedInjector {
  void injectSecurityPinMenuFragment(SecurityPinMenuFragment securityPinMenuFragment);
}
