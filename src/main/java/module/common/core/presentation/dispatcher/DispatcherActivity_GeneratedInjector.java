/*
 * Declares the one method that fills a DispatcherActivity's injected dependencies.
 */
package module.common.core.presentation.dispatcher;

public interface DispatcherActivity_GeneratedInjector {
  void injectDispatcherActivity(DispatcherActivity dispatcherActivity);
}
