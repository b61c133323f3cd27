/*
 * Declares the method that injects the members of a ShariaOfferingFragment.
 */
package module.feature.register.presentation.sharia;

public interface ShariaOfferingFragment_GeneratedInjector {
  void injectShariaOfferingFragment(ShariaOfferingFragment shariaOfferingFragment);
}
