/*
 * Declares the single call that injects dependencies into an NfcDispatcherActivity.
 */
package module.feature.kue.presentation.scan;

public interface NfcDispatcherActivity_GeneratedInjector {
  void injectNfcDispatcherActivity(NfcDispatcherActivity unsafeCastToThis);
}
