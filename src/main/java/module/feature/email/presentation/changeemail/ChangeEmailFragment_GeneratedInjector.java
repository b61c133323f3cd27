/*
 * Declares the hook through which a ChangeEmailFragment receives its injected fields.
 */
package module.feature.email.presentation.changeemail;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment ChangeEmailFragment);
}
