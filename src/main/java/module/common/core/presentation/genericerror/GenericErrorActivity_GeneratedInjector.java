/*
 * Declares the one method that fills a GenericErrorActivity's injected dependencies.
 */
package module.common.core.presentation.genericerror;

public interface GenericErrorActivity_GeneratedInjector {
  void injectGenericErrorActivity(GenericErrorActivity genericErrorActivity);
}
