/*
 * Hilt injector interface whose single method fills the injected fields of a DispatcherActivity.
 */
package module.common.core.presentation.deeplink;

public interface DispatcherActivity_GeneratedInjector {
  void injectDispatcherActivity(DispatcherActivity dispatcherActivity);
}
