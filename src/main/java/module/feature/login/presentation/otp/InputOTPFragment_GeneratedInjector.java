/*
 * Declares the single method through which an InputOTPFragment receives its injected dependencies.
 */
package module.feature.login.presentation.otp;

public interface InputOTPFragment_GeneratedInjector {
  void injectInputOTPFragment(InputOTPFragment inputOTPFragment);
}
