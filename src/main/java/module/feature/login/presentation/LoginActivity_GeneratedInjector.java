/*
 * Declares the hook through which a component injects a LoginActivity's dependencies.
 */
package module.feature.login.presentation;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
