/*
 * Declares the hook a component implements to inject a ResetPinMagicLinkFragment's fields.
 */
package module.feature.pin.presentation.resetpin.magiclink;

public interface ResetPinMagicLinkFragment_GeneratedInjector {
  void injectResetPinMagicLinkFragment(ResetPinMagicLinkFragment resetPinMagicLinkFragment);
}
