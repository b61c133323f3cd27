/*
 * Declares the single entry point through which Hilt's component injects members into
 * RegisterActivity.
 */
package module.feature.register.presentation;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
