/*
 * Declares the hook through which an EmailHomeFragment receives its injected fields.
 */
package module.feature.email.presentation.emailhome;

public interface EmailHomeFragment_GeneratedInjector {
  void injectEmailHomeFragment(EmailHomeFragment EmailHomeFragment);
}
