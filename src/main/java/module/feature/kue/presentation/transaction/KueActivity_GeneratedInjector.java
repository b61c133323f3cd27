/*
 * Declares the entry point a Dagger component uses to fill a KueActivity's injectable fields.
 */
package module.feature.kue.presentation.transaction;

public interface KueActivity_GeneratedInjector {
  void injectKueActivity(KueActivity kueActivity);
}
