/*
 * Declares the hook through which a component injects dependencies into an EmailActivity.
 */
package module.feature.email.presentation;

public interface EmailActivity_GeneratedInjector {
  void injectEmailActivity(EmailActivity emailActivity);
}
