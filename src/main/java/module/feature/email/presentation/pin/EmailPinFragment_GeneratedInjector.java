/*
 * Declares the hook through which an EmailPinFragment receives its injected fields.
 */
package module.feature.email.presentation.pin;

public interface EmailPinFragment_GeneratedInjector {
  void injectEmailPinFragment(EmailPinFragment EmailPinFragment);
}
