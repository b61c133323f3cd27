/*
 * Declares the single method through which an InputPinFragment's sibling,
 * InputPhoneNumberFragment, receives its injected dependencies.
 */
package module.feature.login.presentation.inputmsisdn;

public interface InputPhoneNumberFragment_GeneratedInjector {
  void injectInputPhoneNumberFragment(InputPhoneNumberFragment inputPhoneNumberFragment);
}
