/*
 * Declares the single method that injects dependencies into a ChangePinActivity instance.
 */
package module.feature.pin.presentation.changepin;

public interface ChangePinActivity_GeneratedInjector {
  void injectChangePinActivity(ChangePinActivity changePinActivity);
}
