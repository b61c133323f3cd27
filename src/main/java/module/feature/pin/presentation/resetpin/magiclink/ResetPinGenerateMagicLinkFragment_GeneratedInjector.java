/*
 * Declares the hook a component implements to fill the injected fields of a
 * ResetPinGenerateMagicLinkFragment.
 */
package module.feature.pin.presentation.resetpin.magiclink;

public interface ResetPinGenerateMagicLinkFragment_GeneratedInjector {
  void injectResetPinGenerateMagicLinkFragment(
      ResetPinGenerateMagicLinkFragment resetPinGenerateMagicLinkFragment);
}
