/*
 * Component entry point that fills a CicoActivity's injected fields.
 */
package module.feature.cico.presentation;

public interface CicoActivity_GeneratedInjector {
  void injectCicoActivity(CicoActivity cicoActivity);
}
