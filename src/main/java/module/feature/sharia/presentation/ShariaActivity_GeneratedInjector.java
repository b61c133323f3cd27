/*
 * Declares the hook through which a component injects dependencies into a ShariaActivity.
 */
package module.feature.sharia.presentation;

public interface ShariaActivity_GeneratedInjector {
  void injectShariaActivity(ShariaActivity shariaActivity);
}
