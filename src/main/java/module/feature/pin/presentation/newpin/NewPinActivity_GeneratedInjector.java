/*
 * Declares one method that fills a NewPinActivity's injected dependencies.
 */
package module.feature.pin.presentation.newpin;

public interface NewPinActivity_GeneratedInjector {
  void injectNewPinActivity(NewPinActivity newPinActivity);
}
